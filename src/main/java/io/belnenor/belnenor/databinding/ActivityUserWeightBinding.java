/*
 * Gives typed access to the views of the activity_user_weight layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up twenty-seven required children
 * by id and calls the private constructor only when every one is found. A missing child ends in a
 * NullPointerException that names its id. The constructor is private and bind rejects every null,
 * so each public field of an instance is non-null and fixed. The root must be a ConstraintLayout,
 * and activityUserWeightCL refers to that same root object.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class ActivityUserWeightBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to ConstraintLayout there. getRoot returns it, and
   * activityUserWeightCL holds the same object.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once from a lookup in bind, so none is null once an
   * instance exists. Each refers to a view inside the root's own tree.
   */
  public final CustomTextView action2TV;

  public final CardView actionCV;

  public final LinearLayout actionLL;

  public final CustomTextView actionTV;

  /**
   * Not found by id: bind casts the root itself into this field, so it and getRoot() return the
   * same ConstraintLayout.
   */
  public final ConstraintLayout activityUserWeightCL;

  public final ImageView backPictureContentHolderIV;

  public final CardView backPictureHolderCV;

  public final ImageView backPictureHolderIV;

  public final LinearLayout backPictureHolderLL;

  public final ImageView cameraIV;

  public final CardView chooseMediaCV;

  public final ImageView frontPictureContentHolderIV;

  public final CardView frontPictureHolderCV;

  public final ImageView frontPictureHolderIV;

  public final LinearLayout frontPictureHolderLL;

  public final ImageView galleryIV;

  public final ImageView historyIV;

  public final ImageView otherPictureContentHolderIV;

  public final CardView otherPictureHolderCV;

  public final ImageView otherPictureHolderIV;

  public final LinearLayout otherPictureHolderLL;

  public final LinearLayout unitLL;

  public final NumberPicker userWeightNP;

  public final NumberPicker weightDecimalNP;

  public final CustomBoldTextView weightGCBTV;

  public final CustomBoldTextView weightKCBTV;

  public final LinearLayout weightLL;

  public final ImageView weightScaleIV;

  /**
   * Only bind calls this, after all of its null checks pass, so every argument arrives non-null.
   */
  private ActivityUserWeightBinding(ConstraintLayout rootView,
      CustomTextView action2TV, CardView actionCV, LinearLayout actionLL,
      CustomTextView actionTV, ConstraintLayout activityUserWeightCL,
      ImageView backPictureContentHolderIV, CardView backPictureHolderCV,
      ImageView backPictureHolderIV, LinearLayout backPictureHolderLL,
      ImageView cameraIV, CardView chooseMediaCV,
      ImageView frontPictureContentHolderIV, CardView frontPictureHolderCV,
      ImageView frontPictureHolderIV, LinearLayout frontPictureHolderLL,
      ImageView galleryIV, ImageView historyIV,
      ImageView otherPictureContentHolderIV, CardView otherPictureHolderCV,
      ImageView otherPictureHolderIV, LinearLayout otherPictureHolderLL,
      LinearLayout unitLL, NumberPicker userWeightNP,
      NumberPicker weightDecimalNP, CustomBoldTextView weightGCBTV,
      CustomBoldTextView weightKCBTV, LinearLayout weightLL,
      ImageView weightScaleIV) {
    this.rootView = rootView;
    this.action2TV = action2TV;
    this.actionCV = actionCV;
    this.actionLL = actionLL;
    this.actionTV = actionTV;
    this.activityUserWeightCL = activityUserWeightCL;
    this.backPictureContentHolderIV = backPictureContentHolderIV;
    this.backPictureHolderCV = backPictureHolderCV;
    this.backPictureHolderIV = backPictureHolderIV;
    this.backPictureHolderLL = backPictureHolderLL;
    this.cameraIV = cameraIV;
    this.chooseMediaCV = chooseMediaCV;
    this.frontPictureContentHolderIV = frontPictureContentHolderIV;
    this.frontPictureHolderCV = frontPictureHolderCV;
    this.frontPictureHolderIV = frontPictureHolderIV;
    this.frontPictureHolderLL = frontPictureHolderLL;
    this.galleryIV = galleryIV;
    this.historyIV = historyIV;
    this.otherPictureContentHolderIV = otherPictureContentHolderIV;
    this.otherPictureHolderCV = otherPictureHolderCV;
    this.otherPictureHolderIV = otherPictureHolderIV;
    this.otherPictureHolderLL = otherPictureHolderLL;
    this.unitLL = unitLL;
    this.userWeightNP = userWeightNP;
    this.weightDecimalNP = weightDecimalNP;
    this.weightGCBTV = weightGCBTV;
    this.weightKCBTV = weightKCBTV;
    this.weightLL = weightLL;
    this.weightScaleIV = weightScaleIV;
  }

  /**
   * The binding itself is not a View, so this root is the object to attach or display.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes get no params
   * from a container. Use the three-argument overload to inflate into a parent.
   */
  public static ActivityUserWeightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserWeightBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent,
    // which bind needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_user_weight, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout and a ConstraintLayout. Otherwise a lookup
   * fails with a NullPointerException or a cast throws ClassCastException.
   */
  public static ActivityUserWeightBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // Ids are checked in alphabetical field order and the first missing one wins. If both cameraIV
    // and galleryIV are absent, id still holds R.id.cameraIV when the block is left, so the
    // message names cameraIV.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.action2TV;
      // findChildViewById searches below rootView and yields null when no descendant has the id.
      // The result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException.
      CustomTextView action2TV = ViewBindings.findChildViewById(rootView, id);
      if (action2TV == null) {
        break missingId;
      }

      id = R.id.actionCV;
      CardView actionCV = ViewBindings.findChildViewById(rootView, id);
      if (actionCV == null) {
        break missingId;
      }

      id = R.id.actionLL;
      LinearLayout actionLL = ViewBindings.findChildViewById(rootView, id);
      if (actionLL == null) {
        break missingId;
      }

      id = R.id.actionTV;
      CustomTextView actionTV = ViewBindings.findChildViewById(rootView, id);
      if (actionTV == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type therefore throws
      // ClassCastException after the first four children are found and before the rest are
      // checked.
      ConstraintLayout activityUserWeightCL = (ConstraintLayout) rootView;

      id = R.id.backPictureContentHolderIV;
      ImageView backPictureContentHolderIV = ViewBindings.findChildViewById(rootView, id);
      if (backPictureContentHolderIV == null) {
        break missingId;
      }

      id = R.id.backPictureHolderCV;
      CardView backPictureHolderCV = ViewBindings.findChildViewById(rootView, id);
      if (backPictureHolderCV == null) {
        break missingId;
      }

      id = R.id.backPictureHolderIV;
      ImageView backPictureHolderIV = ViewBindings.findChildViewById(rootView, id);
      if (backPictureHolderIV == null) {
        break missingId;
      }

      id = R.id.backPictureHolderLL;
      LinearLayout backPictureHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (backPictureHolderLL == null) {
        break missingId;
      }

      id = R.id.cameraIV;
      ImageView cameraIV = ViewBindings.findChildViewById(rootView, id);
      if (cameraIV == null) {
        break missingId;
      }

      id = R.id.chooseMediaCV;
      CardView chooseMediaCV = ViewBindings.findChildViewById(rootView, id);
      if (chooseMediaCV == null) {
        break missingId;
      }

      id = R.id.frontPictureContentHolderIV;
      ImageView frontPictureContentHolderIV = ViewBindings.findChildViewById(rootView, id);
      if (frontPictureContentHolderIV == null) {
        break missingId;
      }

      id = R.id.frontPictureHolderCV;
      CardView frontPictureHolderCV = ViewBindings.findChildViewById(rootView, id);
      if (frontPictureHolderCV == null) {
        break missingId;
      }

      id = R.id.frontPictureHolderIV;
      ImageView frontPictureHolderIV = ViewBindings.findChildViewById(rootView, id);
      if (frontPictureHolderIV == null) {
        break missingId;
      }

      id = R.id.frontPictureHolderLL;
      LinearLayout frontPictureHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (frontPictureHolderLL == null) {
        break missingId;
      }

      id = R.id.galleryIV;
      ImageView galleryIV = ViewBindings.findChildViewById(rootView, id);
      if (galleryIV == null) {
        break missingId;
      }

      id = R.id.historyIV;
      ImageView historyIV = ViewBindings.findChildViewById(rootView, id);
      if (historyIV == null) {
        break missingId;
      }

      id = R.id.otherPictureContentHolderIV;
      ImageView otherPictureContentHolderIV = ViewBindings.findChildViewById(rootView, id);
      if (otherPictureContentHolderIV == null) {
        break missingId;
      }

      id = R.id.otherPictureHolderCV;
      CardView otherPictureHolderCV = ViewBindings.findChildViewById(rootView, id);
      if (otherPictureHolderCV == null) {
        break missingId;
      }

      id = R.id.otherPictureHolderIV;
      ImageView otherPictureHolderIV = ViewBindings.findChildViewById(rootView, id);
      if (otherPictureHolderIV == null) {
        break missingId;
      }

      id = R.id.otherPictureHolderLL;
      LinearLayout otherPictureHolderLL = ViewBindings.findChildViewById(rootView, id);
      if (otherPictureHolderLL == null) {
        break missingId;
      }

      id = R.id.unitLL;
      LinearLayout unitLL = ViewBindings.findChildViewById(rootView, id);
      if (unitLL == null) {
        break missingId;
      }

      id = R.id.userWeightNP;
      NumberPicker userWeightNP = ViewBindings.findChildViewById(rootView, id);
      if (userWeightNP == null) {
        break missingId;
      }

      id = R.id.weightDecimalNP;
      NumberPicker weightDecimalNP = ViewBindings.findChildViewById(rootView, id);
      if (weightDecimalNP == null) {
        break missingId;
      }

      id = R.id.weightGCBTV;
      CustomBoldTextView weightGCBTV = ViewBindings.findChildViewById(rootView, id);
      if (weightGCBTV == null) {
        break missingId;
      }

      id = R.id.weightKCBTV;
      CustomBoldTextView weightKCBTV = ViewBindings.findChildViewById(rootView, id);
      if (weightKCBTV == null) {
        break missingId;
      }

      id = R.id.weightLL;
      LinearLayout weightLL = ViewBindings.findChildViewById(rootView, id);
      if (weightLL == null) {
        break missingId;
      }

      id = R.id.weightScaleIV;
      ImageView weightScaleIV = ViewBindings.findChildViewById(rootView, id);
      if (weightScaleIV == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded. The root is cast again here and is
      // the same object as activityUserWeightCL.
      return new ActivityUserWeightBinding((ConstraintLayout) rootView, action2TV, actionCV,
          actionLL, actionTV, activityUserWeightCL, backPictureContentHolderIV, backPictureHolderCV,
          backPictureHolderIV, backPictureHolderLL, cameraIV, chooseMediaCV,
          frontPictureContentHolderIV, frontPictureHolderCV, frontPictureHolderIV,
          frontPictureHolderLL, galleryIV, historyIV, otherPictureContentHolderIV,
          otherPictureHolderCV, otherPictureHolderIV, otherPictureHolderLL, unitLL, userWeightNP,
          weightDecimalNP, weightGCBTV, weightKCBTV, weightLL, weightScaleIV);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
