/*
 * Routes a click on the nutrients-and-activities screen to opening its filter for code 0, or to
 * starting speech input for any other code. The screen and code are fixed per instance, so each
 * button gets its own listener.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class NutrientsClickListener implements View.OnClickListener {

    public final ActivityNutrientsAndActivities activities;
    public final int action;

    public NutrientsClickListener(ActivityNutrientsAndActivities activities, int action) {
        this.action = action;
        this.activities = activities;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activities.onFilterOpenClicked(view);
                break;
            default:
                activities.onSpeechClicked(view);
                break;
        }
    }
}
