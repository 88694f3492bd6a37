/*
 * Mutable holder for one recipe in a category listing: id, name, image, ingredients and time.
 * Every field is a string and is stored exactly as given.
 */
package io.belnenor.belnenor.Model;

public class ModelRecipeCategoryItems {
    private String id;
    private String name;
    private String image;
    /**
     * A single string, not a list; splitting it into separate ingredients is left to the caller.
     */
    private String ingredients;
    /**
     * Free text, so no unit or duration parsing happens here.
     */
    private String time;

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

    public String getIngredients() {
        return ingredients;
    }

    public void setIngredients(String ingredients) {
        this.ingredients = ingredients;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
