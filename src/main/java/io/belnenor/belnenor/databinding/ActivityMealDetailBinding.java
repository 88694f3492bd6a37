/*
 * Gives typed access to the views of the meal detail layout so callers don't look each one up by
 * id. The static inflate methods create the view tree from R.layout.activity_meal_detail and pass
 * its root to bind. bind finds every required child by id, casts it to its declared type and hands
 * them all to the private constructor. The result is an immutable holder whose public final fields
 * point at live views inside the tree that getRoot returns. If any required id is absent, bind
 * throws instead of returning a partly filled object, so callers get either a complete binding or
 * an exception.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.RadarChart;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMealDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. It is typed ConstraintLayout because
   * bind casts the view it receives to that type. It stays private so callers reach the root only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field starts a group of sixteen CustomTextView fields whose names begin with an
   * upper-case DNV and end in CTV, one per nutrient name from calcium to trans fatty acid. Each is
   * paired by name with a field of the lower-case dNV...ValueCTV group further down. Both groups
   * are looked up in bind in the same alphabetical order as they are declared here.
   */
  @NonNull
  public final CustomTextView DNVCalciumCTV;

  @NonNull
  public final CustomTextView DNVCalorieCTV;

  @NonNull
  public final CustomTextView DNVCarbohydrateCTV;

  @NonNull
  public final CustomTextView DNVFatCTV;

  @NonNull
  public final CustomTextView DNVFeriumCTV;

  @NonNull
  public final CustomTextView DNVFiberCTV;

  @NonNull
  public final CustomTextView DNVMagnesiumCTV;

  @NonNull
  public final CustomTextView DNVMonoUnSaturatedFattyAcidCTV;

  @NonNull
  public final CustomTextView DNVPhosphorusCTV;

  @NonNull
  public final CustomTextView DNVPotassiumCTV;

  @NonNull
  public final CustomTextView DNVProteinCTV;

  @NonNull
  public final CustomTextView DNVSaturatedFatCTV;

  @NonNull
  public final CustomTextView DNVSaturatedFattyAcidCTV;

  @NonNull
  public final CustomTextView DNVSodiumCTV;

  @NonNull
  public final CustomTextView DNVSugarCTV;

  @NonNull
  public final CustomTextView DNVTransFattyAcidCTV;

  /**
   * The back control is exposed as two separate fields, a CardView and an ImageView, each bound to
   * its own id. A caller that attaches a click handler must choose which of the two receives it,
   * because they are distinct view objects.
   */
  @NonNull
  public final CardView backCV;

  @NonNull
  public final ImageView backIV;

  /**
   * The divider fields are typed as plain View, so bind stores whatever view sits at that id
   * without a cast. Only eleven nutrient names have a divider; calorie, carbohydrate, fat, protein
   * and sugar have none in this class.
   */
  @NonNull
  public final View calciumDivider;

  @NonNull
  public final ImageView calciumIV;

  /**
   * Lock image fields follow the pattern nameLockIV next to each nameIV. Fifteen nutrient names
   * have one, and calorie is the only nutrient name with an image but no lock image, so code that
   * loops over nutrients to toggle lock icons needs a separate case for calorie.
   */
  @NonNull
  public final ImageView calciumLockIV;

  /**
   * Image for the calorie row; unlike the other nutrient images it has neither a lock image nor a
   * divider field alongside it.
   */
  @NonNull
  public final ImageView calorieIV;

  @NonNull
  public final ImageView carbohydrateIV;

  @NonNull
  public final ImageView carbohydrateLockIV;

  /**
   * First of the sixteen dNV...ValueCTV fields. Each shares its nutrient name with an upper-case
   * DNV...CTV field above, so code that fills both for one nutrient must address two distinct
   * views. Their ids in the layout use the form dNV_name_value_CTV.
   */
  @NonNull
  public final CustomTextView dNVCalciumValueCTV;

  @NonNull
  public final CustomTextView dNVCalorieValueCTV;

  @NonNull
  public final CustomTextView dNVCarbohydrateValueCTV;

  @NonNull
  public final CustomTextView dNVFatValueCTV;

  @NonNull
  public final CustomTextView dNVFeriumValueCTV;

  @NonNull
  public final CustomTextView dNVFiberValueCTV;

  @NonNull
  public final CustomTextView dNVMagnesiumValueCTV;

  @NonNull
  public final CustomTextView dNVMonoUnSaturatedFattyAcidValueCTV;

  @NonNull
  public final CustomTextView dNVPhosphorusValueCTV;

  @NonNull
  public final CustomTextView dNVPotassiumValueCTV;

  @NonNull
  public final CustomTextView dNVProteinValueCTV;

  @NonNull
  public final CustomTextView dNVSaturatedFatValueCTV;

  @NonNull
  public final CustomTextView dNVSaturatedFattyAcidValueCTV;

  @NonNull
  public final CustomTextView dNVSodiumValueCTV;

  @NonNull
  public final CustomTextView dNVSugarValueCTV;

  @NonNull
  public final CustomTextView dNVTransFattyAcidValueCTV;

  /**
   * The three CustomBoldTextView titles in this group (daily food, daily nutritional value and,
   * further down, the empty title) share one custom bold text type. The type is fixed by the cast
   * in bind, so changing the layout tag requires changing this field type as well.
   */
  @NonNull
  public final CustomBoldTextView dailyFoodCBTV;

  /**
   * A RecyclerView bound like any other required view; the binding gives it no adapter or layout
   * manager, so the caller must set both before it shows any items.
   */
  @NonNull
  public final RecyclerView dailyNutrientItemsRV;

  @NonNull
  public final CustomBoldTextView dailyNutritionalValueCBTV;

  /**
   * The Lottie animation view and the empty title below form the views named for the empty state.
   * The binding only exposes them and never changes their visibility; the code that uses the
   * binding decides when each is shown.
   */
  @NonNull
  public final LottieAnimationView emptyAnimationLAV;

  @NonNull
  public final CustomBoldTextView emptyTitleCBTV;

  @NonNull
  public final ImageView fatIV;

  @NonNull
  public final ImageView fatLockIV;

  @NonNull
  public final View feriumDivider;

  @NonNull
  public final ImageView feriumIV;

  @NonNull
  public final ImageView feriumLockIV;

  @NonNull
  public final View fiberDivider;

  @NonNull
  public final ImageView fiberIV;

  @NonNull
  public final ImageView fiberLockIV;

  @NonNull
  public final View magnesiumDivider;

  @NonNull
  public final ImageView magnesiumIV;

  @NonNull
  public final ImageView magnesiumLockIV;

  /**
   * The meal image and the meal name view are the only fields that use the meal prefix besides
   * mealNutrientsCL. The name field is the only one in the class typed as CustomMediumTextView.
   */
  @NonNull
  public final ImageView mealIV;

  @NonNull
  public final CustomMediumTextView mealNameCMTV;

  /**
   * A ConstraintLayout nested inside the tree, separate from rootView. Hiding or showing it
   * changes all of its descendants together, which may include other views bound here; the binding
   * itself does not record which.
   */
  @NonNull
  public final ConstraintLayout mealNutrientsCL;

  @NonNull
  public final View monoUnSaturatedFattyAcidDivider;

  @NonNull
  public final ImageView monoUnSaturatedFattyAcidIV;

  @NonNull
  public final ImageView monoUnSaturatedFattyAcidLockIV;

  @NonNull
  public final View phosphorusDivider;

  @NonNull
  public final ImageView phosphorusIV;

  @NonNull
  public final ImageView phosphorusLockIV;

  @NonNull
  public final View potassiumDivider;

  @NonNull
  public final ImageView potassiumIV;

  @NonNull
  public final ImageView potassiumLockIV;

  @NonNull
  public final ImageView proteinIV;

  @NonNull
  public final ImageView proteinLockIV;

  /**
   * The radar chart from the MPAndroidChart library. The binding only finds it; data sets, axes
   * and styling must be applied by the caller before anything is drawn.
   */
  @NonNull
  public final RadarChart radarChartRC;

  @NonNull
  public final View saturatedFatDivider;

  @NonNull
  public final ImageView saturatedFatIV;

  @NonNull
  public final ImageView saturatedFatLockIV;

  @NonNull
  public final View saturatedFattyAcidDivider;

  @NonNull
  public final ImageView saturatedFattyAcidIV;

  @NonNull
  public final ImageView saturatedFattyAcidLockIV;

  @NonNull
  public final View sodiumDivider;

  @NonNull
  public final ImageView sodiumIV;

  @NonNull
  public final ImageView sodiumLockIV;

  /**
   * The text and image named for subscription are bound like every other view. The binding itself
   * sets no visibility on them or on the lock images.
   */
  @NonNull
  public final CustomBoldTextView subscriptionNeededCBTV;

  @NonNull
  public final ImageView subscriptionNeededIV;

  @NonNull
  public final ImageView sugarIV;

  @NonNull
  public final ImageView sugarLockIV;

  @NonNull
  public final View transFattyAcidDivider;

  @NonNull
  public final ImageView transFattyAcidIV;

  @NonNull
  public final ImageView transFattyAcidLockIV;

  /**
   * Four generic View fields whose ids are simply view16 through view19; they are stored without a
   * cast, like the divider fields.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  /**
   * Private so that bind is the only way to create a binding, which keeps the rule that every
   * field holds a view found in the same tree. The argument order must match the call in bind
   * exactly; since many arguments share a type, a swap would still compile and silently point
   * fields at the wrong views.
   */
  private ActivityMealDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView DNVCalciumCTV, @NonNull CustomTextView DNVCalorieCTV,
      @NonNull CustomTextView DNVCarbohydrateCTV, @NonNull CustomTextView DNVFatCTV,
      @NonNull CustomTextView DNVFeriumCTV, @NonNull CustomTextView DNVFiberCTV,
      @NonNull CustomTextView DNVMagnesiumCTV,
      @NonNull CustomTextView DNVMonoUnSaturatedFattyAcidCTV,
      @NonNull CustomTextView DNVPhosphorusCTV, @NonNull CustomTextView DNVPotassiumCTV,
      @NonNull CustomTextView DNVProteinCTV, @NonNull CustomTextView DNVSaturatedFatCTV,
      @NonNull CustomTextView DNVSaturatedFattyAcidCTV, @NonNull CustomTextView DNVSodiumCTV,
      @NonNull CustomTextView DNVSugarCTV, @NonNull CustomTextView DNVTransFattyAcidCTV,
      @NonNull CardView backCV, @NonNull ImageView backIV, @NonNull View calciumDivider,
      @NonNull ImageView calciumIV, @NonNull ImageView calciumLockIV, @NonNull ImageView calorieIV,
      @NonNull ImageView carbohydrateIV, @NonNull ImageView carbohydrateLockIV,
      @NonNull CustomTextView dNVCalciumValueCTV, @NonNull CustomTextView dNVCalorieValueCTV,
      @NonNull CustomTextView dNVCarbohydrateValueCTV, @NonNull CustomTextView dNVFatValueCTV,
      @NonNull CustomTextView dNVFeriumValueCTV, @NonNull CustomTextView dNVFiberValueCTV,
      @NonNull CustomTextView dNVMagnesiumValueCTV,
      @NonNull CustomTextView dNVMonoUnSaturatedFattyAcidValueCTV,
      @NonNull CustomTextView dNVPhosphorusValueCTV, @NonNull CustomTextView dNVPotassiumValueCTV,
      @NonNull CustomTextView dNVProteinValueCTV, @NonNull CustomTextView dNVSaturatedFatValueCTV,
      @NonNull CustomTextView dNVSaturatedFattyAcidValueCTV,
      @NonNull CustomTextView dNVSodiumValueCTV, @NonNull CustomTextView dNVSugarValueCTV,
      @NonNull CustomTextView dNVTransFattyAcidValueCTV,
      @NonNull CustomBoldTextView dailyFoodCBTV, @NonNull RecyclerView dailyNutrientItemsRV,
      @NonNull CustomBoldTextView dailyNutritionalValueCBTV,
      @NonNull LottieAnimationView emptyAnimationLAV, @NonNull CustomBoldTextView emptyTitleCBTV,
      @NonNull ImageView fatIV, @NonNull ImageView fatLockIV, @NonNull View feriumDivider,
      @NonNull ImageView feriumIV, @NonNull ImageView feriumLockIV, @NonNull View fiberDivider,
      @NonNull ImageView fiberIV, @NonNull ImageView fiberLockIV,
      @NonNull View magnesiumDivider, @NonNull ImageView magnesiumIV,
      @NonNull ImageView magnesiumLockIV, @NonNull ImageView mealIV,
      @NonNull CustomMediumTextView mealNameCMTV, @NonNull ConstraintLayout mealNutrientsCL,
      @NonNull View monoUnSaturatedFattyAcidDivider, @NonNull ImageView monoUnSaturatedFattyAcidIV,
      @NonNull ImageView monoUnSaturatedFattyAcidLockIV, @NonNull View phosphorusDivider,
      @NonNull ImageView phosphorusIV, @NonNull ImageView phosphorusLockIV,
      @NonNull View potassiumDivider, @NonNull ImageView potassiumIV,
      @NonNull ImageView potassiumLockIV, @NonNull ImageView proteinIV,
      @NonNull ImageView proteinLockIV, @NonNull RadarChart radarChartRC,
      @NonNull View saturatedFatDivider, @NonNull ImageView saturatedFatIV,
      @NonNull ImageView saturatedFatLockIV, @NonNull View saturatedFattyAcidDivider,
      @NonNull ImageView saturatedFattyAcidIV, @NonNull ImageView saturatedFattyAcidLockIV,
      @NonNull View sodiumDivider, @NonNull ImageView sodiumIV, @NonNull ImageView sodiumLockIV,
      @NonNull CustomBoldTextView subscriptionNeededCBTV,
      @NonNull ImageView subscriptionNeededIV, @NonNull ImageView sugarIV,
      @NonNull ImageView sugarLockIV, @NonNull View transFattyAcidDivider,
      @NonNull ImageView transFattyAcidIV, @NonNull ImageView transFattyAcidLockIV,
      @NonNull View view16, @NonNull View view17, @NonNull View view18,
      @NonNull View view19) {
    // Assignments copy each argument into the field of the same name; no argument is checked here,
    // because bind has already rejected nulls before calling.
    this.rootView = rootView;
    this.DNVCalciumCTV = DNVCalciumCTV;
    this.DNVCalorieCTV = DNVCalorieCTV;
    this.DNVCarbohydrateCTV = DNVCarbohydrateCTV;
    this.DNVFatCTV = DNVFatCTV;
    this.DNVFeriumCTV = DNVFeriumCTV;
    this.DNVFiberCTV = DNVFiberCTV;
    this.DNVMagnesiumCTV = DNVMagnesiumCTV;
    this.DNVMonoUnSaturatedFattyAcidCTV = DNVMonoUnSaturatedFattyAcidCTV;
    this.DNVPhosphorusCTV = DNVPhosphorusCTV;
    this.DNVPotassiumCTV = DNVPotassiumCTV;
    this.DNVProteinCTV = DNVProteinCTV;
    this.DNVSaturatedFatCTV = DNVSaturatedFatCTV;
    this.DNVSaturatedFattyAcidCTV = DNVSaturatedFattyAcidCTV;
    this.DNVSodiumCTV = DNVSodiumCTV;
    this.DNVSugarCTV = DNVSugarCTV;
    this.DNVTransFattyAcidCTV = DNVTransFattyAcidCTV;
    this.backCV = backCV;
    this.backIV = backIV;
    this.calciumDivider = calciumDivider;
    this.calciumIV = calciumIV;
    this.calciumLockIV = calciumLockIV;
    this.calorieIV = calorieIV;
    this.carbohydrateIV = carbohydrateIV;
    this.carbohydrateLockIV = carbohydrateLockIV;
    this.dNVCalciumValueCTV = dNVCalciumValueCTV;
    this.dNVCalorieValueCTV = dNVCalorieValueCTV;
    this.dNVCarbohydrateValueCTV = dNVCarbohydrateValueCTV;
    this.dNVFatValueCTV = dNVFatValueCTV;
    this.dNVFeriumValueCTV = dNVFeriumValueCTV;
    this.dNVFiberValueCTV = dNVFiberValueCTV;
    this.dNVMagnesiumValueCTV = dNVMagnesiumValueCTV;
    this.dNVMonoUnSaturatedFattyAcidValueCTV = dNVMonoUnSaturatedFattyAcidValueCTV;
    this.dNVPhosphorusValueCTV = dNVPhosphorusValueCTV;
    this.dNVPotassiumValueCTV = dNVPotassiumValueCTV;
    this.dNVProteinValueCTV = dNVProteinValueCTV;
    this.dNVSaturatedFatValueCTV = dNVSaturatedFatValueCTV;
    this.dNVSaturatedFattyAcidValueCTV = dNVSaturatedFattyAcidValueCTV;
    this.dNVSodiumValueCTV = dNVSodiumValueCTV;
    this.dNVSugarValueCTV = dNVSugarValueCTV;
    this.dNVTransFattyAcidValueCTV = dNVTransFattyAcidValueCTV;
    this.dailyFoodCBTV = dailyFoodCBTV;
    this.dailyNutrientItemsRV = dailyNutrientItemsRV;
    this.dailyNutritionalValueCBTV = dailyNutritionalValueCBTV;
    this.emptyAnimationLAV = emptyAnimationLAV;
    this.emptyTitleCBTV = emptyTitleCBTV;
    this.fatIV = fatIV;
    this.fatLockIV = fatLockIV;
    this.feriumDivider = feriumDivider;
    this.feriumIV = feriumIV;
    this.feriumLockIV = feriumLockIV;
    this.fiberDivider = fiberDivider;
    this.fiberIV = fiberIV;
    this.fiberLockIV = fiberLockIV;
    this.magnesiumDivider = magnesiumDivider;
    this.magnesiumIV = magnesiumIV;
    this.magnesiumLockIV = magnesiumLockIV;
    this.mealIV = mealIV;
    this.mealNameCMTV = mealNameCMTV;
    this.mealNutrientsCL = mealNutrientsCL;
    this.monoUnSaturatedFattyAcidDivider = monoUnSaturatedFattyAcidDivider;
    this.monoUnSaturatedFattyAcidIV = monoUnSaturatedFattyAcidIV;
    this.monoUnSaturatedFattyAcidLockIV = monoUnSaturatedFattyAcidLockIV;
    this.phosphorusDivider = phosphorusDivider;
    this.phosphorusIV = phosphorusIV;
    this.phosphorusLockIV = phosphorusLockIV;
    this.potassiumDivider = potassiumDivider;
    this.potassiumIV = potassiumIV;
    this.potassiumLockIV = potassiumLockIV;
    this.proteinIV = proteinIV;
    this.proteinLockIV = proteinLockIV;
    this.radarChartRC = radarChartRC;
    this.saturatedFatDivider = saturatedFatDivider;
    this.saturatedFatIV = saturatedFatIV;
    this.saturatedFatLockIV = saturatedFatLockIV;
    this.saturatedFattyAcidDivider = saturatedFattyAcidDivider;
    this.saturatedFattyAcidIV = saturatedFattyAcidIV;
    this.saturatedFattyAcidLockIV = saturatedFattyAcidLockIV;
    this.sodiumDivider = sodiumDivider;
    this.sodiumIV = sodiumIV;
    this.sodiumLockIV = sodiumLockIV;
    this.subscriptionNeededCBTV = subscriptionNeededCBTV;
    this.subscriptionNeededIV = subscriptionNeededIV;
    this.sugarIV = sugarIV;
    this.sugarLockIV = sugarLockIV;
    this.transFattyAcidDivider = transFattyAcidDivider;
    this.transFattyAcidIV = transFattyAcidIV;
    this.transFattyAcidLockIV = transFattyAcidLockIV;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
  }

  /**
   * Returns the same root object for the life of the binding. That is the view to pass to
   * setContentView or to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the view that bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. With a null parent the root's own
   * layout parameters from the XML are not matched to any container, which is the usual case for
   * an activity content view.
   */
  @NonNull
  public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with parent null and attachToParent false, so the
    // attach branch is never taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
   * false, since the attach branch calls addView on it.
   */
  @NonNull
  public static ActivityMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout parameters suited to that parent
    // without adding the view yet. This way the returned root is always the inflated layout
    // itself, never the parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_meal_detail, parent, false);
    // Attaching is done here by hand after inflation, so the same root object is both added to the
    // parent and bound. For example, inflate(inflater, container, true) adds the new
    // ConstraintLayout as the last child of container and returns its binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or wrongly typed view surfaces from bind as an exception; inflate adds no
    // handling of its own.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree, for example one set by a layout file in a
   * fragment. rootView must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException after all lookups have succeeded. Lookups run in a fixed order; the first
   * id that is not found stops the search, so when several are missing only the earliest one in
   * this order is reported.
   */
  @NonNull
  public static ActivityMealDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // A labelled Java block rather than a loop: break missingId jumps straight past the return to
    // the error path below. The return inside the block is reached only when none of the
    // ninety-one checks has broken out, so falling out of the block always means a view was
    // missing.
    missingId: {
      // id is set before each lookup, not after, so that at the moment of a break it still holds
      // the id that failed. If the break came before the assignment, the exception would name the
      // previous view instead.
      id = R.id.DNV_calcium_CTV;
      // ViewBindings.findChildViewById returns null when no view with this id exists under
      // rootView. The cast is unchecked at compile time, so if the id exists but on a view of
      // another type, this line throws ClassCastException rather than taking the missing-id path.
      CustomTextView DNVCalciumCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent, which is the only condition that leads to the
      // missing-view exception; every other lookup below repeats this same check.
      if (DNVCalciumCTV == null) {
        break missingId;
      }

      id = R.id.DNV_calorie_CTV;
      CustomTextView DNVCalorieCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVCalorieCTV == null) {
        break missingId;
      }

      id = R.id.DNV_carbohydrate_CTV;
      CustomTextView DNVCarbohydrateCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVCarbohydrateCTV == null) {
        break missingId;
      }

      id = R.id.DNV_fat_CTV;
      CustomTextView DNVFatCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVFatCTV == null) {
        break missingId;
      }

      id = R.id.DNV_ferium_CTV;
      CustomTextView DNVFeriumCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVFeriumCTV == null) {
        break missingId;
      }

      id = R.id.DNV_fiber_CTV;
      CustomTextView DNVFiberCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVFiberCTV == null) {
        break missingId;
      }

      id = R.id.DNV_magnesium_CTV;
      CustomTextView DNVMagnesiumCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVMagnesiumCTV == null) {
        break missingId;
      }

      id = R.id.DNV_monoUnSaturatedFattyAcid_CTV;
      CustomTextView DNVMonoUnSaturatedFattyAcidCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVMonoUnSaturatedFattyAcidCTV == null) {
        break missingId;
      }

      id = R.id.DNV_phosphorus_CTV;
      CustomTextView DNVPhosphorusCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVPhosphorusCTV == null) {
        break missingId;
      }

      id = R.id.DNV_potassium_CTV;
      CustomTextView DNVPotassiumCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVPotassiumCTV == null) {
        break missingId;
      }

      id = R.id.DNV_protein_CTV;
      CustomTextView DNVProteinCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVProteinCTV == null) {
        break missingId;
      }

      id = R.id.DNV_saturatedFat_CTV;
      CustomTextView DNVSaturatedFatCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVSaturatedFatCTV == null) {
        break missingId;
      }

      id = R.id.DNV_saturatedFattyAcid_CTV;
      CustomTextView DNVSaturatedFattyAcidCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVSaturatedFattyAcidCTV == null) {
        break missingId;
      }

      id = R.id.DNV_sodium_CTV;
      CustomTextView DNVSodiumCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVSodiumCTV == null) {
        break missingId;
      }

      id = R.id.DNV_sugar_CTV;
      CustomTextView DNVSugarCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVSugarCTV == null) {
        break missingId;
      }

      id = R.id.DNV_transFattyAcid_CTV;
      CustomTextView DNVTransFattyAcidCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (DNVTransFattyAcidCTV == null) {
        break missingId;
      }

      // The back CardView is cast to CardView, so if the layout used a different container type at
      // this id, binding would fail here with ClassCastException rather than reporting a missing
      // view.
      id = R.id.back_CV;
      CardView backCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backCV == null) {
        break missingId;
      }

      // Checked right after the CardView; if both back views were missing, the message would name
      // back_CV, since it is looked up first.
      id = R.id.back_IV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      // Divider lookups skip the cast because the field type is plain View, so any view type at
      // this id is accepted; only absence makes binding fail.
      id = R.id.calcium_divider;
      View calciumDivider = ViewBindings.findChildViewById(rootView, id);
      if (calciumDivider == null) {
        break missingId;
      }

      id = R.id.calcium_IV;
      ImageView calciumIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calciumIV == null) {
        break missingId;
      }

      id = R.id.calcium_LockIV;
      ImageView calciumLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calciumLockIV == null) {
        break missingId;
      }

      id = R.id.calorie_IV;
      ImageView calorieIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calorieIV == null) {
        break missingId;
      }

      id = R.id.carbohydrate_IV;
      ImageView carbohydrateIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carbohydrateIV == null) {
        break missingId;
      }

      id = R.id.carbohydrate_LockIV;
      ImageView carbohydrateLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carbohydrateLockIV == null) {
        break missingId;
      }

      // The value text views are looked up after the images and before the daily titles, following
      // alphabetical order of the field names. So if, say, both dNV_calcium_value_CTV and
      // daily_food_CBTV were absent, the exception would name dNV_calcium_value_CTV.
      id = R.id.dNV_calcium_value_CTV;
      CustomTextView dNVCalciumValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVCalciumValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_calorie_value_CTV;
      CustomTextView dNVCalorieValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVCalorieValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_carbohydrate_value_CTV;
      CustomTextView dNVCarbohydrateValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVCarbohydrateValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_fat_value_CTV;
      CustomTextView dNVFatValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVFatValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_ferium_value_CTV;
      CustomTextView dNVFeriumValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVFeriumValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_fiber_value_CTV;
      CustomTextView dNVFiberValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVFiberValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_magnesium_value_CTV;
      CustomTextView dNVMagnesiumValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVMagnesiumValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_monoUnSaturatedFattyAcid_value_CTV;
      CustomTextView dNVMonoUnSaturatedFattyAcidValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVMonoUnSaturatedFattyAcidValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_phosphorus_value_CTV;
      CustomTextView dNVPhosphorusValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVPhosphorusValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_potassium_value_CTV;
      CustomTextView dNVPotassiumValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVPotassiumValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_protein_value_CTV;
      CustomTextView dNVProteinValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVProteinValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_saturatedFat_value_CTV;
      CustomTextView dNVSaturatedFatValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVSaturatedFatValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_saturatedFattyAcid_value_CTV;
      CustomTextView dNVSaturatedFattyAcidValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVSaturatedFattyAcidValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_sodium_value_CTV;
      CustomTextView dNVSodiumValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVSodiumValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_sugar_value_CTV;
      CustomTextView dNVSugarValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVSugarValueCTV == null) {
        break missingId;
      }

      id = R.id.dNV_transFattyAcid_value_CTV;
      CustomTextView dNVTransFattyAcidValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dNVTransFattyAcidValueCTV == null) {
        break missingId;
      }

      id = R.id.daily_food_CBTV;
      CustomBoldTextView dailyFoodCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyFoodCBTV == null) {
        break missingId;
      }

      // The RecyclerView must be present even if the screen later hides it; an absent list fails
      // the whole bind like any other required view.
      id = R.id.daily_nutrient_items_RV;
      RecyclerView dailyNutrientItemsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dailyNutrientItemsRV == null) {
        break missingId;
      }

      id = R.id.daily_nutritional_value_CBTV;
      CustomBoldTextView dailyNutritionalValueCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyNutritionalValueCBTV == null) {
        break missingId;
      }

      // Cast to LottieAnimationView, so the layout must declare that exact class, or a subclass of
      // it, at this id.
      id = R.id.empty_animation_LAV;
      LottieAnimationView emptyAnimationLAV = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimationLAV == null) {
        break missingId;
      }

      id = R.id.empty_title_CBTV;
      CustomBoldTextView emptyTitleCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleCBTV == null) {
        break missingId;
      }

      id = R.id.fat_IV;
      ImageView fatIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fatIV == null) {
        break missingId;
      }

      id = R.id.fat_LockIV;
      ImageView fatLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fatLockIV == null) {
        break missingId;
      }

      id = R.id.ferium_divider;
      View feriumDivider = ViewBindings.findChildViewById(rootView, id);
      if (feriumDivider == null) {
        break missingId;
      }

      id = R.id.ferium_IV;
      ImageView feriumIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feriumIV == null) {
        break missingId;
      }

      id = R.id.ferium_LockIV;
      ImageView feriumLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feriumLockIV == null) {
        break missingId;
      }

      id = R.id.fiber_divider;
      View fiberDivider = ViewBindings.findChildViewById(rootView, id);
      if (fiberDivider == null) {
        break missingId;
      }

      id = R.id.fiber_IV;
      ImageView fiberIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fiberIV == null) {
        break missingId;
      }

      id = R.id.fiber_LockIV;
      ImageView fiberLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fiberLockIV == null) {
        break missingId;
      }

      id = R.id.magnesium_divider;
      View magnesiumDivider = ViewBindings.findChildViewById(rootView, id);
      if (magnesiumDivider == null) {
        break missingId;
      }

      id = R.id.magnesium_IV;
      ImageView magnesiumIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (magnesiumIV == null) {
        break missingId;
      }

      id = R.id.magnesium_LockIV;
      ImageView magnesiumLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (magnesiumLockIV == null) {
        break missingId;
      }

      id = R.id.meal_IV;
      ImageView mealIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mealIV == null) {
        break missingId;
      }

      // Cast to CustomMediumTextView; this is the only lookup that needs that type, so a layout
      // change to another text view type breaks binding here.
      id = R.id.meal_name_CMTV;
      CustomMediumTextView mealNameCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (mealNameCMTV == null) {
        break missingId;
      }

      // A nested ConstraintLayout is found by id like any leaf view. The views inside it are
      // looked up from rootView too, not from this layout, so they are found wherever they sit
      // under the root.
      id = R.id.meal_nutrients_CL;
      ConstraintLayout mealNutrientsCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mealNutrientsCL == null) {
        break missingId;
      }

      id = R.id.monoUnSaturatedFattyAcid_divider;
      View monoUnSaturatedFattyAcidDivider = ViewBindings.findChildViewById(rootView, id);
      if (monoUnSaturatedFattyAcidDivider == null) {
        break missingId;
      }

      id = R.id.monoUnSaturatedFattyAcid_IV;
      ImageView monoUnSaturatedFattyAcidIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (monoUnSaturatedFattyAcidIV == null) {
        break missingId;
      }

      id = R.id.monoUnSaturatedFattyAcid_LockIV;
      ImageView monoUnSaturatedFattyAcidLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (monoUnSaturatedFattyAcidLockIV == null) {
        break missingId;
      }

      id = R.id.phosphorus_divider;
      View phosphorusDivider = ViewBindings.findChildViewById(rootView, id);
      if (phosphorusDivider == null) {
        break missingId;
      }

      id = R.id.phosphorus_IV;
      ImageView phosphorusIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phosphorusIV == null) {
        break missingId;
      }

      id = R.id.phosphorus_LockIV;
      ImageView phosphorusLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phosphorusLockIV == null) {
        break missingId;
      }

      id = R.id.potassium_divider;
      View potassiumDivider = ViewBindings.findChildViewById(rootView, id);
      if (potassiumDivider == null) {
        break missingId;
      }

      id = R.id.potassium_IV;
      ImageView potassiumIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (potassiumIV == null) {
        break missingId;
      }

      id = R.id.potassium_LockIV;
      ImageView potassiumLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (potassiumLockIV == null) {
        break missingId;
      }

      id = R.id.protein_IV;
      ImageView proteinIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proteinIV == null) {
        break missingId;
      }

      id = R.id.protein_LockIV;
      ImageView proteinLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proteinLockIV == null) {
        break missingId;
      }

      // The radar chart must be a RadarChart at this id; a different chart type from the same
      // library would fail the cast, not the null check.
      id = R.id.radarChart_RC;
      RadarChart radarChartRC = (RadarChart) ViewBindings.findChildViewById(rootView, id);
      if (radarChartRC == null) {
        break missingId;
      }

      id = R.id.saturatedFat_divider;
      View saturatedFatDivider = ViewBindings.findChildViewById(rootView, id);
      if (saturatedFatDivider == null) {
        break missingId;
      }

      id = R.id.saturatedFat_IV;
      ImageView saturatedFatIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (saturatedFatIV == null) {
        break missingId;
      }

      id = R.id.saturatedFat_LockIV;
      ImageView saturatedFatLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (saturatedFatLockIV == null) {
        break missingId;
      }

      id = R.id.saturatedFattyAcid_divider;
      View saturatedFattyAcidDivider = ViewBindings.findChildViewById(rootView, id);
      if (saturatedFattyAcidDivider == null) {
        break missingId;
      }

      id = R.id.saturatedFattyAcid_IV;
      ImageView saturatedFattyAcidIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (saturatedFattyAcidIV == null) {
        break missingId;
      }

      id = R.id.saturatedFattyAcid_LockIV;
      ImageView saturatedFattyAcidLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (saturatedFattyAcidLockIV == null) {
        break missingId;
      }

      id = R.id.sodium_divider;
      View sodiumDivider = ViewBindings.findChildViewById(rootView, id);
      if (sodiumDivider == null) {
        break missingId;
      }

      id = R.id.sodium_IV;
      ImageView sodiumIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sodiumIV == null) {
        break missingId;
      }

      id = R.id.sodium_LockIV;
      ImageView sodiumLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sodiumLockIV == null) {
        break missingId;
      }

      // The subscription text and image are required like the rest; a screen variant without them
      // cannot reuse this binding unless it still keeps views with these ids.
      id = R.id.subscription_needed_CBTV;
      CustomBoldTextView subscriptionNeededCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNeededCBTV == null) {
        break missingId;
      }

      id = R.id.subscription_needed_IV;
      ImageView subscriptionNeededIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNeededIV == null) {
        break missingId;
      }

      id = R.id.sugar_IV;
      ImageView sugarIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sugarIV == null) {
        break missingId;
      }

      id = R.id.sugar_LockIV;
      ImageView sugarLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sugarLockIV == null) {
        break missingId;
      }

      id = R.id.transFattyAcid_divider;
      View transFattyAcidDivider = ViewBindings.findChildViewById(rootView, id);
      if (transFattyAcidDivider == null) {
        break missingId;
      }

      id = R.id.transFattyAcid_IV;
      ImageView transFattyAcidIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transFattyAcidIV == null) {
        break missingId;
      }

      id = R.id.transFattyAcid_LockIV;
      ImageView transFattyAcidLockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transFattyAcidLockIV == null) {
        break missingId;
      }

      // The four generic views are checked last; because they are plain View fields they are
      // checked only for presence, not for type.
      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, no break has been taken and control reaches the return below.
      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // rootView is cast here, after every child is found, so a root of the wrong type throws
      // ClassCastException only once all lookups have passed. The arguments follow the
      // constructor's parameter order one for one, and the call creates a new binding each time
      // bind runs, even for the same tree.
      return new ActivityMealDetailBinding((ConstraintLayout) rootView, DNVCalciumCTV,
          DNVCalorieCTV, DNVCarbohydrateCTV, DNVFatCTV, DNVFeriumCTV, DNVFiberCTV, DNVMagnesiumCTV,
          DNVMonoUnSaturatedFattyAcidCTV, DNVPhosphorusCTV, DNVPotassiumCTV, DNVProteinCTV,
          DNVSaturatedFatCTV, DNVSaturatedFattyAcidCTV, DNVSodiumCTV, DNVSugarCTV,
          DNVTransFattyAcidCTV, backCV, backIV, calciumDivider, calciumIV, calciumLockIV, calorieIV,
          carbohydrateIV, carbohydrateLockIV, dNVCalciumValueCTV, dNVCalorieValueCTV,
          dNVCarbohydrateValueCTV, dNVFatValueCTV, dNVFeriumValueCTV, dNVFiberValueCTV,
          dNVMagnesiumValueCTV, dNVMonoUnSaturatedFattyAcidValueCTV, dNVPhosphorusValueCTV,
          dNVPotassiumValueCTV, dNVProteinValueCTV, dNVSaturatedFatValueCTV,
          dNVSaturatedFattyAcidValueCTV, dNVSodiumValueCTV, dNVSugarValueCTV,
          dNVTransFattyAcidValueCTV, dailyFoodCBTV, dailyNutrientItemsRV, dailyNutritionalValueCBTV,
          emptyAnimationLAV, emptyTitleCBTV, fatIV, fatLockIV, feriumDivider, feriumIV,
          feriumLockIV, fiberDivider, fiberIV, fiberLockIV, magnesiumDivider, magnesiumIV,
          magnesiumLockIV, mealIV, mealNameCMTV, mealNutrientsCL, monoUnSaturatedFattyAcidDivider,
          monoUnSaturatedFattyAcidIV, monoUnSaturatedFattyAcidLockIV, phosphorusDivider,
          phosphorusIV, phosphorusLockIV, potassiumDivider, potassiumIV, potassiumLockIV, proteinIV,
          proteinLockIV, radarChartRC, saturatedFatDivider, saturatedFatIV, saturatedFatLockIV,
          saturatedFattyAcidDivider, saturatedFattyAcidIV, saturatedFattyAcidLockIV, sodiumDivider,
          sodiumIV, sodiumLockIV, subscriptionNeededCBTV, subscriptionNeededIV, sugarIV,
          sugarLockIV, transFattyAcidDivider, transFattyAcidIV, transFattyAcidLockIV,
          view16, view17, view18, view19);
    }
    // Turns the numeric id kept from the failed lookup into its resource name, so the message
    // names the missing view in readable form instead of a number. getResources is called on the
    // root view, so the name is resolved against that view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
    // promise on bind and on both inflate methods. A caller sees for example "Missing required
    // view with ID: " followed by the name built above, and no partial binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
