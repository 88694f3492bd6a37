/*
 * Sends a dialog's dismissal to one of five screens, chosen by id. The shared Cryptograph field is
 * cast to the screen that the id expects, and the dialog is passed along.
 */
package io.belnenor.belnenor.Activity;

import android.content.DialogInterface;

import io.belnenor.belnenor.Class.Cryptograph;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {

    public final Cryptograph activity;
    public final int id;

    public ActivityDismissListener(Cryptograph cryptograph, int id) {
        this.id = id;
        this.activity = cryptograph;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The activity must be the class cast for its id, or the dismissal throws
        // ClassCastException. Ids 0 to 3 are matched exactly. Every other id, including negative
        // ones, is treated as ActivitySupplementCategoryItems.
        switch (this.id) {
            case 0:
                ((ActivityDeleteAccount) this.activity).restoreMainAlpha(dialogInterface);
                return;
            case 1:
                ((ActivityNutrientsAndActivities) this.activity).onFilterDialogDismissed(dialogInterface);
                return;
            case 2:
                ((ActivityNutrientsComparison) this.activity).onMeasureDialogDismissed(dialogInterface);
                return;
            case 3:
                ((ActivityProduct) this.activity).onVrDialogDismiss(dialogInterface);
                return;
            default:
                ((ActivitySupplementCategoryItems) this.activity).resetSortSelection(dialogInterface);
                return;
        }
    }
}
