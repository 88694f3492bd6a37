/*
 * Wraps the exercises screen's layout, a toolbar and a list, in typed fields. inflate builds the
 * tree from R.layout.activity_exercises and passes it to bind, which looks up both children by id
 * and throws if either is absent.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityExercisesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomToolbarView customToolbar;

  public final RecyclerView exercisesRV;

  private ActivityExercisesBinding(LinearLayout rootView,
      CustomToolbarView customToolbar, RecyclerView exercisesRV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.exercisesRV = exercisesRV;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout instead of a plain View.
    return rootView;
  }

  public static ActivityExercisesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExercisesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; attaching to parent is done
    // afterwards.
    View root = inflater.inflate(R.layout.activity_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the two lookups in order and breaks at the first null, so the error names only that id.
   */
  public static ActivityExercisesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.exercisesRV;
      RecyclerView exercisesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (exercisesRV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other class throws a ClassCastException
      // here.
      return new ActivityExercisesBinding((LinearLayout) rootView, customToolbar, exercisesRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller gets either a full binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
