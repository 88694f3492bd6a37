/*
 * Receives a Volley string reply for the all-supplements screen and hands it, together with four
 * strings captured at construction, to either the activity's search handler or its header-assets
 * handler, chosen by requestType.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;

public final class SupplementsResponseListener implements Response.Listener {
    public final int requestType;
    public final ActivityAllSupplements activity;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;

    /**
     * The four strings are stored unchanged and passed in this same order to whichever handler
     * runs, followed by the reply.
     */
    public SupplementsResponseListener(ActivityAllSupplements activityAllSupplements, String firstArg, String secondArg, String thirdArg, String fourthArg, int requestType) {
        this.requestType = requestType;
        this.activity = activityAllSupplements;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast throws ClassCastException unless the response is a String or null.
        String reply = (String) response;
        switch (this.requestType) {
            case 0:
                this.activity.handleSearchResponse(this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, reply);
                return;
            // Only 0 goes to the search reply; every other requestType goes to the header
            // assets reply.
            default:
                this.activity.handleAssetsResponse(this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, reply);
                return;
        }
    }
}
