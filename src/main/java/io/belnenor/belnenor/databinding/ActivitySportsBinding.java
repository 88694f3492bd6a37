/*
 * Binds the activity_sports layout, a LinearLayout root holding a toolbar view and a RecyclerView,
 * to typed fields. The inflate overloads create the layout and pass its root to bind. bind looks
 * up both children by ID and builds an instance only when both exist, otherwise throwing with the
 * missing view's resource name. getRoot returns the LinearLayout so it can be placed on screen.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivitySportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final RecyclerView sportsRV;

  private ActivitySportsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarView customToolbar, @NonNull RecyclerView sportsRV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.sportsRV = sportsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so root is the layout itself and
    // not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID custom_toolbar maps to the field customToolbar. It is checked before sportsRV, so
      // if both are absent, the toolbar's ID is the one reported.
      id = R.id.custom_toolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.sportsRV;
      RecyclerView sportsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sportsRV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySportsBinding((LinearLayout) rootView, customToolbar, sportsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
