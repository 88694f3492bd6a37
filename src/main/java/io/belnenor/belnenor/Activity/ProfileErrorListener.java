package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener carrying a progress dialog and four strings fixed at construction (the token and
 * the values sent), so the error handler receives the same values that were captured.
 */
public final class ProfileErrorListener implements Response.ErrorListener {
    // Selects which handler of the activity receives the error.
    public final int index;
    public final ActivityProfile profile;
    public final ProgressDialog progressDialog;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;

    /**
     * The parameter order differs from ProfileSaveResponseListener: here the dialog comes before
     * the strings.
     */
    public ProfileErrorListener(ActivityProfile activityProfile, ProgressDialog progressDialog, String firstValue, String secondValue, String thirdValue, String fourthValue, int index) {
        this.index = index;
        this.profile = activityProfile;
        this.progressDialog = progressDialog;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Index 0 goes to the birthday save's error handler; every other value goes to the gender
        // save's.
        switch (this.index) {
            case 0:
                this.profile.onBirthdaySaveError(this.progressDialog, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, volleyError);
                return;
            default:
                this.profile.onGenderSaveError(this.progressDialog, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, volleyError);
                return;
        }
    }
}
