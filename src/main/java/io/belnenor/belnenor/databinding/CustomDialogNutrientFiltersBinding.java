/*
 * Binds the nutrient filter dialog layout to typed view references. inflate builds the view tree
 * from R.layout.custom_dialog_nutrient_filters and passes its root to bind. bind looks up thirty
 * child views by ID, stops at the first one that is absent, and otherwise hands all of them, with
 * the root, to the private constructor. Every field is final, so each one refers to the same view
 * for the object's whole life, and getRoot returns the CardView the tree starts from. Callers can
 * inflate a fresh tree or call bind on an existing one; both paths end in the same checks.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Implements ViewBinding but narrows getRoot to return CardView, so callers get the card type
 * without a cast.
 */
public final class CustomDialogNutrientFiltersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is assigned exactly once in the constructor. Its value comes from a
   * lookup in bind that has already rejected null, which is what makes the NonNull annotations
   * hold.
   */
  @NonNull
  public final CustomTextView applyFilterCTV;

  @NonNull
  public final CardView applyFilterCV;

  @NonNull
  public final CustomBoldTextView ascendingOrDescendingCBTV;

  @NonNull
  public final RadioGroup ascendingOrDescendingRG;

  @NonNull
  public final RadioButton ascendingRB;

  @NonNull
  public final ImageView calciumIV;

  @NonNull
  public final RadioButton calciumRB;

  @NonNull
  public final RadioButton carbohydrateRB;

  @NonNull
  public final RadioButton descendingRB;

  @NonNull
  public final RadioButton fatRB;

  @NonNull
  public final ImageView feriumIV;

  @NonNull
  public final RadioButton feriumRB;

  @NonNull
  public final ImageView fiberIV;

  @NonNull
  public final RadioButton fiberRB;

  @NonNull
  public final HorizontalScrollView macroAndMicroNutrientsHSV;

  @NonNull
  public final ImageView magnesiumIV;

  @NonNull
  public final RadioButton magnesiumRB;

  @NonNull
  public final ImageView phosphorusIV;

  @NonNull
  public final RadioButton phosphorusRB;

  @NonNull
  public final ImageView potassiumIV;

  @NonNull
  public final RadioButton potassiumRB;

  @NonNull
  public final RadioButton proteinRB;

  @NonNull
  public final CustomTextView resetFiltersCTV;

  @NonNull
  public final ImageView sodiumIV;

  @NonNull
  public final RadioButton sodiumRB;

  @NonNull
  public final CustomBoldTextView sortBasedOnMacroNutrientsTitleCBTV;

  @NonNull
  public final RadioGroup sortBasedOnRG;

  @NonNull
  public final ImageView sugarIV;

  @NonNull
  public final RadioButton sugarRB;

  @NonNull
  public final LinearLayout titleLL;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null and
   * of the declared type; the constructor itself only stores the references and checks nothing.
   */
  private CustomDialogNutrientFiltersBinding(@NonNull CardView rootView,
      @NonNull CustomTextView applyFilterCTV, @NonNull CardView applyFilterCV,
      @NonNull CustomBoldTextView ascendingOrDescendingCBTV,
      @NonNull RadioGroup ascendingOrDescendingRG, @NonNull RadioButton ascendingRB,
      @NonNull ImageView calciumIV, @NonNull RadioButton calciumRB,
      @NonNull RadioButton carbohydrateRB, @NonNull RadioButton descendingRB,
      @NonNull RadioButton fatRB, @NonNull ImageView feriumIV, @NonNull RadioButton feriumRB,
      @NonNull ImageView fiberIV, @NonNull RadioButton fiberRB,
      @NonNull HorizontalScrollView macroAndMicroNutrientsHSV, @NonNull ImageView magnesiumIV,
      @NonNull RadioButton magnesiumRB, @NonNull ImageView phosphorusIV,
      @NonNull RadioButton phosphorusRB, @NonNull ImageView potassiumIV,
      @NonNull RadioButton potassiumRB, @NonNull RadioButton proteinRB,
      @NonNull CustomTextView resetFiltersCTV, @NonNull ImageView sodiumIV,
      @NonNull RadioButton sodiumRB, @NonNull CustomBoldTextView sortBasedOnMacroNutrientsTitleCBTV,
      @NonNull RadioGroup sortBasedOnRG, @NonNull ImageView sugarIV, @NonNull RadioButton sugarRB,
      @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.applyFilterCTV = applyFilterCTV;
    this.applyFilterCV = applyFilterCV;
    this.ascendingOrDescendingCBTV = ascendingOrDescendingCBTV;
    this.ascendingOrDescendingRG = ascendingOrDescendingRG;
    this.ascendingRB = ascendingRB;
    this.calciumIV = calciumIV;
    this.calciumRB = calciumRB;
    this.carbohydrateRB = carbohydrateRB;
    this.descendingRB = descendingRB;
    this.fatRB = fatRB;
    this.feriumIV = feriumIV;
    this.feriumRB = feriumRB;
    this.fiberIV = fiberIV;
    this.fiberRB = fiberRB;
    this.macroAndMicroNutrientsHSV = macroAndMicroNutrientsHSV;
    this.magnesiumIV = magnesiumIV;
    this.magnesiumRB = magnesiumRB;
    this.phosphorusIV = phosphorusIV;
    this.phosphorusRB = phosphorusRB;
    this.potassiumIV = potassiumIV;
    this.potassiumRB = potassiumRB;
    this.proteinRB = proteinRB;
    this.resetFiltersCTV = resetFiltersCTV;
    this.sodiumIV = sodiumIV;
    this.sodiumRB = sodiumRB;
    this.sortBasedOnMacroNutrientsTitleCBTV = sortBasedOnMacroNutrientsTitleCBTV;
    this.sortBasedOnRG = sortBasedOnRG;
    this.sugarIV = sugarIV;
    this.sugarRB = sugarRB;
    this.titleLL = titleLL;
  }

  /**
   * Returns the root stored at construction, so repeated calls give the same instance.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root's layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static CustomDialogNutrientFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When parent is given, it supplies layout parameters for the
   * root even if attachToParent is false.
   */
  @NonNull
  public static CustomDialogNutrientFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root rather than
    // parent. Attaching is done separately below, which keeps the CardView root as the value
    // handed to bind in both cases.
    View root = inflater.inflate(R.layout.custom_dialog_nutrient_filters, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a CardView and which contains all thirty IDs. A view
   * whose ID matches but whose class differs fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public static CustomDialogNutrientFiltersBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each break jumps past the return to the error code below. Control cannot fall off the end of
    // the block normally, because the block ends in a return.
    missingId: {
      // Every lookup first stores its ID in id so the error path can name it. Only the first
      // missing ID is reported: for example, if both fatRB and titleLL are absent, the message
      // names fatRB.
      id = R.id.applyFilterCTV;
      // ViewBindings.findChildViewById searches within the children of rootView, not rootView
      // itself, and yields null when nothing carries the ID.
      CustomTextView applyFilterCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (applyFilterCTV == null) {
        break missingId;
      }

      id = R.id.applyFilterCV;
      CardView applyFilterCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (applyFilterCV == null) {
        break missingId;
      }

      id = R.id.ascendingOrDescendingCBTV;
      CustomBoldTextView ascendingOrDescendingCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (ascendingOrDescendingCBTV == null) {
        break missingId;
      }

      id = R.id.ascendingOrDescendingRG;
      RadioGroup ascendingOrDescendingRG = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (ascendingOrDescendingRG == null) {
        break missingId;
      }

      id = R.id.ascendingRB;
      RadioButton ascendingRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ascendingRB == null) {
        break missingId;
      }

      // Image and radio-button lookups interleave because they follow the alphabetical order of
      // the fields. Reordering them changes only which ID is reported when several are missing.
      id = R.id.calciumIV;
      ImageView calciumIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calciumIV == null) {
        break missingId;
      }

      id = R.id.calciumRB;
      RadioButton calciumRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (calciumRB == null) {
        break missingId;
      }

      id = R.id.carbohydrateRB;
      RadioButton carbohydrateRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (carbohydrateRB == null) {
        break missingId;
      }

      id = R.id.descendingRB;
      RadioButton descendingRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (descendingRB == null) {
        break missingId;
      }

      id = R.id.fatRB;
      RadioButton fatRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fatRB == null) {
        break missingId;
      }

      id = R.id.feriumIV;
      ImageView feriumIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feriumIV == null) {
        break missingId;
      }

      id = R.id.feriumRB;
      RadioButton feriumRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (feriumRB == null) {
        break missingId;
      }

      id = R.id.fiberIV;
      ImageView fiberIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fiberIV == null) {
        break missingId;
      }

      id = R.id.fiberRB;
      RadioButton fiberRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (fiberRB == null) {
        break missingId;
      }

      id = R.id.macroAndMicroNutrientsHSV;
      HorizontalScrollView macroAndMicroNutrientsHSV = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (macroAndMicroNutrientsHSV == null) {
        break missingId;
      }

      id = R.id.magnesiumIV;
      ImageView magnesiumIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (magnesiumIV == null) {
        break missingId;
      }

      id = R.id.magnesiumRB;
      RadioButton magnesiumRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (magnesiumRB == null) {
        break missingId;
      }

      id = R.id.phosphorusIV;
      ImageView phosphorusIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phosphorusIV == null) {
        break missingId;
      }

      id = R.id.phosphorusRB;
      RadioButton phosphorusRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (phosphorusRB == null) {
        break missingId;
      }

      id = R.id.potassiumIV;
      ImageView potassiumIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (potassiumIV == null) {
        break missingId;
      }

      id = R.id.potassiumRB;
      RadioButton potassiumRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (potassiumRB == null) {
        break missingId;
      }

      id = R.id.proteinRB;
      RadioButton proteinRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (proteinRB == null) {
        break missingId;
      }

      id = R.id.resetFiltersCTV;
      CustomTextView resetFiltersCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (resetFiltersCTV == null) {
        break missingId;
      }

      id = R.id.sodiumIV;
      ImageView sodiumIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sodiumIV == null) {
        break missingId;
      }

      id = R.id.sodiumRB;
      RadioButton sodiumRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (sodiumRB == null) {
        break missingId;
      }

      id = R.id.sortBasedOnMacroNutrientsTitleCBTV;
      CustomBoldTextView sortBasedOnMacroNutrientsTitleCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (sortBasedOnMacroNutrientsTitleCBTV == null) {
        break missingId;
      }

      id = R.id.sortBasedOnRG;
      RadioGroup sortBasedOnRG = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (sortBasedOnRG == null) {
        break missingId;
      }

      id = R.id.sugarIV;
      ImageView sugarIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sugarIV == null) {
        break missingId;
      }

      id = R.id.sugarRB;
      RadioButton sugarRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (sugarRB == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local holds a non-null reference of its
      // declared type.
      id = R.id.titleLL;
      LinearLayout titleLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all thirty children were found. A root that
      // is not a CardView therefore fails with ClassCastException only when every ID is present.
      return new CustomDialogNutrientFiltersBinding((CardView) rootView, applyFilterCTV,
          applyFilterCV, ascendingOrDescendingCBTV, ascendingOrDescendingRG, ascendingRB,
          calciumIV, calciumRB, carbohydrateRB, descendingRB, fatRB, feriumIV, feriumRB,
          fiberIV, fiberRB, macroAndMicroNutrientsHSV, magnesiumIV, magnesiumRB,
          phosphorusIV, phosphorusRB, potassiumIV, potassiumRB, proteinRB, resetFiltersCTV,
          sodiumIV, sodiumRB, sortBasedOnMacroNutrientsTitleCBTV, sortBasedOnRG, sugarIV,
          sugarRB, titleLL);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
