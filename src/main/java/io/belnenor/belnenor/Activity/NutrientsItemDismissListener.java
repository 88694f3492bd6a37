/*
 * Calls one of two static helpers of ActivityNutrientsItem when a dialog is dismissed, passing the
 * screen and the dialog.
 */
package io.belnenor.belnenor.Activity;

import android.content.DialogInterface;

public final class NutrientsItemDismissListener implements DialogInterface.OnDismissListener {

    public final ActivityNutrientsItem item;
    public final int action;

    public NutrientsItemDismissListener(ActivityNutrientsItem item, int action) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Code 0 runs onDialogShow even though the trigger is a dismissal; any other code runs
        // runDismissDialog.
        switch (action) {
            case 0:
                ActivityNutrientsItem.onDialogShow(item, dialogInterface);
                break;
            default:
                ActivityNutrientsItem.runDismissDialog(item, dialogInterface);
                break;
        }
    }
}
