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
 * the base amount times f times f2, multiplied left to right in float.
 */
public abstract class NutrientCalculations {

    /**
     * Returns a boxed Float. Example: 2 portions with f 1.5 and f2 2 gives 6.0.
     */
    public static Float scaledPortions(ActivityNutrientsItem activityNutrientsItem, float f, float f2) {
        return Float.valueOf(ActivityNutrientsItem.getPortionsAmount(activityNutrientsItem) * f * f2);
    }

    /**
     * Animates to the absolute offset f, not by f, over j milliseconds, starting at once.
     */
    public static void animateTranslationY(CardView cardView, float f, long j) {
        cardView.animate().translationY(f).setDuration(j).start();
    }

    /**
     * Nutrient strings are parsed with Float.parseFloat. Surrounding whitespace is ignored, a null
     * value throws NullPointerException and non-numeric text throws NumberFormatException.
     * Example: calcium "120" with f 0.5 and f2 3 gives 180.0. Products beyond float range become
     * Infinity rather than failing.
     */
    public static float scaledCalcium(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getCalcium()) * f * f2;
    }

    public static float scaledCalories(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getCalorie()) * f * f2;
    }

    public static float scaledCarbohydrate(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getCarbohydrate()) * f * f2;
    }

    public static float scaledFat(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getFat()) * f * f2;
    }

    public static float scaledFiber(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getFiber()) * f * f2;
    }

    /**
     * The iron value is read from getFerium.
     */
    public static float scaledIron(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getFerium()) * f * f2;
    }

    public static float scaledMagnesium(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getMagnesium()) * f * f2;
    }

    public static float scaledMonounsaturatedFattyAcid(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getMonounsaturatedfattyacid()) * f * f2;
    }

    public static float scaledPhosphorus(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getPhosphorus()) * f * f2;
    }

    public static float scaledPotassium(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getPotassium()) * f * f2;
    }

    public static float scaledProtein(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getProtein()) * f * f2;
    }

    public static float scaledSaturatedFat(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getSaturatedfat()) * f * f2;
    }

    public static float scaledSaturatedFattyAcid(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getSaturatedfattyacid()) * f * f2;
    }

    public static float scaledSodium(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getSodium()) * f * f2;
    }

    public static float scaledSugar(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getSugar()) * f * f2;
    }

    public static float scaledTransFat(ModelRoomDBDailyNutrientItem modelRoomDBDailyNutrientItem, float f, float f2) {
        return Float.parseFloat(modelRoomDBDailyNutrientItem.getTransfat()) * f * f2;
    }

    /**
     * Appends the current text with no separator; an empty field appends nothing.
     */
    public static void appendText(EditText editText, StringBuilder sb) {
        sb.append(editText.getText().toString());
    }

    public static Float scaledCups(ActivityNutrientsItem activityNutrientsItem, float f, float f2) {
        return Float.valueOf(ActivityNutrientsItem.getCupsAmount(activityNutrientsItem) * f * f2);
    }

    public static Float scaledTeaspoons(ActivityNutrientsItem activityNutrientsItem, float f, float f2) {
        return Float.valueOf(ActivityNutrientsItem.getTeaspoonsAmount(activityNutrientsItem) * f * f2);
    }

    /**
     * Throws NullPointerException when the field has no Editable, instead of returning an empty
     * string.
     */
    public static String getTextValue(CustomTextInputEditText customTextInputEditText) {
        return Objects.requireNonNull(customTextInputEditText.getText()).toString();
    }

    public static Float scaledHandfuls(ActivityNutrientsItem activityNutrientsItem, float f, float f2) {
        return Float.valueOf(ActivityNutrientsItem.getHandfulsAmount(activityNutrientsItem) * f * f2);
    }

    public static Float scaledTablespoons(ActivityNutrientsItem activityNutrientsItem, float f, float f2) {
        return Float.valueOf(ActivityNutrientsItem.getTablespoonsAmount(activityNutrientsItem) * f * f2);
    }

    public static Float scaledSlices(ActivityNutrientsItem activityNutrientsItem, float f, float f2) {
        return Float.valueOf(ActivityNutrientsItem.getSlicesAmount(activityNutrientsItem) * f * f2);
    }

    public static Float scaledGlasses(ActivityNutrientsItem activityNutrientsItem, float f, float f2) {
        return Float.valueOf(ActivityNutrientsItem.getGlassesAmount(activityNutrientsItem) * f * f2);
    }

    /**
     * The two parts are joined with nothing between them before number formatting.
     */
    public static void setFormattedText(String str, String str2, ActivityNutrientsItem activityNutrientsItem, CustomTextView customTextView) {
        customTextView.setText(activityNutrientsItem.formatAllNumbersInText(new StringBuilder(str).append(str2).toString()));
    }

    /**
     * The locale decides digits and decimal separator before formatAllNumbersInText runs. A
     * pattern needing more arguments, or other types, than objArr supplies throws an
     * IllegalFormatException.
     */
    public static void setFormattedTextWithLocale(Locale locale, String str, Object[] objArr, ActivityNutrientsItem activityNutrientsItem, CustomTextView customTextView) {
        customTextView.setText(activityNutrientsItem.formatAllNumbersInText(String.format(locale, str, objArr)));
    }

    public static Float scaledCounts(ActivityNutrientsItem activityNutrientsItem, float f, float f2) {
        return Float.valueOf(ActivityNutrientsItem.getCountsAmount(activityNutrientsItem) * f * f2);
    }

    public static Float scaledDessertSpoons(ActivityNutrientsItem activityNutrientsItem, float f, float f2) {
        return Float.valueOf(ActivityNutrientsItem.getDessertSpoonsAmount(activityNutrientsItem) * f * f2);
    }
}
