/*
 * Sends clicks on ActivityDisease views by a fixed id. Id 0 goes to the back handler and any other
 * id to the action handler, and each receives the clicked view.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class DiseaseClickListener implements View.OnClickListener {

    public final ActivityDisease activity;
    public final int id;

    public DiseaseClickListener(ActivityDisease activityDisease, int id) {
        this.id = id;
        this.activity = activityDisease;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.activity.handleBackClick(view);
                return;
            default:
                this.activity.handleActionClick(view);
                return;
        }
    }
}
