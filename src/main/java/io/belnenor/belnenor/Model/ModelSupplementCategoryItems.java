/*
 * Holds one item of a supplement category with its int id, an int idSupplementTaste, a String
 * idnutrient, a name, an image and a filter flag.
 */
package io.belnenor.belnenor.Model;

public class ModelSupplementCategoryItems {
    private int id;
    private int idSupplementTaste;
    /**
     * idnutrient is a String while the other two ids are ints, so matching it against an int id
     * needs conversion.
     */
    private String idnutrient;
    private String name ;
    private String image;
    /**
     * Here the filter flag is a String, unlike the boolean in ModelSupplement, so callers test it
     * by comparing its text.
     */
    private String isFilterItem;

    /**
     * Arguments run id, idSupplementTaste, idnutrient, name, image, isFilterItem. The last four
     * are all Strings and can be swapped without a compile error.
     */
    public ModelSupplementCategoryItems(int id, int idSupplementTaste, String idnutrient, String name, String image,String isFilterItem) {
        this.id = id;
        this.idSupplementTaste = idSupplementTaste;
        this.idnutrient = idnutrient;
        this.name = name;
        this.image = image;
        this.isFilterItem = isFilterItem;
    }

    public int getId() {
        return id;
    }

    public int getIdSupplementTaste() {
        return idSupplementTaste;
    }

    public String getIdnutrient() {
        return idnutrient;
    }

    public String getImage() {
        return image;
    }

    public String getIsFilterItem() {
        return isFilterItem;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdSupplementTaste(int idSupplementTaste) {
        this.idSupplementTaste = idSupplementTaste;
    }

    public void setIdnutrient(String idnutrient) {
        this.idnutrient = idnutrient;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsFilterItem(String isFilterItem) {
        this.isFilterItem = isFilterItem;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves both ints 0 and every String null.
     */
    public ModelSupplementCategoryItems() {
    }
}
