/*
 * Binds the add-meal-or-activity dialog layout, whose CardView root holds six CustomTextView and
 * ImageView pairs (activity, breakfast, dinner, lunch, snack, water) plus a dismiss text view. The
 * inflate overloads inflate the layout and delegate to bind, which can also take a root inflated
 * elsewhere. bind resolves all thirteen children by ID in a fixed order, stops at the first one
 * that is absent and reports it by resource name, and otherwise returns a holder whose final
 * fields give the dialog code direct access to each view.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Instances hold no state beyond the view references set once in the constructor.
 */
public final class CustomDialogAddMealOrActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView activityCTV;

  @NonNull
  public final ImageView activityIV;

  @NonNull
  public final CustomTextView breakfastCTV;

  @NonNull
  public final ImageView breakfastIV;

  @NonNull
  public final CustomTextView dinnerCTV;

  @NonNull
  public final ImageView dinnerIV;

  @NonNull
  public final CustomTextView dismissCTV;

  @NonNull
  public final CustomTextView lunchCTV;

  @NonNull
  public final ImageView lunchIV;

  @NonNull
  public final CustomTextView snackCTV;

  @NonNull
  public final ImageView snackIV;

  @NonNull
  public final CustomTextView waterCTV;

  @NonNull
  public final ImageView waterIV;

  /**
   * Private, so a binding only exists after bind has found every required view; no field can be
   * null.
   */
  private CustomDialogAddMealOrActivityBinding(@NonNull CardView rootView,
      @NonNull CustomTextView activityCTV, @NonNull ImageView activityIV,
      @NonNull CustomTextView breakfastCTV, @NonNull ImageView breakfastIV,
      @NonNull CustomTextView dinnerCTV, @NonNull ImageView dinnerIV,
      @NonNull CustomTextView dismissCTV, @NonNull CustomTextView lunchCTV,
      @NonNull ImageView lunchIV, @NonNull CustomTextView snackCTV, @NonNull ImageView snackIV,
      @NonNull CustomTextView waterCTV, @NonNull ImageView waterIV) {
    this.rootView = rootView;
    this.activityCTV = activityCTV;
    this.activityIV = activityIV;
    this.breakfastCTV = breakfastCTV;
    this.breakfastIV = breakfastIV;
    this.dinnerCTV = dinnerCTV;
    this.dinnerIV = dinnerIV;
    this.dismissCTV = dismissCTV;
    this.lunchCTV = lunchCTV;
    this.lunchIV = lunchIV;
    this.snackCTV = snackCTV;
    this.snackIV = snackIV;
    this.waterCTV = waterCTV;
    this.waterIV = waterIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAddMealOrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAddMealOrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_add_meal_or_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAddMealOrActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next ID in id before looking it up, so the ID left in id after a break
    // is always the one that failed; for example, if the activity views exist but breakfast_IV
    // does not, the error names breakfast_IV and the views after it are never searched.
    missingId: {
      id = R.id.activity_CTV;
      CustomTextView activityCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (activityCTV == null) {
        break missingId;
      }

      id = R.id.activity_IV;
      ImageView activityIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityIV == null) {
        break missingId;
      }

      id = R.id.breakfast_CTV;
      CustomTextView breakfastCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (breakfastCTV == null) {
        break missingId;
      }

      id = R.id.breakfast_IV;
      ImageView breakfastIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (breakfastIV == null) {
        break missingId;
      }

      id = R.id.dinner_CTV;
      CustomTextView dinnerCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dinnerCTV == null) {
        break missingId;
      }

      id = R.id.dinner_IV;
      ImageView dinnerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dinnerIV == null) {
        break missingId;
      }

      // The dismiss text view has no image partner, so the text-and-image pattern breaks only here
      // in the lookup order.
      id = R.id.dismiss_CTV;
      CustomTextView dismissCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dismissCTV == null) {
        break missingId;
      }

      id = R.id.lunch_CTV;
      CustomTextView lunchCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lunchCTV == null) {
        break missingId;
      }

      id = R.id.lunch_IV;
      ImageView lunchIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lunchIV == null) {
        break missingId;
      }

      id = R.id.snack_CTV;
      CustomTextView snackCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (snackCTV == null) {
        break missingId;
      }

      id = R.id.snack_IV;
      ImageView snackIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (snackIV == null) {
        break missingId;
      }

      id = R.id.water_CTV;
      CustomTextView waterCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (waterCTV == null) {
        break missingId;
      }

      id = R.id.water_IV;
      ImageView waterIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (waterIV == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order, since several
      // neighbouring parameters share a type and a swap would still compile; the root must also be
      // a CardView or the cast throws ClassCastException.
      return new CustomDialogAddMealOrActivityBinding((CardView) rootView, activityCTV, activityIV,
          breakfastCTV, breakfastIV, dinnerCTV, dinnerIV, dismissCTV, lunchCTV, lunchIV, snackCTV,
          snackIV, waterCTV, waterIV);
    }
    // Reached only by a break; the resource name of the missing ID becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
