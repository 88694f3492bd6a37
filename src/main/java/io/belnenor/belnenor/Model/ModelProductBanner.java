/*
 * A feed row that carries only an image string and always reports view type 2 to ModelProductHub.
 */
package io.belnenor.belnenor.Model;

public class ModelProductBanner extends ModelProductHub {
    private String image;

    public ModelProductBanner() {
        super(2);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
