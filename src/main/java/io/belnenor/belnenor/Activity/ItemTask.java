package io.belnenor.belnenor.Activity;

/**
 * Runnable that runs one of two item-activity retries: 0 shows the filter panel and fetches the
 * filter list again, any other value applies the filter again.
 */
public final class ItemTask implements Runnable {
    // Selects which task of the activity is run.
    public final int index;
    public final ActivityItem item;

    public ItemTask(ActivityItem activityItem, int index) {
        this.index = index;
        this.item = activityItem;
    }

    @Override
    public final void run() {
        // Index 0 runs the first task; any other value runs the second.
        switch (this.index) {
            case 0:
                this.item.resetFiltersView();
                return;
            default:
                this.item.applyFilterAndStyle();
                return;
        }
    }
}
