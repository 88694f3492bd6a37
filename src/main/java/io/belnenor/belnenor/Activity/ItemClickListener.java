package io.belnenor.belnenor.Activity;

import android.view.View;

/**
 * A single click listener class for six buttons of the item activity, told apart by index.
 */
public final class ItemClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is called.
    public final int index;
    public final ActivityItem item;

    public ItemClickListener(ActivityItem activityItem, int index) {
        this.index = index;
        this.item = activityItem;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 4 each have their own handler; 5 and any value outside that range go to the
        // sixth.
        switch (this.index) {
            case 0:
                ActivityItem.onFirstButtonClick(this.item, view);
                return;
            case 1:
                ActivityItem.onSecondButtonClick(this.item, view);
                return;
            case 2:
                ActivityItem.onThirdButtonClick(this.item, view);
                return;
            case 3:
                ActivityItem.onFourthButtonClick(this.item, view);
                return;
            case 4:
                ActivityItem.onFifthButtonClick(this.item, view);
                return;
            default:
                ActivityItem.onSixthButtonClick(this.item, view);
                return;
        }
    }
}
