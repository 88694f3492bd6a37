package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The two switches test different ids. Id 0 pairs onPrimaryResponse with onPrimaryError, and id 1
 * pairs onSecondaryResponse with onSecondaryError. Any other id mixes secondary success with
 * primary error.
 */
public final class ProfileResponseListener implements Response.Listener, Response.ErrorListener {

    public final ActivityProfile activity;
    public final int id;

    public ProfileResponseListener(ActivityProfile activityProfile, int i) {
        this.id = i;
        this.activity = activityProfile;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.id) {
            case 1:
                ActivityProfile.onSecondaryError(this.activity, volleyError);
                return;
            default:
                ActivityProfile.onPrimaryError(this.activity, volleyError);
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        switch (this.id) {
            case 0:
                ActivityProfile.onPrimaryResponse(this.activity, (String) obj);
                return;
            default:
                ActivityProfile.onSecondaryResponse(this.activity, (String) obj);
                return;
        }
    }
}
