/*
 * Gives typed, final access to the views of the activity_themes layout: a toolbar, three image
 * views, a switch and three text views. Callers get an instance from an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind on a root they have already
 * inflated. bind looks up every required child by id and builds the object only when each lookup
 * succeeds. As a result, no public field is ever null for the object's lifetime.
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
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityThemesBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot; bind casts the root to ScrollView, so a root
   * of another type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final ImageView dayModeIV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView nightModeIV;

  @NonNull
  public final SwitchCompat nightModeSw;

  @NonNull
  public final CustomMediumTextView nightModeTitleTV;

  @NonNull
  public final CustomTextView themeNoteTV;

  @NonNull
  public final CustomMediumTextView themeNoteTitleTV;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityThemesBinding(@NonNull ScrollView rootView,
      @NonNull CustomToolbarView customToolbar, @NonNull ImageView dayModeIV,
      @NonNull ImageView imageView, @NonNull ImageView nightModeIV,
      @NonNull SwitchCompat nightModeSw, @NonNull CustomMediumTextView nightModeTitleTV,
      @NonNull CustomTextView themeNoteTV, @NonNull CustomMediumTextView themeNoteTitleTV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.dayModeIV = dayModeIV;
    this.imageView = imageView;
    this.nightModeIV = nightModeIV;
    this.nightModeSw = nightModeSw;
    this.nightModeTitleTV = nightModeTitleTV;
    this.themeNoteTV = themeNoteTV;
    this.themeNoteTitleTV = themeNoteTitleTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // what bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_themes, parent, false);
    // Attaching happens by hand after inflation. With attachToParent true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is declared outside the labeled block, so after any break it still holds the id of the
    // lookup that failed. Views are checked in field order; if both dayModeIV and nightModeSw are
    // absent, the message names only dayModeIV.
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbarView customToolbar =
          (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dayModeIV;
      ImageView dayModeIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayModeIV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nightModeIV;
      ImageView nightModeIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nightModeIV == null) {
        break missingId;
      }

      id = R.id.nightModeSw;
      SwitchCompat nightModeSw =
          (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (nightModeSw == null) {
        break missingId;
      }

      id = R.id.nightModeTitleTV;
      CustomMediumTextView nightModeTitleTV =
          (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (nightModeTitleTV == null) {
        break missingId;
      }

      id = R.id.themeNoteTV;
      CustomTextView themeNoteTV =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (themeNoteTV == null) {
        break missingId;
      }

      id = R.id.themeNoteTitleTV;
      CustomMediumTextView themeNoteTitleTV =
          (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (themeNoteTitleTV == null) {
        break missingId;
      }

      return new ActivityThemesBinding((ScrollView) rootView, customToolbar, dayModeIV, imageView,
          nightModeIV, nightModeSw, nightModeTitleTV, themeNoteTV, themeNoteTitleTV);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
