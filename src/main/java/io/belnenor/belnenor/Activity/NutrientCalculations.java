/*
 * Static helpers for the nutrient item screen. They scale a stored amount by two multipliers, read
 * text fields, pass text through the screen's number formatting, and animate a card's vertical
 * offset. Scaling comes in two forms. Per-unit amounts read from ActivityNutrientsItem are
 * returned boxed as Float. Nutrient values stored as strings in ModelRoomDBDailyNutrientItem are
 * parsed and returned as a primitive float. The class has no fields, so the helpers keep no state
 * and can be called in any order.
 */
package io.belnenor.belnenor.Activity;

import android.widget.EditText;

import androidx.cardview.widget.CardView;

import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;

import java.util.Locale;
import java.util.Objects;

/**
 * Being abstract with only static members, this class is never instantiated. Every scaled value is
 * the base amount times factor times amount, multiplied left to right in float.
 */
public abstract class NutrientCalculations {

    /**
     * Returns a boxed Float. Example: 2 portions with factor 1.5 and amount 2 gives 6.0.
     */
    public static Float scaledPortions(ActivityNutrientsItem activityNutrientsItem, float factor, float amount) {
        // Float arithmetic never throws. A factor or amount of zero gives 0.0, an infinite base
        // times zero gives NaN, and any NaN input gives NaN.
        return ActivityNutrientsItem.getPortionsAmount(activityNutrientsItem) * factor * amount;
    }

    /**
     * Animates to the absolute offset translationY, not by it, over duration milliseconds, starting
     * at once.
     */
    public static void animateTranslationY(CardView cardView, float translationY, long duration) {
        // animate() returns the view's own ViewPropertyAnimator. A later call on the same card
        // therefore replaces a translationY animation that is still running rather than running
        // alongside it.
        cardView.animate().translationY(translationY).setDuration(duration).start();
    }

    /**
     * Nutrient strings are parsed with Float.parseFloat. Surrounding whitespace is ignored, a null
     * value throws NullPointerException and non-numeric text throws NumberFormatException.
     * Example: calcium "120" with factor 0.5 and amount 3 gives 180.0. Products beyond float range
     * become Infinity rather than failing.
     */
    public static float scaledCalcium(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getCalcium()) * factor * amount;
    }

    public static float scaledCalories(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        // The calorie string is parsed and scaled the same way as calcium. An empty string throws
        // NumberFormatException just as non-numeric text does.
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getCalorie()) * factor * amount;
    }

    public static float scaledCarbohydrate(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        // parseFloat accepts only a dot as the decimal separator, whatever the device locale. Text
        // such as "1,5" therefore throws NumberFormatException.
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getCarbohydrate()) * factor * amount;
    }

    public static float scaledFat(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getFat()) * factor * amount;
    }

    public static float scaledFiber(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getFiber()) * factor * amount;
    }

    public static float scaledIron(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getFerium()) * factor * amount;
    }

    public static float scaledMagnesium(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getMagnesium()) * factor * amount;
    }

    public static float scaledMonounsaturatedFattyAcid(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        // parseFloat also accepts exponents and a trailing f or d. For example, "2.5f" with factor
        // 2 and amount 1 scales to 5.0 without error.
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getMonounsaturatedfattyacid()) * factor * amount;
    }

    public static float scaledPhosphorus(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getPhosphorus()) * factor * amount;
    }

    public static float scaledPotassium(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getPotassium()) * factor * amount;
    }

    public static float scaledProtein(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getProtein()) * factor * amount;
    }

    public static float scaledSaturatedFat(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getSaturatedfat()) * factor * amount;
    }

    public static float scaledSaturatedFattyAcid(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getSaturatedfattyacid()) * factor * amount;
    }

    public static float scaledSodium(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getSodium()) * factor * amount;
    }

    public static float scaledSugar(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getSugar()) * factor * amount;
    }

    public static float scaledTransFat(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float factor, float amount) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getTransfat()) * factor * amount;
    }

    public static void appendText(EditText editText, StringBuilder sb) {
        // toString() copies the Editable's current contents, so later typing in the field does not
        // change what was appended to sb.
        sb.append(editText.getText().toString());
    }

    public static Float scaledCups(ActivityNutrientsItem activityNutrientsItem, float factor, float amount) {
        // Example: a cups amount of 3 with factor 2 and amount 0.5 gives 3.0.
        return ActivityNutrientsItem.getCupsAmount(activityNutrientsItem) * factor * amount;
    }

    public static Float scaledTeaspoons(ActivityNutrientsItem activityNutrientsItem, float factor, float amount) {
        return ActivityNutrientsItem.getTeaspoonsAmount(activityNutrientsItem) * factor * amount;
    }

    public static String getTextValue(CustomTextInputEditText customTextInputEditText) {
        // requireNonNull raises a NullPointerException here if getText() is null. An empty field
        // gives an empty string, not null.
        return Objects.requireNonNull(customTextInputEditText.getText()).toString();
    }

    public static Float scaledHandfuls(ActivityNutrientsItem activityNutrientsItem, float factor, float amount) {
        return ActivityNutrientsItem.getHandfulsAmount(activityNutrientsItem) * factor * amount;
    }

    public static Float scaledTablespoons(ActivityNutrientsItem activityNutrientsItem, float factor, float amount) {
        return ActivityNutrientsItem.getTablespoonsAmount(activityNutrientsItem) * factor * amount;
    }

    public static Float scaledSlices(ActivityNutrientsItem activityNutrientsItem, float factor, float amount) {
        return ActivityNutrientsItem.getSlicesAmount(activityNutrientsItem) * factor * amount;
    }

    public static Float scaledGlasses(ActivityNutrientsItem activityNutrientsItem, float factor, float amount) {
        return ActivityNutrientsItem.getGlassesAmount(activityNutrientsItem) * factor * amount;
    }

    public static void setFormattedText(String first, String second, ActivityNutrientsItem activityNutrientsItem, CustomTextView customTextView) {
        // first and second are joined with no separator before formatting. For example, "Protein:
        // " and "12" become "Protein: 12", and formatAllNumbersInText processes that as one
        // string.
        customTextView.setText(activityNutrientsItem.formatAllNumbersInText(new StringBuilder(first).append(second).toString()));
    }

    /**
     * The locale decides digits and decimal separator before formatAllNumbersInText runs. A
     * pattern needing more arguments, or other types, than args supplies throws an
     * IllegalFormatException.
     */
    public static void setFormattedTextWithLocale(Locale locale, String format, Object[] args, ActivityNutrientsItem activityNutrientsItem, CustomTextView customTextView) {
        // Example: Locale.US, the pattern "%.1f g" and args {7.0f} give "7.0 g" before
        // formatAllNumbersInText runs.
        customTextView.setText(activityNutrientsItem.formatAllNumbersInText(String.format(locale, format, args)));
    }

    public static Float scaledCounts(ActivityNutrientsItem activityNutrientsItem, float factor, float amount) {
        // Example: a counts amount of 4 with factor 0.25 and amount 2 gives 2.0.
        return ActivityNutrientsItem.getCountsAmount(activityNutrientsItem) * factor * amount;
    }

    public static Float scaledDessertSpoons(ActivityNutrientsItem activityNutrientsItem, float factor, float amount) {
        return ActivityNutrientsItem.getDessertSpoonsAmount(activityNutrientsItem) * factor * amount;
    }
}
