/*
 * Binds R.layout.layout_order_cover, whose root is a ConstraintLayout that is also exposed as
 * whatsCookingCV; bind does no child lookups.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belnenor.belnenor.R;

public final class LayoutOrderCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout whatsCookingCV;

  private LayoutOrderCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout whatsCookingCV) {
    this.rootView = rootView;
    this.whatsCookingCV = whatsCookingCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Attaching happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCoverBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the whatsCookingCV view, so a root of another class throws
    // ClassCastException here.
    ConstraintLayout whatsCookingCV = (ConstraintLayout) rootView;

    return new LayoutOrderCoverBinding((ConstraintLayout) rootView, whatsCookingCV);
  }
}
