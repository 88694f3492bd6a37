package io.belnenor.belnenor.Fragment;

import android.app.AlertDialog;
import android.view.View;

/**
 * target is untyped and cast per code. Codes 0 and 1 need a
 * FragmentPersonal.BirthDateClickListener, any other code needs an AlertDialog. A mismatch throws
 * ClassCastException.
 */
public final class PersonalDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PersonalDialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FragmentPersonal.BirthDateClickListener.onGregorianCalendarClick((FragmentPersonal.BirthDateClickListener) this.target, view);
                return;
            case 1:
                FragmentPersonal.BirthDateClickListener.onCancelClick((FragmentPersonal.BirthDateClickListener) this.target, view);
                return;
            default:
                // FragmentWaterManagerToday's own handler (closeDialog) is private and only dismisses the dialog
                ((AlertDialog) this.target).dismiss();
                return;
        }
    }
}
