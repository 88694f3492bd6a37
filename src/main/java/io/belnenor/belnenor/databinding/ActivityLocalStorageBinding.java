/*
 * Gives typed access to the twelve views of the local storage layout: a toolbar, medium and
 * regular custom text views, a card, two image views and two linear layouts. inflate builds the
 * tree from the layout resource and delegates to bind. bind looks up every child in a fixed order
 * and constructs the binding only when all twelve exist. The first absent id stops binding with a
 * NullPointerException that names that id.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityLocalStorageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomMediumTextView deleteImageStorageCBTV;

  public final CustomMediumTextView deletePersonalData1CBTV;

  public final CardView deletePersonalData1CV;

  public final ImageView imageStorageIV;

  public final CustomMediumTextView imagesDataStorageCBTV;

  public final LinearLayout imagesStorageLL;

  public final CustomTextView imagesStorageWarningCBTV;

  public final CustomMediumTextView personalDataStorageCBTV;

  public final CustomTextView personalDataStorageWarningCBTV;

  /**
   * Looked up under R.id.toolbar, while the kitchen and notification bindings use custom_toolbar,
   * so this layout must use the toolbar id.
   */
  public final CustomToolbarView toolbar;

  public final ImageView warning1IV;

  public final LinearLayout warning1LL;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityLocalStorageBinding(ConstraintLayout rootView,
      CustomMediumTextView deleteImageStorageCBTV,
      CustomMediumTextView deletePersonalData1CBTV,
      CardView deletePersonalData1CV, ImageView imageStorageIV,
      CustomMediumTextView imagesDataStorageCBTV, LinearLayout imagesStorageLL,
      CustomTextView imagesStorageWarningCBTV,
      CustomMediumTextView personalDataStorageCBTV,
      CustomTextView personalDataStorageWarningCBTV, CustomToolbarView toolbar,
      ImageView warning1IV, LinearLayout warning1LL) {
    this.rootView = rootView;
    this.deleteImageStorageCBTV = deleteImageStorageCBTV;
    this.deletePersonalData1CBTV = deletePersonalData1CBTV;
    this.deletePersonalData1CV = deletePersonalData1CV;
    this.imageStorageIV = imageStorageIV;
    this.imagesDataStorageCBTV = imagesDataStorageCBTV;
    this.imagesStorageLL = imagesStorageLL;
    this.imagesStorageWarningCBTV = imagesStorageWarningCBTV;
    this.personalDataStorageCBTV = personalDataStorageCBTV;
    this.personalDataStorageWarningCBTV = personalDataStorageWarningCBTV;
    this.toolbar = toolbar;
    this.warning1IV = warning1IV;
    this.warning1LL = warning1LL;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and has no container layout params.
   */
  public static ActivityLocalStorageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLocalStorageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation; passing true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_local_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLocalStorageBinding bind(View rootView) {
    int id;
    // Twelve lookups follow in a fixed order. id is set before each one, so a break leaves it on
    // the missing view; if several views are absent, only the earliest in this sequence is
    // reported.
    missingId: {
      id = R.id.deleteImageStorageCBTV;
      CustomMediumTextView deleteImageStorageCBTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImageStorageCBTV == null) {
        break missingId;
      }

      id = R.id.deletePersonalData1CBTV;
      CustomMediumTextView deletePersonalData1CBTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (deletePersonalData1CBTV == null) {
        break missingId;
      }

      id = R.id.deletePersonalData1CV;
      CardView deletePersonalData1CV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (deletePersonalData1CV == null) {
        break missingId;
      }

      id = R.id.imageStorageIV;
      ImageView imageStorageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageStorageIV == null) {
        break missingId;
      }

      id = R.id.imagesDataStorageCBTV;
      CustomMediumTextView imagesDataStorageCBTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (imagesDataStorageCBTV == null) {
        break missingId;
      }

      id = R.id.imagesStorageLL;
      LinearLayout imagesStorageLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagesStorageLL == null) {
        break missingId;
      }

      id = R.id.imagesStorageWarningCBTV;
      CustomTextView imagesStorageWarningCBTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (imagesStorageWarningCBTV == null) {
        break missingId;
      }

      id = R.id.personalDataStorageCBTV;
      CustomMediumTextView personalDataStorageCBTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (personalDataStorageCBTV == null) {
        break missingId;
      }

      id = R.id.personalDataStorageWarningCBTV;
      CustomTextView personalDataStorageWarningCBTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (personalDataStorageWarningCBTV == null) {
        break missingId;
      }

      // This lookup uses the toolbar id; if the layout gives the toolbar a different id, binding
      // stops here.
      id = R.id.toolbar;
      CustomToolbarView toolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning1IV;
      ImageView warning1IV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warning1IV == null) {
        break missingId;
      }

      id = R.id.warning1LL;
      LinearLayout warning1LL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (warning1LL == null) {
        break missingId;
      }

      // All twelve locals are non-null at this point; the root cast requires a ConstraintLayout.
      return new ActivityLocalStorageBinding((ConstraintLayout) rootView,
          deleteImageStorageCBTV, deletePersonalData1CBTV, deletePersonalData1CV, imageStorageIV,
          imagesDataStorageCBTV, imagesStorageLL, imagesStorageWarningCBTV, personalDataStorageCBTV,
          personalDataStorageWarningCBTV, toolbar, warning1IV, warning1LL);
    }
    // The message carries the resource name of the first missing view, not its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
