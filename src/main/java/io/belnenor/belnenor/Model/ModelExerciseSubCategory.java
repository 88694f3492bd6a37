/*
 * Mutable holder for one exercise sub-category: an int id, a name, an image string and a level.
 * Every value is stored as given.
 */
package io.belnenor.belnenor.Model;

/** One exercise sub-category. */
public class ModelExerciseSubCategory {
    private int id;
    private String name;
    private String image;
    /**
     * The level is free text, so any ordering or grouping by level is left to callers.
     */
    private String level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
