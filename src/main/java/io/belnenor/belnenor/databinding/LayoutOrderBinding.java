/*
 * Binds the views of R.layout.layout_order, whose root is a CardView, to typed final fields so
 * callers can reach each view without their own lookups. Both inflate overloads inflate the layout
 * and hand the root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind looks up 28 child views by id in the same order as the fields. It stops at the first
 * missing view and throws an exception that names it; otherwise it passes all 28 views, plus the
 * root, to the private constructor. The root is also exposed as orderCV, so a returned instance
 * never has a null field.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Holds one reference per bound view. The constructor is private, so instances come only from
 * bind, which has already checked that every view exists.
 */
public final class LayoutOrderBinding implements ViewBinding {
  /**
   * The root view cast to CardView in bind. getRoot returns it, and orderCV refers to the same
   * object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is the child view that bind found under the root with the R.id
   * constant of the same name, typed as bind declares it.
   */
  @NonNull
  public final CustomMediumTextView dateAndTimeCMTV;

  @NonNull
  public final CustomTextView dateAndTimeValueCTV;

  /**
   * The first, second and third order-media views form three parallel sets of the same types: an
   * ImageView, a CardView and a LinearLayout. The "more" set has a CardView and a LinearLayout
   * plus moreItemCTV instead of an ImageView.
   */
  @NonNull
  public final ImageView firstOrderImageIV;

  @NonNull
  public final CardView firstOrderMediaCV;

  @NonNull
  public final LinearLayout firstOrderMediaLL;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final CustomTextView moreItemCTV;

  @NonNull
  public final CardView moreOrderMediaCV;

  @NonNull
  public final LinearLayout moreOrderMediaLL;

  /**
   * Not found by a lookup: bind assigns the root itself here, so orderCV and getRoot() return the
   * identical object.
   */
  @NonNull
  public final CardView orderCV;

  @NonNull
  public final ImageView orderStatusIV;

  @NonNull
  public final CustomMediumTextView orderStatusTitleCMTV;

  @NonNull
  public final CustomMediumTextView resNumCMTV;

  @NonNull
  public final CustomTextView resNumValueCTV;

  @NonNull
  public final ImageView secondOrderImageIV;

  @NonNull
  public final CardView secondOrderMediaCV;

  @NonNull
  public final LinearLayout secondOrderMediaLL;

  /**
   * shimmer1LL through shimmer5LL are five separate required LinearLayouts, and bind fails if any
   * one of them is absent.
   */
  @NonNull
  public final LinearLayout shimmer1LL;

  @NonNull
  public final LinearLayout shimmer2LL;

  @NonNull
  public final LinearLayout shimmer3LL;

  @NonNull
  public final LinearLayout shimmer4LL;

  @NonNull
  public final LinearLayout shimmer5LL;

  /**
   * Declared as the shimmer library's ShimmerFrameLayout. The view at this id must be of that
   * class, or the assignment in bind throws ClassCastException instead of reporting a missing
   * view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFL;

  @NonNull
  public final CustomTextView statusOrderValueCTV;

  @NonNull
  public final ImageView thirdOrderImageIV;

  @NonNull
  public final CardView thirdOrderMediaCV;

  @NonNull
  public final LinearLayout thirdOrderMediaLL;

  @NonNull
  public final CustomMediumTextView totalPriceCMTV;

  @NonNull
  public final CustomTextView totalPriceValueCTV;

  /**
   * Stores the already-checked views as they are. The parameter order must match the argument
   * order in bind: many parameters share a type, so swapping two of them would still compile but
   * bind the wrong views.
   */
  private LayoutOrderBinding(@NonNull CardView rootView, @NonNull CustomMediumTextView dateAndTimeCMTV,
      @NonNull CustomTextView dateAndTimeValueCTV, @NonNull ImageView firstOrderImageIV,
      @NonNull CardView firstOrderMediaCV, @NonNull LinearLayout firstOrderMediaLL,
      @NonNull ConstraintLayout mainCl, @NonNull CustomTextView moreItemCTV,
      @NonNull CardView moreOrderMediaCV, @NonNull LinearLayout moreOrderMediaLL,
      @NonNull CardView orderCV, @NonNull ImageView orderStatusIV,
      @NonNull CustomMediumTextView orderStatusTitleCMTV,
      @NonNull CustomMediumTextView resNumCMTV, @NonNull CustomTextView resNumValueCTV,
      @NonNull ImageView secondOrderImageIV, @NonNull CardView secondOrderMediaCV,
      @NonNull LinearLayout secondOrderMediaLL, @NonNull LinearLayout shimmer1LL,
      @NonNull LinearLayout shimmer2LL, @NonNull LinearLayout shimmer3LL,
      @NonNull LinearLayout shimmer4LL, @NonNull LinearLayout shimmer5LL,
      @NonNull ShimmerFrameLayout shimmerFL, @NonNull CustomTextView statusOrderValueCTV,
      @NonNull ImageView thirdOrderImageIV, @NonNull CardView thirdOrderMediaCV,
      @NonNull LinearLayout thirdOrderMediaLL, @NonNull CustomMediumTextView totalPriceCMTV,
      @NonNull CustomTextView totalPriceValueCTV) {
    this.rootView = rootView;
    this.dateAndTimeCMTV = dateAndTimeCMTV;
    this.dateAndTimeValueCTV = dateAndTimeValueCTV;
    this.firstOrderImageIV = firstOrderImageIV;
    this.firstOrderMediaCV = firstOrderMediaCV;
    this.firstOrderMediaLL = firstOrderMediaLL;
    this.mainCl = mainCl;
    this.moreItemCTV = moreItemCTV;
    this.moreOrderMediaCV = moreOrderMediaCV;
    this.moreOrderMediaLL = moreOrderMediaLL;
    this.orderCV = orderCV;
    this.orderStatusIV = orderStatusIV;
    this.orderStatusTitleCMTV = orderStatusTitleCMTV;
    this.resNumCMTV = resNumCMTV;
    this.resNumValueCTV = resNumValueCTV;
    this.secondOrderImageIV = secondOrderImageIV;
    this.secondOrderMediaCV = secondOrderMediaCV;
    this.secondOrderMediaLL = secondOrderMediaLL;
    this.shimmer1LL = shimmer1LL;
    this.shimmer2LL = shimmer2LL;
    this.shimmer3LL = shimmer3LL;
    this.shimmer4LL = shimmer4LL;
    this.shimmer5LL = shimmer5LL;
    this.shimmerFL = shimmerFL;
    this.statusOrderValueCTV = statusOrderValueCTV;
    this.thirdOrderImageIV = thirdOrderImageIV;
    this.thirdOrderMediaCV = thirdOrderMediaCV;
    this.thirdOrderMediaLL = thirdOrderMediaLL;
    this.totalPriceCMTV = totalPriceCMTV;
    this.totalPriceValueCTV = totalPriceValueCTV;
  }

