/*
 * Binds the activity_content layout, whose only bound view is its root LinearLayout, exposed both
 * as getRoot and as contentlinear, so inflate and bind do no child lookups.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.belnenor.belnenor.R;

public final class ActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentlinear;

  private ActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentlinear) {
    this.rootView = rootView;
    this.contentlinear = contentlinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentBinding bind(@NonNull View rootView) {
    // No child lookup exists here to fail on a null root, so this check is the only place one is
    // rejected, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentlinear is the same object as rootView; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout contentlinear = (LinearLayout) rootView;

    return new ActivityContentBinding((LinearLayout) rootView, contentlinear);
  }
}
