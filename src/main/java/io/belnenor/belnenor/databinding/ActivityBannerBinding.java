/*
 * Binds the activity_banner layout, a LinearLayout root holding a RecyclerView and an included
 * toolbar. inflate hands the root to bind. bind finds both views by ID and wraps the toolbar view
 * in its own ToolbarSimple1Binding before building the object.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentBannerRV;

  /**
   * Typed as the nested ToolbarSimple1Binding, so the toolbar's inner views are reached through
   * the fields of that binding.
   */
  @NonNull
  public final ToolbarSimple1Binding toolbar;

  private ActivityBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentBannerRV, @NonNull ToolbarSimple1Binding toolbar) {
    this.rootView = rootView;
    this.contentBannerRV = contentBannerRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout params; attaching happens in the branch
    // below.
    View root = inflater.inflate(R.layout.activity_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.contentBannerRV;
      RecyclerView contentBannerRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentBannerRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it only serves as the root passed to
      // ToolbarSimple1Binding.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is checked for null first, so ToolbarSimple1Binding.bind never receives
      // null from here.
      ToolbarSimple1Binding binding_toolbar = ToolbarSimple1Binding.bind(toolbar);

      // rootView is cast to LinearLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivityBannerBinding((LinearLayout) rootView, contentBannerRV, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
