/*
 * Binds the home layout's TabLayout and ViewPager2 to final fields. bind finds waterManagerTL and
 * then waterManagerVP under the ConstraintLayout root and throws naming the first one missing, so
 * both fields are set on every instance.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.belnenor.belnenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {

  /**
   * No field besides this one holds the root; callers get it through getRoot.
   */
  private final ConstraintLayout rootView;

  public final TabLayout waterManagerTL;

  public final ViewPager2 waterManagerVP;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout waterManagerTL, @NonNull ViewPager2 waterManagerVP) {
    this.rootView = rootView;
    this.waterManagerTL = waterManagerTL;
    this.waterManagerVP = waterManagerVP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attachToRoot
    // false keeps the returned view the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.waterManagerTL;
      TabLayout waterManagerTL = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (waterManagerTL == null) {
        break missingId;
      }

      id = R.id.waterManagerVP;
      ViewPager2 waterManagerVP = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (waterManagerVP == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, waterManagerTL, waterManagerVP);
    }
    // id still holds whichever lookup broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
