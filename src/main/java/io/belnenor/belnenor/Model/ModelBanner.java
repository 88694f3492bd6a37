/*
 * Mutable holder for a banner's media string and title; both stay null until their setters run,
 * and neither value is checked or converted.
 */
package io.belnenor.belnenor.Model;

public class ModelBanner {
    private String media;
    private String title;

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
