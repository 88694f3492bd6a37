/*
 * Binds the views of the gift-card layout to typed, final fields, so callers reach them through
 * one object instead of separate lookups. Both inflate methods inflate the layout and end in bind,
 * and bind can also take a tree the caller inflated. bind looks up fourteen child views in a fixed
 * order and throws at the first one that is absent, so a binding exists only with every field set.
 * Nothing in the object changes after the private constructor writes the fields.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomCardView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

import androidx.viewbinding.ViewBindings;

public final class ActivityGiftCardBinding implements ViewBinding {

  /**
   * Never null, like each public view field here, because bind throws instead of building the
   * binding when this view's lookup returns null.
   */
  public final CustomMediumTextView applyDiscountCMTV;

  public final ConstraintLayout codeAppliedCL;

  public final CustomToolbarView customToolbar;

  public final ImageView deleteIV;

  public final CardView discountCV;

  public final CustomMediumTextView discountCodeCMTV;

  public final CustomCardView discountCodeCV;

  public final ConstraintLayout discountEditableCL;

  public final ImageView discountIV;

  public final ImageView discountLabelIV;

  public final CustomTextView giftCardCTV;

  public final ImageView giftCardIV;

  public final CustomTextInputEditText giftCodeTIET;

  public final TextInputLayout giftCodeTIL;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching the children.
   */
  public final CustomScrollView main;

  private final CustomScrollView rootView;

  /**
   * Private, so bind is the only way to get an instance and the all-present rule holds; the
   * arguments are stored without checks.
   */
  private ActivityGiftCardBinding(@NonNull CustomScrollView rootView,
      @NonNull CustomMediumTextView applyDiscountCMTV, @NonNull ConstraintLayout codeAppliedCL,
      @NonNull CustomToolbarView customToolbar, @NonNull ImageView deleteIV,
      @NonNull CardView discountCV, @NonNull CustomMediumTextView discountCodeCMTV,
      @NonNull CustomCardView discountCodeCV, @NonNull ConstraintLayout discountEditableCL,
      @NonNull ImageView discountIV, @NonNull ImageView discountLabelIV,
      @NonNull CustomTextView giftCardCTV, @NonNull ImageView giftCardIV,
      @NonNull CustomTextInputEditText giftCodeTIET, @NonNull TextInputLayout giftCodeTIL,
      @NonNull CustomScrollView main) {
    this.rootView = rootView;
    this.applyDiscountCMTV = applyDiscountCMTV;
    this.codeAppliedCL = codeAppliedCL;
    this.customToolbar = customToolbar;
    this.deleteIV = deleteIV;
    this.discountCV = discountCV;
    this.discountCodeCMTV = discountCodeCMTV;
    this.discountCodeCV = discountCodeCV;
    this.discountEditableCL = discountEditableCL;
    this.discountIV = discountIV;
    this.discountLabelIV = discountLabelIV;
    this.giftCardCTV = giftCardCTV;
    this.giftCardIV = giftCardIV;
    this.giftCodeTIET = giftCodeTIET;
    this.giftCodeTIL = giftCodeTIL;
    this.main = main;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToRoot stays false so inflate
    // returns the layout root itself, which bind needs, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_gift_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails and the block is left, it still holds the id
    // of the missing view for the message below.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor call. The
    // label and the string variable after the block share a name, which Java allows because labels
    // have their own namespace.
    missingId: {
      // Order decides what is reported: if deleteIV and giftCodeTIL were both absent, the break at
      // deleteIV means only it is named. A view with this id but another class fails the cast with
      // ClassCastException instead.
      id = R.id.applyDiscountCMTV;
      CustomMediumTextView applyDiscountCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (applyDiscountCMTV == null) {
        break missingId;
      }

      id = R.id.codeAppliedCL;
      ConstraintLayout codeAppliedCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeAppliedCL == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.discountCV;
      CardView discountCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (discountCV == null) {
        break missingId;
      }

      id = R.id.discountCodeCMTV;
      CustomMediumTextView discountCodeCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountCodeCMTV == null) {
        break missingId;
      }

      id = R.id.discountCodeCV;
      CustomCardView discountCodeCV = (CustomCardView) ViewBindings.findChildViewById(rootView, id);
      if (discountCodeCV == null) {
        break missingId;
      }

      id = R.id.discountEditableCL;
      ConstraintLayout discountEditableCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountEditableCL == null) {
        break missingId;
      }

      id = R.id.discountIV;
      ImageView discountIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discountIV == null) {
        break missingId;
      }

      id = R.id.discountLabelIV;
      ImageView discountLabelIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discountLabelIV == null) {
        break missingId;
      }

      id = R.id.giftCardCTV;
      CustomTextView giftCardCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardCTV == null) {
        break missingId;
      }

      id = R.id.giftCardIV;
      ImageView giftCardIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftCardIV == null) {
        break missingId;
      }

      id = R.id.giftCodeTIET;
      CustomTextInputEditText giftCodeTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (giftCodeTIET == null) {
        break missingId;
      }

      id = R.id.giftCodeTIL;
      TextInputLayout giftCodeTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftCodeTIL == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a CustomScrollView.
      CustomScrollView main = (CustomScrollView) rootView;

      return new ActivityGiftCardBinding((CustomScrollView) rootView, applyDiscountCMTV,
          codeAppliedCL, customToolbar, deleteIV, discountCV, discountCodeCMTV, discountCodeCV,
          discountEditableCL, discountIV, discountLabelIV, giftCardCTV, giftCardIV, giftCodeTIET,
          giftCodeTIL, main);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
