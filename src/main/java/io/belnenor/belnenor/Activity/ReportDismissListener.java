package io.belnenor.belnenor.Activity;

import android.content.DialogInterface;

public final class ReportDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Index and target suffix differ: 0→13, 1→14, 2→15, 3→17, and 4 or any other value→19.
        // Keep this table in step with the indices callers pass.
        switch (this.index) {
            case 0:
                ActivityWeightReport.lambda$onCreate$13(this.report, dialogInterface);
                return;
            case 1:
                ActivityWeightReport.lambda$onCreate$14(this.report, dialogInterface);
                return;
            case 2:
                ActivityWeightReport.lambda$onCreate$15(this.report, dialogInterface);
                return;
            case 3:
                ActivityWeightReport.lambda$onCreate$17(this.report, dialogInterface);
                return;
            default:
                ActivityWeightReport.lambda$onCreate$19(this.report, dialogInterface);
                return;
        }
    }

    public ReportDismissListener(ActivityWeightReport report, int n) {
        this.index = n;
        this.report = report;
    }

    public final int index;

    public final ActivityWeightReport report;
}
