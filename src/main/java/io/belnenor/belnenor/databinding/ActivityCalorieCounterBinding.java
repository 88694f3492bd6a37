/*
 * Binds the views of the activity_calorie_counter layout to typed final fields, so callers reach
 * each child without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up 57 child ids one after another, nesting each next
 * lookup inside the check that the previous one was found. The private constructor runs only when
 * every lookup succeeds, so a binding object never exists with a missing view. The first absent id
 * instead ends in a NullPointerException that names it. All references are final and set once,
 * tying each binding to exactly one inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Implements ViewBinding, which asks only for getRoot. Instances come solely from bind because the
 * constructor is private, so every path to a binding passes through the full set of lookups.
 */
public final class ActivityCalorieCounterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view handed to bind, cast to
   * ConstraintLayout only after all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view bind found under its matching R.id entry; this one
   * comes from activity_c_v. Because the constructor is reached only after every lookup returned
   * non-null, none of these fields is null on a constructed binding.
   */
  @NonNull
  public final CardView activityCV;

  @NonNull
  public final CustomTextView activityCalorieCTV;

  @NonNull
  public final ImageView activityIV;

  @NonNull
  public final ConstraintLayout analyzeMealCL;

  @NonNull
  public final ImageView analyzeMealIV;

  @NonNull
  public final ImageView barcodeScannerIV;

  @NonNull
  public final CardView breakfastCV;

  @NonNull
  public final CustomTextView breakfastCalorieTV;

  @NonNull
  public final ImageView breakfastIV;

  @NonNull
  public final CustomTextView burnCalorieLabelTV;

  /**
   * Declared as CustomBoldTextView, so bind accepts only that class or a subclass under
   * burn_calorie_value_t_v. A plain CustomTextView there fails the cast in bind.
   */
  @NonNull
  public final CustomBoldTextView burnCalorieValueTV;

  @NonNull
  public final CustomTextView burntCalorieCTV;

  @NonNull
  public final CardView burntCalorieLabelCV;

  /**
   * Comes from category_r_v. bind only stores the reference; it sets no adapter or layout manager
   * on this RecyclerView.
   */
  @NonNull
  public final RecyclerView categoryRV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ImageView convertIV;

  /**
   * Comes from day_details_tl. bind looks up this TabLayout and the ViewPager2 below separately
   * and does not connect them to each other.
   */
  @NonNull
  public final TabLayout dayDetailsTL;

  @NonNull
  public final ViewPager2 dayDetailsVP;

  @NonNull
  public final CardView dinnerCV;

  @NonNull
  public final CustomTextView dinnerCalorieTV;

  @NonNull
  public final ImageView dinnerIV;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final CardView fabCV;

  @NonNull
  public final ImageView firstNutrientIV;

  @NonNull
  public final ImageView imageView14;

  /**
   * Comes from internal_animation_view. bind neither starts nor configures this
   * LottieAnimationView; it only keeps the reference.
   */
  @NonNull
  public final LottieAnimationView internalAnimationView;

  @NonNull
  public final ConstraintLayout loadingCL;

  @NonNull
  public final CardView lunchCV;

  @NonNull
  public final CustomTextView lunchCalorieTV;

  @NonNull
  public final ImageView lunchIV;

  /**
   * Comes from main_c_l, found among the root's descendants. The search in bind skips the root
   * itself, so this is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final CardView nextCV;

  @NonNull
  public final ImageView nextIV;

  @NonNull
  public final ConstraintLayout nutCL;

  @NonNull
  public final CardView nutrientComparisonCV;

  @NonNull
  public final ConstraintLayout nutrientsComparisonCL;

  @NonNull
  public final ConstraintLayout nutrientsRapidCL;

  @NonNull
  public final CardView otherMealCV;

  @NonNull
  public final CardView prevCV;

  @NonNull
  public final ImageView prevIV;

  @NonNull
  public final CardView receiveCalorieLabelCV;

  @NonNull
  public final CustomTextView receivedCalorieCTV;

  @NonNull
  public final CustomBoldTextView receivedCalorieTV;

  @NonNull
  public final CardView searchCV;

  @NonNull
  public final ImageView searchIV;

  /**
   * Comes from search_nut_c_b_t_v and is typed CustomTextView. The field type, not the id, decides
   * which class the lookup in bind must match.
   */
  @NonNull
  public final CustomTextView searchNutCBTV;

  @NonNull
  public final ImageView secondNutrientIV;

  @NonNull
  public final CustomTextView snackCalorieTV;

  @NonNull
  public final CustomBoldTextView subscriptionNeeded2CTV;

  @NonNull
  public final CustomBoldTextView subscriptionNeededCTV;

  /**
   * Comes from the id textView; the field and the R.id entry share the identifier exactly as
   * written.
   */
  @NonNull
  public final CustomBoldTextView textView;

  @NonNull
  public final CustomTextView textView6;

  @NonNull
  public final CustomBoldTextView totalCalorieLabelCBTV;

  @NonNull
  public final CustomBoldTextView totalCalorieTV;

  @NonNull
  public final CustomTextView waterCTV;

  @NonNull
  public final CardView waterCV;

  @NonNull
  public final ImageView waterIV;

  /**
   * Takes the root plus the 57 child views in the same order as the fields are declared. bind
   * passes them by position, so adding or reordering a view means changing this parameter list,
   * the assignments and the call in bind together. Otherwise two views of the same type could land
   * in each other's fields without a compile error.
   */
  private ActivityCalorieCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView activityCV, @NonNull CustomTextView activityCalorieCTV,
      @NonNull ImageView activityIV, @NonNull ConstraintLayout analyzeMealCL,
      @NonNull ImageView analyzeMealIV, @NonNull ImageView barcodeScannerIV,
      @NonNull CardView breakfastCV, @NonNull CustomTextView breakfastCalorieTV,
      @NonNull ImageView breakfastIV, @NonNull CustomTextView burnCalorieLabelTV,
      @NonNull CustomBoldTextView burnCalorieValueTV, @NonNull CustomTextView burntCalorieCTV,
      @NonNull CardView burntCalorieLabelCV, @NonNull RecyclerView categoryRV,
      @NonNull ImageView closeIV, @NonNull ImageView convertIV, @NonNull TabLayout dayDetailsTL,
      @NonNull ViewPager2 dayDetailsVP, @NonNull CardView dinnerCV,
      @NonNull CustomTextView dinnerCalorieTV, @NonNull ImageView dinnerIV, @NonNull ImageView fab,
      @NonNull CardView fabCV, @NonNull ImageView firstNutrientIV, @NonNull ImageView imageView14,
      @NonNull LottieAnimationView internalAnimationView, @NonNull ConstraintLayout loadingCL,
      @NonNull CardView lunchCV, @NonNull CustomTextView lunchCalorieTV, @NonNull ImageView lunchIV,
      @NonNull ConstraintLayout mainCL, @NonNull CardView nextCV, @NonNull ImageView nextIV,
      @NonNull ConstraintLayout nutCL, @NonNull CardView nutrientComparisonCV,
      @NonNull ConstraintLayout nutrientsComparisonCL, @NonNull ConstraintLayout nutrientsRapidCL,
      @NonNull CardView otherMealCV, @NonNull CardView prevCV, @NonNull ImageView prevIV,
      @NonNull CardView receiveCalorieLabelCV, @NonNull CustomTextView receivedCalorieCTV,
      @NonNull CustomBoldTextView receivedCalorieTV, @NonNull CardView searchCV,
      @NonNull ImageView searchIV, @NonNull CustomTextView searchNutCBTV,
      @NonNull ImageView secondNutrientIV, @NonNull CustomTextView snackCalorieTV,
      @NonNull CustomBoldTextView subscriptionNeeded2CTV,
      @NonNull CustomBoldTextView subscriptionNeededCTV, @NonNull CustomBoldTextView textView,
      @NonNull CustomTextView textView6, @NonNull CustomBoldTextView totalCalorieLabelCBTV,
      @NonNull CustomBoldTextView totalCalorieTV, @NonNull CustomTextView waterCTV,
      @NonNull CardView waterCV, @NonNull ImageView waterIV) {
    // Only stores references; no view is read or changed here, so building the binding leaves the
    // tree untouched.
    this.rootView = rootView;
    this.activityCV = activityCV;
    this.activityCalorieCTV = activityCalorieCTV;
    this.activityIV = activityIV;
    this.analyzeMealCL = analyzeMealCL;
    this.analyzeMealIV = analyzeMealIV;
    this.barcodeScannerIV = barcodeScannerIV;
    this.breakfastCV = breakfastCV;
    this.breakfastCalorieTV = breakfastCalorieTV;
    this.breakfastIV = breakfastIV;
    this.burnCalorieLabelTV = burnCalorieLabelTV;
    this.burnCalorieValueTV = burnCalorieValueTV;
    this.burntCalorieCTV = burntCalorieCTV;
    this.burntCalorieLabelCV = burntCalorieLabelCV;
    this.categoryRV = categoryRV;
    this.closeIV = closeIV;
    this.convertIV = convertIV;
    this.dayDetailsTL = dayDetailsTL;
    this.dayDetailsVP = dayDetailsVP;
    this.dinnerCV = dinnerCV;
    this.dinnerCalorieTV = dinnerCalorieTV;
    this.dinnerIV = dinnerIV;
    this.fab = fab;
    this.fabCV = fabCV;
    this.firstNutrientIV = firstNutrientIV;
    this.imageView14 = imageView14;
    this.internalAnimationView = internalAnimationView;
    this.loadingCL = loadingCL;
    this.lunchCV = lunchCV;
    this.lunchCalorieTV = lunchCalorieTV;
    this.lunchIV = lunchIV;
    this.mainCL = mainCL;
    this.nextCV = nextCV;
    this.nextIV = nextIV;
    this.nutCL = nutCL;
    this.nutrientComparisonCV = nutrientComparisonCV;
    this.nutrientsComparisonCL = nutrientsComparisonCL;
    this.nutrientsRapidCL = nutrientsRapidCL;
    this.otherMealCV = otherMealCV;
    this.prevCV = prevCV;
    this.prevIV = prevIV;
    this.receiveCalorieLabelCV = receiveCalorieLabelCV;
    this.receivedCalorieCTV = receivedCalorieCTV;
    this.receivedCalorieTV = receivedCalorieTV;
    this.searchCV = searchCV;
    this.searchIV = searchIV;
    this.searchNutCBTV = searchNutCBTV;
    this.secondNutrientIV = secondNutrientIV;
    this.snackCalorieTV = snackCalorieTV;
    this.subscriptionNeeded2CTV = subscriptionNeeded2CTV;
    this.subscriptionNeededCTV = subscriptionNeededCTV;
    this.textView = textView;
    this.textView6 = textView6;
    this.totalCalorieLabelCBTV = totalCalorieLabelCBTV;
    this.totalCalorieTV = totalCalorieTV;
    this.waterCTV = waterCTV;
    this.waterCV = waterCV;
    this.waterIV = waterIV;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false. With no parent, the inflater cannot build
   * layout params for the root, so the root's layout_ attributes go unused.
   */
  @NonNull
  public static ActivityCalorieCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityCalorieCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params, but always with attaching
    // off. With attaching on, LayoutInflater returns the parent instead of the inflated root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_calorie_counter, parent, false);
    if (attachToParent) {
      // Attaches the root with the params generated above. This runs before bind, so if a required
      // view is missing, the root is already inside the parent when the exception is thrown.
      parent.addView(root);
    }
    // Any NullPointerException or ClassCastException from bind passes straight through; neither
    // inflate overload catches it.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a ConstraintLayout and every
   * required id sits on one of its descendants.
   */
  @NonNull
  public static ActivityCalorieCounterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets every failure fall out to one shared reporting step below the deep
    // nesting, so the throw is not repeated at each of the 57 levels.
    missingId: {
      id = R.id.activity_c_v;
      // findChildViewById walks the root's children and calls findViewById on each, so it never
      // matches the root itself. It returns null when rootView is not a ViewGroup; in that case
      // this first lookup fails and the error names activity_c_v.
      CardView activityCV = ViewBindings.findChildViewById(rootView, R.id.activity_c_v);
      if (activityCV != null) {
        // Because id is overwritten before every lookup, at exit it holds the last id tried. For
        // example, if activity_c_v is found and activity_calorie_c_tv is not, id ends as
        // activity_calorie_c_tv and no later id is queried.
        id = R.id.activity_calorie_c_tv;
        // The generic result is cast to the declared type at this assignment. A view under this id
        // of an unrelated class therefore throws ClassCastException here instead of producing
        // null.
        CustomTextView activityCalorieCTV = ViewBindings.findChildViewById(rootView, R.id.activity_calorie_c_tv);
        if (activityCalorieCTV != null) {
          id = R.id.activity_i_v;
          ImageView activityIV = ViewBindings.findChildViewById(rootView, R.id.activity_i_v);
          if (activityIV != null) {
            id = R.id.analyze_meal_c_l;
            ConstraintLayout analyzeMealCL = ViewBindings.findChildViewById(rootView, R.id.analyze_meal_c_l);
            if (analyzeMealCL != null) {
              id = R.id.analyze_meal_i_v;
              ImageView analyzeMealIV = ViewBindings.findChildViewById(rootView, R.id.analyze_meal_i_v);
              if (analyzeMealIV != null) {
                id = R.id.barcode_scanner_i_v;
                ImageView barcodeScannerIV = ViewBindings.findChildViewById(rootView, R.id.barcode_scanner_i_v);
                if (barcodeScannerIV != null) {
                  // The order of these lookups decides which id is reported when several are
                  // missing: only the first absent one in this sequence is named, and the rest go
                  // unchecked.
                  id = R.id.breakfast_c_v;
                  CardView breakfastCV = ViewBindings.findChildViewById(rootView, R.id.breakfast_c_v);
                  if (breakfastCV != null) {
                    id = R.id.breakfast_calorie_t_v;
                    CustomTextView breakfastCalorieTV = ViewBindings.findChildViewById(rootView, R.id.breakfast_calorie_t_v);
                    if (breakfastCalorieTV != null) {
                      id = R.id.breakfast_i_v;
                      ImageView breakfastIV = ViewBindings.findChildViewById(rootView, R.id.breakfast_i_v);
                      if (breakfastIV != null) {
                        id = R.id.burn_calorie_label_t_v;
                        CustomTextView burnCalorieLabelTV = ViewBindings.findChildViewById(rootView, R.id.burn_calorie_label_t_v);
                        if (burnCalorieLabelTV != null) {
                          id = R.id.burn_calorie_value_t_v;
                          CustomBoldTextView burnCalorieValueTV = ViewBindings.findChildViewById(rootView, R.id.burn_calorie_value_t_v);
                          if (burnCalorieValueTV != null) {
                            id = R.id.burnt_calorie_c_t_v;
                            CustomTextView burntCalorieCTV = ViewBindings.findChildViewById(rootView, R.id.burnt_calorie_c_t_v);
                            if (burntCalorieCTV != null) {
                              id = R.id.burnt_calorie_label_c_v;
                              CardView burntCalorieLabelCV = ViewBindings.findChildViewById(rootView, R.id.burnt_calorie_label_c_v);
                              if (burntCalorieLabelCV != null) {
                                id = R.id.category_r_v;
                                // Only the reference is taken here. The RecyclerView stays
                                // unconfigured by bind, and any adapter or layout manager must be
                                // set by whoever uses the binding.
                                RecyclerView categoryRV = ViewBindings.findChildViewById(rootView, R.id.category_r_v);
                                if (categoryRV != null) {
                                  id = R.id.close_iv;
                                  ImageView closeIV = ViewBindings.findChildViewById(rootView, R.id.close_iv);
                                  if (closeIV != null) {
                                    id = R.id.convert_iv;
                                    ImageView convertIV = ViewBindings.findChildViewById(rootView, R.id.convert_iv);
                                    if (convertIV != null) {
                                      id = R.id.day_details_tl;
                                      // The TabLayout and the ViewPager2 on the next lookup are
                                      // fetched independently; bind attaches no mediator or
                                      // listener between them.
                                      TabLayout dayDetailsTL = ViewBindings.findChildViewById(rootView, R.id.day_details_tl);
                                      if (dayDetailsTL != null) {
                                        id = R.id.day_details_vp;
                                        // Must be a ViewPager2 or subclass; an older ViewPager
                                        // under this id fails the cast, since the two classes are
                                        // unrelated.
                                        ViewPager2 dayDetailsVP = ViewBindings.findChildViewById(rootView, R.id.day_details_vp);
                                        if (dayDetailsVP != null) {
                                          id = R.id.dinner_c_v;
                                          CardView dinnerCV = ViewBindings.findChildViewById(rootView, R.id.dinner_c_v);
                                          if (dinnerCV != null) {
                                            id = R.id.dinner_calorie_t_v;
                                            CustomTextView dinnerCalorieTV = ViewBindings.findChildViewById(rootView, R.id.dinner_calorie_t_v);
                                            if (dinnerCalorieTV != null) {
                                              id = R.id.dinner_i_v;
                                              ImageView dinnerIV = ViewBindings.findChildViewById(rootView, R.id.dinner_i_v);
                                              if (dinnerIV != null) {
                                                id = R.id.fab;
                                                ImageView fab = ViewBindings.findChildViewById(rootView, R.id.fab);
                                                if (fab != null) {
                                                  id = R.id.fab_c_v;
                                                  CardView fabCV = ViewBindings.findChildViewById(rootView, R.id.fab_c_v);
                                                  if (fabCV != null) {
                                                    id = R.id.first_nutrient_i_v;
                                                    ImageView firstNutrientIV = ViewBindings.findChildViewById(rootView, R.id.first_nutrient_i_v);
                                                    if (firstNutrientIV != null) {
                                                      id = R.id.imageView14;
                                                      ImageView imageView14 = ViewBindings.findChildViewById(rootView, R.id.imageView14);
                                                      if (imageView14 != null) {
                                                        id = R.id.internal_animation_view;
                                                        // The LottieAnimationView is only fetched. Whether
                                                        // it plays depends on its XML attributes or on calls
                                                        // made after binding.
                                                        LottieAnimationView internalAnimationView = ViewBindings.findChildViewById(rootView, R.id.internal_animation_view);
                                                        if (internalAnimationView != null) {
                                                          id = R.id.loading_c_l;
                                                          ConstraintLayout loadingCL = ViewBindings.findChildViewById(rootView, R.id.loading_c_l);
                                                          if (loadingCL != null) {
                                                            id = R.id.lunch_c_v;
                                                            CardView lunchCV = ViewBindings.findChildViewById(rootView, R.id.lunch_c_v);
                                                            if (lunchCV != null) {
                                                              id = R.id.lunch_calorie_t_v;
                                                              CustomTextView lunchCalorieTV = ViewBindings.findChildViewById(rootView, R.id.lunch_calorie_t_v);
                                                              if (lunchCalorieTV != null) {
                                                                id = R.id.lunch_i_v;
                                                                ImageView lunchIV = ViewBindings.findChildViewById(rootView, R.id.lunch_i_v);
                                                                if (lunchIV != null) {
                                                                  id = R.id.main_c_l;
                                                                  // Must be a descendant carrying main_c_l. Even if
                                                                  // the root itself had this id, the child search
                                                                  // would skip it and this lookup would fail.
                                                                  ConstraintLayout mainCL = ViewBindings.findChildViewById(rootView, R.id.main_c_l);
                                                                  if (mainCL != null) {
                                                                    id = R.id.next_c_v;
                                                                    CardView nextCV = ViewBindings.findChildViewById(rootView, R.id.next_c_v);
                                                                    if (nextCV != null) {
                                                                      id = R.id.next_i_v;
                                                                      ImageView nextIV = ViewBindings.findChildViewById(rootView, R.id.next_i_v);
                                                                      if (nextIV != null) {
                                                                        id = R.id.nut_c_l;
                                                                        ConstraintLayout nutCL = ViewBindings.findChildViewById(rootView, R.id.nut_c_l);
                                                                        if (nutCL != null) {
                                                                          id = R.id.nutrient_comparison_c_v;
                                                                          CardView nutrientComparisonCV = ViewBindings.findChildViewById(rootView, R.id.nutrient_comparison_c_v);
                                                                          if (nutrientComparisonCV != null) {
                                                                            id = R.id.nutrients_comparison_c_l;
                                                                            // If two descendants share an id, findViewById
                                                                            // returns the first met in a depth-first walk of the
                                                                            // root's children in child order. Only that one is
                                                                            // bound; any others with the same id stay
                                                                            // unreachable through this binding.
                                                                            ConstraintLayout nutrientsComparisonCL = ViewBindings.findChildViewById(rootView, R.id.nutrients_comparison_c_l);
                                                                            if (nutrientsComparisonCL != null) {
                                                                              id = R.id.nutrients_rapid_c_l;
                                                                              ConstraintLayout nutrientsRapidCL = ViewBindings.findChildViewById(rootView, R.id.nutrients_rapid_c_l);
                                                                              if (nutrientsRapidCL != null) {
                                                                                id = R.id.other_meal_c_v;
                                                                                CardView otherMealCV = ViewBindings.findChildViewById(rootView, R.id.other_meal_c_v);
                                                                                if (otherMealCV != null) {
                                                                                  id = R.id.prev_c_v;
                                                                                  CardView prevCV = ViewBindings.findChildViewById(rootView, R.id.prev_c_v);
                                                                                  if (prevCV != null) {
                                                                                    id = R.id.prev_i_v;
                                                                                    ImageView prevIV = ViewBindings.findChildViewById(rootView, R.id.prev_i_v);
                                                                                    if (prevIV != null) {
                                                                                      id = R.id.receive_calorie_label_c_v;
                                                                                      CardView receiveCalorieLabelCV = ViewBindings.findChildViewById(rootView, R.id.receive_calorie_label_c_v);
                                                                                      if (receiveCalorieLabelCV != null) {
                                                                                        id = R.id.received_calorie_c_t_v;
                                                                                        CustomTextView receivedCalorieCTV = ViewBindings.findChildViewById(rootView, R.id.received_calorie_c_t_v);
                                                                                        if (receivedCalorieCTV != null) {
                                                                                          id = R.id.received_calorie_t_v;
                                                                                          CustomBoldTextView receivedCalorieTV = ViewBindings.findChildViewById(rootView, R.id.received_calorie_t_v);
                                                                                          if (receivedCalorieTV != null) {
                                                                                            id = R.id.search_c_v;
                                                                                            CardView searchCV = ViewBindings.findChildViewById(rootView, R.id.search_c_v);
                                                                                            if (searchCV != null) {
                                                                                              id = R.id.search_i_v;
                                                                                              ImageView searchIV = ViewBindings.findChildViewById(rootView, R.id.search_i_v);
                                                                                              if (searchIV != null) {
                                                                                                id = R.id.search_nut_c_b_t_v;
                                                                                                // The declared type CustomTextView is what is
                                                                                                // checked here, so the view under search_nut_c_b_t_v
                                                                                                // must be a CustomTextView or one of its subclasses.
                                                                                                CustomTextView searchNutCBTV = ViewBindings.findChildViewById(rootView, R.id.search_nut_c_b_t_v);
                                                                                                if (searchNutCBTV != null) {
                                                                                                  id = R.id.second_nutrient_i_v;
                                                                                                  ImageView secondNutrientIV = ViewBindings.findChildViewById(rootView, R.id.second_nutrient_i_v);
                                                                                                  if (secondNutrientIV != null) {
                                                                                                    id = R.id.snack_calorie_t_v;
                                                                                                    CustomTextView snackCalorieTV = ViewBindings.findChildViewById(rootView, R.id.snack_calorie_t_v);
                                                                                                    if (snackCalorieTV != null) {
                                                                                                      id = R.id.subscription_needed_2_c_t_v;
                                                                                                      CustomBoldTextView subscriptionNeeded2CTV = ViewBindings.findChildViewById(rootView, R.id.subscription_needed_2_c_t_v);
                                                                                                      if (subscriptionNeeded2CTV != null) {
                                                                                                        id = R.id.subscription_needed_c_t_v;
                                                                                                        CustomBoldTextView subscriptionNeededCTV = ViewBindings.findChildViewById(rootView, R.id.subscription_needed_c_t_v);
                                                                                                        if (subscriptionNeededCTV != null) {
                                                                                                          id = R.id.textView;
                                                                                                          // Typed CustomBoldTextView while the next lookup,
                                                                                                          // textView6, is typed CustomTextView; each id must
                                                                                                          // match its own declared class.
                                                                                                          CustomBoldTextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
                                                                                                          if (textView != null) {
                                                                                                            id = R.id.textView6;
                                                                                                            CustomTextView textView6 = ViewBindings.findChildViewById(rootView, R.id.textView6);
                                                                                                            if (textView6 != null) {
                                                                                                              id = R.id.total_calorie_label_c_b_t_v;
                                                                                                              CustomBoldTextView totalCalorieLabelCBTV = ViewBindings.findChildViewById(rootView, R.id.total_calorie_label_c_b_t_v);
                                                                                                              if (totalCalorieLabelCBTV != null) {
                                                                                                                id = R.id.total_calorie_t_v;
                                                                                                                CustomBoldTextView totalCalorieTV = ViewBindings.findChildViewById(rootView, R.id.total_calorie_t_v);
                                                                                                                if (totalCalorieTV != null) {
                                                                                                                  id = R.id.water_c_t_v;
                                                                                                                  CustomTextView waterCTV = ViewBindings.findChildViewById(rootView, R.id.water_c_t_v);
                                                                                                                  if (waterCTV != null) {
                                                                                                                    id = R.id.water_c_v;
                                                                                                                    CardView waterCV = ViewBindings.findChildViewById(rootView, R.id.water_c_v);
                                                                                                                    if (waterCV != null) {
                                                                                                                      id = R.id.water_i_v;
                                                                                                                      // Last of the 57 lookups. A missing water_i_v is
                                                                                                                      // found only after all 56 earlier views were
                                                                                                                      // present.
                                                                                                                      ImageView waterIV = ViewBindings.findChildViewById(rootView, R.id.water_i_v);
                                                                                                                      if (waterIV != null) {
                                                                                                                        // Reached only when all 57 lookups returned
                                                                                                                        // non-null. The root cast runs after the children
                                                                                                                        // are checked, so a missing child is reported before
                                                                                                                        // a wrong root type, which throws ClassCastException
                                                                                                                        // here.
                                                                                                                        return new ActivityCalorieCounterBinding((ConstraintLayout) rootView,
                                                                                                                            activityCV, activityCalorieCTV, activityIV, analyzeMealCL, analyzeMealIV,
                                                                                                                            barcodeScannerIV, breakfastCV, breakfastCalorieTV, breakfastIV,
                                                                                                                            burnCalorieLabelTV, burnCalorieValueTV, burntCalorieCTV, burntCalorieLabelCV,
                                                                                                                            categoryRV, closeIV, convertIV, dayDetailsTL, dayDetailsVP, dinnerCV,
                                                                                                                            dinnerCalorieTV, dinnerIV, fab, fabCV, firstNutrientIV, imageView14,
                                                                                                                            internalAnimationView, loadingCL, lunchCV, lunchCalorieTV, lunchIV, mainCL,
                                                                                                                            nextCV, nextIV, nutCL, nutrientComparisonCV, nutrientsComparisonCL,
                                                                                                                            nutrientsRapidCL, otherMealCV, prevCV, prevIV, receiveCalorieLabelCV,
                                                                                                                            receivedCalorieCTV, receivedCalorieTV, searchCV, searchIV, searchNutCBTV,
                                                                                                                            secondNutrientIV, snackCalorieTV, subscriptionNeeded2CTV,
                                                                                                                            subscriptionNeededCTV, textView, textView6, totalCalorieLabelCBTV,
                                                                                                                            totalCalorieTV, waterCTV, waterCV, waterIV);
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null, since full success returns above. Breaking
      // out leaves id set to the lookup that failed.
      break missingId;
    }
    // getResourceName yields the package:type/entry form, so a missing water_i_v reports
    // "io.belnenor.belnenor:id/water_i_v". The String may reuse the label's name because
    // labels and local variables live in separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return promise. Only the first missing id appears in the
    // message, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
