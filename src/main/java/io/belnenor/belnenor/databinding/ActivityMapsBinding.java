/*
 * Binds the maps layout, exposing its MapView child alongside the root ConstraintLayout. bind
 * throws a NullPointerException naming the id if the map view is absent.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

import org.belrotro.mapsdk.MapView;

public final class ActivityMapsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MapView map;

  private ActivityMapsBinding(ConstraintLayout rootView, MapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMapsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMapsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMapsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.map;
      // The cast assumes the view under R.id.map is this MapView type; a different view type under
      // that id raises ClassCastException.
      MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new ActivityMapsBinding((ConstraintLayout) rootView, map);
    }
    // Only reached when the lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
