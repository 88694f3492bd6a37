/*
 * Binds the home container layout, a ConstraintLayout root holding a LinearLayout named
 * customBottomNav and five FrameLayouts, to final fields. The inflate methods inflate the layout
 * and hand its root to bind. bind looks up six child views in order and throws at the first absent
 * one, so each public field is non-null once an instance exists.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belnenor.belnenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeContainerBinding implements ViewBinding {

  /**
   * Non-null on every instance, like the five FrameLayout fields below, since bind throws before
   * construction if any lookup returns null.
   */
  public final LinearLayout customBottomNav;

  public final FrameLayout navBasket;

  public final FrameLayout navDiscount;

  public final FrameLayout navHome;

  public final FrameLayout navProfile;

  public final FrameLayout waterManagerToolbarCons;

  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so another root type fails
   * with ClassCastException.
   */
  private final ConstraintLayout rootView;

  private ActivityHomeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customBottomNav, @NonNull FrameLayout navBasket,
      @NonNull FrameLayout navDiscount, @NonNull FrameLayout navHome,
      @NonNull FrameLayout navProfile, @NonNull FrameLayout waterManagerToolbarCons) {
    this.rootView = rootView;
    this.customBottomNav = customBottomNav;
    this.navBasket = navBasket;
    this.navDiscount = navDiscount;
    this.navHome = navHome;
    this.navProfile = navProfile;
    this.waterManagerToolbarCons = waterManagerToolbarCons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, which bind requires; the parent
    // only contributes layout params, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.activity_home_container, parent, false);
    // Requires a non-null parent; with a null parent and true here, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go customBottomNav, navBasket, navDiscount, navHome, navProfile,
      // waterManagerToolbarCons; if navHome and navProfile were both absent, the break at navHome
      // makes it the only name reported.
      id = R.id.customBottomNav;
      LinearLayout customBottomNav = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customBottomNav == null) {
        break missingId;
      }

      id = R.id.navBasket;
      FrameLayout navBasket = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navBasket == null) {
        break missingId;
      }

      id = R.id.navDiscount;
      FrameLayout navDiscount = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navDiscount == null) {
        break missingId;
      }

      id = R.id.navHome;
      FrameLayout navHome = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navProfile;
      FrameLayout navProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.waterManagerToolbarCons;
      FrameLayout waterManagerToolbarCons = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (waterManagerToolbarCons == null) {
        break missingId;
      }

      return new ActivityHomeContainerBinding((ConstraintLayout) rootView, customBottomNav, navBasket, navDiscount, navHome, navProfile, waterManagerToolbarCons);
    }
    // getResourceName converts the id left by the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
