/*
 * Binds the object-viewer layout, whose only exposed view is its ConstraintLayout root. inflate
 * builds R.layout.activity_object_viewer, and bind wraps that root with no child lookups, storing
 * it both as the root and as the main field.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.belnenor.belnenor.R;

public final class ActivityObjectViewerBinding implements ViewBinding {
  // ------- Class Level Variables
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  // ------- Constructor
  private ActivityObjectViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.activity_object_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivityObjectViewerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and produce a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the "main" view.
    final ConstraintLayout main = (ConstraintLayout) rootView;

    // Both arguments are the same object, so main and getRoot() return the identical view. A root
    // of any other type throws ClassCastException.
    return new ActivityObjectViewerBinding((ConstraintLayout) rootView, main);
  }
}
