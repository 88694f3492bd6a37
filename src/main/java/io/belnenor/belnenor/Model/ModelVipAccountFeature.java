/*
 * Mutable holder for one VIP feature: id, media, title and description for the card, plus a detail
 * media string and its type for a detail view. Every field is a string stored as given.
 */
package io.belnenor.belnenor.Model;

public class ModelVipAccountFeature {
    private String id;
    private String media;
    private String title;
    private String description;
    /**
     * Describes what kind of media featureDetailMedia holds; the two are set separately, so
     * nothing keeps them consistent.
     */
    private String featureDetailMediaType;
    private String featureDetailMedia;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFeatureDetailMediaType() {
        return featureDetailMediaType;
    }

    public void setFeatureDetailMediaType(String featureDetailMediaType) {
        this.featureDetailMediaType = featureDetailMediaType;
    }

    public String getFeatureDetailMedia() {
        return featureDetailMedia;
    }

    public void setFeatureDetailMedia(String featureDetailMedia) {
        this.featureDetailMedia = featureDetailMedia;
    }
}
