/*
 * Wraps layout_recyclerview_header, whose whole tree is one CustomMediumTextView, so the binding
 * needs no ID lookups. bind checks rootView for null, casts it, and stores the same view as both
 * the private root and headerCMTV. It can fail only on null input or on a root of another type.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class LayoutRecyclerviewHeaderBinding implements ViewBinding {
  @NonNull
  private final CustomMediumTextView rootView;

  /**
   * Same object as rootView and as the view getRoot returns.
   */
  @NonNull
  public final CustomMediumTextView headerCMTV;

  private LayoutRecyclerviewHeaderBinding(@NonNull CustomMediumTextView rootView,
      @NonNull CustomMediumTextView headerCMTV) {
    this.rootView = rootView;
    this.headerCMTV = headerCMTV;
  }

  @Override
  @NonNull
  public CustomMediumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recyclerview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewHeaderBinding bind(@NonNull View rootView) {
    // Explicit null check: with no ID lookups, this is the only way bind reports a bad argument.
    // Its message is the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomMediumTextView headerCMTV = (CustomMediumTextView) rootView;

    return new LayoutRecyclerviewHeaderBinding((CustomMediumTextView) rootView, headerCMTV);
  }
}
