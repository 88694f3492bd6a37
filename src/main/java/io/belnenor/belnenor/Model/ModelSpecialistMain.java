package io.belnenor.belnenor.Model;

/** Base of the advisor list rows; current is the view type (1 cover, 2 card). */
public class ModelSpecialistMain {
    private final int current;

    public ModelSpecialistMain(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }
}
