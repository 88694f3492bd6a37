/*
 * Routes a click to one of two activity-items handlers by the index fixed at construction.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class ActivityItemsClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is called.
    public final int index;
    public final ActivityActivityItems items;

    public ActivityItemsClickListener(ActivityActivityItems activityActivityItems, int index) {
        this.index = index;
        this.items = activityActivityItems;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 closes the screen; any other value, negatives included, adds an activity rather
        // than failing.
        switch (this.index) {
            case 0:
                this.items.closeScreen(view);
                return;
            default:
                this.items.addActivity(view);
                return;
        }
    }
}
