/*
 * Binds the activity_all_product layout to two final fields, a RecyclerView and a
 * CustomToolbarView found below a LinearLayout root. Both inflate overloads end in bind. bind
 * throws a NullPointerException naming the first view it cannot find, so a returned instance never
 * has a null field.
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

public final class ActivityAllProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allProductRV;

  @NonNull
  public final CustomToolbarView customToolbar;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private ActivityAllProductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allProductRV, @NonNull CustomToolbarView customToolbar) {
    this.rootView = rootView;
    this.allProductRV = allProductRV;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs. When
    // attachToParent is true, the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_all_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllProductBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // allProductRV is looked up first, so if both views are missing, the message names
      // allProductRV, not customToolbar.
      id = R.id.allProductRV;
      RecyclerView allProductRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allProductRV == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups. A root of another type fails here
      // with ClassCastException, not with the missing-view exception.
      return new ActivityAllProductBinding((LinearLayout) rootView, allProductRV, customToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
