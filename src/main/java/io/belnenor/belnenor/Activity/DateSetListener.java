/*
 * Forwards a picked date to ActivityPersonalInformation or ActivityProfile. The owner is stored as
 * a Cryptograph and cast by index when the picker fires.
 */
package io.belnenor.belnenor.Activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import io.belnenor.belnenor.Class.Cryptograph;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // 0 expects an ActivityPersonalInformation owner and any other value an ActivityProfile;
        // an owner of the other type throws ClassCastException. The month passes through
        // zero-based, as DatePickerDialog gives it.
        switch (this.index) {
            case 0:
                ((ActivityPersonalInformation) this.owner).onDatePicked(datePicker, year, month, dayOfMonth);
                return;
            default:
                ((ActivityProfile) this.owner).onGregorianDateSet(datePicker, year, month, dayOfMonth);
                return;
        }
    }

    public DateSetListener(Cryptograph cryptograph, int index) {
        this.index = index;
        this.owner = cryptograph;
    }

    public final int index;

    public final Cryptograph owner;
}
