package io.belnenor.belnenor.Model;

/** Base of the mixed product feed: getCurrent() is 1 product, 2 banner, 3 continue card. */
public class ModelProductHub {
    private final int current;

    public ModelProductHub(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }
}
