package io.belnenor.belnenor.Activity;

import com.android.volley.Response;

public final class GateResponseListener implements Response.Listener {
    @Override
    public final void onResponse(Object obj) {
        // Both targets need a String, so a non-String response throws ClassCastException here.
        // Null passes the cast. Index 0 reaches verifySubscription and any other onCreate.
        switch (this.index) {
            case 0:
                ActivityWebGate.lambda$verifySubscription$9(this.activity, (String) obj);
                return;
            default:
                ActivityWebGate.lambda$onCreate$1(this.activity, (String) obj);
                return;
        }
    }

    public GateResponseListener(ActivityWebGate activity, int n) {
        this.index = n;
        this.activity = activity;
    }

    public final int index;
    public final ActivityWebGate activity;
}
