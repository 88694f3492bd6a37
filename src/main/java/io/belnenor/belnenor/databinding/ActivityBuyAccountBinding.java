/*
 * Gives typed access to the views of the activity_buy_account layout, whose root is a
 * RelativeLayout. Either inflate overload creates the tree and passes its root to bind. bind looks
 * up twenty-seven child views one after another in declaration order and builds the immutable
 * binding only if none is missing. On the first missing view it leaves its labelled block and
 * throws a NullPointerException with that view's resource name. Several fields are typed as the
 * app's own UI component classes or as a shimmer layout, so callers use those classes' methods
 * directly without casting.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;
import io.belnenor.belnenor.UI.Components.WrapContentHeightRecyclerView;

/**
 * All view references are final and set once by the private constructor, so a binding never exists
 * with a view absent.
 */
public final class ActivityBuyAccountBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout root; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView accountFeatureCV;

  @NonNull
  public final LinearLayout accountFeatureLL;

  /**
   * Stored with its component type, not as a plain RecyclerView, so that class's own methods are
   * available on the field.
   */
  @NonNull
  public final WrapContentHeightRecyclerView accountFeatureRV;

  /**
   * Taken from the Facebook shimmer library; the field keeps that type, so its shimmer methods can
   * be called without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout accountPlanSelectedSFL;

  @NonNull
  public final CustomBoldTextView adsTitleTV;

  @NonNull
  public final CustomBoldTextView adscons1TV;

  @NonNull
  public final CustomBoldTextView adscons2TV;

  @NonNull
  public final CustomBoldTextView adscons3TV;

  @NonNull
  public final CustomBoldTextView appImagesCBTV;

  @NonNull
  public final LinearLayout buyAccountLL;

  @NonNull
  public final WrapContentHeightRecyclerView buyAccountRV;

  @NonNull
  public final ImageView closeIV;

  /**
   * The toolbar is an app component looked up like any other child, so it must be present in the
   * layout or bind fails.
   */
  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final CustomMediumTextView featureCMTV;

  @NonNull
  public final CustomTextView featureCTV;

  @NonNull
  public final ConstraintLayout featureDetailCL;

  @NonNull
  public final CardView featureDetailCV;

  @NonNull
  public final ImageView featureIV;

  /**
   * Found beneath the RelativeLayout root, not as the root itself, so it is checked like the other
   * required children.
   */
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
  public final CustomBoldTextView planSelectedCBTV;

  @NonNull
  public final CustomBoldTextView premiumAccountCBTV;

  @NonNull
  public final CustomTextView premiumAccountDescriptionCTV;

  /**
   * The field is typed exactly as the lookup result, CustomTextView, so only that class's methods
   * are available on it.
   */
  @NonNull
  public final CustomTextView totalPriceLabelCBTV;

  /**
   * Reached only from bind, once all twenty-seven lookups have returned non-null views, which is
   * what makes every field non-null.
   */
  private ActivityBuyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView accountFeatureCV, @NonNull LinearLayout accountFeatureLL,
      @NonNull WrapContentHeightRecyclerView accountFeatureRV,
      @NonNull ShimmerFrameLayout accountPlanSelectedSFL, @NonNull CustomBoldTextView adsTitleTV,
      @NonNull CustomBoldTextView adscons1TV, @NonNull CustomBoldTextView adscons2TV,
      @NonNull CustomBoldTextView adscons3TV, @NonNull CustomBoldTextView appImagesCBTV,
      @NonNull LinearLayout buyAccountLL, @NonNull WrapContentHeightRecyclerView buyAccountRV,
      @NonNull ImageView closeIV, @NonNull CustomToolbarView customToolbar,
      @NonNull CustomMediumTextView featureCMTV, @NonNull CustomTextView featureCTV,
      @NonNull ConstraintLayout featureDetailCL, @NonNull CardView featureDetailCV,
      @NonNull ImageView featureIV, @NonNull CustomScrollView mainSV,
      @NonNull ConstraintLayout optionCL, @NonNull CardView optionCV,
      @NonNull CustomTextView payCTV, @NonNull CardView payCV,
      @NonNull CustomBoldTextView planSelectedCBTV, @NonNull CustomBoldTextView premiumAccountCBTV,
      @NonNull CustomTextView premiumAccountDescriptionCTV,
      @NonNull CustomTextView totalPriceLabelCBTV) {
    this.rootView = rootView;
    this.accountFeatureCV = accountFeatureCV;
    this.accountFeatureLL = accountFeatureLL;
    this.accountFeatureRV = accountFeatureRV;
    this.accountPlanSelectedSFL = accountPlanSelectedSFL;
    this.adsTitleTV = adsTitleTV;
    this.adscons1TV = adscons1TV;
    this.adscons2TV = adscons2TV;
    this.adscons3TV = adscons3TV;
    this.appImagesCBTV = appImagesCBTV;
    this.buyAccountLL = buyAccountLL;
    this.buyAccountRV = buyAccountRV;
    this.closeIV = closeIV;
    this.customToolbar = customToolbar;
    this.featureCMTV = featureCMTV;
    this.featureCTV = featureCTV;
    this.featureDetailCL = featureDetailCL;
    this.featureDetailCV = featureDetailCV;
    this.featureIV = featureIV;
    this.mainSV = mainSV;
    this.optionCL = optionCL;
    this.optionCV = optionCV;
    this.payCTV = payCTV;
    this.payCV = payCV;
    this.planSelectedCBTV = planSelectedCBTV;
    this.premiumAccountCBTV = premiumAccountCBTV;
    this.premiumAccountDescriptionCTV = premiumAccountDescriptionCTV;
    this.totalPriceLabelCBTV = totalPriceLabelCBTV;
  }

  /**
   * The covariant RelativeLayout return means callers get the root's real type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own RelativeLayout and not the
    // parent. The parent, when one is given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_buy_account, parent, false);
    // A true flag requires a non-null parent; with a null parent this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure raised in bind reaches the caller of inflate, after the root may already
    // have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every lookup below either continues or breaks out of this block, and the block itself ends
    // in a return. The lines after it therefore run only for a missing view.
    missingId: {
      // The order of these lookups decides which view is reported. With closeIV and payCV both
      // absent, the search stops at closeIV, and payCV is never checked.
      id = R.id.accountFeatureCV;
      CardView accountFeatureCV = ViewBindings.findChildViewById(rootView, R.id.accountFeatureCV);
      if (accountFeatureCV == null) {
        break missingId;
      }

      id = R.id.accountFeatureLL;
      LinearLayout accountFeatureLL = ViewBindings.findChildViewById(rootView, R.id.accountFeatureLL);
      if (accountFeatureLL == null) {
        break missingId;
      }

      id = R.id.accountFeatureRV;
      WrapContentHeightRecyclerView accountFeatureRV = ViewBindings.findChildViewById(rootView, R.id.accountFeatureRV);
      if (accountFeatureRV == null) {
        break missingId;
      }

      id = R.id.accountPlanSelectedSFL;
      // The shimmer container is required like any plain view: a layout without it fails here,
      // before any of the later views are looked up.
      ShimmerFrameLayout accountPlanSelectedSFL = ViewBindings.findChildViewById(rootView, R.id.accountPlanSelectedSFL);
      if (accountPlanSelectedSFL == null) {
        break missingId;
      }

      id = R.id.adsTitleTV;
      CustomBoldTextView adsTitleTV = ViewBindings.findChildViewById(rootView, R.id.adsTitleTV);
      if (adsTitleTV == null) {
        break missingId;
      }

      id = R.id.adscons1TV;
      CustomBoldTextView adscons1TV = ViewBindings.findChildViewById(rootView, R.id.adscons1TV);
      if (adscons1TV == null) {
        break missingId;
      }

      id = R.id.adscons2TV;
      CustomBoldTextView adscons2TV = ViewBindings.findChildViewById(rootView, R.id.adscons2TV);
      if (adscons2TV == null) {
        break missingId;
      }

      id = R.id.adscons3TV;
      CustomBoldTextView adscons3TV = ViewBindings.findChildViewById(rootView, R.id.adscons3TV);
      if (adscons3TV == null) {
        break missingId;
      }

      id = R.id.appImagesCBTV;
      CustomBoldTextView appImagesCBTV = ViewBindings.findChildViewById(rootView, R.id.appImagesCBTV);
      if (appImagesCBTV == null) {
        break missingId;
      }

      id = R.id.buyAccountLL;
      LinearLayout buyAccountLL = ViewBindings.findChildViewById(rootView, R.id.buyAccountLL);
      if (buyAccountLL == null) {
        break missingId;
      }

      id = R.id.buyAccountRV;
      WrapContentHeightRecyclerView buyAccountRV = ViewBindings.findChildViewById(rootView, R.id.buyAccountRV);
      if (buyAccountRV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, R.id.closeIV);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // Like every lookup here, it searches below rootView, so the toolbar can sit at any depth
      // under the root.
      CustomToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.featureCMTV;
      CustomMediumTextView featureCMTV = ViewBindings.findChildViewById(rootView, R.id.featureCMTV);
      if (featureCMTV == null) {
        break missingId;
      }

      id = R.id.featureCTV;
      CustomTextView featureCTV = ViewBindings.findChildViewById(rootView, R.id.featureCTV);
      if (featureCTV == null) {
        break missingId;
      }

      id = R.id.featureDetailCL;
      ConstraintLayout featureDetailCL = ViewBindings.findChildViewById(rootView, R.id.featureDetailCL);
      if (featureDetailCL == null) {
        break missingId;
      }

      id = R.id.featureDetailCV;
      CardView featureDetailCV = ViewBindings.findChildViewById(rootView, R.id.featureDetailCV);
      if (featureDetailCV == null) {
        break missingId;
      }

      id = R.id.featureIV;
      ImageView featureIV = ViewBindings.findChildViewById(rootView, R.id.featureIV);
      if (featureIV == null) {
        break missingId;
      }

      id = R.id.mainSV;
      // If the scroll view is missing, the message names mainSV even when views that appear later
      // in the sequence are missing too.
      CustomScrollView mainSV = ViewBindings.findChildViewById(rootView, R.id.mainSV);
      if (mainSV == null) {
        break missingId;
      }

      id = R.id.optionCL;
      ConstraintLayout optionCL = ViewBindings.findChildViewById(rootView, R.id.optionCL);
      if (optionCL == null) {
        break missingId;
      }

      id = R.id.optionCV;
      CardView optionCV = ViewBindings.findChildViewById(rootView, R.id.optionCV);
      if (optionCV == null) {
        break missingId;
      }

      id = R.id.payCTV;
      CustomTextView payCTV = ViewBindings.findChildViewById(rootView, R.id.payCTV);
      if (payCTV == null) {
        break missingId;
      }

      id = R.id.payCV;
      CardView payCV = ViewBindings.findChildViewById(rootView, R.id.payCV);
      if (payCV == null) {
        break missingId;
      }

      id = R.id.planSelectedCBTV;
      CustomBoldTextView planSelectedCBTV = ViewBindings.findChildViewById(rootView, R.id.planSelectedCBTV);
      if (planSelectedCBTV == null) {
        break missingId;
      }

      id = R.id.premiumAccountCBTV;
      CustomBoldTextView premiumAccountCBTV = ViewBindings.findChildViewById(rootView, R.id.premiumAccountCBTV);
      if (premiumAccountCBTV == null) {
        break missingId;
      }

      id = R.id.premiumAccountDescriptionCTV;
      CustomTextView premiumAccountDescriptionCTV = ViewBindings.findChildViewById(rootView, R.id.premiumAccountDescriptionCTV);
      if (premiumAccountDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.totalPriceLabelCBTV;
      // Last of the twenty-seven checks; once it passes, nothing else can make bind fail except
      // the root cast below.
      CustomTextView totalPriceLabelCBTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceLabelCBTV);
      if (totalPriceLabelCBTV == null) {
        break missingId;
      }

      // If the view passed to bind is not a RelativeLayout, this cast throws ClassCastException,
      // even though every child view was found.
      return new ActivityBuyAccountBinding((RelativeLayout) rootView, accountFeatureCV,
          accountFeatureLL, accountFeatureRV, accountPlanSelectedSFL, adsTitleTV, adscons1TV,
          adscons2TV, adscons3TV, appImagesCBTV, buyAccountLL, buyAccountRV, closeIV, customToolbar,
          featureCMTV, featureCTV, featureDetailCL, featureDetailCV, featureIV, mainSV, optionCL,
          optionCV, payCTV, payCV, planSelectedCBTV, premiumAccountCBTV,
          premiumAccountDescriptionCTV, totalPriceLabelCBTV);
    }
    // Only reached after a break, so id holds the lookup that failed. Turns it into a name such as
    // "io.belnenor.belnenor:id/closeIV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
