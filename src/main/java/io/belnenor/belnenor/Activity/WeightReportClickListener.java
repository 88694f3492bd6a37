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
                    this.report.onEditOptionClick(this.dialog, view);
                    return;
                case 1:
                    this.report.onDeleteOptionClick(this.dialog, view);
                    return;
                default:
                    this.report.onCancelDialogClick(this.dialog, view);
                    return;
            }
        }
        // Indices 0–6 each name a target, and 7 or any other value reaches closeMessage.
        // Every target gets only the report and the clicked view.
        switch (this.index) {
            case 0:
                this.report.openWeightScreen(view);
                return;
            case 1:
                this.report.showWeightChange(view);
                return;
            case 2:
                this.report.closeWeightMenu(view);
                return;
            case 3:
                this.report.onSaveEditedWeightClick(view);
                return;
            case 4:
                this.report.onDeleteConfirmedClick(view);
                return;
            case 5:
                this.report.onAddPhotoClick(view);
                return;
            case 6:
                this.report.onCloseBlankSideClick(view);
                return;
            default:
                this.report.closeMessage(view);
        }
    }

    public WeightReportClickListener(ActivityWeightReport report, int index) {
        this.index = index;
        this.report = report;
        this.dialog = null;
    }

    public WeightReportClickListener(ActivityWeightReport report, Dialog dialog, int index) {
        this.index = index;
        this.report = report;
        this.dialog = dialog;
    }

    public final int index;
    public final ActivityWeightReport report;
    public final Dialog dialog;
}
