/*
 * Wraps the exercise-category screen's layout in typed fields, including a nested binding for an
 * included no-connection part. inflate builds the tree from R.layout.activity_exercise_category
 * and passes it to bind, which looks up each child by id, throws at the first one missing and
 * otherwise calls the private constructor.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityExerciseCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomToolbarView customToolbar;

  public final RecyclerView exerciseCategoryRV;

  /**
   * Holds a binding object rather than a View, so the included part's own children are reached
   * through it.
   */
  public final LayoutNoInternetConnectionBinding internetConnectionErrorLayout;

  public final CardView searchCV;

  public final CustomTextView searchExercisesCBTV;

  public final ImageView searchIV;

  private ActivityExerciseCategoryBinding(LinearLayout rootView,
      CustomToolbarView customToolbar, RecyclerView exerciseCategoryRV,
      LayoutNoInternetConnectionBinding internetConnectionErrorLayout,
      CardView searchCV, CustomTextView searchExercisesCBTV,
      ImageView searchIV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.exerciseCategoryRV = exerciseCategoryRV;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.searchCV = searchCV;
    this.searchExercisesCBTV = searchExercisesCBTV;
    this.searchIV = searchIV;
  }

  /**
   * Returns the root as a LinearLayout instead of the plain View the interface declares.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityExerciseCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExerciseCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root; attaching, if
    // requested, happens on the next line, and a null parent with true throws there.
    View root = inflater.inflate(R.layout.activity_exercise_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child that is not found, so the order of lookups decides which id the error
   * names.
   */
  public static ActivityExerciseCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.exerciseCategoryRV;
      RecyclerView exerciseCategoryRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseCategoryRV == null) {
        break missingId;
      }

      id = R.id.internetConnectionErrorLayout;
      // Left as a plain View with no cast, since it is only handed on to the nested binding.
      View internetConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionErrorLayout == null) {
        break missingId;
      }
      // Wraps the included part in its own binding; this runs before the remaining lookups, so a
      // failure inside it is raised first.
      LayoutNoInternetConnectionBinding binding_internetConnectionErrorLayout = LayoutNoInternetConnectionBinding.bind(internetConnectionErrorLayout);

      id = R.id.searchCV;
      CardView searchCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCV == null) {
        break missingId;
      }

      id = R.id.searchExercisesCBTV;
      CustomTextView searchExercisesCBTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchExercisesCBTV == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the root is of another
      // class.
      return new ActivityExerciseCategoryBinding((LinearLayout) rootView, customToolbar,
          exerciseCategoryRV, binding_internetConnectionErrorLayout, searchCV,
          searchExercisesCBTV, searchIV);
    }
    // id still holds the failed lookup, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
