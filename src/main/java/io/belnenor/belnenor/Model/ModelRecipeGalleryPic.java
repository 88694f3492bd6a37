/*
 * A gallery picture row holding an image string, a title and a description. Its view type comes
 * from the caller and is forwarded unchanged to ModelRecipeGalleryMain.
 */
package io.belnenor.belnenor.Model;

/** A picture of a recipe's gallery (view type 1). */
public class ModelRecipeGalleryPic extends ModelRecipeGalleryMain {
    private String image;
    private String title;
    private String description;

    /**
     * The class doc pairs this with type 1, but the constructor accepts any value.
     */
    public ModelRecipeGalleryPic(int current) {
        super(current);
    }

    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
