/*
 * Binds layout_daily_meal_nutrient_item, whose top view is a CardView, to thirty-three public view
 * fields. These are two PieChart charts, many CardView labels, LinearLayout legend rows, custom
 * text views, images and one plain View. inflate builds the view tree and hands its root to bind,
 * which looks the ids up one by one in field order and casts each result to the field's type. Only
 * then does it pass them all to the private constructor. Every looked-up view is required: the
 * first absent one stops binding with a NullPointerException naming its id, so no binding with
 * null view fields is ever created.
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

import com.github.mikephil.charting.charts.PieChart;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutDailyMealNutrientItemBinding implements ViewBinding {
  /**
   * The top CardView of the inflated tree, returned by getRoot. itemCV refers to the same object,
   * since bind sets both from the same rootView.
   */
  private final CardView rootView;

  public final ImageView arrowIV;

  /**
   * Each field ending in LabelCV is found under its own id and cast to CardView. If the layout
   * puts a different widget class under one of those ids, bind fails with ClassCastException
   * instead of the missing-view error.
   */
  public final CardView calciumLabelCV;

  public final CardView carbohydrateLabelCV;

  /**
   * The two pie charts are separate views with separate ids. bind looks up the one with the 2 in
   * its name first, so when both are absent the error names that one.
   */
  public final PieChart dailyNutrientItem2PC;

  public final PieChart dailyNutrientItemPC;

  public final CustomBoldTextView deleteDailyNutrientCBTV;

  public final CardView fatLabelCV;

  public final CardView feriumLabelCV;

  public final CardView fiberLabelCV;

  /**
   * Unlike the other fields, this is not a child found by id but the root CardView itself, so
   * changes made through itemCV and through getRoot() affect the same view.
   */
  public final CardView itemCV;

  /**
   * Legend rows come in pairs, with and without a 2 in the name, and both members of each pair
   * must exist in the layout. The micro legends below follow the same rule.
   */
  public final LinearLayout macroLegend2LL;

  public final LinearLayout macroLegendLL;

  public final CustomBoldTextView macroNutritiousCBTV;

  public final CardView magnesiumLabelCV;

  public final ConstraintLayout mainCL;

  public final LinearLayout microLegend2LL;

  public final LinearLayout microLegendLL;

  public final CustomBoldTextView microNutrientsCBTV;

  public final CustomTextView nutrientCalorieCTV;

  public final ConstraintLayout nutrientItemExtraInfoCONS;

  public final CustomTextView nutrientNameCTV;

  public final CustomTextView nutrientUnitAndValueCTV;

  public final CardView phosphorusLabelCV;

  public final CardView potassiumLabelCV;

  public final CardView proteinLabelCV;

  public final CardView sodiumLabelCV;

  /**
   * The four subscription views are likewise paired text and image views with and without a 2, and
   * bind requires all four.
   */
  public final CustomBoldTextView subscriptionNeeded2CBTV;

  public final ImageView subscriptionNeeded2IV;

  public final CustomBoldTextView subscriptionNeededCBTV;

  public final ImageView subscriptionNeededIV;

  public final CardView sugarLabelCV;

  /**
   * Declared as plain View, so bind stores whatever widget sits under this id without a cast. It
   * is the only field here that cannot fail with ClassCastException.
   */
  public final View view16;

  public final ImageView weightScaleIV;

  /**
   * Private, so a binding only comes from bind, which calls this after every lookup has returned
   * non-null. The parameters follow the field declaration order, so adding a view means extending
   * the fields, this list, bind and its final call together.
   */
  private LayoutDailyMealNutrientItemBinding(CardView rootView,
      ImageView arrowIV, CardView calciumLabelCV,
      CardView carbohydrateLabelCV, PieChart dailyNutrientItem2PC,
      PieChart dailyNutrientItemPC,
      CustomBoldTextView deleteDailyNutrientCBTV, CardView fatLabelCV,
      CardView feriumLabelCV, CardView fiberLabelCV, CardView itemCV,
      LinearLayout macroLegend2LL, LinearLayout macroLegendLL,
      CustomBoldTextView macroNutritiousCBTV, CardView magnesiumLabelCV,
      ConstraintLayout mainCL, LinearLayout microLegend2LL,
      LinearLayout microLegendLL, CustomBoldTextView microNutrientsCBTV,
      CustomTextView nutrientCalorieCTV,
      ConstraintLayout nutrientItemExtraInfoCONS,
      CustomTextView nutrientNameCTV, CustomTextView nutrientUnitAndValueCTV,
      CardView phosphorusLabelCV, CardView potassiumLabelCV,
      CardView proteinLabelCV, CardView sodiumLabelCV,
      CustomBoldTextView subscriptionNeeded2CBTV,
      ImageView subscriptionNeeded2IV,
      CustomBoldTextView subscriptionNeededCBTV,
      ImageView subscriptionNeededIV, CardView sugarLabelCV,
      View view16, ImageView weightScaleIV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.calciumLabelCV = calciumLabelCV;
    this.carbohydrateLabelCV = carbohydrateLabelCV;
    this.dailyNutrientItem2PC = dailyNutrientItem2PC;
    this.dailyNutrientItemPC = dailyNutrientItemPC;
    this.deleteDailyNutrientCBTV = deleteDailyNutrientCBTV;
    this.fatLabelCV = fatLabelCV;
    this.feriumLabelCV = feriumLabelCV;
    this.fiberLabelCV = fiberLabelCV;
    this.itemCV = itemCV;
    this.macroLegend2LL = macroLegend2LL;
    this.macroLegendLL = macroLegendLL;
    this.macroNutritiousCBTV = macroNutritiousCBTV;
    this.magnesiumLabelCV = magnesiumLabelCV;
    this.mainCL = mainCL;
    this.microLegend2LL = microLegend2LL;
    this.microLegendLL = microLegendLL;
    this.microNutrientsCBTV = microNutrientsCBTV;
    this.nutrientCalorieCTV = nutrientCalorieCTV;
    this.nutrientItemExtraInfoCONS = nutrientItemExtraInfoCONS;
    this.nutrientNameCTV = nutrientNameCTV;
    this.nutrientUnitAndValueCTV = nutrientUnitAndValueCTV;
    this.phosphorusLabelCV = phosphorusLabelCV;
    this.potassiumLabelCV = potassiumLabelCV;
    this.proteinLabelCV = proteinLabelCV;
    this.sodiumLabelCV = sodiumLabelCV;
    this.subscriptionNeeded2CBTV = subscriptionNeeded2CBTV;
    this.subscriptionNeeded2IV = subscriptionNeeded2IV;
    this.subscriptionNeededCBTV = subscriptionNeededCBTV;
    this.subscriptionNeededIV = subscriptionNeededIV;
    this.sugarLabelCV = sugarLabelCV;
    this.view16 = view16;
    this.weightScaleIV = weightScaleIV;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. With a null parent, LayoutInflater cannot
   * create layout parameters for the root, so the caller must supply them when adding it to a
   * container.
   */
  public static LayoutDailyMealNutrientItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDailyMealNutrientItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case, letting parent contribute only layout
    // parameters. The attach is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_daily_meal_nutrient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  public static LayoutDailyMealNutrientItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, never after, because once the block is left it is the
      // only record of which lookup failed. For example, with arrowIV and mainCL both absent, the
      // block stops at arrowIV and only that id is reported.
      id = R.id.arrowIV;
      // findChildViewById searches beneath rootView and returns null for an absent id. A view of
      // another class under the id fails at this cast before the null check is reached.
      ImageView arrowIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrowIV);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.calciumLabelCV;
      CardView calciumLabelCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.calciumLabelCV);
      if (calciumLabelCV == null) {
        break missingId;
      }

      id = R.id.carbohydrateLabelCV;
      CardView carbohydrateLabelCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.carbohydrateLabelCV);
      if (carbohydrateLabelCV == null) {
        break missingId;
      }

      id = R.id.dailyNutrientItem2PC;
      PieChart dailyNutrientItem2PC = (PieChart) ViewBindings.findChildViewById(rootView, R.id.dailyNutrientItem2PC);
      if (dailyNutrientItem2PC == null) {
        break missingId;
      }

      id = R.id.dailyNutrientItemPC;
      PieChart dailyNutrientItemPC = (PieChart) ViewBindings.findChildViewById(rootView, R.id.dailyNutrientItemPC);
      if (dailyNutrientItemPC == null) {
        break missingId;
      }

      id = R.id.deleteDailyNutrientCBTV;
      CustomBoldTextView deleteDailyNutrientCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.deleteDailyNutrientCBTV);
      if (deleteDailyNutrientCBTV == null) {
        break missingId;
      }

      id = R.id.fatLabelCV;
      CardView fatLabelCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.fatLabelCV);
      if (fatLabelCV == null) {
        break missingId;
      }

      id = R.id.feriumLabelCV;
      CardView feriumLabelCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.feriumLabelCV);
      if (feriumLabelCV == null) {
        break missingId;
      }

      id = R.id.fiberLabelCV;
      CardView fiberLabelCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.fiberLabelCV);
      if (fiberLabelCV == null) {
        break missingId;
      }

      // itemCV is taken by casting rootView instead of by a lookup, and id is not changed, so this
      // step can never be named in the error. A root that is not a CardView throws
      // ClassCastException here.
      CardView itemCV = (CardView) rootView;

      id = R.id.macroLegend2LL;
      LinearLayout macroLegend2LL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.macroLegend2LL);
      if (macroLegend2LL == null) {
        break missingId;
      }

      id = R.id.macroLegendLL;
      LinearLayout macroLegendLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.macroLegendLL);
      if (macroLegendLL == null) {
        break missingId;
      }

      id = R.id.macroNutritiousCBTV;
      CustomBoldTextView macroNutritiousCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.macroNutritiousCBTV);
      if (macroNutritiousCBTV == null) {
        break missingId;
      }

      id = R.id.magnesiumLabelCV;
      CardView magnesiumLabelCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.magnesiumLabelCV);
      if (magnesiumLabelCV == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mainCL);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.microLegend2LL;
      LinearLayout microLegend2LL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.microLegend2LL);
      if (microLegend2LL == null) {
        break missingId;
      }

      id = R.id.microLegendLL;
      LinearLayout microLegendLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.microLegendLL);
      if (microLegendLL == null) {
        break missingId;
      }

      id = R.id.microNutrientsCBTV;
      CustomBoldTextView microNutrientsCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.microNutrientsCBTV);
      if (microNutrientsCBTV == null) {
        break missingId;
      }

      id = R.id.nutrientCalorieCTV;
      CustomTextView nutrientCalorieCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.nutrientCalorieCTV);
      if (nutrientCalorieCTV == null) {
        break missingId;
      }

      id = R.id.nutrientItemExtraInfoCONS;
      ConstraintLayout nutrientItemExtraInfoCONS = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.nutrientItemExtraInfoCONS);
      if (nutrientItemExtraInfoCONS == null) {
        break missingId;
      }

      id = R.id.nutrientNameCTV;
      CustomTextView nutrientNameCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.nutrientNameCTV);
      if (nutrientNameCTV == null) {
        break missingId;
      }

      id = R.id.nutrientUnitAndValueCTV;
      CustomTextView nutrientUnitAndValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.nutrientUnitAndValueCTV);
      if (nutrientUnitAndValueCTV == null) {
        break missingId;
      }

      id = R.id.phosphorusLabelCV;
      CardView phosphorusLabelCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.phosphorusLabelCV);
      if (phosphorusLabelCV == null) {
        break missingId;
      }

      id = R.id.potassiumLabelCV;
      CardView potassiumLabelCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.potassiumLabelCV);
      if (potassiumLabelCV == null) {
        break missingId;
      }

      id = R.id.proteinLabelCV;
      CardView proteinLabelCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.proteinLabelCV);
      if (proteinLabelCV == null) {
        break missingId;
      }

      id = R.id.sodiumLabelCV;
      CardView sodiumLabelCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.sodiumLabelCV);
      if (sodiumLabelCV == null) {
        break missingId;
      }

      id = R.id.subscriptionNeeded2CBTV;
      CustomBoldTextView subscriptionNeeded2CBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.subscriptionNeeded2CBTV);
      if (subscriptionNeeded2CBTV == null) {
        break missingId;
      }

      id = R.id.subscriptionNeeded2IV;
      ImageView subscriptionNeeded2IV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.subscriptionNeeded2IV);
      if (subscriptionNeeded2IV == null) {
        break missingId;
      }

      id = R.id.subscriptionNeededCBTV;
      CustomBoldTextView subscriptionNeededCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.subscriptionNeededCBTV);
      if (subscriptionNeededCBTV == null) {
        break missingId;
      }

      id = R.id.subscriptionNeededIV;
      ImageView subscriptionNeededIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.subscriptionNeededIV);
      if (subscriptionNeededIV == null) {
        break missingId;
      }

      id = R.id.sugarLabelCV;
      CardView sugarLabelCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.sugarLabelCV);
      if (sugarLabelCV == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, R.id.view16);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.weightScaleIV;
      ImageView weightScaleIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.weightScaleIV);
      if (weightScaleIV == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. rootView is cast once more for the root field,
      // giving the same object already stored in itemCV.
      return new LayoutDailyMealNutrientItemBinding((CardView) rootView, arrowIV, calciumLabelCV,
          carbohydrateLabelCV, dailyNutrientItem2PC, dailyNutrientItemPC, deleteDailyNutrientCBTV,
          fatLabelCV, feriumLabelCV, fiberLabelCV, itemCV, macroLegend2LL, macroLegendLL,
          macroNutritiousCBTV, magnesiumLabelCV, mainCL, microLegend2LL, microLegendLL,
          microNutrientsCBTV, nutrientCalorieCTV, nutrientItemExtraInfoCONS, nutrientNameCTV,
          nutrientUnitAndValueCTV, phosphorusLabelCV, potassiumLabelCV, proteinLabelCV, sodiumLabelCV,
          subscriptionNeeded2CBTV, subscriptionNeeded2IV, subscriptionNeededCBTV, subscriptionNeededIV,
          sugarLabelCV, view16, weightScaleIV);
    }
    // Resolves the id left by the failed step to its resource name through the root's Resources,
    // so the NullPointerException message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
