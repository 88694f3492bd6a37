/*
 * Binds the activity_user_address layout, whose LinearLayout root holds a bold text view, a
 * toolbar, an inner LinearLayout and a RecyclerView. inflate creates the view tree and optionally
 * adds it to a parent, then hands the root to bind. bind resolves each child by id in declaration
 * order and fails on the first absent one with a NullPointerException that carries the resource
 * name. Otherwise it returns a binding whose fields all reference live views, with main aliasing
 * the root.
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
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityUserAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBoldTextView addAddressCBTV;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final LinearLayout emptyStateLL;

  /**
   * Same LinearLayout as rootView; emptyStateLL, by contrast, is a separate child found by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView userAddressesRV;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as main.
   */
  private ActivityUserAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBoldTextView addAddressCBTV, @NonNull CustomToolbarView customToolbar,
      @NonNull LinearLayout emptyStateLL, @NonNull LinearLayout main,
      @NonNull RecyclerView userAddressesRV) {
    this.rootView = rootView;
    this.addAddressCBTV = addAddressCBTV;
    this.customToolbar = customToolbar;
    this.emptyStateLL = emptyStateLL;
    this.main = main;
    this.userAddressesRV = userAddressesRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so inflate returns the layout
    // root and not parent; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Order of checks: addAddressCBTV, custom_toolbar, emptyStateLL, then userAddressesRV. A
    // layout lacking both emptyStateLL and userAddressesRV reports emptyStateLL.
    missingId: {
      id = R.id.addAddressCBTV;
      CustomBoldTextView addAddressCBTV =
          (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (addAddressCBTV == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CustomToolbarView customToolbar =
          (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.emptyStateLL;
      LinearLayout emptyStateLL =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLL == null) {
        break missingId;
      }

      // Taken from the root by cast, not searched for, so this step never breaks out; it is placed
      // among the lookups but cannot fail on a missing view.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.userAddressesRV;
      RecyclerView userAddressesRV =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userAddressesRV == null) {
        break missingId;
      }

      return new ActivityUserAddressBinding((LinearLayout) rootView, addAddressCBTV, customToolbar,
          emptyStateLL, main, userAddressesRV);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
