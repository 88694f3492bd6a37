/*
 * Wraps the activity_buy_vip_account layout, whose root is a ScrollView, in an object with one
 * typed field per required child. The inflate overloads create the tree and give its root to bind.
 * bind checks twelve child views in a fixed order and creates the binding only when all are
 * present. Otherwise it throws a NullPointerException for the first view it could not find. Each
 * field is final and non-null once construction succeeds.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

/**
 * The private constructor is reached only through bind, so a caller never holds a binding with a
 * missing view.
 */
public final class ActivityBuyVipAccountBinding implements ViewBinding {
  /**
   * A ScrollView root; the child views live inside its content, and the lookups search beneath the
   * root to reach them.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomBoldTextView adsTitleTV;

  @NonNull
  public final CustomBoldTextView adscons1TV;

  @NonNull
  public final CustomBoldTextView adscons2TV;

  @NonNull
  public final CustomBoldTextView adscons3TV;

  @NonNull
  public final CustomBoldTextView adscons4TV;

  @NonNull
  public final CardView backCV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final CardView bannerCV;

  @NonNull
  public final CustomBoldTextView bannerDescriptionCBTV;

  @NonNull
  public final LinearLayout buyAccountLL;

  @NonNull
  public final RecyclerView buyAccountRV;

  @NonNull
  public final CustomBoldTextView buySubscriptionCBTV;

  /**
   * Called only after all twelve lookups in bind have succeeded.
   */
  private ActivityBuyVipAccountBinding(@NonNull ScrollView rootView,
      @NonNull CustomBoldTextView adsTitleTV, @NonNull CustomBoldTextView adscons1TV,
      @NonNull CustomBoldTextView adscons2TV, @NonNull CustomBoldTextView adscons3TV,
      @NonNull CustomBoldTextView adscons4TV, @NonNull CardView backCV, @NonNull ImageView backIV,
      @NonNull CardView bannerCV, @NonNull CustomBoldTextView bannerDescriptionCBTV,
      @NonNull LinearLayout buyAccountLL, @NonNull RecyclerView buyAccountRV,
      @NonNull CustomBoldTextView buySubscriptionCBTV) {
    this.rootView = rootView;
    this.adsTitleTV = adsTitleTV;
    this.adscons1TV = adscons1TV;
    this.adscons2TV = adscons2TV;
    this.adscons3TV = adscons3TV;
    this.adscons4TV = adscons4TV;
    this.backCV = backCV;
    this.backIV = backIV;
    this.bannerCV = bannerCV;
    this.bannerDescriptionCBTV = bannerDescriptionCBTV;
    this.buyAccountLL = buyAccountLL;
    this.buyAccountRV = buyAccountRV;
    this.buySubscriptionCBTV = buySubscriptionCBTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView root, which bind casts; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_buy_vip_account, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Reaching the end of this block means a break fired, because its normal path ends in a
    // return.
    missingId: {
      // Lookups follow field order, and that order decides the reported view. With adscons4TV and
      // bannerCV both missing, only adscons4TV is named.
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

      id = R.id.adscons4TV;
      CustomBoldTextView adscons4TV = ViewBindings.findChildViewById(rootView, R.id.adscons4TV);
      if (adscons4TV == null) {
        break missingId;
      }

      id = R.id.backCV;
      CardView backCV = ViewBindings.findChildViewById(rootView, R.id.backCV);
      if (backCV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, R.id.backIV);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bannerCV;
      CardView bannerCV = ViewBindings.findChildViewById(rootView, R.id.bannerCV);
      if (bannerCV == null) {
        break missingId;
      }

      id = R.id.bannerDescriptionCBTV;
      CustomBoldTextView bannerDescriptionCBTV = ViewBindings.findChildViewById(rootView, R.id.bannerDescriptionCBTV);
      if (bannerDescriptionCBTV == null) {
        break missingId;
      }

      id = R.id.buyAccountLL;
      LinearLayout buyAccountLL = ViewBindings.findChildViewById(rootView, R.id.buyAccountLL);
      if (buyAccountLL == null) {
        break missingId;
      }

      id = R.id.buyAccountRV;
      RecyclerView buyAccountRV = ViewBindings.findChildViewById(rootView, R.id.buyAccountRV);
      if (buyAccountRV == null) {
        break missingId;
      }

      id = R.id.buySubscriptionCBTV;
      CustomBoldTextView buySubscriptionCBTV = ViewBindings.findChildViewById(rootView, R.id.buySubscriptionCBTV);
      if (buySubscriptionCBTV == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ScrollView, even after all twelve lookups
      // have passed.
      return new ActivityBuyVipAccountBinding((ScrollView) rootView, adsTitleTV, adscons1TV,
          adscons2TV, adscons3TV, adscons4TV, backCV, backIV, bannerCV, bannerDescriptionCBTV,
          buyAccountLL, buyAccountRV, buySubscriptionCBTV);
    }
    // Only reached after a break, so id names the failed lookup, e.g.
    // "io.belnenor.belnenor:id/backIV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
