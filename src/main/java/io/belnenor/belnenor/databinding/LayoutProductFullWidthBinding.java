/*
 * Connects the layout_product_full_width view tree to typed fields, so callers reach its fourteen
 * named child views without their own lookups. An instance is obtained only through the inflate
 * overloads or bind. Both inflate overloads end in bind, which resolves each ID below the root and
 * passes the results to the private constructor. Afterwards every field points at a view inside
 * the tree that getRoot returns, and the binding holds no other state. If any expected ID is
 * absent, bind throws instead of returning a partial binding.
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

public final class LayoutProductFullWidthBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot. bind casts the passed
   * view to ConstraintLayout only after all lookups succeed, so a layout with another root type
   * fails at that late cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final RecyclerView subProductRV;

  @NonNull
  public final LinearLayout supProductLL;

  @NonNull
  public final TextView timerTV;

  @NonNull
  public final LinearLayout topPartLL;

  /**
   * Private, so instances come only from bind after every view has been found. It stores the
   * references as given and does no checks of its own.
   */
  private LayoutProductFullWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView descriptionCTV, @NonNull CardView discountCV,
      @NonNull LinearLayout expDiscountLL, @NonNull CustomTextView hintCTV,
      @NonNull CustomMediumTextView labelCMTV, @NonNull CardView productCV,
      @NonNull ImageView productMediaIV, @NonNull CustomMediumTextView productNameCMTV,
      @NonNull ThickStrikeThroughTextView productPriceTSTTV,
      @NonNull CustomMediumTextView productPriceWithDiscountCMTV,
      @NonNull RecyclerView subProductRV, @NonNull LinearLayout supProductLL,
      @NonNull TextView timerTV, @NonNull LinearLayout topPartLL) {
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
    this.topPartLL = topPartLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutProductFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params suit that container. It still passes false
   * to the inflater, because with true the inflater would return the parent rather than the new
   * root, and then attaches by hand. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static LayoutProductFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_full_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductFullWidthBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently looked up, so when a lookup breaks out of the block,
    // the message below names exactly that view.
    int id;
    // Labeled block: each failed lookup jumps past the return to the error path, so the first
    // missing ID in this order is the one reported. Example: if both hintCTV and timerTV are
    // absent, hintCTV is checked first and is the one named in the exception.
    missingId: {
      id = R.id.descriptionCTV;
      CustomTextView descriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionCTV == null) {
        break missingId;
      }

      id = R.id.discountCV;
      CardView discountCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (discountCV == null) {
        break missingId;
      }

      id = R.id.expDiscountLL;
      LinearLayout expDiscountLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (expDiscountLL == null) {
        break missingId;
      }

      id = R.id.hintCTV;
      CustomTextView hintCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintCTV == null) {
        break missingId;
      }

      id = R.id.labelCMTV;
      CustomMediumTextView labelCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCMTV == null) {
        break missingId;
      }

      id = R.id.productCV;
      CardView productCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (productCV == null) {
        break missingId;
      }

      id = R.id.productMediaIV;
      ImageView productMediaIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productMediaIV == null) {
        break missingId;
      }

      id = R.id.productNameCMTV;
      CustomMediumTextView productNameCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productNameCMTV == null) {
        break missingId;
      }

      id = R.id.productPriceTSTTV;
      ThickStrikeThroughTextView productPriceTSTTV = (ThickStrikeThroughTextView) ViewBindings.findChildViewById(rootView, id);
      if (productPriceTSTTV == null) {
        break missingId;
      }

      id = R.id.productPriceWithDiscountCMTV;
      CustomMediumTextView productPriceWithDiscountCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productPriceWithDiscountCMTV == null) {
        break missingId;
      }

      id = R.id.subProductRV;
      RecyclerView subProductRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subProductRV == null) {
        break missingId;
      }

      id = R.id.supProductLL;
      LinearLayout supProductLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (supProductLL == null) {
        break missingId;
      }

      id = R.id.timerTV;
      TextView timerTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerTV == null) {
        break missingId;
      }

      id = R.id.topPartLL;
      LinearLayout topPartLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPartLL == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have found a view.
      return new LayoutProductFullWidthBinding((ConstraintLayout) rootView, descriptionCTV,
          discountCV, expDiscountLL, hintCTV, labelCMTV, productCV, productMediaIV,
          productNameCMTV, productPriceTSTTV, productPriceWithDiscountCMTV, subProductRV,
          supProductLL, timerTV, topPartLL);
    }
    // Turns the numeric ID into its full resource name (package, type and entry) so the failure
    // message is readable. id is always assigned before any break, so it is defined here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
