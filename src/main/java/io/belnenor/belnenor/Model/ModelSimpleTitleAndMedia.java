package io.belnenor.belnenor.Model;

/** A tile with an id, a caption and an image (supplement categories; in the shop's mixed lists a category tile, view type 1). */
public class ModelSimpleTitleAndMedia extends ModelSimpleTitleAndMediaMain {
    private int id;

    public ModelSimpleTitleAndMedia() {
        super(1);
    }
    private String title;
    private String media;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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
