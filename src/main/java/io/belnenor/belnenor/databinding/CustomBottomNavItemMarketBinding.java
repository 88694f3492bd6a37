/*
 * Binds the views of the market bottom-navigation item layout: a LinearLayout root that holds a
 * CustomTextView and a LottieAnimationView. Both inflate methods end in bind, and a root inflated
 * elsewhere can be passed straight to bind. bind looks up each child by ID and builds a holder
 * whose final fields give direct access to those views.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class CustomBottomNavItemMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView marketCTV;

  @NonNull
  public final LottieAnimationView marketLAV;

  private CustomBottomNavItemMarketBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView marketCTV, @NonNull LottieAnimationView marketLAV) {
    this.rootView = rootView;
    this.marketCTV = marketCTV;
    this.marketLAV = marketLAV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is never attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomNavItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it, while
    // attaching is done by the addView below; that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_bottom_nav_item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavItemMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the first ID not found; if
      // market_CTV exists but market_LAV does not, the exception names market_LAV.
      id = R.id.market_CTV;
      CustomTextView marketCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (marketCTV == null) {
        break missingId;
      }

      id = R.id.market_LAV;
      LottieAnimationView marketLAV = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (marketLAV == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CustomBottomNavItemMarketBinding((LinearLayout) rootView, marketCTV, marketLAV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
