/*
 * Wraps the exercise sub-category screen's layout, a toolbar and a list, in typed fields. inflate
 * builds the tree from R.layout.activity_exercise_sub_category and passes it to bind, which throws
 * at the first child not found and otherwise builds the binding.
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

public final class ActivityExerciseSubCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomToolbarView customToolbar;

  public final RecyclerView exerciseSubCategoryRV;

  private ActivityExerciseSubCategoryBinding(LinearLayout rootView,
      CustomToolbarView customToolbar,
      RecyclerView exerciseSubCategoryRV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.exerciseSubCategoryRV = exerciseSubCategoryRV;
  }

  @Override
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrower than the interface's View.
    return rootView;
  }

  public static ActivityExerciseSubCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExerciseSubCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; the parent only gets it through
    // addView on the next line.
    View root = inflater.inflate(R.layout.activity_exercise_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the toolbar first and then the list; if both are absent, only the toolbar's id is
   * reported.
   */
  public static ActivityExerciseSubCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.exerciseSubCategoryRV;
      RecyclerView exerciseSubCategoryRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseSubCategoryRV == null) {
        break missingId;
      }

      return new ActivityExerciseSubCategoryBinding((LinearLayout) rootView, customToolbar,
          exerciseSubCategoryRV);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
