/*
 * Wraps a layout whose root is a single bold text view. The binding therefore has no child fields,
 * and getRoot is the only view it exposes. Both inflate methods end in bind, which only checks for
 * null and casts.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class ListGenderItemBinding implements ViewBinding {
  private final CustomBoldTextView rootView;

  private ListGenderItemBinding(CustomBoldTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CustomBoldTextView getRoot() {
    return rootView;
  }

  public static ListGenderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListGenderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_gender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListGenderItemBinding bind(View rootView) {
    // There is no child id to report, so a null root gets the fixed message "rootView"; a non-null
    // root of another type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListGenderItemBinding((CustomBoldTextView) rootView);
  }
}
