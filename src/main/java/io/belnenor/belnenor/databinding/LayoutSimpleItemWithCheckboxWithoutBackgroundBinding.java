/*
 * Binds the layout_simple_item_with_checkbox_without_background layout: a ConstraintLayout root
 * with a CustomTextView title and a MaterialCheckBox value. The inflate methods create the tree
 * and pass it to bind. bind finds the title, then the checkbox, and returns a binding only when
 * both exist; otherwise it throws with the id that was missing.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSimpleItemWithCheckboxWithoutBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView titleCTV;

  @NonNull
  public final MaterialCheckBox valueMCB;

  private LayoutSimpleItemWithCheckboxWithoutBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView titleCTV, @NonNull MaterialCheckBox valueMCB) {
    this.rootView = rootView;
    this.titleCTV = titleCTV;
    this.valueMCB = valueMCB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemWithCheckboxWithoutBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemWithCheckboxWithoutBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation. The add is done by hand afterwards when attachToParent
    // is true, so a null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_simple_item_with_checkbox_without_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemWithCheckboxWithoutBackgroundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.titleCTV;
      // The title is checked before the checkbox. If both are absent, the reported id is titleCTV.
      CustomTextView titleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.titleCTV);
      if (titleCTV == null) {
        break missingId;
      }

      id = R.id.valueMCB;
      // The cast requires the view under valueMCB to be a MaterialCheckBox; a plain CheckBox there
      // raises ClassCastException.
      MaterialCheckBox valueMCB = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.valueMCB);
      if (valueMCB == null) {
        break missingId;
      }

      return new LayoutSimpleItemWithCheckboxWithoutBackgroundBinding((ConstraintLayout) rootView,
          titleCTV, valueMCB);
    }
    // Reached only after a break. id holds R.id.titleCTV or R.id.valueMCB, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
