/*
 * Relays a radio-group selection in a measurement-unit dialog to the screen that opened it,
 * passing the dialog, the group and the checked id. Code 0 goes to the nutrients comparison
 * screen, and any other code to ActivityNutrientsItem.
 */
package io.belnenor.belnenor.Activity;

import android.app.Dialog;
import android.widget.RadioGroup;

import io.belnenor.belnenor.Class.Cryptograph;

public final class DialogRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final Cryptograph cryptograph;
    public final Dialog dialog;
    public final int action;

    public DialogRadioListener(Cryptograph cryptograph, Dialog dialog, int action) {
        this.action = action;
        this.cryptograph = cryptograph;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (action) {
            case 0:
                ((ActivityNutrientsComparison) cryptograph).onMeasureUnitSelected(dialog, radioGroup, checkedId);
                break;
            default:
                // This branch calls a static helper with the screen as an explicit argument, and
                // the cast still requires cryptograph to be an ActivityNutrientsItem.
                ActivityNutrientsItem.callMeasurementUnitChecked((ActivityNutrientsItem) cryptograph,
                        dialog, radioGroup, checkedId);
                break;
        }
    }
}
