/*
 * Holds typed references to the views of the kitchen layout, so callers do not repeat id lookups.
 * inflate turns the layout resource into a view tree and passes it to bind. bind finds each
 * required child by id, stops at the first one that is absent, and passes the found views to the
 * private constructor. The nested search layout is wrapped in its own LayoutSearchRecipeBinding
 * instead of being stored as a plain view.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityKitchenBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is reachable from outside only through getRoot.
   */
  private final LinearLayout rootView;

  public final CustomToolbarView customToolbar;

  public final RecyclerView recipeCategoryRV;

  public final ImageView searchIV;

  public final LinearLayout searchLL;

  /**
   * Binding for the included layout found under search_layout; that layout's children are reached
   * through this object, not through fields of this class.
   */
  public final LayoutSearchRecipeBinding searchLayout;

  public final CardView searchRecipeCV;

  public final CustomTextInputEditText searchRecipeTIET;

  public final TextInputLayout searchRecipeTIL;

  private ActivityKitchenBinding(LinearLayout rootView,
      CustomToolbarView customToolbar, RecyclerView recipeCategoryRV,
      ImageView searchIV, LinearLayout searchLL,
      LayoutSearchRecipeBinding searchLayout, CardView searchRecipeCV,
      CustomTextInputEditText searchRecipeTIET,
      TextInputLayout searchRecipeTIL) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.recipeCategoryRV = recipeCategoryRV;
    this.searchIV = searchIV;
    this.searchLL = searchLL;
    this.searchLayout = searchLayout;
    this.searchRecipeCV = searchRecipeCV;
    this.searchRecipeTIET = searchRecipeTIET;
    this.searchRecipeTIL = searchRecipeTIL;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is never
   * attached.
   */
  public static ActivityKitchenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityKitchenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params and
    // attaching happens below; if attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_kitchen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityKitchenBinding bind(View rootView) {
    int id;
    // Each step stores its id before the search, so a break leaves id naming the absent view. Only
    // the first absent view in this order is reported: if both searchIV and searchLL are absent,
    // the message names searchIV.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.recipeCategoryRV;
      RecyclerView recipeCategoryRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recipeCategoryRV == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.searchLL;
      LinearLayout searchLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLL == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // The included root is handed to the nested binding, which finds that layout's own children.
      LayoutSearchRecipeBinding binding_searchLayout = LayoutSearchRecipeBinding.bind(searchLayout);

      id = R.id.searchRecipeCV;
      CardView searchRecipeCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchRecipeCV == null) {
        break missingId;
      }

      id = R.id.searchRecipeTIET;
      CustomTextInputEditText searchRecipeTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchRecipeTIET == null) {
        break missingId;
      }

      id = R.id.searchRecipeTIL;
      TextInputLayout searchRecipeTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchRecipeTIL == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityKitchenBinding((LinearLayout) rootView, customToolbar, recipeCategoryRV,
          searchIV, searchLL, binding_searchLayout, searchRecipeCV, searchRecipeTIET,
          searchRecipeTIL);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
