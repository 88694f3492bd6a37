/*
 * Holds a food-allergy row that is either a header or an item, told apart by tag, with id,
 * ingredient_id, nutrition_id, nutrition text and a selection flag, all set through setters.
 */
package io.belnenor.belnenor.Model;

public class ModelFoodAllergy {
    public static final int TAG_HEADER = 0;
    public static final int TAG_ITEM = 1;
    private String id;
    private String ingredient_id;
    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected;
    private String nutrition;
    private String nutrition_id;
    /**
     * Starts at 0, the TAG_HEADER value, until setTag runs; any int is accepted, not only 0 and 1.
     */
    private int tag;

    public String getId() {
        return this.id;
    }

    public String getIngredient_id() {
        return this.ingredient_id;
    }

    public String getNutrition() {
        return this.nutrition;
    }

    public String getNutrition_id() {
        return this.nutrition_id;
    }

    public int getTag() {
        return this.tag;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIngredient_id(String ingredient_id) {
        this.ingredient_id = ingredient_id;
    }

    public void setNutrition(String nutrition) {
        this.nutrition = nutrition;
    }

    public void setNutrition_id(String nutrition_id) {
        this.nutrition_id = nutrition_id;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
