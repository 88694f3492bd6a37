package io.belnenor.belnenor.Model;

/** Base of the recipe gallery rows; current is the view type (1 picture, 2 video) the adapter reads. */
public class ModelRecipeGalleryMain {
    private final int current;

    public ModelRecipeGalleryMain(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }
}
