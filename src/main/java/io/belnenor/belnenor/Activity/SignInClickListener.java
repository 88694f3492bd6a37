/*
 * Routes clicks on sign-in screen views to one of five ActivitySignIn methods, chosen by an action
 * code fixed at construction, so one class serves several buttons.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class SignInClickListener implements View.OnClickListener {
    public final int action;
    public final ActivitySignIn activity;

    public SignInClickListener(ActivitySignIn activitySignIn, int action) {
        this.action = action;
        this.activity = activitySignIn;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 hide the error layout, open sign-up, handle the sign-in button, and open
        // forgotten password; any other code, such as 4 or -1, calls onSignInClicked.
        switch (this.action) {
            case 0:
                this.activity.hideErrorLayout(view);
                return;
            case 1:
                this.activity.openSignUp(view);
                return;
            case 2:
                this.activity.onSignInButtonClicked(view);
                return;
            case 3:
                this.activity.openForgetPassword(view);
                return;
            default:
                this.activity.onSignInClicked(view);
                return;
        }
    }
}
