/*
 * Binds the activity_select_nutrients_for_comparison layout to typed fields. inflate loads the
 * layout without attaching it, optionally adds it to a parent, then calls bind. bind resolves
 * eleven required child views one after another, keeping the id of each lookup in a shared local
 * so the first missing view can be reported by name. Only when all eleven are present does it
 * build the instance, whose getRoot returns the layout root and whose public fields expose each
 * child.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivitySelectNutrientsForComparisonBinding implements ViewBinding {
  /**
   * Holds the layout root. It is set from the view given to bind, cast to LinearLayout, so the
   * layout root must be a LinearLayout or its subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView chooseNutrientsCBTV;

  @NonNull
  public final ImageView convertIV;

  @NonNull
  public final CustomBoldTextView convertNutrientCBTV;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final TextView equalTV;

  @NonNull
  public final ImageView firstNutrientIV;

  @NonNull
  public final CustomBoldTextView mainNutrientCBTV;

  @NonNull
  public final ConstraintLayout mainNutrientCL;

  @NonNull
  public final RecyclerView nutrientsRV;

  @NonNull
  public final TextView plusTV;

  @NonNull
  public final ImageView secondNutrientIV;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the stored references
   * can be null.
   */
  private ActivitySelectNutrientsForComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView chooseNutrientsCBTV, @NonNull ImageView convertIV,
      @NonNull CustomBoldTextView convertNutrientCBTV, @NonNull CustomToolbarView customToolbar,
      @NonNull TextView equalTV, @NonNull ImageView firstNutrientIV,
      @NonNull CustomBoldTextView mainNutrientCBTV, @NonNull ConstraintLayout mainNutrientCL,
      @NonNull RecyclerView nutrientsRV, @NonNull TextView plusTV,
      @NonNull ImageView secondNutrientIV) {
    this.rootView = rootView;
    this.chooseNutrientsCBTV = chooseNutrientsCBTV;
    this.convertIV = convertIV;
    this.convertNutrientCBTV = convertNutrientCBTV;
    this.customToolbar = customToolbar;
    this.equalTV = equalTV;
    this.firstNutrientIV = firstNutrientIV;
    this.mainNutrientCBTV = mainNutrientCBTV;
    this.mainNutrientCL = mainNutrientCL;
    this.nutrientsRV = nutrientsRV;
    this.plusTV = plusTV;
    this.secondNutrientIV = secondNutrientIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNutrientsForComparisonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNutrientsForComparisonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself. Attaching through
    // inflate would return the parent, which bind would then wrongly cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_select_nutrients_for_comparison, parent, false);
    // parent is dereferenced only on this branch, so null is accepted only together with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNutrientsForComparisonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported when several are absent. For example, if
    // convertNutrientCBTV and plusTV are both missing, the break happens at convertNutrientCBTV
    // with id equal to R.id.convertNutrientCBTV, and plusTV is never searched.
    missingId: {
      id = R.id.chooseNutrientsCBTV;
      // The cast is to CustomTextView, so the view with this id in the layout must be that class
      // or a subclass, or a ClassCastException is thrown here rather than the missing-view error.
      CustomTextView chooseNutrientsCBTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.chooseNutrientsCBTV);
      if (chooseNutrientsCBTV == null) {
        break missingId;
      }

      id = R.id.convertIV;
      ImageView convertIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.convertIV);
      if (convertIV == null) {
        break missingId;
      }

      id = R.id.convertNutrientCBTV;
      CustomBoldTextView convertNutrientCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.convertNutrientCBTV);
      if (convertNutrientCBTV == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.equalTV;
      TextView equalTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.equalTV);
      if (equalTV == null) {
        break missingId;
      }

      id = R.id.firstNutrientIV;
      ImageView firstNutrientIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.firstNutrientIV);
      if (firstNutrientIV == null) {
        break missingId;
      }

      id = R.id.mainNutrientCBTV;
      CustomBoldTextView mainNutrientCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.mainNutrientCBTV);
      if (mainNutrientCBTV == null) {
        break missingId;
      }

      id = R.id.mainNutrientCL;
      ConstraintLayout mainNutrientCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mainNutrientCL);
      if (mainNutrientCL == null) {
        break missingId;
      }

      id = R.id.nutrientsRV;
      RecyclerView nutrientsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.nutrientsRV);
      if (nutrientsRV == null) {
        break missingId;
      }

      id = R.id.plusTV;
      TextView plusTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.plusTV);
      if (plusTV == null) {
        break missingId;
      }

      id = R.id.secondNutrientIV;
      ImageView secondNutrientIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.secondNutrientIV);
      if (secondNutrientIV == null) {
        break missingId;
      }

      // Reached only if all eleven lookups found their views. The rootView cast can still throw if
      // the layout root is not a LinearLayout.
      return new ActivitySelectNutrientsForComparisonBinding((LinearLayout) rootView,
          chooseNutrientsCBTV, convertIV, convertNutrientCBTV, customToolbar, equalTV,
          firstNutrientIV, mainNutrientCBTV, mainNutrientCL, nutrientsRV, plusTV, secondNutrientIV);
    }
    // Reached only by a break, with id holding the first id that was not found. getResourceName
    // turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
