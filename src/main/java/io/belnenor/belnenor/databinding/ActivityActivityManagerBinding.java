/*
 * Binds the activity_activity_manager layout, rooted in a LinearLayout, to its tab layout, its
 * view pager and a constraint layout. bind resolves those three ids in order and either builds the
 * binding or throws, naming the first one missing. The inflate overloads only produce the root to
 * hand to bind.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityActivityManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout activityManagerTL;

  @NonNull
  public final ViewPager2 activityManagerVP;

  @NonNull
  public final ConstraintLayout waterManagerToolbarCons;

  private ActivityActivityManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout activityManagerTL, @NonNull ViewPager2 activityManagerVP,
      @NonNull ConstraintLayout waterManagerToolbarCons) {
    this.rootView = rootView;
    this.activityManagerTL = activityManagerTL;
    this.activityManagerVP = activityManagerVP;
    this.waterManagerToolbarCons = waterManagerToolbarCons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not the parent; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_activity_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is activity_manager_TL, activity_manager_VP, then water_manager_toolbar_CONS. For
   * example, with the pager and the toolbar layout both absent, the message names
   * activity_manager_VP. The final cast requires the root to be a LinearLayout.
   */
  @NonNull
  public static ActivityActivityManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_manager_TL;
      TabLayout activityManagerTL = ViewBindings.findChildViewById(rootView, id);
      if (activityManagerTL == null) {
        break missingId;
      }

      id = R.id.activity_manager_VP;
      ViewPager2 activityManagerVP = ViewBindings.findChildViewById(rootView, id);
      if (activityManagerVP == null) {
        break missingId;
      }

      id = R.id.water_manager_toolbar_CONS;
      ConstraintLayout waterManagerToolbarCons = ViewBindings.findChildViewById(rootView, id);
      if (waterManagerToolbarCons == null) {
        break missingId;
      }

      return new ActivityActivityManagerBinding((LinearLayout) rootView, activityManagerTL,
          activityManagerVP, waterManagerToolbarCons);
    }
    // The id left over from the failed check becomes its full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
