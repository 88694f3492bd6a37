/*
 * Routes clicks to one of two allergy-activity handlers by the index fixed at construction.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class FoodAllergyClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is called.
    public final int index;
    public final ActivityFoodAllergy allergy;

    public FoodAllergyClickListener(ActivityFoodAllergy activityFoodAllergy, int index) {
        this.index = index;
        this.allergy = activityFoodAllergy;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls the dismiss-side handler and every other value, negatives included, the
        // action-side one, so an unexpected index never fails.
        switch (this.index) {
            case 0:
                this.allergy.openDiseaseFromDismiss(view);
                return;
            default:
                this.allergy.openDiseaseFromAction(view);
                return;
        }
    }
}
