/*
 * When run() is called, performs one of two ActivityAccountAuthenticator actions, chosen by the id
 * given at construction.
 */
package io.belnenor.belnenor.Activity;

public final class AccountAuthenticatorRunnable implements Runnable {

    public final ActivityAccountAuthenticator activity;
    public final int id;

    public AccountAuthenticatorRunnable(ActivityAccountAuthenticator activityAccountAuthenticator, int id) {
        this.id = id;
        this.activity = activityAccountAuthenticator;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                // There is no view to pass here, so verifyOtp receives null. Only id 0 reaches
                // this call, and any other id resends the token.
                this.activity.verifyOtp(null);
                return;
            default:
                this.activity.resendToken();
                return;
        }
    }
}
