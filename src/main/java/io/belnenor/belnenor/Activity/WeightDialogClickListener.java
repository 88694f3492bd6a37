/*
 * Carries a text and a Dialog from where a weight dialog is built into that dialog's button
 * clicks. Both go, with the clicked view, to one of four ActivityWeightReport handlers.
 */
package io.belnenor.belnenor.Activity;

import android.app.Dialog;
import android.view.View;

public final class WeightDialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // 0 confirms the edit, 1 returns to editing and 2 is the message's OK button. Any other
        // value is the message's action button.
        switch (this.index) {
            case 0:
                this.report.onConfirmEditClick(this.text, this.dialog, view);
                return;
            case 1:
                this.report.onBackToEditClick(this.text, this.dialog, view);
                return;
            case 2:
                this.report.onMessageOkClick(this.text, this.dialog, view);
                return;
            default:
                this.report.onMessageActionClick(this.text, this.dialog, view);
        }
    }

    public WeightDialogClickListener(ActivityWeightReport report, String text, Dialog dialog, int index) {
        this.index = index;
        this.report = report;
        this.text = text;
        this.dialog = dialog;
    }

    public final int index;
    public final ActivityWeightReport report;
    public final String text;
    public final Dialog dialog;
}
