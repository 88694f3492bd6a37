/*
 * Activity list item whose constructor always hands ModelActivitiesGroupItemsMain the fixed tag 1.
 */
package io.belnenor.belnenor.Model;

public class ModelActivitiesCoverImageWithText extends ModelActivitiesGroupItemsMain {
    public ModelActivitiesCoverImageWithText(int tag) {
        super(1);
    }
}
