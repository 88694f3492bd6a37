/*
 * Holds typed references to the views of the activity_account_basket layout, so callers can reach
 * them without repeated lookups. Either inflate overload turns the layout into a view tree and
 * hands its root to bind. bind resolves every required child by id, stops at the first one it
 * cannot find, and otherwise passes all of them to the private constructor in one call. After
 * construction the instance exposes only final fields and getRoot, so it carries no mutable state
 * of its own.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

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

import androidx.viewbinding.ViewBindings;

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
 * Every instance comes from bind because the constructor is private, and bind reaches the
 * constructor only after each lookup has returned a non-null view.
 */
public final class ActivityAccountBasketBinding implements ViewBinding {
  /**
   * Root RelativeLayout returned by getRoot; bind stores this same object in main as well, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind that already
   * rejected null, so code reading these fields needs no null checks.
   */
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
   * Not found by id: bind casts the root itself into this field, so main and getRoot() are the
   * same view for every instance.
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
   * Plain field assignment with no checks, so the non-null guarantee depends on bind being the
   * only caller. The parameter order must match the argument list in bind exactly. Many
   * neighbouring parameters share a type, such as the several CardView and CustomTextView ones, so
   * a swapped pair would still compile but bind the wrong views.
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
   * This is the view to place on screen; every other field except main is a view that bind found
   * below it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent the root gets no layout params
   * from a container, and nothing is attached.
   */
  @NonNull
  public static ActivityAccountBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attachToRoot false, so it only supplies layout
   * params and bind always receives the inflated root rather than the parent. Attaching, if
   * requested, happens afterwards with addView. attachToParent true requires a non-null parent,
   * since addView is called on it directly. Example: inflate(inf, container, true) adds the root
   * as the last child of container and returns a binding whose getRoot() is that child.
   */
  @NonNull
  public static ActivityAccountBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the required ids one at a time in a fixed order inside the labeled block. A failed
   * lookup breaks out with id still holding the id just tried, so a partial binding is never
   * returned. Example: if both apply_discount_CMTV and pay_CV are absent, the exception names
   * apply_discount_CMTV, because its check runs fourth while the pay_CV check runs much later.
   */
  @NonNull
  public static ActivityAccountBasketBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Labeled block used as a forward jump: break missingId skips the constructor call and lands
    // on the error path after the block.
    missingId: {
      id = R.id.account_first_description_CTV;
      // findChildViewById returns null rather than throwing when the id is not found under
      // rootView; every null check in this block relies on that.
      CustomTextView accountFirstDescriptionCTV = ViewBindings.findChildViewById(rootView, id);
      if (accountFirstDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.account_period_TV;
      CustomBoldTextView accountPeriodTV = ViewBindings.findChildViewById(rootView, id);
      if (accountPeriodTV == null) {
        break missingId;
      }

      id = R.id.account_second_description_CTV;
      CustomTextView accountSecondDescriptionCTV = ViewBindings.findChildViewById(rootView, id);
      if (accountSecondDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.apply_discount_CMTV;
      CustomMediumTextView applyDiscountCMTV = ViewBindings.findChildViewById(rootView, id);
      if (applyDiscountCMTV == null) {
        break missingId;
      }

      id = R.id.buy_account_CV;
      CardView buyAccountCV = ViewBindings.findChildViewById(rootView, id);
      if (buyAccountCV == null) {
        break missingId;
      }

      id = R.id.buy_account_IV;
      ImageView buyAccountIV = ViewBindings.findChildViewById(rootView, id);
      if (buyAccountIV == null) {
        break missingId;
      }

      id = R.id.code_applied_CL;
      ConstraintLayout codeAppliedCL = ViewBindings.findChildViewById(rootView, id);
      if (codeAppliedCL == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.delete_IV;
      ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.discount_CV;
      CardView discountCV = ViewBindings.findChildViewById(rootView, id);
      if (discountCV == null) {
        break missingId;
      }

      id = R.id.discount_code_CMTV;
      CustomMediumTextView discountCodeCMTV = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeCMTV == null) {
        break missingId;
      }

      id = R.id.discount_code_CV;
      CustomCardView discountCodeCV = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeCV == null) {
        break missingId;
      }

      id = R.id.discount_editable_CL;
      ConstraintLayout discountEditableCL = ViewBindings.findChildViewById(rootView, id);
      if (discountEditableCL == null) {
        break missingId;
      }

      id = R.id.discount_IV;
      ImageView discountIV = ViewBindings.findChildViewById(rootView, id);
      if (discountIV == null) {
        break missingId;
      }

      id = R.id.discount_label_CBTV;
      CustomTextView discountLabelCBTV = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelCBTV == null) {
        break missingId;
      }

      id = R.id.discount_label_IV;
      ImageView discountLabelIV = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelIV == null) {
        break missingId;
      }

