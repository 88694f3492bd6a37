package io.belnenor.belnenor.databinding;

import binding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewBindingFinder;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomCardView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;

/**
 * Holds typed references to every view of the account basket layout that is looked up by id, plus
 * the root. Instances come only from bind, so every field refers to a view that was found and none
 * is null after construction.
 */
public final class ActivityAccountBasketBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. It is the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView accountFirstDescriptionCTV;

  @NonNull
  public final CustomBoldTextView accountPeriodTV;

  @NonNull
  public final CustomTextView accountSecondDescriptionCTV;

  @NonNull
  public final CustomMediumTextView applyDiscountCMTV;

  @NonNull
  public final CardView buyAccountCV;

  @NonNull
  public final ImageView buyAccountIV;

  @NonNull
  public final ConstraintLayout codeAppliedCL;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final CardView discountCV;

  @NonNull
  public final CustomMediumTextView discountCodeCMTV;

  @NonNull
  public final CustomCardView discountCodeCV;

  @NonNull
  public final ConstraintLayout discountEditableCL;

  @NonNull
  public final ImageView discountIV;

  @NonNull
  public final CustomTextView discountLabelCBTV;

  @NonNull
  public final ImageView discountLabelIV;

  @NonNull
  public final CustomBoldTextView discountPercentCBTV;

  @NonNull
  public final CardView discountShimmerCV;

  @NonNull
  public final ShimmerFrameLayout discountShimmerSFL;

  @NonNull
  public final CustomTextInputEditText discountTIET;

  @NonNull
  public final TextInputLayout discountTIL;

  @NonNull
  public final CustomMediumTextView discountValueCMTV;

  /**
   * Not looked up by id. bind fills this with the root itself cast to RelativeLayout, so main and
   * getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomScrollView mainSV;

  @NonNull
  public final ConstraintLayout optionCL;

  @NonNull
  public final CardView optionCV;

  @NonNull
  public final CustomTextView payCTV;

  @NonNull
  public final CardView payCV;

  @NonNull
  public final CustomMediumTextView periodCMTV;

  @NonNull
  public final CustomBoldTextView planSelectedPriceCBTV;

  @NonNull
  public final CustomBoldTextView priceOrPricePerPeriodCBTV;

  @NonNull
  public final ThickStrikeThroughTextView pricePerPeriodWithoutDiscountTSTV;

  @NonNull
  public final ConstraintLayout shimmerCL;

  @NonNull
  public final CustomTextView tomanCTV;

  @NonNull
  public final CustomTextView totalPriceLabelCBTV;

  /**
   * Private, so a binding can only be built by bind after all lookups have succeeded. The argument
   * order must match the call in bind exactly. Many parameters share a type, so two swapped
   * arguments would still compile and bind the wrong views.
   */
  private ActivityAccountBasketBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView accountFirstDescriptionCTV,
      @NonNull CustomBoldTextView accountPeriodTV,
      @NonNull CustomTextView accountSecondDescriptionCTV,
      @NonNull CustomMediumTextView applyDiscountCMTV, @NonNull CardView buyAccountCV,
      @NonNull ImageView buyAccountIV, @NonNull ConstraintLayout codeAppliedCL,
      @NonNull CustomToolbarView customToolbar, @NonNull ImageView deleteIV,
      @NonNull CardView discountCV, @NonNull CustomMediumTextView discountCodeCMTV,
      @NonNull CustomCardView discountCodeCV, @NonNull ConstraintLayout discountEditableCL,
      @NonNull ImageView discountIV, @NonNull CustomTextView discountLabelCBTV,
      @NonNull ImageView discountLabelIV, @NonNull CustomBoldTextView discountPercentCBTV,
      @NonNull CardView discountShimmerCV, @NonNull ShimmerFrameLayout discountShimmerSFL,
      @NonNull CustomTextInputEditText discountTIET, @NonNull TextInputLayout discountTIL,
      @NonNull CustomMediumTextView discountValueCMTV, @NonNull RelativeLayout main,
      @NonNull CustomScrollView mainSV, @NonNull ConstraintLayout optionCL,
      @NonNull CardView optionCV, @NonNull CustomTextView payCTV, @NonNull CardView payCV,
      @NonNull CustomMediumTextView periodCMTV, @NonNull CustomBoldTextView planSelectedPriceCBTV,
      @NonNull CustomBoldTextView priceOrPricePerPeriodCBTV,
      @NonNull ThickStrikeThroughTextView pricePerPeriodWithoutDiscountTSTV,
      @NonNull ConstraintLayout shimmerCL, @NonNull CustomTextView tomanCTV,
      @NonNull CustomTextView totalPriceLabelCBTV) {
    this.rootView = rootView;
    this.accountFirstDescriptionCTV = accountFirstDescriptionCTV;
    this.accountPeriodTV = accountPeriodTV;
    this.accountSecondDescriptionCTV = accountSecondDescriptionCTV;
    this.applyDiscountCMTV = applyDiscountCMTV;
    this.buyAccountCV = buyAccountCV;
    this.buyAccountIV = buyAccountIV;
    this.codeAppliedCL = codeAppliedCL;
    this.customToolbar = customToolbar;
    this.deleteIV = deleteIV;
    this.discountCV = discountCV;
    this.discountCodeCMTV = discountCodeCMTV;
    this.discountCodeCV = discountCodeCV;
    this.discountEditableCL = discountEditableCL;
    this.discountIV = discountIV;
    this.discountLabelCBTV = discountLabelCBTV;
    this.discountLabelIV = discountLabelIV;
    this.discountPercentCBTV = discountPercentCBTV;
    this.discountShimmerCV = discountShimmerCV;
    this.discountShimmerSFL = discountShimmerSFL;
    this.discountTIET = discountTIET;
    this.discountTIL = discountTIL;
    this.discountValueCMTV = discountValueCMTV;
    this.main = main;
    this.mainSV = mainSV;
    this.optionCL = optionCL;
    this.optionCV = optionCV;
    this.payCTV = payCTV;
    this.payCV = payCV;
    this.periodCMTV = periodCMTV;
    this.planSelectedPriceCBTV = planSelectedPriceCBTV;
    this.priceOrPricePerPeriodCBTV = priceOrPricePerPeriodCBTV;
    this.pricePerPeriodWithoutDiscountTSTV = pricePerPeriodWithoutDiscountTSTV;
    this.shimmerCL = shimmerCL;
    this.tomanCTV = tomanCTV;
    this.totalPriceLabelCBTV = totalPriceLabelCBTV;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAccountBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException. When not attaching, parent is still passed to the inflater so the root
   * gets layout params suited to it.
   */
  @NonNull
  public static ActivityAccountBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view. Attaching is done by
    // hand below instead.
    View root = inflater.inflate(R.layout.activity_account_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child under rootView and wraps them in a new binding. rootView must be a
   * RelativeLayout holding all the ids below, otherwise this throws instead of returning.
   */
  @NonNull
  public static ActivityAccountBasketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any missing view breaks out of this block and falls through to the throw below, so only a
    // complete set of views reaches the return. Lookups run in field order, so when several views
    // are missing only the first is reported.
    missingId: {
      id = R.id.account_first_description_CTV;
      CustomTextView accountFirstDescriptionCTV = ViewBindingFinder.find(id, rootView);
      if (accountFirstDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.account_period_TV;
      CustomBoldTextView accountPeriodTV = ViewBindingFinder.find(id, rootView);
      if (accountPeriodTV == null) {
        break missingId;
      }

      id = R.id.account_second_description_CTV;
      CustomTextView accountSecondDescriptionCTV = ViewBindingFinder.find(id, rootView);
      if (accountSecondDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.apply_discount_CMTV;
      CustomMediumTextView applyDiscountCMTV = ViewBindingFinder.find(id, rootView);
      if (applyDiscountCMTV == null) {
        break missingId;
      }

      id = R.id.buy_account_CV;
      CardView buyAccountCV = ViewBindingFinder.find(id, rootView);
      if (buyAccountCV == null) {
        break missingId;
      }

      id = R.id.buy_account_IV;
      ImageView buyAccountIV = ViewBindingFinder.find(id, rootView);
      if (buyAccountIV == null) {
        break missingId;
      }

      id = R.id.code_applied_CL;
      ConstraintLayout codeAppliedCL = ViewBindingFinder.find(id, rootView);
      if (codeAppliedCL == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbarView customToolbar = ViewBindingFinder.find(id, rootView);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.delete_IV;
      ImageView deleteIV = ViewBindingFinder.find(id, rootView);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.discount_CV;
      CardView discountCV = ViewBindingFinder.find(id, rootView);
      if (discountCV == null) {
        break missingId;
      }

      id = R.id.discount_code_CMTV;
      CustomMediumTextView discountCodeCMTV = ViewBindingFinder.find(id, rootView);
      if (discountCodeCMTV == null) {
        break missingId;
      }

      id = R.id.discount_code_CV;
      CustomCardView discountCodeCV = ViewBindingFinder.find(id, rootView);
      if (discountCodeCV == null) {
        break missingId;
      }

      id = R.id.discount_editable_CL;
      ConstraintLayout discountEditableCL = ViewBindingFinder.find(id, rootView);
      if (discountEditableCL == null) {
        break missingId;
      }

      id = R.id.discount_IV;
      ImageView discountIV = ViewBindingFinder.find(id, rootView);
      if (discountIV == null) {
        break missingId;
      }

      id = R.id.discount_label_CBTV;
      CustomTextView discountLabelCBTV = ViewBindingFinder.find(id, rootView);
      if (discountLabelCBTV == null) {
        break missingId;
      }

      id = R.id.discount_label_IV;
      ImageView discountLabelIV = ViewBindingFinder.find(id, rootView);
      if (discountLabelIV == null) {
        break missingId;
      }

      id = R.id.discount_percent_CBTV;
      CustomBoldTextView discountPercentCBTV = ViewBindingFinder.find(id, rootView);
      if (discountPercentCBTV == null) {
        break missingId;
      }

      id = R.id.discount_shimmer_CV;
      CardView discountShimmerCV = ViewBindingFinder.find(id, rootView);
      if (discountShimmerCV == null) {
        break missingId;
      }

      id = R.id.discount_shimmer_SFL;
      ShimmerFrameLayout discountShimmerSFL = ViewBindingFinder.find(id, rootView);
      if (discountShimmerSFL == null) {
        break missingId;
      }

      id = R.id.discount_TIET;
      CustomTextInputEditText discountTIET = ViewBindingFinder.find(id, rootView);
      if (discountTIET == null) {
        break missingId;
      }

      id = R.id.discount_TIL;
      TextInputLayout discountTIL = ViewBindingFinder.find(id, rootView);
      if (discountTIL == null) {
        break missingId;
      }

      id = R.id.discount_value_CMTV;
      CustomMediumTextView discountValueCMTV = ViewBindingFinder.find(id, rootView);
      if (discountValueCMTV == null) {
        break missingId;
      }

      // A cast, not a lookup: it throws ClassCastException if rootView is not a RelativeLayout,
      // before the remaining lookups run. id is not updated here, but the next lookup reassigns it
      // before any break can happen.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_SV;
      CustomScrollView mainSV = ViewBindingFinder.find(id, rootView);
      if (mainSV == null) {
        break missingId;
      }

      id = R.id.option_CL;
      ConstraintLayout optionCL = ViewBindingFinder.find(id, rootView);
      if (optionCL == null) {
        break missingId;
      }

      id = R.id.option_CV;
      CardView optionCV = ViewBindingFinder.find(id, rootView);
      if (optionCV == null) {
        break missingId;
      }

      id = R.id.pay_CTV;
      CustomTextView payCTV = ViewBindingFinder.find(id, rootView);
      if (payCTV == null) {
        break missingId;
      }

      id = R.id.pay_CV;
      CardView payCV = ViewBindingFinder.find(id, rootView);
      if (payCV == null) {
        break missingId;
      }

      id = R.id.period_CMTV;
      CustomMediumTextView periodCMTV = ViewBindingFinder.find(id, rootView);
      if (periodCMTV == null) {
        break missingId;
      }

      id = R.id.plan_selected_price_CBTV;
      CustomBoldTextView planSelectedPriceCBTV = ViewBindingFinder.find(id, rootView);
      if (planSelectedPriceCBTV == null) {
        break missingId;
      }

      id = R.id.price_or_price_per_period_CBTV;
      CustomBoldTextView priceOrPricePerPeriodCBTV = ViewBindingFinder.find(id, rootView);
      if (priceOrPricePerPeriodCBTV == null) {
        break missingId;
      }

      id = R.id.price_per_period_without_discount_TSTV;
      ThickStrikeThroughTextView pricePerPeriodWithoutDiscountTSTV = ViewBindingFinder.find(id, rootView);
      if (pricePerPeriodWithoutDiscountTSTV == null) {
        break missingId;
      }

      id = R.id.shimmer_CL;
      ConstraintLayout shimmerCL = ViewBindingFinder.find(id, rootView);
      if (shimmerCL == null) {
        break missingId;
      }

      id = R.id.toman_CTV;
      CustomTextView tomanCTV = ViewBindingFinder.find(id, rootView);
      if (tomanCTV == null) {
        break missingId;
      }

      id = R.id.total_price_label_CBTV;
      CustomTextView totalPriceLabelCBTV = ViewBindingFinder.find(id, rootView);
      if (totalPriceLabelCBTV == null) {
        break missingId;
      }

      return new ActivityAccountBasketBinding((RelativeLayout) rootView, accountFirstDescriptionCTV,
          accountPeriodTV, accountSecondDescriptionCTV, applyDiscountCMTV, buyAccountCV,
          buyAccountIV, codeAppliedCL, customToolbar, deleteIV, discountCV, discountCodeCMTV,
          discountCodeCV, discountEditableCL, discountIV, discountLabelCBTV, discountLabelIV,
          discountPercentCBTV, discountShimmerCV, discountShimmerSFL, discountTIET, discountTIL,
          discountValueCMTV, main, mainSV, optionCL, optionCV, payCTV, payCV, periodCMTV,
          planSelectedPriceCBTV, priceOrPricePerPeriodCBTV, pricePerPeriodWithoutDiscountTSTV,
          shimmerCL, tomanCTV, totalPriceLabelCBTV);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name for the message, for example one ending in "id/pay_CV".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no
    // try/catch. It means the inflated layout and this class disagree on the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
