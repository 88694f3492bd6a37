package io.belnenor.belnenor.Activity;

import android.view.View;

/**
 * Click listener for two buttons of the recipe activity.
 */
public final class RecipeClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is called.
    public final int index;
    public final ActivityRecipe recipe;

    public RecipeClickListener(ActivityRecipe activityRecipe, int index) {
        this.index = index;
        this.recipe = activityRecipe;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 picks the first handler; all other values pick the second.
        switch (this.index) {
            case 0:
                ActivityRecipe.onFirstButtonClick(this.recipe, view);
                return;
            default:
                ActivityRecipe.onSecondButtonClick(this.recipe, view);
                return;
        }
    }
}
