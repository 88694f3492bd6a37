/*
 * A nutrient entry that holds an int id alongside a String nutrient id and a name, with nothing
 * linking the two ids. Its constructor always passes view type 2 to the superclass, whatever
 * argument it receives, while the cover variant passes 1.
 */
package io.belnenor.belnenor.Model;

public class ModelNutrientsGroupItem extends ModelNutrientsGroupItemsMain {
    private int id;
    private String idnutrient;
    private String name;

    public ModelNutrientsGroupItem(int viewType) {
        super(2);
    }

    public int getId() {
        return id;
    }

    public String getIdnutrient() {
        return idnutrient;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdnutrient(String idnutrient) {
        this.idnutrient = idnutrient;
    }

    public void setName(String name) {
        this.name = name;
    }
}
