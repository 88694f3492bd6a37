/*
 * A subclass whose constructor always passes view type 1 to its superclass, ignoring its argument.
 */
package io.belnenor.belnenor.Model;

public class ModelNutrientsCoverImageWithText extends ModelNutrientsGroupItemsMain {
    public ModelNutrientsCoverImageWithText(int viewType) {
        super(1);
    }
}
