/*
 * Binds thirteen child views of R.layout.layout_product, whose root is a ConstraintLayout, to
 * typed final fields, including a RecyclerView and a plain TextView. Both inflate overloads
 * inflate the layout and pass the root to bind, attaching it to a parent first only when asked.
 * bind looks each id up in field order and breaks to a single error path at the first missing one.
 * That path throws NullPointerException with the resource name of the id that failed. Instances
 * come only from bind, so none of their fields is null.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;

/**
 * Holds the checked views. The private constructor keeps creation inside bind.
 */
public final class LayoutProductBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the child view found under the root with the R.id constant of the
   * same name, in the type bind assigns it to.
   */
  @NonNull
  public final CustomTextView descriptionCTV;

  @NonNull
  public final CardView discountCV;

  @NonNull
  public final LinearLayout expDiscountLL;

  @NonNull
  public final CustomTextView hintCTV;

  @NonNull
  public final CustomMediumTextView labelCMTV;

  /**
   * Looked up as a child by id, not taken from the root. A CardView at the root would not be found
   * here, because findChildViewById skips the root.
   */
  @NonNull
  public final CardView productCV;

  @NonNull
  public final ImageView productMediaIV;

  @NonNull
  public final CustomMediumTextView productNameCMTV;

  @NonNull
  public final ThickStrikeThroughTextView productPriceTSTTV;

  @NonNull
  public final CustomMediumTextView productPriceWithDiscountCMTV;

  /**
   * Returned exactly as found: bind attaches nothing to this RecyclerView.
   */
  @NonNull
  public final RecyclerView subProductRV;

  @NonNull
  public final LinearLayout supProductLL;

  /**
   * A plain TextView, unlike the project's custom text views elsewhere in this binding. Any
   * TextView subclass at this id passes the cast.
   */
  @NonNull
  public final TextView timerTV;

  /**
   * Argument order in bind must match this list. Four parameters are CustomMediumTextView, so a
   * swap among them would compile and bind the wrong views.
   */
  private LayoutProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView descriptionCTV, @NonNull CardView discountCV,
      @NonNull LinearLayout expDiscountLL, @NonNull CustomTextView hintCTV,
      @NonNull CustomMediumTextView labelCMTV, @NonNull CardView productCV,
      @NonNull ImageView productMediaIV, @NonNull CustomMediumTextView productNameCMTV,
      @NonNull ThickStrikeThroughTextView productPriceTSTTV,
      @NonNull CustomMediumTextView productPriceWithDiscountCMTV,
      @NonNull RecyclerView subProductRV, @NonNull LinearLayout supProductLL,
      @NonNull TextView timerTV) {
    this.rootView = rootView;
    this.descriptionCTV = descriptionCTV;
    this.discountCV = discountCV;
    this.expDiscountLL = expDiscountLL;
    this.hintCTV = hintCTV;
    this.labelCMTV = labelCMTV;
    this.productCV = productCV;
    this.productMediaIV = productMediaIV;
    this.productNameCMTV = productNameCMTV;
    this.productPriceTSTTV = productPriceTSTTV;
    this.productPriceWithDiscountCMTV = productPriceWithDiscountCMTV;
    this.subProductRV = subProductRV;
    this.supProductLL = supProductLL;
    this.timerTV = timerTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until it
    // joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the layout's root rather than parent. Attaching
    // happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductBinding bind(@NonNull View rootView) {
    // Before each lookup, id records the id being looked up, so the code after the block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.descriptionCTV;
      // findChildViewById searches the views under rootView and casts its result to the declared
      // type. A view of the wrong class throws ClassCastException rather than being treated as
      // missing.
      CustomTextView descriptionCTV = ViewBindings.findChildViewById(rootView, R.id.descriptionCTV);
      if (descriptionCTV == null) {
        break missingId;
      }

      id = R.id.discountCV;
      CardView discountCV = ViewBindings.findChildViewById(rootView, R.id.discountCV);
      if (discountCV == null) {
        break missingId;
      }

      id = R.id.expDiscountLL;
      LinearLayout expDiscountLL = ViewBindings.findChildViewById(rootView, R.id.expDiscountLL);
      if (expDiscountLL == null) {
        break missingId;
      }

      id = R.id.hintCTV;
      CustomTextView hintCTV = ViewBindings.findChildViewById(rootView, R.id.hintCTV);
      if (hintCTV == null) {
        break missingId;
      }

      id = R.id.labelCMTV;
      CustomMediumTextView labelCMTV = ViewBindings.findChildViewById(rootView, R.id.labelCMTV);
      if (labelCMTV == null) {
        break missingId;
      }

      id = R.id.productCV;
      CardView productCV = ViewBindings.findChildViewById(rootView, R.id.productCV);
      if (productCV == null) {
        break missingId;
      }

      id = R.id.productMediaIV;
      ImageView productMediaIV = ViewBindings.findChildViewById(rootView, R.id.productMediaIV);
      if (productMediaIV == null) {
        break missingId;
      }

      id = R.id.productNameCMTV;
      CustomMediumTextView productNameCMTV = ViewBindings.findChildViewById(rootView, R.id.productNameCMTV);
      if (productNameCMTV == null) {
        break missingId;
      }

      id = R.id.productPriceTSTTV;
      ThickStrikeThroughTextView productPriceTSTTV = ViewBindings.findChildViewById(rootView, R.id.productPriceTSTTV);
      if (productPriceTSTTV == null) {
        break missingId;
      }

      id = R.id.productPriceWithDiscountCMTV;
      CustomMediumTextView productPriceWithDiscountCMTV = ViewBindings.findChildViewById(rootView, R.id.productPriceWithDiscountCMTV);
      if (productPriceWithDiscountCMTV == null) {
        break missingId;
      }

      id = R.id.subProductRV;
      RecyclerView subProductRV = ViewBindings.findChildViewById(rootView, R.id.subProductRV);
      if (subProductRV == null) {
        break missingId;
      }

      id = R.id.supProductLL;
      LinearLayout supProductLL = ViewBindings.findChildViewById(rootView, R.id.supProductLL);
      if (supProductLL == null) {
        break missingId;
      }

      id = R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, R.id.timerTV);
      if (timerTV == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new LayoutProductBinding((ConstraintLayout) rootView, descriptionCTV, discountCV,
          expDiscountLL, hintCTV, labelCMTV, productCV, productMediaIV, productNameCMTV,
          productPriceTSTTV, productPriceWithDiscountCMTV, subProductRV, supProductLL, timerTV);
    }
    // Worked case: if the first ten lookups succeed but subProductRV is absent, id was last set to
    // R.id.subProductRV. The message therefore names that entry, and supProductLL and timerTV are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
