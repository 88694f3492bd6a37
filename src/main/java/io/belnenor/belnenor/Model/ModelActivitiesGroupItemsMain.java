package io.belnenor.belnenor.Model;

/**
 * Base of the rows of one list; current is the row's view type, which the adapter reads.
 */
public class ModelActivitiesGroupItemsMain {
    private final int current;

    public ModelActivitiesGroupItemsMain(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }
}
