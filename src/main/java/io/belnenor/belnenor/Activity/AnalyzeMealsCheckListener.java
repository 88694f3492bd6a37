/*
 * Routes a checked-state change on a nutrient toggle of the meal analysis screen to one of eleven
 * handlers on ActivityAnalyzeMeals. The action code picks the handler and is fixed at
 * construction, so each toggle needs its own instance.
 */
package io.belnenor.belnenor.Activity;

import android.widget.CompoundButton;

public final class AnalyzeMealsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ActivityAnalyzeMeals meals;
    public final int action;

    public AnalyzeMealsCheckListener(ActivityAnalyzeMeals meals, int action) {
        this.action = action;
        this.meals = meals;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Codes 0 to 9 map to protein through carbohydrate in the order below. Any other value,
        // negatives included, reaches fatToggled rather than throwing.
        switch (action) {
            case 0:
                meals.proteinToggled(compoundButton, checked);
                break;
            case 1:
                meals.sugarToggled(compoundButton, checked);
                break;
            case 2:
                meals.fiberToggled(compoundButton, checked);
                break;
            case 3:
                meals.sodiumToggled(compoundButton, checked);
                break;
            case 4:
                meals.calciumToggled(compoundButton, checked);
                break;
            case 5:
                meals.feriumToggled(compoundButton, checked);
                break;
            case 6:
                meals.magnesiumToggled(compoundButton, checked);
                break;
            case 7:
                meals.potassiumToggled(compoundButton, checked);
                break;
            case 8:
                meals.phosphorusToggled(compoundButton, checked);
                break;
            case 9:
                meals.carbohydrateToggled(compoundButton, checked);
                break;
            default:
                meals.fatToggled(compoundButton, checked);
                break;
        }
    }
}
