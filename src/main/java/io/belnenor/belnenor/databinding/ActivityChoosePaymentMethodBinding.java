/*
 * Binds the views of the activity_choose_payment_method layout to typed fields, covering a payment
 * list, totals, a continue button and a group of discount views: input field, applied-code
 * display, shimmer placeholder and icons. inflate builds the tree and calls bind, which looks up
 * all twenty-one children by id in the ASCII order of their names. The first absent id stops the
 * lookups and is named in a NullPointerException, so a binding exists only with every view
 * present. The root must be a ConstraintLayout, and getRoot returns that same object.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomCardView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

/**
 * Every view field is final and non-null once constructed. The binding keeps references to the
 * views only and holds no state of its own.
 */
public final class ActivityChoosePaymentMethodBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it unchanged on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMediumTextView applyDiscountCMTV;

  @NonNull
  public final ConstraintLayout codeAppliedCL;

  @NonNull
  public final CustomTextView continueCTV;

  @NonNull
  public final CardView continueCV;

  @NonNull
  public final LinearLayout continueLL;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final CardView discountCV;

  @NonNull
  public final CustomMediumTextView discountCodeCMTV;

  /**
   * Declared as CustomCardView, not CardView, so a plain CardView under this id fails the typed
   * lookup in bind.
   */
  @NonNull
  public final CustomCardView discountCodeCV;

  @NonNull
  public final ConstraintLayout discountEditableCL;

  @NonNull
  public final ImageView discountIV;

  @NonNull
  public final ImageView discountLabelIV;

  @NonNull
  public final CardView discountShimmerCV;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so the view under this id must be that
   * class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout discountShimmerSFL;

  @NonNull
  public final CustomTextInputEditText discountTIET;

  /**
   * Typed as the Material TextInputLayout; discountTIET is a separate field with its own lookup,
   * and neither is reached through the other.
   */
  @NonNull
  public final TextInputLayout discountTIL;

  @NonNull
  public final CardView optionCV;

  @NonNull
  public final RecyclerView paymentRV;

  @NonNull
  public final CustomTextView totalPriceCTV;

  @NonNull
  public final CustomMediumTextView totalPriceValueCMTV;

  /**
   * Private, so bind is the only way to construct one, and it checks all twenty-one children for
   * null first.
   */
  private ActivityChoosePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMediumTextView applyDiscountCMTV, @NonNull ConstraintLayout codeAppliedCL,
      @NonNull CustomTextView continueCTV, @NonNull CardView continueCV,
      @NonNull LinearLayout continueLL, @NonNull CustomToolbarView customToolbar,
      @NonNull ImageView deleteIV, @NonNull CardView discountCV,
      @NonNull CustomMediumTextView discountCodeCMTV, @NonNull CustomCardView discountCodeCV,
      @NonNull ConstraintLayout discountEditableCL, @NonNull ImageView discountIV,
      @NonNull ImageView discountLabelIV, @NonNull CardView discountShimmerCV,
      @NonNull ShimmerFrameLayout discountShimmerSFL, @NonNull CustomTextInputEditText discountTIET,
      @NonNull TextInputLayout discountTIL, @NonNull CardView optionCV,
      @NonNull RecyclerView paymentRV, @NonNull CustomTextView totalPriceCTV,
      @NonNull CustomMediumTextView totalPriceValueCMTV) {
    this.rootView = rootView;
    this.applyDiscountCMTV = applyDiscountCMTV;
    this.codeAppliedCL = codeAppliedCL;
    this.continueCTV = continueCTV;
    this.continueCV = continueCV;
    this.continueLL = continueLL;
    this.customToolbar = customToolbar;
    this.deleteIV = deleteIV;
    this.discountCV = discountCV;
    this.discountCodeCMTV = discountCodeCMTV;
    this.discountCodeCV = discountCodeCV;
    this.discountEditableCL = discountEditableCL;
    this.discountIV = discountIV;
    this.discountLabelIV = discountLabelIV;
    this.discountShimmerCV = discountShimmerCV;
    this.discountShimmerSFL = discountShimmerSFL;
    this.discountTIET = discountTIET;
    this.discountTIL = discountTIL;
    this.optionCV = optionCV;
    this.paymentRV = paymentRV;
    this.totalPriceCTV = totalPriceCTV;
    this.totalPriceValueCMTV = totalPriceValueCMTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with a null parent, so the root's layout params from the layout stay unused
   * until the caller adds it to a container.
   */
  @NonNull
  public static ActivityChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachToRoot stays false. Attaching, if
    // asked for, happens on the next lines, so the returned root is always the inflated layout and
    // never parent.
    View root = inflater.inflate(R.layout.activity_choose_payment_method, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks here with id still holding that view's id. Example: if
    // discountTIL and paymentRV are both absent, the lookups stop at discountTIL, which sorts
    // first, so paymentRV goes unreported until discountTIL is restored.
    missingId: {
      id = R.id.applyDiscountCMTV;
      CustomMediumTextView applyDiscountCMTV = ViewBindings.findChildViewById(rootView, R.id.applyDiscountCMTV);
      if (applyDiscountCMTV == null) {
        break missingId;
      }

      id = R.id.codeAppliedCL;
      ConstraintLayout codeAppliedCL = ViewBindings.findChildViewById(rootView, R.id.codeAppliedCL);
      if (codeAppliedCL == null) {
        break missingId;
      }

      id = R.id.continueCTV;
      CustomTextView continueCTV = ViewBindings.findChildViewById(rootView, R.id.continueCTV);
      if (continueCTV == null) {
        break missingId;
      }

      id = R.id.continueCV;
      CardView continueCV = ViewBindings.findChildViewById(rootView, R.id.continueCV);
      if (continueCV == null) {
        break missingId;
      }

      id = R.id.continueLL;
      LinearLayout continueLL = ViewBindings.findChildViewById(rootView, R.id.continueLL);
      if (continueLL == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = ViewBindings.findChildViewById(rootView, R.id.deleteIV);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.discountCV;
      CardView discountCV = ViewBindings.findChildViewById(rootView, R.id.discountCV);
      if (discountCV == null) {
        break missingId;
      }

      id = R.id.discountCodeCMTV;
      CustomMediumTextView discountCodeCMTV = ViewBindings.findChildViewById(rootView, R.id.discountCodeCMTV);
      if (discountCodeCMTV == null) {
        break missingId;
      }

      id = R.id.discountCodeCV;
      CustomCardView discountCodeCV = ViewBindings.findChildViewById(rootView, R.id.discountCodeCV);
      if (discountCodeCV == null) {
        break missingId;
      }

      id = R.id.discountEditableCL;
      ConstraintLayout discountEditableCL = ViewBindings.findChildViewById(rootView, R.id.discountEditableCL);
      if (discountEditableCL == null) {
        break missingId;
      }

      id = R.id.discountIV;
      ImageView discountIV = ViewBindings.findChildViewById(rootView, R.id.discountIV);
      if (discountIV == null) {
        break missingId;
      }

      id = R.id.discountLabelIV;
      ImageView discountLabelIV = ViewBindings.findChildViewById(rootView, R.id.discountLabelIV);
      if (discountLabelIV == null) {
        break missingId;
      }

      id = R.id.discountShimmerCV;
      CardView discountShimmerCV = ViewBindings.findChildViewById(rootView, R.id.discountShimmerCV);
      if (discountShimmerCV == null) {
        break missingId;
      }

      id = R.id.discountShimmerSFL;
      // findChildViewById returns a type taken from the variable it is assigned to, so a view that
      // has this id but is of another class throws ClassCastException here, not the missing-view
      // error. The same holds for every typed lookup in this method.
      ShimmerFrameLayout discountShimmerSFL = ViewBindings.findChildViewById(rootView, R.id.discountShimmerSFL);
      if (discountShimmerSFL == null) {
        break missingId;
      }

      id = R.id.discountTIET;
      CustomTextInputEditText discountTIET = ViewBindings.findChildViewById(rootView, R.id.discountTIET);
      if (discountTIET == null) {
        break missingId;
      }

      id = R.id.discountTIL;
      TextInputLayout discountTIL = ViewBindings.findChildViewById(rootView, R.id.discountTIL);
      if (discountTIL == null) {
        break missingId;
      }

      id = R.id.optionCV;
      CardView optionCV = ViewBindings.findChildViewById(rootView, R.id.optionCV);
      if (optionCV == null) {
        break missingId;
      }

      id = R.id.paymentRV;
      RecyclerView paymentRV = ViewBindings.findChildViewById(rootView, R.id.paymentRV);
      if (paymentRV == null) {
        break missingId;
      }

      id = R.id.totalPriceCTV;
      CustomTextView totalPriceCTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceCTV);
      if (totalPriceCTV == null) {
        break missingId;
      }

      id = R.id.totalPriceValueCMTV;
      CustomMediumTextView totalPriceValueCMTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceValueCMTV);
      if (totalPriceValueCMTV == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a ConstraintLayout, even after
      // all children were found.
      return new ActivityChoosePaymentMethodBinding((ConstraintLayout) rootView, applyDiscountCMTV,
          codeAppliedCL, continueCTV, continueCV, continueLL, customToolbar, deleteIV, discountCV,
          discountCodeCMTV, discountCodeCV, discountEditableCL, discountIV, discountLabelIV,
          discountShimmerCV, discountShimmerSFL, discountTIET, discountTIL, optionCV, paymentRV,
          totalPriceCTV, totalPriceValueCMTV);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/discountTIL in the case above. It throws Resources.NotFoundException if the id is unknown
    // to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
