/*
 * Passes a Volley request failure to the buy-account screen. Code 0 reports the offers request
 * failing, and any other code reports the VIP-features request failing.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BuyAccountErrorListener implements Response.ErrorListener {

    public final ActivityBuyAccount account;
    public final int action;

    public BuyAccountErrorListener(ActivityBuyAccount account, int action) {
        this.action = action;
        this.account = account;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The code must match the request this listener was attached to, or the error is reported
        // against the other request.
        switch (action) {
            case 0:
                account.onBuyAccountOffersError(error);
                break;
            default:
                account.onVipFeaturesError(error);
                break;
        }
    }
}
