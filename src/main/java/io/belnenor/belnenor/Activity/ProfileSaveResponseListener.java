package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;

import com.android.volley.Response;

/**
 * One listener class serves the birthday and gender save responses of the profile activity; the
 * index passed at construction fixes which one for the instance's lifetime.
 */
public final class ProfileSaveResponseListener implements Response.Listener {
    // Selects which handler of the activity receives the response.
    public final int index;
    public final ActivityProfile profile;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final ProgressDialog progressDialog;

    public ProfileSaveResponseListener(ActivityProfile activityProfile, String firstValue, String secondValue, String thirdValue, ProgressDialog progressDialog, int index) {
        this.index = index;
        this.profile = activityProfile;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        // Index 0 goes to the birthday save's handler and any other value, negatives included, to
        // the gender save's. The response must be a String or null, or the cast throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                this.profile.onBirthdaySaved(this.firstValue, this.secondValue, this.thirdValue, this.progressDialog, (String) obj);
                return;
            default:
                this.profile.onGenderSaved(this.firstValue, this.secondValue, this.thirdValue, this.progressDialog, (String) obj);
                return;
        }
    }
}
