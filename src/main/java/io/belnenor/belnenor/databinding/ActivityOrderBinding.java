/*
 * Binds the order layout, whose root is a ConstraintLayout, to seven typed child views. inflate
 * builds R.layout.activity_order and passes its root to bind, which looks up each child by
 * resource id in a fixed order and builds the binding only if every one is found. The empty-state
 * views and the list views, myOrderSV and orderRV, are all required, so the layout must contain
 * all of them at once. This class sets the visibility of none of them.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityOrderBinding implements ViewBinding {
  // ------- Class Level Variables
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final CustomBoldTextView emptyStateCBTV;

  @NonNull
  public final ImageView emptyStateIV;

  /**
   * myOrderEmptyStateCl is a ConstraintLayout found below the root, distinct from the root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout myOrderEmptyStateCl;

  @NonNull
  public final ScrollView myOrderSV;

  @NonNull
  public final CustomBoldTextView okGoStoreCBTV;

  @NonNull
  public final RecyclerView orderRV;

  // ------- Constructor
  private ActivityOrderBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolbarView customToolbar, @NonNull CustomBoldTextView emptyStateCBTV,
      @NonNull ImageView emptyStateIV, @NonNull ConstraintLayout myOrderEmptyStateCl, @NonNull ScrollView myOrderSV,
      @NonNull CustomBoldTextView okGoStoreCBTV, @NonNull RecyclerView orderRV) {
    // emptyStateCBTV and okGoStoreCBTV share a type, so swapping them in the bind call would still
    // compile but bind the wrong views.
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.emptyStateCBTV = emptyStateCBTV;
    this.emptyStateIV = emptyStateIV;
    this.myOrderEmptyStateCl = myOrderEmptyStateCl;
    this.myOrderSV = myOrderSV;
    this.okGoStoreCBTV = okGoStoreCBTV;
    this.orderRV = orderRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than parent. parent
    // still determines the root's layout params.
    final View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Resource Identifiers
    int id;

    // Leaves the block with id set to the first required view that is missing.
    missingId:
    {
      // Lookups run in field order, and the first null breaks out with id still set. For example,
      // if emptyStateIV and orderRV were both absent, the error would name emptyStateIV.
      id = R.id.customToolbar;
      final CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.emptyStateCBTV;
      final CustomBoldTextView emptyStateCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCBTV == null) {
        break missingId;
      }

      id = R.id.emptyStateIV;
      final ImageView emptyStateIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIV == null) {
        break missingId;
      }

      id = R.id.myOrderEmptyStateCl;
      final ConstraintLayout myOrderEmptyStateCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myOrderEmptyStateCl == null) {
        break missingId;
      }

      id = R.id.myOrderSV;
      final ScrollView myOrderSV = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (myOrderSV == null) {
        break missingId;
      }

      id = R.id.okGoStoreCBTV;
      final CustomBoldTextView okGoStoreCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (okGoStoreCBTV == null) {
        break missingId;
      }

      id = R.id.orderRV;
      final RecyclerView orderRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderRV == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, matching getRoot's
      // return type.
      return new ActivityOrderBinding((ConstraintLayout) rootView, customToolbar, emptyStateCBTV, emptyStateIV, myOrderEmptyStateCl, myOrderSV,
          okGoStoreCBTV, orderRV);
    }

    // getResourceName yields a package:id/entry string, so a missing orderRV produces a message
    // ending in id/orderRV.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
