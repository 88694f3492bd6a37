/*
 * Wraps the layout_success_dialog layout, exposing its action button, icon, title, message and two
 * ConstraintLayouts as typed fields. inflate creates the layout and hands it to bind. bind checks
 * five children in order and treats the root as layoutDialogContainer. Either every required view
 * is found and the holder is built, or the first absent one is reported by id.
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

public final class LayoutSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAction;

  /**
   * layoutDialog is a child found by id, distinct from layoutDialogContainer, which is the root.
   */
  @NonNull
  public final ConstraintLayout layoutDialog;

  /**
   * Always the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout layoutDialogContainer;

  @NonNull
  public final ImageView successDialogIcon;

  @NonNull
  public final TextView successDialogMessage;

  @NonNull
  public final TextView successDialogTitle;

  private LayoutSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAction, @NonNull ConstraintLayout layoutDialog,
      @NonNull ConstraintLayout layoutDialogContainer, @NonNull ImageView successDialogIcon,
      @NonNull TextView successDialogMessage, @NonNull TextView successDialogTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.layoutDialog = layoutDialog;
    this.layoutDialogContainer = layoutDialogContainer;
    this.successDialogIcon = successDialogIcon;
    this.successDialogMessage = successDialogMessage;
    this.successDialogTitle = successDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, then adding manually, keeps the returned root as the
    // layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.layout_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so when a child is null the catch-up code after the block
    // knows which resource to name.
    int id;
    missingId: {
      id = R.id.buttonAction;
      Button buttonAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.layoutDialog;
      ConstraintLayout layoutDialog =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast, and a root that is not a ConstraintLayout throws
      // ClassCastException here. That happens after buttonAction and layoutDialog have been
      // checked.
      ConstraintLayout layoutDialogContainer = (ConstraintLayout) rootView;

      id = R.id.successDialogIcon;
      ImageView successDialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successDialogIcon == null) {
        break missingId;
      }

      id = R.id.successDialogMessage;
      TextView successDialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successDialogMessage == null) {
        break missingId;
      }

      id = R.id.successDialogTitle;
      TextView successDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (successDialogTitle == null) {
        break missingId;
      }

      // layoutDialogContainer fills both the root slot and its public field, so getRoot() and
      // layoutDialogContainer return one view.
      return new LayoutSuccessDialogBinding(layoutDialogContainer, buttonAction, layoutDialog,
          layoutDialogContainer, successDialogIcon, successDialogMessage, successDialogTitle);
    }
    // Reached only through a break, which means id still names the child that was null. For
    // example, if successDialogIcon is missing, the message names successDialogIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
