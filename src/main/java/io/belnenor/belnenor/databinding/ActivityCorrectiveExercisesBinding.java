/*
 * Builds a typed handle for the activity_corrective_exercises layout. inflate turns the layout
 * into a view tree, adds it to a parent if asked, and passes the root to bind. bind finds the
 * single RecyclerView child and pairs it with the root, cast to ConstraintLayout, so callers skip
 * repeated lookups.
 */
package io.belnenor.belnenor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityCorrectiveExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView correctiveExercisesRV;

  private ActivityCorrectiveExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView correctiveExercisesRV) {
    this.rootView = rootView;
    this.correctiveExercisesRV = correctiveExercisesRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorrectiveExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorrectiveExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because attaching is done by addView instead; that means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_corrective_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorrectiveExercisesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the ID that was not
    // found, so the error path can name it.
    missingId: {
      id = R.id.corrective_exercises_r_v;
      RecyclerView correctiveExercisesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (correctiveExercisesRV == null) {
        break missingId;
      }

      return new ActivityCorrectiveExercisesBinding((ConstraintLayout) rootView,
          correctiveExercisesRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
