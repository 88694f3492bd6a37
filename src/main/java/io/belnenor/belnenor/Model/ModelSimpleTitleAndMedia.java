package io.belnenor.belnenor.Model;

public class ModelSimpleTitleAndMedia extends ModelSimpleTitleAndMediaMain {
    private int id;
    private String title;
    private String media;

    public ModelSimpleTitleAndMedia() {
        super(1);
    }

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
