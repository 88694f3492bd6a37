/*
 * Mutable holder for one discount tag with a string id, a title and a media string. Nothing is
 * validated, and unset fields read back as null.
 */
package io.belnenor.belnenor.Model;

public class ModelDiscountTag {
    private String id;
    private String title;
    private String media;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }
}
