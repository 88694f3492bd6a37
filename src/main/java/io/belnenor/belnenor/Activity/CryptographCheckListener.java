/*
 * Forwards a switch's checked-state change to a handler on one of three activities, casting the
 * stored Cryptograph by the index fixed at construction.
 */
package io.belnenor.belnenor.Activity;

import android.widget.CompoundButton;

import io.belnenor.belnenor.Class.Cryptograph;

public final class CryptographCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which activity handles the change.
    public final int index;
    public final Cryptograph cryptograph;

    public CryptographCheckListener(Cryptograph cryptograph, int index) {
        this.index = index;
        this.cryptograph = cryptograph;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Index 0 needs the address activity, 1 the exercise activity, and any other value the
        // themes activity; a mismatched object throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                ((ActivityAddUserAddress) this.cryptograph).onIAmReceiverCheckedChanged(compoundButton, checked);
                return;
            case 1:
                ((ActivityExercise) this.cryptograph).onGenderSwitchChanged(compoundButton, checked);
                return;
            default:
                ((ActivityThemes) this.cryptograph).onThemeSwitchChanged(compoundButton, checked);
                return;
        }
    }
}
