/*
 * Binds the widget_water_reminder layout, a LinearLayout root, to typed references for a water
 * image, a progress bar and three unit rows. Each unit row pairs an image with a value label. The
 * inflate overloads create the tree and delegate to bind, which checks ten child ids in order and
 * throws with the name of the first one missing. The root doubles as the waterReminderLL field, so
 * the binding holds the same LinearLayout twice.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class WidgetWaterReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The unit rows are held as parallel field pairs, such as firstUnit with firstUnitValueTV;
   * adding a fourth row means a new pair in the fields, the constructor and bind.
   */
  @NonNull
  public final ImageView firstUnit;

  @NonNull
  public final TextView firstUnitValueTV;

  @NonNull
  public final ImageView imageTextIV;

  @NonNull
  public final ImageView imageTextViewIV;

  /**
   * Typed as ProgressBar, so the layout must declare a ProgressBar or a subclass under this id, or
   * the cast in bind fails.
   */
  @NonNull
  public final ProgressBar physicalCharacteristicsPB;

  @NonNull
  public final ImageView secondUnit;

  @NonNull
  public final TextView secondUnitValueTV;

  @NonNull
  public final ImageView thirdUnit;

  @NonNull
  public final TextView thirdUnitValueTV;

  @NonNull
  public final ImageView waterIV;

  /**
   * Refers to the same object as rootView, so getRoot() and waterReminderLL are interchangeable.
   */
  @NonNull
  public final LinearLayout waterReminderLL;

  /**
   * Private, so every instance comes from bind with all ten looked-up views non-null and the root
   * supplied in two positions.
   */
  private WidgetWaterReminderBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstUnit,
      @NonNull TextView firstUnitValueTV, @NonNull ImageView imageTextIV,
      @NonNull ImageView imageTextViewIV, @NonNull ProgressBar physicalCharacteristicsPB,
      @NonNull ImageView secondUnit, @NonNull TextView secondUnitValueTV,
      @NonNull ImageView thirdUnit, @NonNull TextView thirdUnitValueTV, @NonNull ImageView waterIV,
      @NonNull LinearLayout waterReminderLL) {
    this.rootView = rootView;
    this.firstUnit = firstUnit;
    this.firstUnitValueTV = firstUnitValueTV;
    this.imageTextIV = imageTextIV;
    this.imageTextViewIV = imageTextViewIV;
    this.physicalCharacteristicsPB = physicalCharacteristicsPB;
    this.secondUnit = secondUnit;
    this.secondUnitValueTV = secondUnitValueTV;
    this.thirdUnit = thirdUnit;
    this.thirdUnitValueTV = thirdUnitValueTV;
    this.waterIV = waterIV;
    this.waterReminderLL = waterReminderLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the LinearLayout root, which bind then
    // casts, while parent's layout params still apply.
    View root = inflater.inflate(R.layout.widget_water_reminder, parent, false);
    // parent is dereferenced only here, so a null parent is fine only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWaterReminderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    // Ten lookups run in order, and the first null exits the block. For example, if
    // secondUnitValueTV is missing, id holds R.id.secondUnitValueTV, and thirdUnit,
    // thirdUnitValueTV and waterIV are never searched. waterReminderLL is not looked up at all, so
    // its id can never appear in the error.
    missingId: {
      id = R.id.firstUnit;
      ImageView firstUnit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.firstUnit);
      if (firstUnit == null) {
        break missingId;
      }

      id = R.id.firstUnitValueTV;
      TextView firstUnitValueTV = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.firstUnitValueTV);
      if (firstUnitValueTV == null) {
        break missingId;
      }

      id = R.id.imageTextIV;
      ImageView imageTextIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageTextIV);
      if (imageTextIV == null) {
        break missingId;
      }

      id = R.id.imageTextViewIV;
      ImageView imageTextViewIV = (ImageView) ViewBindings.findChildViewById(rootView,
          R.id.imageTextViewIV);
      if (imageTextViewIV == null) {
        break missingId;
      }

      id = R.id.physicalCharacteristicsPB;
      // The cast throws ClassCastException, not the missing-view error, if the view under this id
      // exists but is not a ProgressBar.
      ProgressBar physicalCharacteristicsPB = (ProgressBar) ViewBindings.findChildViewById(
          rootView, R.id.physicalCharacteristicsPB);
      if (physicalCharacteristicsPB == null) {
        break missingId;
      }

      id = R.id.secondUnit;
      ImageView secondUnit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.secondUnit);
      if (secondUnit == null) {
        break missingId;
      }

      id = R.id.secondUnitValueTV;
      TextView secondUnitValueTV = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.secondUnitValueTV);
      if (secondUnitValueTV == null) {
        break missingId;
      }

      id = R.id.thirdUnit;
      ImageView thirdUnit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.thirdUnit);
      if (thirdUnit == null) {
        break missingId;
      }

      id = R.id.thirdUnitValueTV;
      TextView thirdUnitValueTV = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.thirdUnitValueTV);
      if (thirdUnitValueTV == null) {
        break missingId;
      }

      id = R.id.waterIV;
      ImageView waterIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.waterIV);
      if (waterIV == null) {
        break missingId;
      }

      // the root layout itself carries the waterReminderLL id
      LinearLayout waterReminderLL = (LinearLayout) rootView;

      // The same LinearLayout is passed as both the first and the last argument, so the binding
      // holds one root object under two names.
      return new WidgetWaterReminderBinding((LinearLayout) rootView, firstUnit, firstUnitValueTV,
          imageTextIV, imageTextViewIV, physicalCharacteristicsPB, secondUnit, secondUnitValueTV,
          thirdUnit, thirdUnitValueTV, waterIV, waterReminderLL);
    }
    // Reached only after a break, so id is the first of the ten children that was not found,
    // reported here by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
