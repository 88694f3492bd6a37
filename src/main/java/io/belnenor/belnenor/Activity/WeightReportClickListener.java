package io.belnenor.belnenor.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Built without a dialog, it sends a click to one of eight ActivityWeightReport targets by index.
 * Built with a dialog, it sends the click to one of three dialog handlers along with that dialog;
 * ids above 1 reach the third handler.
 */
public final class WeightReportClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (this.dialog != null) {
            switch (this.index) {
                case 0:
                    ActivityWeightReport.onFirstDialogClick(this.report, this.dialog, view);
                    return;
                case 1:
                    ActivityWeightReport.onSecondDialogClick(this.report, this.dialog, view);
                    return;
                default:
                    ActivityWeightReport.onThirdDialogClick(this.report, this.dialog, view);
                    return;
            }
        }
        // Indices 0–6 each name a target, and 7 or any other value reaches showMessageDialog$12.
        // Every target gets only the report and the clicked view.
        switch (this.index) {
            case 0:
                ActivityWeightReport.lambda$onBindViewHolder$3(this.report, view);
                return;
            case 1:
                ActivityWeightReport.lambda$onBindViewHolder$4(this.report, view);
                return;
            case 2:
                ActivityWeightReport.lambda$showWeightMenuDialog$6(this.report, view);
                return;
            case 3:
                ActivityWeightReport.lambda$showEditWeightDialog$8(this.report, view);
                return;
            case 4:
                ActivityWeightReport.lambda$showDeleteConfirmationDialog$9(this.report, view);
                return;
            case 5:
                ActivityWeightReport.lambda$showDrawableDialog$10(this.report, view);
                return;
            case 6:
                ActivityWeightReport.lambda$showDrawableDialog$11(this.report, view);
                return;
            default:
                ActivityWeightReport.lambda$showMessageDialog$12(this.report, view);
        }
    }

    public WeightReportClickListener(ActivityWeightReport report, int n) {
        this.index = n;
        this.report = report;
        this.dialog = null;
    }

    public WeightReportClickListener(ActivityWeightReport report, Dialog dialog, int n) {
        this.index = n;
        this.report = report;
        this.dialog = dialog;
    }

    public final int index;
    public final ActivityWeightReport report;
    public final Dialog dialog;
}
