/*
 * Inflates or wraps the layout_error_dialog layout and keeps final, typed references to its
 * button, icon, title and message text views and its two ConstraintLayouts. Both inflate overloads
 * end in bind. bind finds each child by id under the root and stops at the first absent one;
 * otherwise it hands every view to the private constructor. An instance is therefore always
 * complete and never changes afterwards.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutErrorDialogBinding implements ViewBinding {
  /**
   * Same object as layoutDialogContainer, because bind casts the one root view to fill both
   * fields; the root is not looked up, so it can never be the reported missing view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAction;

  @NonNull
  public final ImageView errorDialogIcon;

  @NonNull
  public final TextView errorDialogMessage;

  @NonNull
  public final TextView errorDialogTitle;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final ConstraintLayout layoutDialogContainer;

  private LayoutErrorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAction, @NonNull ImageView errorDialogIcon,
      @NonNull TextView errorDialogMessage, @NonNull TextView errorDialogTitle,
      @NonNull ConstraintLayout layoutDialog, @NonNull ConstraintLayout layoutDialogContainer) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.errorDialogIcon = errorDialogIcon;
    this.errorDialogMessage = errorDialogMessage;
    this.errorDialogTitle = errorDialogTitle;
    this.layoutDialog = layoutDialog;
    this.layoutDialogContainer = layoutDialogContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so LayoutInflater returns the new root rather than the
    // parent, while a non-null parent still supplies layout params; attaching then happens by hand
    // below.
    View root = inflater.inflate(R.layout.layout_error_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_action;
      // If a view with this id exists but is of another class, the cast throws ClassCastException
      // instead of reaching the missing-view error.
      Button buttonAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.error_dialog_icon;
      ImageView errorDialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorDialogIcon == null) {
        break missingId;
      }

      id = R.id.error_dialog_message;
      TextView errorDialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorDialogMessage == null) {
        break missingId;
      }

      id = R.id.error_dialog_title;
      TextView errorDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorDialogTitle == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      ConstraintLayout layoutDialog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      ConstraintLayout layoutDialogContainer = (ConstraintLayout) rootView;

      return new LayoutErrorDialogBinding((ConstraintLayout) rootView, buttonAction,
          errorDialogIcon, errorDialogMessage, errorDialogTitle, layoutDialog,
          layoutDialogContainer);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/entry, so
    // a layout without the icon fails with "Missing required view with ID: " and a name ending in
    // id/error_dialog_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
