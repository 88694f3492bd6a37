/*
 * Binds the dashboard toolbar layout: a root card containing three image views and a Toolbar.
 * inflate builds the tree from the layout resource, and bind looks up DImageNav, DLoginIV, DShop
 * and DToolbar by id in that order, casting each to its type. The first one not found stops the
 * lookups and is named in the thrown NullPointerException.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class DashboardToolbarBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView DImageNav;

  public final ImageView DLoginIV;

  public final ImageView DShop;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the view under this id must be that class; a
   * framework android.widget.Toolbar would fail the cast in bind.
   */
  public final Toolbar DToolbar;

  private DashboardToolbarBinding(CardView rootView, ImageView DImageNav,
      ImageView DLoginIV, ImageView DShop, Toolbar DToolbar) {
    this.rootView = rootView;
    this.DImageNav = DImageNav;
    this.DLoginIV = DLoginIV;
    this.DShop = DShop;
    this.DToolbar = DToolbar;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static DashboardToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashboardToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. addView does the
    // attaching afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.DImageNav;
      ImageView DImageNav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (DImageNav == null) {
        break missingId;
      }

      id = R.id.DLoginIV;
      ImageView DLoginIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (DLoginIV == null) {
        break missingId;
      }

      id = R.id.DShop;
      ImageView DShop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (DShop == null) {
        break missingId;
      }

      id = R.id.DToolbar;
      Toolbar DToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (DToolbar == null) {
        break missingId;
      }

      return new DashboardToolbarBinding((CardView) rootView, DImageNav, DLoginIV, DShop, DToolbar);
    }
    // For example, with DShop absent, the lookups of DImageNav and DLoginIV succeed, id is left as
    // R.id.DShop, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
