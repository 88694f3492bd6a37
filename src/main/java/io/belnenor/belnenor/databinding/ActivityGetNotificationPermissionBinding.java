/*
 * Binds the activity_get_notification_permission layout, whose root is a ScrollView, to ten
 * fields. These are a continue ConstraintLayout, a CustomToolbarView, two ImageViews, a card, four
 * CustomTextViews, and main, which is the root itself. inflate builds the tree and passes it to
 * bind. bind resolves nine ids by searching below the root and fills main straight from the root.
 * The binding exists only if all nine lookups succeed; otherwise a NullPointerException names the
 * first missing id.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityGetNotificationPermissionBinding implements ViewBinding {
  /**
   * The ScrollView root, returned by getRoot. It is the same object that the main field holds.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout continueCL;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final CustomTextView enableNotificationAndSoundHintCTV;

  /**
   * Always the same object as rootView, because bind assigns both from the root; no separate child
   * is looked up for it.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final ImageView notificationAndSoundIV;

  @NonNull
  public final CustomTextView notificationDialogAllowButtonCTV;

  @NonNull
  public final CustomTextView notificationDialogDenyButtonCTV;

  @NonNull
  public final CustomTextView notificationDialogTitleCTV;

  @NonNull
  public final ImageView notificationIV;

  @NonNull
  public final CardView userAppNotificationPermissionDialogCV;

  /**
   * Private; bind is the only caller, and it passes the root twice.
   */
  private ActivityGetNotificationPermissionBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout continueCL, @NonNull CustomToolbarView customToolbar,
      @NonNull CustomTextView enableNotificationAndSoundHintCTV, @NonNull ScrollView main,
      @NonNull ImageView notificationAndSoundIV,
      @NonNull CustomTextView notificationDialogAllowButtonCTV,
      @NonNull CustomTextView notificationDialogDenyButtonCTV,
      @NonNull CustomTextView notificationDialogTitleCTV, @NonNull ImageView notificationIV,
      @NonNull CardView userAppNotificationPermissionDialogCV) {
    this.rootView = rootView;
    this.continueCL = continueCL;
    this.customToolbar = customToolbar;
    this.enableNotificationAndSoundHintCTV = enableNotificationAndSoundHintCTV;
    this.main = main;
    this.notificationAndSoundIV = notificationAndSoundIV;
    this.notificationDialogAllowButtonCTV = notificationDialogAllowButtonCTV;
    this.notificationDialogDenyButtonCTV = notificationDialogDenyButtonCTV;
    this.notificationDialogTitleCTV = notificationDialogTitleCTV;
    this.notificationIV = notificationIV;
    this.userAppNotificationPermissionDialogCV = userAppNotificationPermissionDialogCV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so root is always the inflated ScrollView. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_get_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetNotificationPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.continueCL;
      // Typed as ConstraintLayout; any other view type under this id throws ClassCastException.
      ConstraintLayout continueCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueCL == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.enableNotificationAndSoundHintCTV;
      CustomTextView enableNotificationAndSoundHintCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationAndSoundHintCTV == null) {
        break missingId;
      }

      // The root fills main directly instead of through a lookup, since findChildViewById only
      // searches the views below rootView. No null check is needed here, and a root that is not a
      // ScrollView throws ClassCastException at this step, before the later lookups run.
      ScrollView main = (ScrollView) rootView;

      id = R.id.notificationAndSoundIV;
      ImageView notificationAndSoundIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationAndSoundIV == null) {
        break missingId;
      }

      id = R.id.notificationDialogAllowButtonCTV;
      CustomTextView notificationDialogAllowButtonCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogAllowButtonCTV == null) {
        break missingId;
      }

      id = R.id.notificationDialogDenyButtonCTV;
      CustomTextView notificationDialogDenyButtonCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogDenyButtonCTV == null) {
        break missingId;
      }

      id = R.id.notificationDialogTitleCTV;
      CustomTextView notificationDialogTitleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogTitleCTV == null) {
        break missingId;
      }

      id = R.id.notificationIV;
      ImageView notificationIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIV == null) {
        break missingId;
      }

      id = R.id.userAppNotificationPermissionDialogCV;
      CardView userAppNotificationPermissionDialogCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userAppNotificationPermissionDialogCV == null) {
        break missingId;
      }

      // main is passed both as the root and as the main field, so getRoot() and main refer to one
      // object.
      return new ActivityGetNotificationPermissionBinding(main, continueCL,
          customToolbar, enableNotificationAndSoundHintCTV, main, notificationAndSoundIV,
          notificationDialogAllowButtonCTV, notificationDialogDenyButtonCTV,
          notificationDialogTitleCTV, notificationIV, userAppNotificationPermissionDialogCV);
    }
    // id is the lookup that failed. For example, if continueCL through
    // enableNotificationAndSoundHintCTV resolve but notificationAndSoundIV does not, the message
    // ends in id/notificationAndSoundIV. The main step never assigns id, so it is never the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
