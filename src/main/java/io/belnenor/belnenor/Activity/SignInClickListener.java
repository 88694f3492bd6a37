package io.belnenor.belnenor.Activity;

import android.view.View;

/**
 * One listener class serves several sign-in views, and action picks which ActivitySignIn handler
 * runs.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final int action;
    public final ActivitySignIn activity;

    public SignInClickListener(ActivitySignIn activitySignIn, int action) {
        this.action = action;
        this.activity = activitySignIn;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivitySignIn.hideErrorLayout(this.activity, view);
                return;
            case 1:
                ActivitySignIn.openSignUp(this.activity, view);
                return;
            case 2:
                ActivitySignIn.onSignInButtonClicked(this.activity, view);
                return;
            case 3:
                ActivitySignIn.openForgetPassword(this.activity, view);
                return;
            // Any action outside 0 to 3 ends up here, so an unknown code still calls
            // onSignInClicked.
            default:
                ActivitySignIn.onSignInClicked(this.activity, view);
                return;
        }
    }
}