  /**
   * Returns the CardView root, the same object held in orderCV.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes in the XML get no LayoutParams until the root
   * is added to a container.
   */
  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build the root's LayoutParams and
    // returns the layout's own root. Passing true would make inflate return parent itself, which
    // bind would then search instead.
    View root = inflater.inflate(R.layout.layout_order, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being looked up, so after a break it holds the id of
    // the view that was missing.
    int id;
    // Labeled block: every failed lookup breaks out to the error path after it. The only normal
    // way out is the return at its end.
    missingId: {
      id = R.id.dateAndTimeCMTV;
      // findChildViewById searches the views below rootView, not rootView itself, and its result
      // is cast to the declared type. A view of another class at this id throws ClassCastException
      // here rather than breaking out.
      CustomMediumTextView dateAndTimeCMTV = ViewBindings.findChildViewById(rootView, R.id.dateAndTimeCMTV);
      if (dateAndTimeCMTV == null) {
        break missingId;
      }

      id = R.id.dateAndTimeValueCTV;
      CustomTextView dateAndTimeValueCTV = ViewBindings.findChildViewById(rootView, R.id.dateAndTimeValueCTV);
      if (dateAndTimeValueCTV == null) {
        break missingId;
      }

      id = R.id.firstOrderImageIV;
      ImageView firstOrderImageIV = ViewBindings.findChildViewById(rootView, R.id.firstOrderImageIV);
      if (firstOrderImageIV == null) {
        break missingId;
      }

      id = R.id.firstOrderMediaCV;
      CardView firstOrderMediaCV = ViewBindings.findChildViewById(rootView, R.id.firstOrderMediaCV);
      if (firstOrderMediaCV == null) {
        break missingId;
      }

      id = R.id.firstOrderMediaLL;
      LinearLayout firstOrderMediaLL = ViewBindings.findChildViewById(rootView, R.id.firstOrderMediaLL);
      if (firstOrderMediaLL == null) {
        break missingId;
      }

      id = R.id.mainCl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, R.id.mainCl);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.moreItemCTV;
      CustomTextView moreItemCTV = ViewBindings.findChildViewById(rootView, R.id.moreItemCTV);
      if (moreItemCTV == null) {
        break missingId;
      }

      id = R.id.moreOrderMediaCV;
      CardView moreOrderMediaCV = ViewBindings.findChildViewById(rootView, R.id.moreOrderMediaCV);
      if (moreOrderMediaCV == null) {
        break missingId;
      }

      id = R.id.moreOrderMediaLL;
      LinearLayout moreOrderMediaLL = ViewBindings.findChildViewById(rootView, R.id.moreOrderMediaLL);
      if (moreOrderMediaLL == null) {
        break missingId;
      }

      // The root is the orderCV view itself, so there is no lookup or null check. A root that is
      // not a CardView throws ClassCastException here, but only after the nine lookups above have
      // passed.
      CardView orderCV = (CardView) rootView;

      id = R.id.orderStatusIV;
      ImageView orderStatusIV = ViewBindings.findChildViewById(rootView, R.id.orderStatusIV);
      if (orderStatusIV == null) {
        break missingId;
      }

      id = R.id.orderStatusTitleCMTV;
      CustomMediumTextView orderStatusTitleCMTV = ViewBindings.findChildViewById(rootView, R.id.orderStatusTitleCMTV);
      if (orderStatusTitleCMTV == null) {
        break missingId;
      }

      id = R.id.resNumCMTV;
      CustomMediumTextView resNumCMTV = ViewBindings.findChildViewById(rootView, R.id.resNumCMTV);
      if (resNumCMTV == null) {
        break missingId;
      }

      id = R.id.resNumValueCTV;
      CustomTextView resNumValueCTV = ViewBindings.findChildViewById(rootView, R.id.resNumValueCTV);
      if (resNumValueCTV == null) {
        break missingId;
      }

      id = R.id.secondOrderImageIV;
      ImageView secondOrderImageIV = ViewBindings.findChildViewById(rootView, R.id.secondOrderImageIV);
      if (secondOrderImageIV == null) {
        break missingId;
      }

      id = R.id.secondOrderMediaCV;
      CardView secondOrderMediaCV = ViewBindings.findChildViewById(rootView, R.id.secondOrderMediaCV);
      if (secondOrderMediaCV == null) {
        break missingId;
      }

      id = R.id.secondOrderMediaLL;
      LinearLayout secondOrderMediaLL = ViewBindings.findChildViewById(rootView, R.id.secondOrderMediaLL);
      if (secondOrderMediaLL == null) {
        break missingId;
      }

      id = R.id.shimmer1LL;
      LinearLayout shimmer1LL = ViewBindings.findChildViewById(rootView, R.id.shimmer1LL);
      if (shimmer1LL == null) {
        break missingId;
      }

      id = R.id.shimmer2LL;
      LinearLayout shimmer2LL = ViewBindings.findChildViewById(rootView, R.id.shimmer2LL);
      if (shimmer2LL == null) {
        break missingId;
      }

      id = R.id.shimmer3LL;
      LinearLayout shimmer3LL = ViewBindings.findChildViewById(rootView, R.id.shimmer3LL);
      if (shimmer3LL == null) {
        break missingId;
      }

      id = R.id.shimmer4LL;
      LinearLayout shimmer4LL = ViewBindings.findChildViewById(rootView, R.id.shimmer4LL);
      if (shimmer4LL == null) {
        break missingId;
      }

      id = R.id.shimmer5LL;
      LinearLayout shimmer5LL = ViewBindings.findChildViewById(rootView, R.id.shimmer5LL);
      if (shimmer5LL == null) {
        break missingId;
      }

      id = R.id.shimmerFL;
      ShimmerFrameLayout shimmerFL = ViewBindings.findChildViewById(rootView, R.id.shimmerFL);
      if (shimmerFL == null) {
        break missingId;
      }

      id = R.id.statusOrderValueCTV;
      CustomTextView statusOrderValueCTV = ViewBindings.findChildViewById(rootView, R.id.statusOrderValueCTV);
      if (statusOrderValueCTV == null) {
        break missingId;
      }

      id = R.id.thirdOrderImageIV;
      ImageView thirdOrderImageIV = ViewBindings.findChildViewById(rootView, R.id.thirdOrderImageIV);
      if (thirdOrderImageIV == null) {
        break missingId;
      }

      id = R.id.thirdOrderMediaCV;
      CardView thirdOrderMediaCV = ViewBindings.findChildViewById(rootView, R.id.thirdOrderMediaCV);
      if (thirdOrderMediaCV == null) {
        break missingId;
      }

      id = R.id.thirdOrderMediaLL;
      LinearLayout thirdOrderMediaLL = ViewBindings.findChildViewById(rootView, R.id.thirdOrderMediaLL);
      if (thirdOrderMediaLL == null) {
        break missingId;
      }

      id = R.id.totalPriceCMTV;
      CustomMediumTextView totalPriceCMTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceCMTV);
      if (totalPriceCMTV == null) {
        break missingId;
      }

      id = R.id.totalPriceValueCTV;
      CustomTextView totalPriceValueCTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceValueCTV);
      if (totalPriceValueCTV == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. rootView is cast again for the private root
      // field, and orderCV passes the same object a second time.
      return new LayoutOrderBinding((CardView) rootView, dateAndTimeCMTV, dateAndTimeValueCTV,
          firstOrderImageIV, firstOrderMediaCV, firstOrderMediaLL, mainCl, moreItemCTV,
          moreOrderMediaCV, moreOrderMediaLL, orderCV, orderStatusIV, orderStatusTitleCMTV,
          resNumCMTV, resNumValueCTV, secondOrderImageIV, secondOrderMediaCV, secondOrderMediaLL,
          shimmer1LL, shimmer2LL, shimmer3LL, shimmer4LL, shimmer5LL, shimmerFL, statusOrderValueCTV,
          thirdOrderImageIV, thirdOrderMediaCV, thirdOrderMediaLL, totalPriceCMTV, totalPriceValueCTV);
    }
    // Worked case: if the first two views are found but firstOrderImageIV is not, id was last set
    // to R.id.firstOrderImageIV. The message therefore names that entry in package:type/entry
    // form, and none of the later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that wants to handle a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
