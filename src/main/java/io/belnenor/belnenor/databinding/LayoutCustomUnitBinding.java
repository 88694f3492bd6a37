/*
 * Binds the custom-unit layout. inflate builds the view tree and hands its ConstraintLayout root
 * to bind. bind looks up one ImageView and one CustomTextView below that root and stores them in
 * final fields. Either a binding with both views set is returned, or bind throws before any
 * binding exists.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutCustomUnitBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView customUnitIV;

  public final CustomTextView customUnitValueTV;

  private LayoutCustomUnitBinding(ConstraintLayout rootView,
      ImageView customUnitIV, CustomTextView customUnitValueTV) {
    this.rootView = rootView;
    this.customUnitIV = customUnitIV;
    this.customUnitValueTV = customUnitValueTV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutCustomUnitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCustomUnitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters. The
    // attach is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCustomUnitBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_unit_IV;
      ImageView customUnitIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.custom_unit_IV);
      if (customUnitIV == null) {
        break missingId;
      }

      id = R.id.custom_unit_value_TV;
      CustomTextView customUnitValueTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.custom_unit_value_TV);
      if (customUnitValueTV == null) {
        break missingId;
      }

      return new LayoutCustomUnitBinding((ConstraintLayout) rootView, customUnitIV,
          customUnitValueTV);
    }
    // Turns the last id assigned before the break into its resource name, so the message names
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
