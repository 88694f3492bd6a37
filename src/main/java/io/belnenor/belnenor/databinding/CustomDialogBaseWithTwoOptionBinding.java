/*
 * Binds the two-option dialog base layout by keeping only its ConstraintLayout root, since no
 * child views are looked up. The inflate overloads inflate the layout and pass the root to bind,
 * which checks and wraps it.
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

public final class CustomDialogBaseWithTwoOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomDialogBaseWithTwoOptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBaseWithTwoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBaseWithTwoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.custom_dialog_base_with_two_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBaseWithTwoOptionBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding holding a null root could be
    // built despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new CustomDialogBaseWithTwoOptionBinding((ConstraintLayout) rootView);
  }
}
