/*
 * Holds an id, a title and two optional tags for a simple titled entry.
 */
package io.belnenor.belnenor.Model;

public class ModelSimpleTitle {

    private int id;
    private String title;
    private String tag;
    private String secondTag;

    public ModelSimpleTitle() {
    }

    public int getId() {
        return id;
    }

    public String getSecondTag() {
        return secondTag;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSecondTag(String secondTag) {
        this.secondTag = secondTag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only id and title are set here, so tag and secondTag stay null until their setters are
     * called.
     */
    public ModelSimpleTitle(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
