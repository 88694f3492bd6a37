package io.belnenor.belnenor.Activity;

import android.view.View;

/**
 * Click listener for two buttons of the recipe activity: back and the comments card.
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
        // Index 0 goes back; all other values open the comments.
        switch (this.index) {
            case 0:
                this.recipe.onBackClick(view);
                return;
            default:
                this.recipe.openComments(view);
                return;
        }
    }
}
