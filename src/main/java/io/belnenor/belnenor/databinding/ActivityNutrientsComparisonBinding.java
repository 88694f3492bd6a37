/*
 * Binds the nutrients-comparison layout to typed fields. inflate builds the tree from
 * R.layout.activity_nutrients_comparison and passes its root to bind. bind resolves thirty child
 * views by resource id in a fixed order, then hands them, with the root cast to CustomScrollView,
 * to the private constructor. Lookup stops at the first missing id and throws NullPointerException
 * naming it, so a binding either has every field set or is never built. Alongside text, input and
 * image views, the layout supplies two RadarChart views and four CustomSwitchMaterial views, all
 * exposed as public final fields.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomSwitchMaterial;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

/**
 * Holds only references into one inflated view tree and has no other state. The private
 * constructor means instances come only from bind.
 */
public final class ActivityNutrientsComparisonBinding implements ViewBinding {
  // ------- Class Level Variables
  @NonNull
  private final CustomScrollView rootView;

  /**
   * Each public field is a view found below the root by the R.id of the same name. Fields are
   * declared in the same alphabetical order in which bind looks them up, which keeps the two lists
   * easy to compare.
   */
  @NonNull
  public final CardView amountCV;

  @NonNull
  public final CustomTextInputEditText amountTIET;

  @NonNull
  public final TextInputLayout amountTIL;

  @NonNull
  public final CustomBoldTextView calorieCBTV;

  @NonNull
  public final ImageView calorieIV;

  @NonNull
  public final CustomBoldTextView carbohydrateCBTV;

  @NonNull
  public final ImageView carbohydrateIV;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final CustomTextView firstNutrientValuesCTV;

  /**
   * macroNutrientsComparison1SM and macroNutrientsComparison2SM share a name prefix with
   * macroNutrientsComparisonRC. This class attaches no listeners, so any link between the switches
   * and the chart lives in the code that uses the binding.
   */
  @NonNull
  public final CustomSwitchMaterial macroNutrientsComparison1SM;

  @NonNull
  public final CustomSwitchMaterial macroNutrientsComparison2SM;

  @NonNull
  public final LinearLayout macroNutrientsComparisonLL;

  /**
   * The binding only exposes this chart view and sets no data, axes or styling on it. All of that
   * is left to the caller.
   */
  @NonNull
  public final RadarChart macroNutrientsComparisonRC;

  /**
   * mainCL is a ConstraintLayout found below the scroll root, so it is a different view from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final CustomBoldTextView mainNutrientCBTV;

  @NonNull
  public final ConstraintLayout mainNutrientCL;

  @NonNull
  public final CustomBoldTextView mainNutrientLabelCBTV;

  @NonNull
  public final CustomTextView measureUnitsCTV;

  @NonNull
  public final ImageView measureUnitsIV;

  @NonNull
  public final LinearLayout microNutrientLL;

  /**
   * These two switches share a prefix with microNutrientsMineralsComparisonRC, in the same
   * arrangement as the macro switches, and nothing here connects them to the chart.
   */
  @NonNull
  public final CustomSwitchMaterial microNutrientsMineralsComparison1SM;

  @NonNull
  public final CustomSwitchMaterial microNutrientsMineralsComparison2SM;

  @NonNull
  public final RadarChart microNutrientsMineralsComparisonRC;

  @NonNull
  public final CustomBoldTextView proteinCBTV;

  @NonNull
  public final ImageView proteinIV;

  @NonNull
  public final CustomBoldTextView replacementNutrientCBTV;

  @NonNull
  public final CustomBoldTextView replacementNutrientLabelCBTV;

  /**
   * The three secondNutrient fields are three separate text views, while firstNutrientValuesCTV
   * above is a single view.
   */
  @NonNull
  public final CustomTextView secondNutrientCalorieValuesCTV;

  @NonNull
  public final CustomTextView secondNutrientCarbohydrateValuesCTV;

  @NonNull
  public final CustomTextView secondNutrientProteinValuesCTV;

