/*
 * Mutable holder for one exercise category: an int id, a title, an image string and the hsc flag.
 * The setters store values as given.
 */
package io.belnenor.belnenor.Model;

/** One exercise category; hsc "y" means it has sub-categories. */
public class ModelExerciseCategory {
    private int id;
    private String title;
    private String image;
    /**
     * Kept as the raw string; the class doc gives "y" its meaning, and nothing here trims or
     * lowercases it before callers compare it.
     */
    private String hsc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHsc() {
        return hsc;
    }

    public void setHsc(String hsc) {
        this.hsc = hsc;
    }
}
