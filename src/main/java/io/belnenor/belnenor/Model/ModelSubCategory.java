/*
 * Holds a sub-category entry made of its own int id, the int idcat, a media string and a title.
 */
package io.belnenor.belnenor.Model;

public class ModelSubCategory {
    private int id;
    /**
     * idcat is stored as a plain int with no link checked here, so a value that matches no
     * existing entry is accepted.
     */
    private int idcat;
    private String media;
    private String title;

    public ModelSubCategory() {
    }

    public int getId() {
        return id;
    }

    public int getIdcat() {
        return idcat;
    }

    public String getMedia() {
        return media;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdcat(int idcat) {
        this.idcat = idcat;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Argument order is id, idcat, media, title, and the two ints can be swapped without a compile
     * error.
     */
    public ModelSubCategory(int id, int idcat, String media, String title) {
        this.id = id;
        this.idcat = idcat;
        this.media = media;
        this.title = title;
    }
}
