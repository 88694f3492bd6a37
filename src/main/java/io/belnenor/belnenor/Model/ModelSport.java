/*
 * Mutable holder for one sport card: an int id, a title and an image string, each stored as given.
 */
package io.belnenor.belnenor.Model;

/** One sport card of ActivitySports. */
public class ModelSport {
    private int id;
    private String sportTitle;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSportTitle() {
        return sportTitle;
    }

    public void setSportTitle(String sportTitle) {
        this.sportTitle = sportTitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
