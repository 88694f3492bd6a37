/*
 * Binds the activity_all_brands layout to two final fields, a CustomToolbarView and a RecyclerView
 * found below a LinearLayout root. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming the first view it cannot find, so a returned instance never has a
 * null field.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAllBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final RecyclerView supplementBrandsRV;

  /**
   * Private; only bind calls it, once both views are found.
   */
  private ActivityAllBrandsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarView customToolbar, @NonNull RecyclerView supplementBrandsRV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.supplementBrandsRV = supplementBrandsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. The optional addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_all_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBrandsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // customToolbar is checked first, so when both views are absent the message names
      // customToolbar.
      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.supplementBrandsRV;
      RecyclerView supplementBrandsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (supplementBrandsRV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups. A root of another type
      // therefore fails with ClassCastException rather than with the missing-view exception.
      return new ActivityAllBrandsBinding((LinearLayout) rootView, customToolbar,
          supplementBrandsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
