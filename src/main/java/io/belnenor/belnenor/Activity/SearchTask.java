package io.belnenor.belnenor.Activity;

/**
 * Runnable that runs one of two search-activity tasks: 0 refreshes the product results list, any
 * other value retries the exercise load.
 */
public final class SearchTask implements Runnable {
    // Selects which task of the activity is run.
    public final int index;
    public final ActivitySearch search;

    public SearchTask(ActivitySearch activitySearch, int index) {
        this.index = index;
        this.search = activitySearch;
    }

    @Override
    public final void run() {
        // Index 0 runs the first task; any other value runs the second.
        switch (this.index) {
            case 0:
                this.search.refreshSearchResults();
                return;
            default:
                this.search.reloadExercises();
                return;
        }
    }
}
