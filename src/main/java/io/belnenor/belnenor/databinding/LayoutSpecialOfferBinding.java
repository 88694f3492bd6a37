/*
 * Binds the layout_special_offer layout, a CardView root with eight required descendants: an
 * image, a ThickStrikeThroughTextView, a shimmer container, a nested card and several custom text
 * views. inflate builds the tree and passes it to bind. bind checks the eight ids one at a time in
 * alphabetical order, and only once all are found does it cast the root and create the binding.
 * The root card is stored twice, as rootView and as specialOfferCardView. A missing descendant
 * ends in a NullPointerException naming its id, and no partial binding is returned.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;

public final class LayoutSpecialOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested card found by id, distinct from the root card held in rootView and
   * specialOfferCardView.
   */
  @NonNull
  public final CardView discountCV;

  @NonNull
  public final CustomMediumTextView labelCMTV;

  @NonNull
  public final CustomTextView productDescriptionCTV;

  @NonNull
  public final ImageView productMediaIV;

  @NonNull
  public final CustomMediumTextView productNameCMTV;

  /**
   * Typed as the project's ThickStrikeThroughTextView. The cast in bind throws ClassCastException
   * if the view with this id is of another class.
   */
  @NonNull
  public final ThickStrikeThroughTextView productPriceTSTTV;

  @NonNull
  public final CustomMediumTextView productPriceWithDiscountCMTV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * The same object as rootView. bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView specialOfferCardView;

  private LayoutSpecialOfferBinding(@NonNull CardView rootView, @NonNull CardView discountCV,
      @NonNull CustomMediumTextView labelCMTV, @NonNull CustomTextView productDescriptionCTV,
      @NonNull ImageView productMediaIV, @NonNull CustomMediumTextView productNameCMTV,
      @NonNull ThickStrikeThroughTextView productPriceTSTTV,
      @NonNull CustomMediumTextView productPriceWithDiscountCMTV,
      @NonNull ShimmerFrameLayout shimmer, @NonNull CardView specialOfferCardView) {
    this.rootView = rootView;
    this.discountCV = discountCV;
    this.labelCMTV = labelCMTV;
    this.productDescriptionCTV = productDescriptionCTV;
    this.productMediaIV = productMediaIV;
    this.productNameCMTV = productNameCMTV;
    this.productPriceTSTTV = productPriceTSTTV;
    this.productPriceWithDiscountCMTV = productPriceWithDiscountCMTV;
    this.shimmer = shimmer;
    this.specialOfferCardView = specialOfferCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the card unattached. The caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets the root's layout params here. The view is added to it in the
    // next step only when attachToParent is true, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.layout_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialOfferBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Only the first missing id in this order is reported. For example, absent labelCMTV and
      // shimmer yield an error naming labelCMTV, because labelCMTV is checked second and shimmer
      // eighth.
      id = R.id.discountCV;
      CardView discountCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.discountCV);
      if (discountCV == null) {
        break missingId;
      }

      id = R.id.labelCMTV;
      CustomMediumTextView labelCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.labelCMTV);
      if (labelCMTV == null) {
        break missingId;
      }

      id = R.id.productDescriptionCTV;
      CustomTextView productDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.productDescriptionCTV);
      if (productDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.productMediaIV;
      ImageView productMediaIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.productMediaIV);
      if (productMediaIV == null) {
        break missingId;
      }

      id = R.id.productNameCMTV;
      CustomMediumTextView productNameCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.productNameCMTV);
      if (productNameCMTV == null) {
        break missingId;
      }

      id = R.id.productPriceTSTTV;
      ThickStrikeThroughTextView productPriceTSTTV = (ThickStrikeThroughTextView) ViewBindings.findChildViewById(rootView, R.id.productPriceTSTTV);
      if (productPriceTSTTV == null) {
        break missingId;
      }

      id = R.id.productPriceWithDiscountCMTV;
      CustomMediumTextView productPriceWithDiscountCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.productPriceWithDiscountCMTV);
      if (productPriceWithDiscountCMTV == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass. A non-CardView root with every child
      // present therefore fails here with ClassCastException.
      CardView specialOfferCardView = (CardView) rootView;

      // rootView and specialOfferCardView receive the same object. The remaining arguments follow
      // the alphabetical order of the lookups.
      return new LayoutSpecialOfferBinding((CardView) rootView, discountCV, labelCMTV,
          productDescriptionCTV, productMediaIV, productNameCMTV, productPriceTSTTV,
          productPriceWithDiscountCMTV, shimmer, specialOfferCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
