package io.belnenor.belnenor.Model;

/**
 * Base of the rows of one list; current is the row's view type, which the adapter reads.
 */
public class ModelNutrientsGroupItemsMain {
    private final int current;

    public ModelNutrientsGroupItemsMain(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }
}
