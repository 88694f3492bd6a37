/*
 * Binds the activity_recipe_category_items layout, whose top view is a LinearLayout, to an object
 * with one field per view. inflate builds the tree and calls bind. bind requires a toolbar and a
 * RecyclerView among the root's descendants and throws NullPointerException naming the first one
 * absent.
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
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityRecipeCategoryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final LinearLayout recipeCatLL;

  @NonNull
  public final RecyclerView recipeCategoryItemsRV;

  private ActivityRecipeCategoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarView customToolbar, @NonNull LinearLayout recipeCatLL,
      @NonNull RecyclerView recipeCategoryItemsRV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.recipeCatLL = recipeCatLL;
    this.recipeCategoryItemsRV = recipeCategoryItemsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when attachToParent is true; a null parent with
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recipe_category_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeCategoryItemsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // Not looked up: recipeCatLL is the root itself, so rootView and recipeCatLL hold the same
      // object. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout recipeCatLL = (LinearLayout) rootView;

      // If both required views are absent, the message names customToolbar, since it is checked
      // first.
      id = R.id.recipeCategoryItemsRV;
      RecyclerView recipeCategoryItemsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recipeCategoryItemsRV == null) {
        break missingId;
      }

      return new ActivityRecipeCategoryItemsBinding((LinearLayout) rootView, customToolbar,
          recipeCatLL, recipeCategoryItemsRV);
    }
    // Reached only through a break, so id is the resource of the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
