/*
 * Sends a click from ActivityAccountAuthenticator's views to one of two of its methods, using the
 * id given at construction.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class AccountAuthenticatorClickListener implements View.OnClickListener {

    public final ActivityAccountAuthenticator activity;
    public final int id;

    public AccountAuthenticatorClickListener(ActivityAccountAuthenticator activityAccountAuthenticator, int id) {
        this.id = id;
        this.activity = activityAccountAuthenticator;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 verifies the OTP and passes the clicked view along. Every other id, including
        // negative ones, resends the token and ignores the view.
        switch (this.id) {
            case 0:
                this.activity.verifyOtp(view);
                return;
            default:
                this.activity.resendToken();
                return;
        }
    }
}
