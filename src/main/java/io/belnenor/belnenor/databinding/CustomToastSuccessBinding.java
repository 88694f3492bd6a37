/*
 * Binds the success toast layout, whose root is a ConstraintLayout rather than a card. bind finds
 * the check image and the bold message text by id and wraps them with the root. If either is
 * absent, bind throws a NullPointerException naming the first missing id; checkIV is looked up
 * before messageTextCBTV.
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
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class CustomToastSuccessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView checkIV;

  public final CustomBoldTextView messageTextCBTV;

  private CustomToastSuccessBinding(ConstraintLayout rootView, ImageView checkIV,
      CustomBoldTextView messageTextCBTV) {
    this.rootView = rootView;
    this.checkIV = checkIV;
    this.messageTextCBTV = messageTextCBTV;
  }

  /**
   * Returns the ConstraintLayout root, narrowing ViewBinding's View return type, so callers can
   * use it without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CustomToastSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomToastSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomToastSuccessBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkIV;
      ImageView checkIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIV == null) {
        break missingId;
      }

      id = R.id.messageTextCBTV;
      CustomBoldTextView messageTextCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextCBTV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root is another type fails
      // with ClassCastException.
      return new CustomToastSuccessBinding((ConstraintLayout) rootView, checkIV, messageTextCBTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
