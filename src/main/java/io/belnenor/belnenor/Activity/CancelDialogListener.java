/*
 * Reacts to a dialog being cancelled on one of two screens held as a Cryptograph. Code 0 treats it
 * as the nutrients-and-activities filter dialog, and any other code as the supplement list's sort
 * dialog.
 */
package io.belnenor.belnenor.Activity;

import android.content.DialogInterface;

import io.belnenor.belnenor.Class.Cryptograph;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {

    public final Cryptograph cryptograph;
    public final int action;

    public CancelDialogListener(Cryptograph cryptograph, int action) {
        this.action = action;
        this.cryptograph = cryptograph;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The downcast happens only on cancel, so pairing a code with the wrong activity throws
        // ClassCastException at that point rather than at construction.
        switch (action) {
            case 0:
                ((ActivityNutrientsAndActivities) cryptograph).onFilterDialogCancelled(dialogInterface);
                break;
            default:
                ((ActivitySupplementCategoryItems) cryptograph).clearSortSelection(dialogInterface);
                break;
        }
    }
}
