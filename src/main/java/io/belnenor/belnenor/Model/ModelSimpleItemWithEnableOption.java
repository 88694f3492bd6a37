/*
 * One selectable item with id, title, media and an enabled flag. All four are set together by the
 * constructor and can be replaced later through setters.
 */
package io.belnenor.belnenor.Model;

public class ModelSimpleItemWithEnableOption {
    private String id;
    private String title;
    private String media;
    /**
     * A string, not a boolean; callers decide which text counts as enabled.
     */
    private String isEnable;

    /**
     * Stores all four arguments as given, including nulls.
     */
    public ModelSimpleItemWithEnableOption(String id, String title, String media, String isEnable) {
        this.id = id;
        this.title = title;
        this.media = media;
        this.isEnable = isEnable;
    }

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

    public String getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(String isEnable) {
        this.isEnable = isEnable;
    }
}