  // ------- Constructor
  private ActivityNutrientsComparisonBinding(@NonNull CustomScrollView rootView, @NonNull CardView amountCV,
      @NonNull CustomTextInputEditText amountTIET, @NonNull TextInputLayout amountTIL, @NonNull CustomBoldTextView calorieCBTV,
      @NonNull ImageView calorieIV, @NonNull CustomBoldTextView carbohydrateCBTV, @NonNull ImageView carbohydrateIV,
      @NonNull CustomToolbarView customToolbar, @NonNull CustomTextView firstNutrientValuesCTV,
      @NonNull CustomSwitchMaterial macroNutrientsComparison1SM, @NonNull CustomSwitchMaterial macroNutrientsComparison2SM,
      @NonNull LinearLayout macroNutrientsComparisonLL, @NonNull RadarChart macroNutrientsComparisonRC, @NonNull ConstraintLayout mainCL,
      @NonNull CustomBoldTextView mainNutrientCBTV, @NonNull ConstraintLayout mainNutrientCL, @NonNull CustomBoldTextView mainNutrientLabelCBTV,
      @NonNull CustomTextView measureUnitsCTV, @NonNull ImageView measureUnitsIV, @NonNull LinearLayout microNutrientLL,
      @NonNull CustomSwitchMaterial microNutrientsMineralsComparison1SM, @NonNull CustomSwitchMaterial microNutrientsMineralsComparison2SM,
      @NonNull RadarChart microNutrientsMineralsComparisonRC, @NonNull CustomBoldTextView proteinCBTV, @NonNull ImageView proteinIV,
      @NonNull CustomBoldTextView replacementNutrientCBTV, @NonNull CustomBoldTextView replacementNutrientLabelCBTV,
      @NonNull CustomTextView secondNutrientCalorieValuesCTV, @NonNull CustomTextView secondNutrientCarbohydrateValuesCTV,
      @NonNull CustomTextView secondNutrientProteinValuesCTV) {
    // Assigns the thirty-one references in parameter order. The call in bind must keep exactly
    // this order, because several parameters share a type. For example, calorieCBTV,
    // carbohydrateCBTV and proteinCBTV are all CustomBoldTextView, so a swapped argument would
    // still compile but bind the wrong view.
    this.rootView = rootView;
    this.amountCV = amountCV;
    this.amountTIET = amountTIET;
    this.amountTIL = amountTIL;
    this.calorieCBTV = calorieCBTV;
    this.calorieIV = calorieIV;
    this.carbohydrateCBTV = carbohydrateCBTV;
    this.carbohydrateIV = carbohydrateIV;
    this.customToolbar = customToolbar;
    this.firstNutrientValuesCTV = firstNutrientValuesCTV;
    this.macroNutrientsComparison1SM = macroNutrientsComparison1SM;
    this.macroNutrientsComparison2SM = macroNutrientsComparison2SM;
    this.macroNutrientsComparisonLL = macroNutrientsComparisonLL;
    this.macroNutrientsComparisonRC = macroNutrientsComparisonRC;
    this.mainCL = mainCL;
    this.mainNutrientCBTV = mainNutrientCBTV;
    this.mainNutrientCL = mainNutrientCL;
    this.mainNutrientLabelCBTV = mainNutrientLabelCBTV;
    this.measureUnitsCTV = measureUnitsCTV;
    this.measureUnitsIV = measureUnitsIV;
    this.microNutrientLL = microNutrientLL;
    this.microNutrientsMineralsComparison1SM = microNutrientsMineralsComparison1SM;
    this.microNutrientsMineralsComparison2SM = microNutrientsMineralsComparison2SM;
    this.microNutrientsMineralsComparisonRC = microNutrientsMineralsComparisonRC;
    this.proteinCBTV = proteinCBTV;
    this.proteinIV = proteinIV;
    this.replacementNutrientCBTV = replacementNutrientCBTV;
    this.replacementNutrientLabelCBTV = replacementNutrientLabelCBTV;
    this.secondNutrientCalorieValuesCTV = secondNutrientCalorieValuesCTV;
    this.secondNutrientCarbohydrateValuesCTV = secondNutrientCarbohydrateValuesCTV;
    this.secondNutrientProteinValuesCTV = secondNutrientProteinValuesCTV;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    // Returns the outer CustomScrollView rather than mainCL; callers that need the inner
    // constraint layout use the mainCL field.
    return rootView;
  }

  @NonNull
  public static ActivityNutrientsComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes produce no layout params, and
    // the root stays detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutrientsComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the new root instead of
    // parent. parent is still passed so the root's layout params are built for that container.
    final View root = inflater.inflate(R.layout.activity_nutrients_comparison, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivityNutrientsComparisonBinding bind(@NonNull View rootView) {
    // Resource Identifiers
    int id;

    // Leaves the block with id set to the first required view that is missing.
    missingId:
    {
      // id is assigned before every lookup so that, after a break, it still holds the view that
      // was not found. For example, with amountCV and amountTIET present but amountTIL absent, the
      // error names amountTIL.
      id = R.id.amountCV;
      // findChildViewById searches beneath the root, not the root itself, and returns null when no
      // descendant has the id or the root is not a ViewGroup. A view with the right id but another
      // class fails the cast with ClassCastException rather than taking this null branch.
      final CardView amountCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (amountCV == null) {
        break missingId;
      }

      id = R.id.amountTIET;
      final CustomTextInputEditText amountTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountTIET == null) {
        break missingId;
      }

      id = R.id.amountTIL;
      final TextInputLayout amountTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountTIL == null) {
        break missingId;
      }

      id = R.id.calorieCBTV;
      final CustomBoldTextView calorieCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (calorieCBTV == null) {
        break missingId;
      }

      id = R.id.calorieIV;
      final ImageView calorieIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calorieIV == null) {
        break missingId;
      }

      id = R.id.carbohydrateCBTV;
      final CustomBoldTextView carbohydrateCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (carbohydrateCBTV == null) {
        break missingId;
      }

