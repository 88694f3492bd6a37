package io.belnenor.belnenor.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Sends a click to one of three ActivityWeightReport dialog handlers chosen by id, along with the
 * dialog given at construction. Ids above 1 reach the third handler.
 */
public final class WeightReportClickListener implements View.OnClickListener {

    public final ActivityWeightReport activity;
    public final int id;
    public final Dialog dialog;

    public WeightReportClickListener(ActivityWeightReport activityWeightReport, Dialog dialog, int i) {
        this.id = i;
        this.activity = activityWeightReport;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ActivityWeightReport.onFirstDialogClick(this.activity, this.dialog, view);
                return;
            case 1:
                ActivityWeightReport.onSecondDialogClick(this.activity, this.dialog, view);
                return;
            default:
                ActivityWeightReport.onThirdDialogClick(this.activity, this.dialog, view);
                return;
        }
    }
}
