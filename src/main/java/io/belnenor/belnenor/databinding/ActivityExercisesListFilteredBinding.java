/*
 * Wraps the filtered exercises list screen's layout, a toolbar and a list, in typed fields.
 * inflate builds the tree from R.layout.activity_exercises_list_filtered and passes it to bind,
 * which looks up both children and throws at the first one missing. It also exposes the root a
 * second time as the public field main.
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

public final class ActivityExercisesListFilteredBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomToolbarView customToolbar;

  public final RecyclerView exercisesRV;

  /**
   * Refers to the same object as rootView; it is not a separate child view.
   */
  public final LinearLayout main;

  private ActivityExercisesListFilteredBinding(LinearLayout rootView,
      CustomToolbarView customToolbar, RecyclerView exercisesRV,
      LinearLayout main) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.exercisesRV = exercisesRV;
    this.main = main;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExercisesListFilteredBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExercisesListFilteredBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_exercises_list_filtered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the two children are looked up; the root needs no lookup, so it can never be the id named
   * in the error.
   */
  public static ActivityExercisesListFilteredBinding bind(View rootView) {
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

      // Taken directly from the root with no lookup or null check, so it cannot trigger the
      // missing-id path, though the cast still fails for a non-LinearLayout root.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityExercisesListFilteredBinding((LinearLayout) rootView, customToolbar,
          exercisesRV, main);
    }
    // id holds the first failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
