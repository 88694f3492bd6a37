/*
 * Wraps the layout_more_small layout in typed, final view fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by ID and then calls the private
 * constructor, so bind is the only way to get an instance.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutMoreSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moreCL;

  @NonNull
  public final CustomTextView moreCTV;

  @NonNull
  public final ImageView moreIV;

  private LayoutMoreSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moreCL, @NonNull CustomTextView moreCTV,
      @NonNull ImageView moreIV) {
    this.rootView = rootView;
    this.moreCL = moreCL;
    this.moreCTV = moreCTV;
    this.moreIV = moreIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_more_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break reports the first view that
    // is missing. For example, if moreCTV is found and moreIV is absent, the message ends with the
    // resource name for id/moreIV.
    missingId: {
      ConstraintLayout moreCL = (ConstraintLayout) rootView;

      id = R.id.moreCTV;
      CustomTextView moreCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.moreCTV);
      if (moreCTV == null) {
        break missingId;
      }

      id = R.id.moreIV;
      ImageView moreIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.moreIV);
      if (moreIV == null) {
        break missingId;
      }

      return new LayoutMoreSmallBinding((ConstraintLayout) rootView, moreCL, moreCTV, moreIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
