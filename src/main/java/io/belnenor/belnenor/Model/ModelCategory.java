/*
 * Holds a category's int id, title and media text; the title is read and written as TitleCategory
 * while the field is titlecategory.
 */
package io.belnenor.belnenor.Model;

public class ModelCategory {
    private int id;
    private String media;
    private String titlecategory;

    public int getId() {
        return this.id;
    }

    public String getMedia() {
        return this.media;
    }

    public String getTitleCategory() {
        return this.titlecategory;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setTitleCategory(String titlecategory) {
        this.titlecategory = titlecategory;
    }

    /**
     * Title comes before media; both are String, so swapping them compiles.
     */
    public ModelCategory(int id, String titlecategory, String media) {
        this.id = id;
        this.titlecategory = titlecategory;
        this.media = media;
    }

    public ModelCategory() {
    }
}
