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
        // Even codes pick seven days and odd codes thirty days, for calories (0, 1), macros (2, 3)
        // and micros (4, 5). Any other value opens thirty-day micros.
        switch (action) {
            case 0:
                ActivityAnalyzeMeals.sevenDaysCalorieClick(meals, view);
                break;
            case 1:
                ActivityAnalyzeMeals.thirtyDaysCalorieClick(meals, view);
                break;
            case 2:
                ActivityAnalyzeMeals.sevenDaysMacroClick(meals, view);
                break;
            case 3:
                ActivityAnalyzeMeals.thirtyDaysMacroClick(meals, view);
                break;
            case 4:
                ActivityAnalyzeMeals.sevenDaysMicroClick(meals, view);
                break;
            default:
                ActivityAnalyzeMeals.thirtyDaysMicroClick(meals, view);
                break;
        }
    }
}
