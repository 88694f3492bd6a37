/*
 * Forwards a click on the meal analysis screen to one of six range selectors, chosen by the action
 * code given at construction. Each selector pairs a seven- or thirty-day range with the calorie,
 * macro or micro chart.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class AnalyzeMealsClickListener implements View.OnClickListener {

    public final ActivityAnalyzeMeals meals;
    public final int action;

    public AnalyzeMealsClickListener(ActivityAnalyzeMeals meals, int action) {
        this.action = action;
        this.meals = meals;
    }

    @Override
    public final void onClick(View view) {
        // Among 0 to 4, even codes select seven days and odd codes thirty. Any other value lands
        // on the thirty-day micro selector.
        switch (action) {
            case 0:
                meals.selectSevenDaysCalorie(view);
                break;
            case 1:
                meals.selectThirtyDaysCalorie(view);
                break;
            case 2:
                meals.selectSevenDaysMacro(view);
                break;
            case 3:
                meals.selectThirtyDaysMacro(view);
                break;
            case 4:
                meals.selectSevenDaysMicro(view);
                break;
            default:
                meals.selectThirtyDaysMicro(view);
                break;
        }
    }
}
