package io.belnenor.belnenor.Activity;

import com.android.volley.Response;

public final class GateResponseListener implements Response.Listener {
    @Override
    public final void onResponse(Object obj) {
        // Both targets need a String, so a non-String response throws ClassCastException here.
        // Null passes the cast. Index 0 reaches the VIP subscription's reply and any other the
        // account subscription's.
        switch (this.index) {
            case 0:
                ActivityWebGate.handleVipSubscriptionResponse(this.activity, (String) obj);
                return;
            default:
                ActivityWebGate.handleSubscriptionResponse(this.activity, (String) obj);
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
