/*
 * Holds typed references to the views of a warning dialog layout: a title, a message, an icon and
 * yes/no buttons, held inside ConstraintLayouts. Both inflate methods end in bind, which can also
 * take a view that is already inflated. bind looks up each child by id, casts it to its declared
 * type and passes the results to the private constructor. It stops at the first absent child and
 * throws, so a binding exists only when every field is set.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutWarningDialogBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot; bind also stores this same object in
   * layoutDialogContainer.
   */
  private final ConstraintLayout rootView;

  public final Button buttonNo;

  public final Button buttonYes;

  public final ConstraintLayout layoutDialog;

  public final ConstraintLayout layoutDialogContainer;

  public final ImageView warningDialogIcon;

  public final TextView warningDialogMessage;

  public final TextView warningDialogTitle;

  private LayoutWarningDialogBinding(ConstraintLayout rootView,
      Button buttonNo, Button buttonYes,
      ConstraintLayout layoutDialog, ConstraintLayout layoutDialogContainer,
      ImageView warningDialogIcon, TextView warningDialogMessage,
      TextView warningDialogTitle) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.layoutDialog = layoutDialog;
    this.layoutDialogContainer = layoutDialogContainer;
    this.warningDialogIcon = warningDialogIcon;
    this.warningDialogMessage = warningDialogMessage;
    this.warningDialogTitle = warningDialogTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static LayoutWarningDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWarningDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately. A true attachToParent needs a non-null parent, and if bind then throws,
    // the root has already been added.
    View root = inflater.inflate(R.layout.layout_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWarningDialogBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonNo;
      Button buttonNo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      Button buttonYes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // This step does no lookup, because the container is the root itself; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      ConstraintLayout layoutDialogContainer = (ConstraintLayout) rootView;

      id = R.id.warningDialogIcon;
      ImageView warningDialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningDialogIcon == null) {
        break missingId;
      }

      id = R.id.warningDialogMessage;
      TextView warningDialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningDialogMessage == null) {
        break missingId;
      }

      id = R.id.warningDialogTitle;
      TextView warningDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every constructor argument is non-null.
      return new LayoutWarningDialogBinding((ConstraintLayout) rootView, buttonNo, buttonYes,
          layoutDialog, layoutDialogContainer, warningDialogIcon, warningDialogMessage,
          warningDialogTitle);
    }
    // getResourceName gives the full name, so a missing buttonNo yields "Missing required view
    // with ID: io.belnenor.belnenor:id/buttonNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
