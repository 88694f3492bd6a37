package io.belnenor.belnenor.Activity;

import android.view.View;

/**
 * A single click listener class for six buttons of the item activity, told apart by index, in the
 * order onClick binds them: filter, sort panel, most expensive, cheapest, apply filter, close (which
 * toggles the sort panel like the sort button).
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
                this.item.onFilterClick(view);
                return;
            case 1:
                this.item.onSortPanelToggleClick(view);
                return;
            case 2:
                this.item.onMostExpensiveClick(view);
                return;
            case 3:
                this.item.onCheapestClick(view);
                return;
            case 4:
                this.item.onApplyFilterClick(view);
                return;
            default:
                this.item.onSortPanelToggleClick(view);
                return;
        }
    }
}
