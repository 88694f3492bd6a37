package io.belnenor.belnenor.Activity;

import com.android.volley.Response;

/**
 * Volley success listener that hands the response body and four captured strings to
 * ActivityAllSupplements, with requestType choosing the handler.
 */
public final class SupplementsResponseListener implements Response.Listener {
    public final int requestType;
    public final ActivityAllSupplements activity;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;

    public SupplementsResponseListener(ActivityAllSupplements activityAllSupplements, String str, String str2, String str3, String str4, int requestType) {
        this.requestType = requestType;
        this.activity = activityAllSupplements;
        this.firstArg = str;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.fourthArg = str4;
    }

    @Override
    public final void onResponse(Object obj) {
        // The response must be a String; any other payload throws ClassCastException.
        String str = (String) obj;
        switch (this.requestType) {
            case 0:
                this.activity.handleSearchResponse(this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, str);
                return;
            // Only 0 goes to the search reply; every other requestType goes to the header
            // assets reply.
            default:
                this.activity.handleAssetsResponse(this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, str);
                return;
        }
    }
}
