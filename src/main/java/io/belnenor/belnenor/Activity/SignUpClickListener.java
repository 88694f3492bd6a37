/*
 * Dispatches clicks on the sign-up screen by action code. The targets are opening sign-in, opening
 * the legal page, registering, and toggling visibility of the password or repeat-password field.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class SignUpClickListener implements View.OnClickListener {

    public final ActivitySignUp signUp;
    public final int action;

    public SignUpClickListener(ActivitySignUp signUp, int action) {
        this.action = action;
        this.signUp = signUp;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns rather than breaks, to the same effect. Any value above 3 or below 0
        // toggles the repeat-password field.
        switch (action) {
            case 0:
                signUp.openSignIn(view);
                return;
            case 1:
                signUp.openLegal(view);
                return;
            case 2:
                signUp.onRegisterClick(view);
                return;
            case 3:
                signUp.togglePasswordVisibility(view);
                return;
            default:
                signUp.toggleRepeatPasswordVisibility(view);
        }
    }
}
