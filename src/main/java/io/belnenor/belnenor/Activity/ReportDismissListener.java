package io.belnenor.belnenor.Activity;

import android.content.DialogInterface;

public final class ReportDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dialogs ActivityWeightReport makes in onCreate: 0 the entry's menu, 1 the edit, 2 the
        // delete confirmation, 3 the photo, and 4 or any other value the message dialog.
        switch (this.index) {
            case 0:
                this.report.onWeightMenuDismissed(dialogInterface);
                return;
            case 1:
                this.report.onEditWeightDismissed(dialogInterface);
                return;
            case 2:
                this.report.onDeleteDialogDismissed(dialogInterface);
                return;
            case 3:
                this.report.onPhotoDialogDismissed(dialogInterface);
                return;
            default:
                this.report.onMessageDialogDismissed(dialogInterface);
                return;
        }
    }

    public ReportDismissListener(ActivityWeightReport report, int index) {
        this.index = index;
        this.report = report;
    }

    public final int index;

    public final ActivityWeightReport report;
}
