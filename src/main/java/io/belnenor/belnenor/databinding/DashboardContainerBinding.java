/*
 * Binds the dashboard container layout, whose root is a DrawerLayout with no required child views;
 * bind just casts the root and stores it twice.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import io.belnenor.belnenor.R;

public final class DashboardContainerBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final DrawerLayout drawerDashboard;

  private DashboardContainerBinding(DrawerLayout rootView,
      DrawerLayout drawerDashboard) {
    this.rootView = rootView;
    this.drawerDashboard = drawerDashboard;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static DashboardContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashboardContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups there is no missing id to report, so a null root is rejected explicitly
   * with the message rootView.
   */
  public static DashboardContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // drawerDashboard is the root itself, the same object getRoot returns.
    DrawerLayout drawerDashboard = (DrawerLayout) rootView;

    return new DashboardContainerBinding((DrawerLayout) rootView, drawerDashboard);
  }
}
