/*
 * Binds the activity_settings layout, whose root is a ScrollView, to sixteen typed child
 * references. The two inflate overloads create the tree and hand its root to bind, attaching it to
 * a parent only on request. bind walks the sixteen ids in a fixed order, tracking the current id
 * in one local so that the first absent view can be reported by resource name in a
 * NullPointerException. If every view is found, bind builds an instance whose final fields give
 * callers direct access to each child and whose getRoot returns the ScrollView.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it receives to ScrollView, so binding a view of another
   * class throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final ConstraintLayout dataAndStorageCL;

  @NonNull
  public final CustomMediumTextView dataAndStorageTV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout languageCL;

  @NonNull
  public final CustomMediumTextView languageCMTV;

  @NonNull
  public final ImageView languageIV;

  @NonNull
  public final ConstraintLayout notificationAndSoundCL;

  @NonNull
  public final ImageView notificationAndSoundIV;

  @NonNull
  public final CustomMediumTextView notificationAndSoundIVCMTV;

  @NonNull
  public final CardView settingCV;

  @NonNull
  public final ConstraintLayout settingCardCons;

  @NonNull
  public final ConstraintLayout themeCL;

  @NonNull
  public final CustomMediumTextView themeTV;

  /**
   * Only bind reaches this constructor, and only after all sixteen lookups succeeded, so every
   * field is non-null from construction on.
   */
  private ActivitySettingsBinding(@NonNull ScrollView rootView,
      @NonNull CustomToolbarView customToolbar, @NonNull ConstraintLayout dataAndStorageCL,
      @NonNull CustomMediumTextView dataAndStorageTV, @NonNull ImageView imageView,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout languageCL, @NonNull CustomMediumTextView languageCMTV,
      @NonNull ImageView languageIV, @NonNull ConstraintLayout notificationAndSoundCL,
      @NonNull ImageView notificationAndSoundIV,
      @NonNull CustomMediumTextView notificationAndSoundIVCMTV, @NonNull CardView settingCV,
      @NonNull ConstraintLayout settingCardCons, @NonNull ConstraintLayout themeCL,
      @NonNull CustomMediumTextView themeTV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.dataAndStorageCL = dataAndStorageCL;
    this.dataAndStorageTV = dataAndStorageTV;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.languageCL = languageCL;
    this.languageCMTV = languageCMTV;
    this.languageIV = languageIV;
    this.notificationAndSoundCL = notificationAndSoundCL;
    this.notificationAndSoundIV = notificationAndSoundIV;
    this.notificationAndSoundIVCMTV = notificationAndSoundIVCMTV;
    this.settingCV = settingCV;
    this.settingCardCons = settingCardCons;
    this.themeCL = themeCL;
    this.themeTV = themeTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs for its
    // ScrollView cast. Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent is used only here, so it may be null only when attachToParent is false; otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id local is overwritten before every lookup, so a break leaves it naming the view that
    // failed. For example, if the first six views are present but languageCL is not, id ends as
    // R.id.languageCL and the last nine lookups never run.
    missingId: {
      id = R.id.customToolbar;
      // findChildViewById returns null when no view below rootView has the id. A view with the id
      // but of another class makes the cast throw ClassCastException instead of reaching the
      // missing-view path.
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dataAndStorageCL;
      ConstraintLayout dataAndStorageCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dataAndStorageCL);
      if (dataAndStorageCL == null) {
        break missingId;
      }

      id = R.id.dataAndStorageTV;
      CustomMediumTextView dataAndStorageTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.dataAndStorageTV);
      if (dataAndStorageTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView5);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.languageCL;
      ConstraintLayout languageCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.languageCL);
      if (languageCL == null) {
        break missingId;
      }

      id = R.id.languageCMTV;
      CustomMediumTextView languageCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.languageCMTV);
      if (languageCMTV == null) {
        break missingId;
      }

      id = R.id.languageIV;
      ImageView languageIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.languageIV);
      if (languageIV == null) {
        break missingId;
      }

      id = R.id.notificationAndSoundCL;
      ConstraintLayout notificationAndSoundCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.notificationAndSoundCL);
      if (notificationAndSoundCL == null) {
        break missingId;
      }

      id = R.id.notificationAndSoundIV;
      ImageView notificationAndSoundIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.notificationAndSoundIV);
      if (notificationAndSoundIV == null) {
        break missingId;
      }

      id = R.id.notificationAndSoundIVCMTV;
      CustomMediumTextView notificationAndSoundIVCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.notificationAndSoundIVCMTV);
      if (notificationAndSoundIVCMTV == null) {
        break missingId;
      }

      id = R.id.settingCV;
      CardView settingCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.settingCV);
      if (settingCV == null) {
        break missingId;
      }

      id = R.id.settingCardCons;
      ConstraintLayout settingCardCons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.settingCardCons);
      if (settingCardCons == null) {
        break missingId;
      }

      id = R.id.themeCL;
      ConstraintLayout themeCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.themeCL);
      if (themeCL == null) {
        break missingId;
      }

      id = R.id.themeTV;
      CustomMediumTextView themeTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.themeTV);
      if (themeTV == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The final ScrollView cast of
      // rootView can still fail if bind was given a different root.
      return new ActivitySettingsBinding((ScrollView) rootView, customToolbar, dataAndStorageCL,
          dataAndStorageTV, imageView, imageView5, imageView6, languageCL, languageCMTV, languageIV,
          notificationAndSoundCL, notificationAndSoundIV, notificationAndSoundIVCMTV, settingCV,
          settingCardCons, themeCL, themeTV);
    }
    // Entered only by a break. id holds the first id not found, and getResourceName turns it into
    // a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
