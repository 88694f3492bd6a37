/*
 * A gallery video row holding a video string and a title. Its view type is forwarded to
 * ModelRecipeGalleryMain.
 */
package io.belnenor.belnenor.Model;

/** A video of a recipe's gallery (view type 2). */
public class ModelRecipeGalleryVid extends ModelRecipeGalleryMain {
    private String video;
    private String title;

    /**
     * The class doc pairs this with type 2; the value is not checked here.
     */
    public ModelRecipeGalleryVid(int current) {
        super(current);
    }

    public String getVideo() { return video; }
    public void setVideo(String video) { this.video = video; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
