package io.belnenor.belnenor.Activity;

/**
 * Runnable that runs one of two item-activity tasks.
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
                ActivityItem.runFirstTask(this.item);
                return;
            default:
                ActivityItem.runSecondTask(this.item);
                return;
        }
    }
}
