/*
 * Holds typed references to the notification and sounds layout: a toolbar, a nested
 * ConstraintLayout and a CardView, an image view, and two custom text views. inflate builds the
 * tree from the layout resource and hands it to bind. bind finds all six children by id in a fixed
 * order, builds the binding only when every one is found, and otherwise throws with the first
 * missing id.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityNotificationAndSoundsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomToolbarView customToolbar;

  /**
   * A nested ConstraintLayout separate from the root; bind finds it by id instead of taking it
   * from rootView.
   */
  public final ConstraintLayout enableNotificationCL;

  public final CardView enableNotificationCV;

  public final ImageView notificationAndSoundIV;

  public final CustomMediumTextView notificationCMTV;

  public final CustomTextView notificationDescriptionCTV;

  /**
   * Private, so instances exist only after bind has confirmed all six views are present.
   */
  private ActivityNotificationAndSoundsBinding(ConstraintLayout rootView,
      CustomToolbarView customToolbar,
      ConstraintLayout enableNotificationCL, CardView enableNotificationCV,
      ImageView notificationAndSoundIV,
      CustomMediumTextView notificationCMTV,
      CustomTextView notificationDescriptionCTV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.enableNotificationCL = enableNotificationCL;
    this.enableNotificationCV = enableNotificationCV;
    this.notificationAndSoundIV = notificationAndSoundIV;
    this.notificationCMTV = notificationCMTV;
    this.notificationDescriptionCTV = notificationDescriptionCTV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is not attached and gets no container layout params.
   */
  public static ActivityNotificationAndSoundsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNotificationAndSoundsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation; with true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_notification_and_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNotificationAndSoundsBinding bind(View rootView) {
    int id;
    // id is assigned before each search so the error path can name the view that was absent; with
    // several missing, the first in this order (custom_toolbar, then enableNotificationCL, and so
    // on) is reported.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.enableNotificationCL;
      ConstraintLayout enableNotificationCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationCL == null) {
        break missingId;
      }

      id = R.id.enableNotificationCV;
      CardView enableNotificationCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationCV == null) {
        break missingId;
      }

      id = R.id.notificationAndSoundIV;
      ImageView notificationAndSoundIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationAndSoundIV == null) {
        break missingId;
      }

      id = R.id.notificationCMTV;
      CustomMediumTextView notificationCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationCMTV == null) {
        break missingId;
      }

      id = R.id.notificationDescriptionCTV;
      CustomTextView notificationDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDescriptionCTV == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast requires a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityNotificationAndSoundsBinding((ConstraintLayout) rootView, customToolbar,
          enableNotificationCL, enableNotificationCV, notificationAndSoundIV, notificationCMTV,
          notificationDescriptionCTV);
    }
    // getResourceName maps the stored id to its resource name, so the message names the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
