/*
 * Binds the twelve named child views of R.layout.layout_order_item, whose root is a
 * ConstraintLayout, to typed final fields. The inflate overloads inflate the layout, optionally
 * add the root to a parent, and pass it to bind. bind checks the twelve ids in field order and
 * throws NullPointerException naming the first one it cannot find. Only bind calls the private
 * constructor, so every field of a returned instance is non-null. The root has no public field of
 * its own and is reached only through getRoot.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;

/**
 * Immutable holder of the views bind found. Because the constructor is private, callers cannot
 * build one with unchecked or null views.
 */
public final class LayoutOrderItemBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout in bind. Unlike the fields below, it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the child view bind found under the root with the R.id constant of
   * the same name.
   */
  @NonNull
  public final CardView discountCV;

  @NonNull
  public final CustomTextView firstAttributeCTV;

  @NonNull
  public final CustomMediumTextView labelCMTV;

  @NonNull
  public final LinearLayout partOneLL;

  @NonNull
  public final ImageView productImageIV;

  @NonNull
  public final LinearLayout productMediaLL;

  @NonNull
  public final CustomTextView productNumberAndPriceCTV;

  /**
   * Typed as the project's ThickStrikeThroughTextView, so the layout must use that class at this
   * id or bind throws ClassCastException.
   */
  @NonNull
  public final ThickStrikeThroughTextView productPriceTSTTV;

  @NonNull
  public final CustomMediumTextView productTitleCMTV;

  @NonNull
  public final LinearLayout rateLL;

  @NonNull
  public final CustomMediumTextView reviewCMTV;

  @NonNull
  public final CustomTextView secondAttributeCTV;

  /**
   * Parameters must stay in the order bind passes them. Several share a type, for example four
   * CustomTextView-based slots, so a swap would compile but bind the wrong views.
   */
  private LayoutOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView discountCV, @NonNull CustomTextView firstAttributeCTV,
      @NonNull CustomMediumTextView labelCMTV, @NonNull LinearLayout partOneLL,
      @NonNull ImageView productImageIV, @NonNull LinearLayout productMediaLL,
      @NonNull CustomTextView productNumberAndPriceCTV,
      @NonNull ThickStrikeThroughTextView productPriceTSTTV,
      @NonNull CustomMediumTextView productTitleCMTV, @NonNull LinearLayout rateLL,
      @NonNull CustomMediumTextView reviewCMTV, @NonNull CustomTextView secondAttributeCTV) {
    this.rootView = rootView;
    this.discountCV = discountCV;
    this.firstAttributeCTV = firstAttributeCTV;
    this.labelCMTV = labelCMTV;
    this.partOneLL = partOneLL;
    this.productImageIV = productImageIV;
    this.productMediaLL = productMediaLL;
    this.productNumberAndPriceCTV = productNumberAndPriceCTV;
    this.productPriceTSTTV = productPriceTSTTV;
    this.productTitleCMTV = productTitleCMTV;
    this.rateLL = rateLL;
    this.reviewCMTV = reviewCMTV;
    this.secondAttributeCTV = secondAttributeCTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes until it
   * is added to a container.
   */
  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's root rather than parent, which is what
    // bind must search.
    View root = inflater.inflate(R.layout.layout_order_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderItemBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being looked up, so the error path can name
    // whichever view was missing.
    int id;
    missingId: {
      id = R.id.discountCV;
      // findChildViewById searches below rootView only, and the generic return is cast to
      // CardView. A view of another class at this id throws ClassCastException instead of breaking
      // to the error path.
      CardView discountCV = ViewBindings.findChildViewById(rootView, R.id.discountCV);
      if (discountCV == null) {
        break missingId;
      }

      id = R.id.firstAttributeCTV;
      CustomTextView firstAttributeCTV = ViewBindings.findChildViewById(rootView, R.id.firstAttributeCTV);
      if (firstAttributeCTV == null) {
        break missingId;
      }

      id = R.id.labelCMTV;
      CustomMediumTextView labelCMTV = ViewBindings.findChildViewById(rootView, R.id.labelCMTV);
      if (labelCMTV == null) {
        break missingId;
      }

      id = R.id.partOneLL;
      LinearLayout partOneLL = ViewBindings.findChildViewById(rootView, R.id.partOneLL);
      if (partOneLL == null) {
        break missingId;
      }

      id = R.id.productImageIV;
      ImageView productImageIV = ViewBindings.findChildViewById(rootView, R.id.productImageIV);
      if (productImageIV == null) {
        break missingId;
      }

      id = R.id.productMediaLL;
      LinearLayout productMediaLL = ViewBindings.findChildViewById(rootView, R.id.productMediaLL);
      if (productMediaLL == null) {
        break missingId;
      }

      id = R.id.productNumberAndPriceCTV;
      CustomTextView productNumberAndPriceCTV = ViewBindings.findChildViewById(rootView, R.id.productNumberAndPriceCTV);
      if (productNumberAndPriceCTV == null) {
        break missingId;
      }

      id = R.id.productPriceTSTTV;
      ThickStrikeThroughTextView productPriceTSTTV = ViewBindings.findChildViewById(rootView, R.id.productPriceTSTTV);
      if (productPriceTSTTV == null) {
        break missingId;
      }

      id = R.id.productTitleCMTV;
      CustomMediumTextView productTitleCMTV = ViewBindings.findChildViewById(rootView, R.id.productTitleCMTV);
      if (productTitleCMTV == null) {
        break missingId;
      }

      id = R.id.rateLL;
      LinearLayout rateLL = ViewBindings.findChildViewById(rootView, R.id.rateLL);
      if (rateLL == null) {
        break missingId;
      }

      id = R.id.reviewCMTV;
      CustomMediumTextView reviewCMTV = ViewBindings.findChildViewById(rootView, R.id.reviewCMTV);
      if (reviewCMTV == null) {
        break missingId;
      }

      id = R.id.secondAttributeCTV;
      CustomTextView secondAttributeCTV = ViewBindings.findChildViewById(rootView, R.id.secondAttributeCTV);
      if (secondAttributeCTV == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutOrderItemBinding((ConstraintLayout) rootView, discountCV, firstAttributeCTV,
          labelCMTV, partOneLL, productImageIV, productMediaLL, productNumberAndPriceCTV,
          productPriceTSTTV, productTitleCMTV, rateLL, reviewCMTV, secondAttributeCTV);
    }
    // Worked case: if discountCV and firstAttributeCTV are found but labelCMTV is not, id still
    // holds R.id.labelCMTV. The thrown message then ends with that entry's full resource name, and
    // the later nine ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
