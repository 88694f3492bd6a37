/*
 * Passes a radio change in the sort dialog back to the nutrients-and-activities screen, together
 * with a view fixed at construction. Code 0 sets the sort field, and any other code sets ascending
 * or descending order.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;
import android.widget.RadioGroup;

public final class NutrientsCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ActivityNutrientsAndActivities activities;
    /**
     * Handed unchanged to both handlers; which view it is depends on the caller.
     */
    public final View view;
    public final int action;

    public NutrientsCheckedListener(ActivityNutrientsAndActivities activities, View view, int action) {
        this.action = action;
        this.activities = activities;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (action) {
            case 0:
                activities.onSortChecked(view, radioGroup, checkedId);
                break;
            default:
                activities.onAscOrDescChecked(view, radioGroup, checkedId);
                break;
        }
    }
}
