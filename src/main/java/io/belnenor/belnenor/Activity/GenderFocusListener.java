/*
 * Forwards focus changes to either the personal-information gender field or the sign-up password
 * field, picking the owner's concrete type by index.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

import io.belnenor.belnenor.Class.Cryptograph;

public final class GenderFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Any index other than 0 casts the owner to ActivitySignUp, so the listener must be built
        // with one.
        switch (this.index) {
            case 0:
                ((ActivityPersonalInformation) this.owner).onGenderFocusChange(view, hasFocus);
                return;
            default:
                ((ActivitySignUp) this.owner).onPasswordFocusChanged(view, hasFocus);
        }
    }

    public GenderFocusListener(Cryptograph cryptograph, int index) {
        this.index = index;
        this.owner = cryptograph;
    }

    public final int index;

    public final Cryptograph owner;
}
