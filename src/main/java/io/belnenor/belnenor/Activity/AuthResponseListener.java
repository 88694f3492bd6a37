package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AuthResponseListener implements Response.ErrorListener, Response.Listener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // 0 reaches enableOTPEditText, and any other value reaches resendCode.
        switch (this.index) {
            case 0:
                ActivityAccountAuthenticator.lambda$enableOTPEditText$2(this.authenticator, volleyError);
                return;
            default:
                ActivityAccountAuthenticator.lambda$resendCode$4(this.authenticator, volleyError);
        }
    }

    @Override
    public final void onResponse(Object obj) {
        // Ignores the index, so a success always reaches resendCode$3, even on an instance built
        // with index 0.
        ActivityAccountAuthenticator.lambda$resendCode$3(this.authenticator, (String) obj);
    }

    public AuthResponseListener(ActivityAccountAuthenticator activityAccountAuthenticator, int n) {
        this.index = n;
        this.authenticator = activityAccountAuthenticator;
    }

    public final int index;
    public final ActivityAccountAuthenticator authenticator;
}
