/*
 * Binds the activity_corrective_exercise_category layout, whose one required child is the
 * RecyclerView correctiveCatRV under a ConstraintLayout root. inflate builds the tree and calls
 * bind, which either returns the binding or throws a NullPointerException naming correctiveCatRV
 * when that id is not found under the root.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityCorrectiveExerciseCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView correctiveCatRV;

  private ActivityCorrectiveExerciseCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView correctiveCatRV) {
    this.rootView = rootView;
    this.correctiveCatRV = correctiveCatRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrectiveExerciseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrectiveExerciseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. Attaching follows below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_corrective_exercise_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrectiveExerciseCategoryBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.correctiveCatRV;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment instead of breaking out.
      RecyclerView correctiveCatRV = ViewBindings.findChildViewById(rootView, R.id.correctiveCatRV);
      if (correctiveCatRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityCorrectiveExerciseCategoryBinding((ConstraintLayout) rootView,
          correctiveCatRV);
    }
    // With a single lookup, id can only hold R.id.correctiveCatRV at this point, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
