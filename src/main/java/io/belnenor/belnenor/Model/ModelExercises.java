/*
 * Mutable holder for one exercise row with an int id, name, image, level and tag. The tag is only
 * filled where a list is filtered; elsewhere it can stay null.
 */
package io.belnenor.belnenor.Model;

/** One exercise row; tag is the muscle role m/a/o in filtered lists. */
public class ModelExercises {
    private int id;
    private String name;
    private String image;
    private String level;
    /**
     * Raw role letter; a row built without setTag returns null here, so callers must handle a
     * missing tag.
     */
    private String tag;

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
