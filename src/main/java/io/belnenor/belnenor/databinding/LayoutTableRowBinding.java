/*
 * Wraps the layout_table_row row, exposing a title text view, a value text view and the root
 * ConstraintLayout as productSpecificationCL. inflate creates the view and delegates to bind. bind
 * casts the root first, then requires both text children in order, throwing with the first missing
 * id.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutTableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView, since bind supplies the cast root for both.
   */
  @NonNull
  public final ConstraintLayout productSpecificationCL;

  @NonNull
  public final CustomTextView titleCTV;

  @NonNull
  public final CustomMediumTextView valueCMTV;

  private LayoutTableRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productSpecificationCL, @NonNull CustomTextView titleCTV,
      @NonNull CustomMediumTextView valueCMTV) {
    this.rootView = rootView;
    this.productSpecificationCL = productSpecificationCL;
    this.titleCTV = titleCTV;
    this.valueCMTV = valueCMTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding to it is left to the
    // explicit step below.
    View root = inflater.inflate(R.layout.layout_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException before either text view is checked.
      ConstraintLayout productSpecificationCL = (ConstraintLayout) rootView;

      id = R.id.titleCTV;
      CustomTextView titleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCTV == null) {
        break missingId;
      }

      // Reached only if titleCTV was found. If both children are missing, the message names
      // titleCTV.
      id = R.id.valueCMTV;
      CustomMediumTextView valueCMTV =
          (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueCMTV == null) {
        break missingId;
      }

      // productSpecificationCL fills both the root and public field arguments.
      return new LayoutTableRowBinding(productSpecificationCL, productSpecificationCL,
          titleCTV, valueCMTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
