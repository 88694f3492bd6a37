/*
 * Binds the toolbar_simple_1 layout, rooted in a ConstraintLayout, to a back card, the back image
 * and a bold title view of the project's CustomBoldTextView type. The inflate overloads create the
 * tree and pass it to bind, which checks the three ids in sequence. bind returns a holder of final
 * references, or throws with the resource name of the first absent view.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class ToolbarSimple1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backCV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final CustomBoldTextView titleCBTV;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private ToolbarSimple1Binding(@NonNull ConstraintLayout rootView, @NonNull CardView backCV,
      @NonNull ImageView backIV, @NonNull CustomBoldTextView titleCBTV) {
    this.rootView = rootView;
    this.backCV = backCV;
    this.backIV = backIV;
    this.titleCBTV = titleCBTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSimple1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSimple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params while still returning the
    // ConstraintLayout root for bind.
    View root = inflater.inflate(R.layout.toolbar_simple_1, parent, false);
    // If attachToParent is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSimple1Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    // For example, a missing backIV ends the block with id at R.id.backIV, so titleCBTV is never
    // looked up.
    missingId: {
      id = R.id.backCV;
      CardView backCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.backCV);
      if (backCV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backIV);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.titleCBTV;
      // The view under titleCBTV must be declared as CustomBoldTextView, or the cast throws
      // ClassCastException.
      CustomBoldTextView titleCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(
          rootView, R.id.titleCBTV);
      if (titleCBTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any binding is returned.
      return new ToolbarSimple1Binding((ConstraintLayout) rootView, backCV, backIV, titleCBTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