      id = R.id.carbohydrateIV;
      final ImageView carbohydrateIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carbohydrateIV == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      final CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.firstNutrientValuesCTV;
      final CustomTextView firstNutrientValuesCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNutrientValuesCTV == null) {
        break missingId;
      }

      // The switches and radar charts are required like every other view, so a layout without any
      // one of them fails here rather than leaving a null field.
      id = R.id.macroNutrientsComparison1SM;
      final CustomSwitchMaterial macroNutrientsComparison1SM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (macroNutrientsComparison1SM == null) {
        break missingId;
      }

      id = R.id.macroNutrientsComparison2SM;
      final CustomSwitchMaterial macroNutrientsComparison2SM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (macroNutrientsComparison2SM == null) {
        break missingId;
      }

      id = R.id.macroNutrientsComparisonLL;
      final LinearLayout macroNutrientsComparisonLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (macroNutrientsComparisonLL == null) {
        break missingId;
      }

      id = R.id.macroNutrientsComparisonRC;
      final RadarChart macroNutrientsComparisonRC = (RadarChart) ViewBindings.findChildViewById(rootView, id);
      if (macroNutrientsComparisonRC == null) {
        break missingId;
      }

      id = R.id.mainCL;
      final ConstraintLayout mainCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.mainNutrientCBTV;
      final CustomBoldTextView mainNutrientCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainNutrientCBTV == null) {
        break missingId;
      }

      id = R.id.mainNutrientCL;
      final ConstraintLayout mainNutrientCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainNutrientCL == null) {
        break missingId;
      }

      id = R.id.mainNutrientLabelCBTV;
      final CustomBoldTextView mainNutrientLabelCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainNutrientLabelCBTV == null) {
        break missingId;
      }

      id = R.id.measureUnitsCTV;
      final CustomTextView measureUnitsCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (measureUnitsCTV == null) {
        break missingId;
      }

      id = R.id.measureUnitsIV;
      final ImageView measureUnitsIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (measureUnitsIV == null) {
        break missingId;
      }

      id = R.id.microNutrientLL;
      final LinearLayout microNutrientLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (microNutrientLL == null) {
        break missingId;
      }

      id = R.id.microNutrientsMineralsComparison1SM;
      final CustomSwitchMaterial microNutrientsMineralsComparison1SM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (microNutrientsMineralsComparison1SM == null) {
        break missingId;
      }

      id = R.id.microNutrientsMineralsComparison2SM;
      final CustomSwitchMaterial microNutrientsMineralsComparison2SM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (microNutrientsMineralsComparison2SM == null) {
        break missingId;
      }

      id = R.id.microNutrientsMineralsComparisonRC;
      final RadarChart microNutrientsMineralsComparisonRC = (RadarChart) ViewBindings.findChildViewById(rootView, id);
      if (microNutrientsMineralsComparisonRC == null) {
        break missingId;
      }

      id = R.id.proteinCBTV;
      final CustomBoldTextView proteinCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (proteinCBTV == null) {
        break missingId;
      }

      id = R.id.proteinIV;
      final ImageView proteinIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proteinIV == null) {
        break missingId;
      }

      id = R.id.replacementNutrientCBTV;
      final CustomBoldTextView replacementNutrientCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (replacementNutrientCBTV == null) {
        break missingId;
      }

      id = R.id.replacementNutrientLabelCBTV;
      final CustomBoldTextView replacementNutrientLabelCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (replacementNutrientLabelCBTV == null) {
        break missingId;
      }

      id = R.id.secondNutrientCalorieValuesCTV;
      final CustomTextView secondNutrientCalorieValuesCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondNutrientCalorieValuesCTV == null) {
        break missingId;
      }

      id = R.id.secondNutrientCarbohydrateValuesCTV;
      final CustomTextView secondNutrientCarbohydrateValuesCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondNutrientCarbohydrateValuesCTV == null) {
        break missingId;
      }

      id = R.id.secondNutrientProteinValuesCTV;
      final CustomTextView secondNutrientProteinValuesCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondNutrientProteinValuesCTV == null) {
        break missingId;
      }

      // Reached only when none of the thirty lookups broke out. The cast requires the layout's top
      // element to be a CustomScrollView, and the arguments must follow the constructor's
      // parameter order exactly.
      return new ActivityNutrientsComparisonBinding((CustomScrollView) rootView, amountCV, amountTIET, amountTIL, calorieCBTV, calorieIV, carbohydrateCBTV,
          carbohydrateIV, customToolbar, firstNutrientValuesCTV, macroNutrientsComparison1SM, macroNutrientsComparison2SM,
          macroNutrientsComparisonLL, macroNutrientsComparisonRC, mainCL, mainNutrientCBTV, mainNutrientCL, mainNutrientLabelCBTV, measureUnitsCTV,
          measureUnitsIV, microNutrientLL, microNutrientsMineralsComparison1SM, microNutrientsMineralsComparison2SM, microNutrientsMineralsComparisonRC,
          proteinCBTV, proteinIV, replacementNutrientCBTV, replacementNutrientLabelCBTV, secondNutrientCalorieValuesCTV,
          secondNutrientCarbohydrateValuesCTV, secondNutrientProteinValuesCTV);
    }

    // Runs only after a break. getResourceName turns the int id into a package:id/entry string, so
    // a missing proteinIV gives a message ending in id/proteinIV.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
