package io.belnenor.belnenor.Model;

/** Base of a mixed list: getCurrent() is the row's view type (1 is a cover row, 2 an order row). */
public class ModelOrderMain {
    private final int current;

    public ModelOrderMain(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }
}