      id = R.id.discount_percent_CBTV;
      CustomBoldTextView discountPercentCBTV = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentCBTV == null) {
        break missingId;
      }

      id = R.id.discount_shimmer_CV;
      CardView discountShimmerCV = ViewBindings.findChildViewById(rootView, id);
      if (discountShimmerCV == null) {
        break missingId;
      }

      id = R.id.discount_shimmer_SFL;
      ShimmerFrameLayout discountShimmerSFL = ViewBindings.findChildViewById(rootView, id);
      if (discountShimmerSFL == null) {
        break missingId;
      }

      id = R.id.discount_TIET;
      CustomTextInputEditText discountTIET = ViewBindings.findChildViewById(rootView, id);
      if (discountTIET == null) {
        break missingId;
      }

      id = R.id.discount_TIL;
      TextInputLayout discountTIL = ViewBindings.findChildViewById(rootView, id);
      if (discountTIL == null) {
        break missingId;
      }

      id = R.id.discount_value_CMTV;
      CustomMediumTextView discountValueCMTV = ViewBindings.findChildViewById(rootView, id);
      if (discountValueCMTV == null) {
        break missingId;
      }

      // The root itself becomes main through a cast instead of a lookup. If rootView is not a
      // RelativeLayout, this line throws ClassCastException instead of the missing-view error. It
      // runs only after the preceding twenty-two lookups have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.main_SV;
      CustomScrollView mainSV = ViewBindings.findChildViewById(rootView, id);
      if (mainSV == null) {
        break missingId;
      }

      id = R.id.option_CL;
      ConstraintLayout optionCL = ViewBindings.findChildViewById(rootView, id);
      if (optionCL == null) {
        break missingId;
      }

      id = R.id.option_CV;
      CardView optionCV = ViewBindings.findChildViewById(rootView, id);
      if (optionCV == null) {
        break missingId;
      }

      id = R.id.pay_CTV;
      CustomTextView payCTV = ViewBindings.findChildViewById(rootView, id);
      if (payCTV == null) {
        break missingId;
      }

      id = R.id.pay_CV;
      CardView payCV = ViewBindings.findChildViewById(rootView, id);
      if (payCV == null) {
        break missingId;
      }

      id = R.id.period_CMTV;
      CustomMediumTextView periodCMTV = ViewBindings.findChildViewById(rootView, id);
      if (periodCMTV == null) {
        break missingId;
      }

      id = R.id.plan_selected_price_CBTV;
      CustomBoldTextView planSelectedPriceCBTV = ViewBindings.findChildViewById(rootView, id);
      if (planSelectedPriceCBTV == null) {
        break missingId;
      }

      id = R.id.price_or_price_per_period_CBTV;
      CustomBoldTextView priceOrPricePerPeriodCBTV = ViewBindings.findChildViewById(rootView, id);
      if (priceOrPricePerPeriodCBTV == null) {
        break missingId;
      }

      id = R.id.price_per_period_without_discount_TSTV;
      ThickStrikeThroughTextView pricePerPeriodWithoutDiscountTSTV = ViewBindings.findChildViewById(rootView, id);
      if (pricePerPeriodWithoutDiscountTSTV == null) {
        break missingId;
      }

      id = R.id.shimmer_CL;
      ConstraintLayout shimmerCL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCL == null) {
        break missingId;
      }

      id = R.id.toman_CTV;
      CustomTextView tomanCTV = ViewBindings.findChildViewById(rootView, id);
      if (tomanCTV == null) {
        break missingId;
      }

      id = R.id.total_price_label_CBTV;
      CustomTextView totalPriceLabelCBTV = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabelCBTV == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held in main. The argument
      // order mirrors the constructor's parameter list one for one.
      return new ActivityAccountBasketBinding((RelativeLayout) rootView, accountFirstDescriptionCTV,
          accountPeriodTV, accountSecondDescriptionCTV, applyDiscountCMTV, buyAccountCV,
          buyAccountIV, codeAppliedCL, customToolbar, deleteIV, discountCV, discountCodeCMTV,
          discountCodeCV, discountEditableCL, discountIV, discountLabelCBTV, discountLabelIV,
          discountPercentCBTV, discountShimmerCV, discountShimmerSFL, discountTIET, discountTIL,
          discountValueCMTV, main, mainSV, optionCL, optionCV, payCTV, payCV, periodCMTV,
          planSelectedPriceCBTV, priceOrPricePerPeriodCBTV, pricePerPeriodWithoutDiscountTSTV,
          shimmerCL, tomanCTV, totalPriceLabelCBTV);
    }
    // getResourceName yields the full name in the form package:id/entry; for example, a missing
    // pay_CV gives a message ending in id/pay_CV.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates unchanged to whoever called bind or
    // either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
