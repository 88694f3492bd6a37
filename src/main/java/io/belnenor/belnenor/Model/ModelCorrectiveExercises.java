/*
 * Mutable holder for one exercise's display data: image, name, detail text and video. Every field
 * is a plain string that stays null until set.
 */
package io.belnenor.belnenor.Model;

/** One corrective exercise of a package. */
public class ModelCorrectiveExercises {
    private String image;
    private String name;
    private String detail;
    /**
     * Holds the video reference as a string, with no URL parsing or validation.
     */
    private String video;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
