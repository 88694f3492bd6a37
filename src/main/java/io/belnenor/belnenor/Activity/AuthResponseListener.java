package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AuthResponseListener implements Response.ErrorListener, Response.Listener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // 0 reaches the code check's error handler, and any other value the resend's.
        switch (this.index) {
            case 0:
                this.authenticator.onOtpCheckError(volleyError);
                return;
            default:
                this.authenticator.onResendError(volleyError);
        }
    }

    @Override
    public final void onResponse(Object response) {
        // Ignores the index, so a success always reaches the resend's handler, even on an instance
        // built with index 0.
        this.authenticator.onResendResponse((String) response);
    }

    public AuthResponseListener(ActivityAccountAuthenticator activityAccountAuthenticator, int index) {
        this.index = index;
        this.authenticator = activityAccountAuthenticator;
    }

    public final int index;
    public final ActivityAccountAuthenticator authenticator;
}
