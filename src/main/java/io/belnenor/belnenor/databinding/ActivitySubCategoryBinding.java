/*
 * Binds the activity_sub_category layout to typed fields: a toolbar view and a RecyclerView under
 * a LinearLayout root. Either inflate overload creates the layout and ends in bind, which finds
 * both children by ID before calling the private constructor, so every instance holds non-null
 * views. When a child is absent, bind throws with that child's full resource name instead of
 * returning.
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

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivitySubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final RecyclerView subCategoryRV;

  /**
   * Private constructor; bind is its only caller and supplies non-null views in parameter order.
   */
  private ActivitySubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarView customToolbar, @NonNull RecyclerView subCategoryRV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.subCategoryRV = subCategoryRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // for that container without attaching the view, so the result is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_sub_category, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // Checked after the toolbar, so a missing toolbar ends the block before this lookup ever
      // runs.
      id = R.id.subCategoryRV;
      RecyclerView subCategoryRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRV == null) {
        break missingId;
      }

      return new ActivitySubCategoryBinding((LinearLayout) rootView, customToolbar, subCategoryRV);
    }
    // By this point id equals the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
