/*
 * Gives typed access to a TabLayout and a ViewPager2 in the activity_water_manager layout. Either
 * inflate overload builds the tree and passes its root to bind. bind requires both children,
 * checking the tab layout first, then casts the root to ConstraintLayout. A missing child ends in
 * a NullPointerException naming its id.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityWaterManagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TabLayout waterManagerTL;

  public final ViewPager2 waterManagerVP;

  private ActivityWaterManagerBinding(ConstraintLayout rootView,
      TabLayout waterManagerTL, ViewPager2 waterManagerVP) {
    this.rootView = rootView;
    this.waterManagerTL = waterManagerTL;
    this.waterManagerVP = waterManagerVP;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWaterManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWaterManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so that inflate returns the layout root for bind. A
    // non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.activity_water_manager, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWaterManagerBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // If both children are missing, id still holds R.id.waterManagerTL when the block is left, so
    // only that one is reported.
    missingId: {
      id = R.id.waterManagerTL;
      TabLayout waterManagerTL = ViewBindings.findChildViewById(rootView, id);
      if (waterManagerTL == null) {
        break missingId;
      }

      id = R.id.waterManagerVP;
      ViewPager2 waterManagerVP = ViewBindings.findChildViewById(rootView, id);
      if (waterManagerVP == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityWaterManagerBinding((ConstraintLayout) rootView, waterManagerTL,
          waterManagerVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
