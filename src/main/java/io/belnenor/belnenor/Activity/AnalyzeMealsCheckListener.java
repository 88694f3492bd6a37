package io.belnenor.belnenor.Activity;

import android.widget.CompoundButton;

/**
 * Routes a checkbox change to one of eleven nutrient toggles chosen by action, so one class serves
 * every nutrient switch on the meal analysis screen.
 */
public final class AnalyzeMealsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivityAnalyzeMeals meals;
    public final int action;

    public AnalyzeMealsCheckListener(ActivityAnalyzeMeals meals, int action) {
        this.action = action;
        this.meals = meals;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Codes 0 to 9 map one-to-one. 10 and every other unmatched value, negatives included,
        // fall to the fat toggle, so an unknown code toggles fat rather than failing.
        switch (action) {
            case 0:
                ActivityAnalyzeMeals.proteinToggled(meals, compoundButton, checked);
                break;
            case 1:
                ActivityAnalyzeMeals.sugarToggled(meals, compoundButton, checked);
                break;
            case 2:
                ActivityAnalyzeMeals.fiberToggled(meals, compoundButton, checked);
                break;
            case 3:
                ActivityAnalyzeMeals.sodiumToggled(meals, compoundButton, checked);
                break;
            case 4:
                ActivityAnalyzeMeals.calciumToggled(meals, compoundButton, checked);
                break;
            case 5:
                ActivityAnalyzeMeals.feriumToggled(meals, compoundButton, checked);
                break;
            case 6:
                ActivityAnalyzeMeals.magnesiumToggled(meals, compoundButton, checked);
                break;
            case 7:
                ActivityAnalyzeMeals.potassiumToggled(meals, compoundButton, checked);
                break;
            case 8:
                ActivityAnalyzeMeals.phosphorusToggled(meals, compoundButton, checked);
                break;
            case 9:
                ActivityAnalyzeMeals.carbohydrateToggled(meals, compoundButton, checked);
                break;
            default:
                ActivityAnalyzeMeals.fatToggled(meals, compoundButton, checked);
                break;
        }
    }
}
