package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The two switches test different ids. Success id 0 is the server-time reply and any other the
 * sign-out reply; error id 1 is the server-time error and any other the subscription error.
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
                this.activity.onServerTimeError(volleyError);
                return;
            default:
                this.activity.onSubscriptionError(volleyError);
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        switch (this.id) {
            case 0:
                this.activity.onServerTime((String) obj);
                return;
            default:
                this.activity.onSignOutResponse((String) obj);
                return;
        }
    }
}
