package io.belnenor.belnenor.Model;

/** Base of a mixed list: getCurrent() is the row's view type (1 is a category tile, 2 the "more" tile). */
public class ModelSimpleTitleAndMediaMain {
    private final int current;

    public ModelSimpleTitleAndMediaMain(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }
}
