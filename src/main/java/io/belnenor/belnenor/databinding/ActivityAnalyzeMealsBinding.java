/*
 * Gives typed, non-null access to the views of the activity_analyze_meals layout, whose root is a
 * ScrollView. Either inflate overload inflates that layout and passes the root to bind. bind finds
 * each required child by ID, casts it to its declared type and stops at the first one missing.
 * Only when all are found does bind call the private constructor, which stores each view in a
 * final field. The binding holds no other state and does nothing to the views it holds; callers
 * use the fields and getRoot to reach the switches, buttons and charts.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomAppCompatButton;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomSwitchMaterial;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

/**
 * Implements ViewBinding, so getRoot is the one method that code knowing only the interface can
 * call; every view field is reached through the concrete type.
 */
public final class ActivityAnalyzeMealsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is final and set only by the private constructor. bind calls that
   * constructor only after checking each view for null, so none of these fields is null on a
   * binding this class returns.
   */
  @NonNull
  public final CustomSwitchMaterial burnedCalorieSW;

  @NonNull
  public final CustomSwitchMaterial calciumCSM;

  @NonNull
  public final CustomBoldTextView calorieCBTV;

  @NonNull
  public final ImageView calorieIV;

  @NonNull
  public final LinearLayout calorieLL;

  /**
   * One of three LineChart views held here, from the MPAndroidChart library; bind only locates and
   * casts it, so chart setup and data are left to the caller.
   */
  @NonNull
  public final LineChart calorieLineChartLC;

  @NonNull
  public final LinearLayout calorieSwitchesLL;

  @NonNull
  public final CustomSwitchMaterial carbohydrateCSM;

  @NonNull
  public final ImageView crystalIV;

  /**
   * Held as the CustomToolbarView itself rather than as a nested binding, so its inner views are
   * reached through that class, not through fields here.
   */
  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final LinearLayout dayAndNightLL;

  @NonNull
  public final CustomSwitchMaterial fatCSM;

  @NonNull
  public final CustomSwitchMaterial feriumCSM;

  @NonNull
  public final CustomSwitchMaterial fiberCSM;

  @NonNull
  public final LinearLayout macroLL;

  @NonNull
  public final CustomBoldTextView macroNutrientsCBTV;

  @NonNull
  public final LinearLayout macroNutrientsLL;

  @NonNull
  public final HorizontalScrollView macroNutrientsSwitchesHSV;

  @NonNull
  public final LineChart macroNutritiousLineChartLC;

  @NonNull
  public final CustomSwitchMaterial magnesiumCSM;

  /**
   * mainCL is looked up like any other child; it is not the root, which is the ScrollView kept in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final LinearLayout microLL;

  @NonNull
  public final CustomBoldTextView microNutrientsCBTV;

  @NonNull
  public final HorizontalScrollView microNutrientsSwitchesHSV;

  @NonNull
  public final LineChart microNutritiousMineralsLineChartLC;

  @NonNull
  public final CustomSwitchMaterial phosphorusCSM;

  @NonNull
  public final CustomSwitchMaterial potassiumCSM;

  @NonNull
  public final CustomSwitchMaterial proteinCSM;

  /**
   * The only RadarChart here; like the line charts, it comes back from bind with no setup applied.
   */
  @NonNull
  public final RadarChart radarChartRC;

  @NonNull
  public final CustomSwitchMaterial receivedCalorieSW;

  /**
   * Buttons are declared as CustomAppCompatButton, so the view under this ID must be that class or
   * a subclass, or the cast in bind throws ClassCastException before any binding exists.
   */
  @NonNull
  public final CustomAppCompatButton sevenDaysCalorieBTN;

  @NonNull
  public final CustomAppCompatButton sevenDaysMacroNutrientBTN;

  @NonNull
  public final CustomAppCompatButton sevenDaysMicroNutrientMineralsBTN;

  @NonNull
  public final CustomSwitchMaterial sodiumCSM;

  @NonNull
  public final CustomSwitchMaterial sugarCSM;

  @NonNull
  public final CustomAppCompatButton thirtyDaysCalorieBTN;

  @NonNull
  public final CustomAppCompatButton thirtyDaysMacroNutrientBTN;

  @NonNull
  public final CustomAppCompatButton thirtyDaysMicroNutrientMineralsBTN;

  @NonNull
  public final CustomBoldTextView wholeDayCBTV;

  /**
   * Private, so bind is the only way to get an instance. Arguments are matched by position, and
   * many share a type such as CustomSwitchMaterial. An argument moved in the call in bind would
   * still compile but would put the wrong view in a field, so keep that call and this list in the
   * same order.
   */
  private ActivityAnalyzeMealsBinding(@NonNull ScrollView rootView,
      @NonNull CustomSwitchMaterial burnedCalorieSW, @NonNull CustomSwitchMaterial calciumCSM,
      @NonNull CustomBoldTextView calorieCBTV, @NonNull ImageView calorieIV,
      @NonNull LinearLayout calorieLL, @NonNull LineChart calorieLineChartLC,
      @NonNull LinearLayout calorieSwitchesLL, @NonNull CustomSwitchMaterial carbohydrateCSM,
      @NonNull ImageView crystalIV, @NonNull CustomToolbarView customToolbar,
      @NonNull LinearLayout dayAndNightLL, @NonNull CustomSwitchMaterial fatCSM,
      @NonNull CustomSwitchMaterial feriumCSM, @NonNull CustomSwitchMaterial fiberCSM,
      @NonNull LinearLayout macroLL, @NonNull CustomBoldTextView macroNutrientsCBTV,
      @NonNull LinearLayout macroNutrientsLL,
      @NonNull HorizontalScrollView macroNutrientsSwitchesHSV,
      @NonNull LineChart macroNutritiousLineChartLC, @NonNull CustomSwitchMaterial magnesiumCSM,
      @NonNull ConstraintLayout mainCL, @NonNull LinearLayout microLL,
      @NonNull CustomBoldTextView microNutrientsCBTV,
      @NonNull HorizontalScrollView microNutrientsSwitchesHSV,
      @NonNull LineChart microNutritiousMineralsLineChartLC,
      @NonNull CustomSwitchMaterial phosphorusCSM, @NonNull CustomSwitchMaterial potassiumCSM,
      @NonNull CustomSwitchMaterial proteinCSM, @NonNull RadarChart radarChartRC,
      @NonNull CustomSwitchMaterial receivedCalorieSW,
      @NonNull CustomAppCompatButton sevenDaysCalorieBTN,
      @NonNull CustomAppCompatButton sevenDaysMacroNutrientBTN,
      @NonNull CustomAppCompatButton sevenDaysMicroNutrientMineralsBTN,
      @NonNull CustomSwitchMaterial sodiumCSM, @NonNull CustomSwitchMaterial sugarCSM,
      @NonNull CustomAppCompatButton thirtyDaysCalorieBTN,
      @NonNull CustomAppCompatButton thirtyDaysMacroNutrientBTN,
      @NonNull CustomAppCompatButton thirtyDaysMicroNutrientMineralsBTN,
      @NonNull CustomBoldTextView wholeDayCBTV) {
    // Stores the references bind found; the views are shared with the view tree, not copied, so
    // changes made through a field show in the inflated layout.
    this.rootView = rootView;
    this.burnedCalorieSW = burnedCalorieSW;
    this.calciumCSM = calciumCSM;
    this.calorieCBTV = calorieCBTV;
    this.calorieIV = calorieIV;
    this.calorieLL = calorieLL;
    this.calorieLineChartLC = calorieLineChartLC;
    this.calorieSwitchesLL = calorieSwitchesLL;
    this.carbohydrateCSM = carbohydrateCSM;
    this.crystalIV = crystalIV;
    this.customToolbar = customToolbar;
    this.dayAndNightLL = dayAndNightLL;
    this.fatCSM = fatCSM;
    this.feriumCSM = feriumCSM;
    this.fiberCSM = fiberCSM;
    this.macroLL = macroLL;
    this.macroNutrientsCBTV = macroNutrientsCBTV;
    this.macroNutrientsLL = macroNutrientsLL;
    this.macroNutrientsSwitchesHSV = macroNutrientsSwitchesHSV;
    this.macroNutritiousLineChartLC = macroNutritiousLineChartLC;
    this.magnesiumCSM = magnesiumCSM;
    this.mainCL = mainCL;
    this.microLL = microLL;
    this.microNutrientsCBTV = microNutrientsCBTV;
    this.microNutrientsSwitchesHSV = microNutrientsSwitchesHSV;
    this.microNutritiousMineralsLineChartLC = microNutritiousMineralsLineChartLC;
    this.phosphorusCSM = phosphorusCSM;
    this.potassiumCSM = potassiumCSM;
    this.proteinCSM = proteinCSM;
    this.radarChartRC = radarChartRC;
    this.receivedCalorieSW = receivedCalorieSW;
    this.sevenDaysCalorieBTN = sevenDaysCalorieBTN;
    this.sevenDaysMacroNutrientBTN = sevenDaysMacroNutrientBTN;
    this.sevenDaysMicroNutrientMineralsBTN = sevenDaysMicroNutrientMineralsBTN;
    this.sodiumCSM = sodiumCSM;
    this.sugarCSM = sugarCSM;
    this.thirtyDaysCalorieBTN = thirtyDaysCalorieBTN;
    this.thirtyDaysMacroNutrientBTN = thirtyDaysMacroNutrientBTN;
    this.thirtyDaysMicroNutrientMineralsBTN = thirtyDaysMicroNutrientMineralsBTN;
    this.wholeDayCBTV = wholeDayCBTV;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityAnalyzeMealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch is never taken
    // from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyzeMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so parent is used only to build the root's layout
    // params. Attaching is done by hand below, so both cases reach bind the same way.
    View root = inflater.inflate(R.layout.activity_analyze_meals, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both paths, so a layout missing a required view fails here
    // with the NullPointerException from bind.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere, as long as its root is a ScrollView and
   * it holds each required ID with the expected view type. A view of the wrong type gives a
   * ClassCastException at its cast.
   */
  @NonNull
  public static ActivityAnalyzeMealsBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and reaching the
    // error lines after it, with id still holding the ID that was just tried.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed.
      // Lookups run in alphabetical order of field name. If calciumCSM and fatCSM were both
      // absent, burnedCalorieSW is found, id becomes R.id.calciumCSM, that lookup returns null,
      // and the message names calciumCSM only.
      id = R.id.burnedCalorieSW;
      // findChildViewById searches the views under rootView and returns null when none has the ID;
      // the cast is checked at run time.
      CustomSwitchMaterial burnedCalorieSW = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (burnedCalorieSW == null) {
        break missingId;
      }

      id = R.id.calciumCSM;
      CustomSwitchMaterial calciumCSM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (calciumCSM == null) {
        break missingId;
      }

      id = R.id.calorieCBTV;
      CustomBoldTextView calorieCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (calorieCBTV == null) {
        break missingId;
      }

      id = R.id.calorieIV;
      ImageView calorieIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calorieIV == null) {
        break missingId;
      }

      id = R.id.calorieLL;
      LinearLayout calorieLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calorieLL == null) {
        break missingId;
      }

      id = R.id.calorieLineChartLC;
      LineChart calorieLineChartLC = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (calorieLineChartLC == null) {
        break missingId;
      }

      id = R.id.calorieSwitchesLL;
      LinearLayout calorieSwitchesLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calorieSwitchesLL == null) {
        break missingId;
      }

      id = R.id.carbohydrateCSM;
      CustomSwitchMaterial carbohydrateCSM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (carbohydrateCSM == null) {
        break missingId;
      }

      id = R.id.crystalIV;
      ImageView crystalIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crystalIV == null) {
        break missingId;
      }

      // customToolbar is found and cast like the other views; its own children are not checked
      // here.
      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dayAndNightLL;
      LinearLayout dayAndNightLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dayAndNightLL == null) {
        break missingId;
      }

      id = R.id.fatCSM;
      CustomSwitchMaterial fatCSM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (fatCSM == null) {
        break missingId;
      }

      id = R.id.feriumCSM;
      CustomSwitchMaterial feriumCSM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (feriumCSM == null) {
        break missingId;
      }

      id = R.id.fiberCSM;
      CustomSwitchMaterial fiberCSM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (fiberCSM == null) {
        break missingId;
      }

      id = R.id.macroLL;
      LinearLayout macroLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (macroLL == null) {
        break missingId;
      }

      id = R.id.macroNutrientsCBTV;
      CustomBoldTextView macroNutrientsCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (macroNutrientsCBTV == null) {
        break missingId;
      }

      id = R.id.macroNutrientsLL;
      LinearLayout macroNutrientsLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (macroNutrientsLL == null) {
        break missingId;
      }

      id = R.id.macroNutrientsSwitchesHSV;
      HorizontalScrollView macroNutrientsSwitchesHSV = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (macroNutrientsSwitchesHSV == null) {
        break missingId;
      }

      id = R.id.macroNutritiousLineChartLC;
      LineChart macroNutritiousLineChartLC = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (macroNutritiousLineChartLC == null) {
        break missingId;
      }

      id = R.id.magnesiumCSM;
      CustomSwitchMaterial magnesiumCSM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (magnesiumCSM == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.microLL;
      LinearLayout microLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (microLL == null) {
        break missingId;
      }

      id = R.id.microNutrientsCBTV;
      CustomBoldTextView microNutrientsCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (microNutrientsCBTV == null) {
        break missingId;
      }

      id = R.id.microNutrientsSwitchesHSV;
      HorizontalScrollView microNutrientsSwitchesHSV = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (microNutrientsSwitchesHSV == null) {
        break missingId;
      }

      id = R.id.microNutritiousMineralsLineChartLC;
      LineChart microNutritiousMineralsLineChartLC = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (microNutritiousMineralsLineChartLC == null) {
        break missingId;
      }

      id = R.id.phosphorusCSM;
      CustomSwitchMaterial phosphorusCSM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (phosphorusCSM == null) {
        break missingId;
      }

      id = R.id.potassiumCSM;
      CustomSwitchMaterial potassiumCSM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (potassiumCSM == null) {
        break missingId;
      }

      id = R.id.proteinCSM;
      CustomSwitchMaterial proteinCSM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (proteinCSM == null) {
        break missingId;
      }

      // radarChartRC is the only RadarChart lookup; a view of another chart class under this ID
      // would fail the cast.
      id = R.id.radarChartRC;
      RadarChart radarChartRC = (RadarChart) ViewBindings.findChildViewById(rootView, id);
      if (radarChartRC == null) {
        break missingId;
      }

      id = R.id.receivedCalorieSW;
      CustomSwitchMaterial receivedCalorieSW = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (receivedCalorieSW == null) {
        break missingId;
      }

      id = R.id.sevenDaysCalorieBTN;
      CustomAppCompatButton sevenDaysCalorieBTN = (CustomAppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysCalorieBTN == null) {
        break missingId;
      }

      id = R.id.sevenDaysMacroNutrientBTN;
      CustomAppCompatButton sevenDaysMacroNutrientBTN = (CustomAppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysMacroNutrientBTN == null) {
        break missingId;
      }

      id = R.id.sevenDaysMicroNutrientMineralsBTN;
      CustomAppCompatButton sevenDaysMicroNutrientMineralsBTN = (CustomAppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysMicroNutrientMineralsBTN == null) {
        break missingId;
      }

      id = R.id.sodiumCSM;
      CustomSwitchMaterial sodiumCSM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (sodiumCSM == null) {
        break missingId;
      }

      id = R.id.sugarCSM;
      CustomSwitchMaterial sugarCSM = (CustomSwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (sugarCSM == null) {
        break missingId;
      }

      id = R.id.thirtyDaysCalorieBTN;
      CustomAppCompatButton thirtyDaysCalorieBTN = (CustomAppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysCalorieBTN == null) {
        break missingId;
      }

      id = R.id.thirtyDaysMacroNutrientBTN;
      CustomAppCompatButton thirtyDaysMacroNutrientBTN = (CustomAppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysMacroNutrientBTN == null) {
        break missingId;
      }

      id = R.id.thirtyDaysMicroNutrientMineralsBTN;
      CustomAppCompatButton thirtyDaysMicroNutrientMineralsBTN = (CustomAppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysMicroNutrientMineralsBTN == null) {
        break missingId;
      }

      // wholeDayCBTV is the last lookup, so reaching the return means every required ID was found.
      id = R.id.wholeDayCBTV;
      CustomBoldTextView wholeDayCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (wholeDayCBTV == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast to ScrollView here, so a root of
      // another type throws ClassCastException at this point rather than the missing-view error.
      return new ActivityAnalyzeMealsBinding((ScrollView) rootView, burnedCalorieSW, calciumCSM,
          calorieCBTV, calorieIV, calorieLL, calorieLineChartLC, calorieSwitchesLL,
          carbohydrateCSM, crystalIV, customToolbar, dayAndNightLL, fatCSM, feriumCSM, fiberCSM,
          macroLL, macroNutrientsCBTV, macroNutrientsLL, macroNutrientsSwitchesHSV,
          macroNutritiousLineChartLC, magnesiumCSM, mainCL, microLL, microNutrientsCBTV,
          microNutrientsSwitchesHSV, microNutritiousMineralsLineChartLC, phosphorusCSM,
          potassiumCSM, proteinCSM, radarChartRC, receivedCalorieSW, sevenDaysCalorieBTN,
          sevenDaysMacroNutrientBTN, sevenDaysMicroNutrientMineralsBTN, sodiumCSM, sugarCSM,
          thirtyDaysCalorieBTN, thirtyDaysMacroNutrientBTN, thirtyDaysMicroNutrientMineralsBTN,
          wholeDayCBTV);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the message, with the same type and prefix the other bindings
    // in this package use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
