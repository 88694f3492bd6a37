/*
 * One recipe-category card in the kitchen list, holding id, name, image and an accessibility-style
 * content description. Unlike the fixed-type rows, its view type is supplied by the caller and
 * forwarded to ModelKitchenMain.
 */
package io.belnenor.belnenor.Model;

public class ModelRecipeCategory extends ModelKitchenMain {
    private String id;
    private String name;
    private String image;
    /**
     * Stored separately from name so the spoken description can differ from the visible caption;
     * it is null until set.
     */
    private String contentDescription;

    /** A recipe category card of the kitchen list (view type 2). */
    public ModelRecipeCategory(int viewType) {
        super(viewType);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }
}
