/*
 * Serves as both Volley callbacks for ActivityAccountBasket requests. The id picks which error
 * handler runs, but a success ignores the id.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AccountBasketResponseListener implements Response.ErrorListener, Response.Listener {

    public final ActivityAccountBasket activity;
    public final int id;

    public AccountBasketResponseListener(ActivityAccountBasket activityAccountBasket, int id) {
        this.id = id;
        this.activity = activityAccountBasket;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Id 0 is the apply-discount error and 1 is the delete-discount error. Any other id,
        // including negative ones, is the user-discount error.
        switch (this.id) {
            case 0:
                this.activity.onApplyDiscountError(volleyError);
                return;
            case 1:
                this.activity.onDeleteDiscountError(volleyError);
                return;
            default:
                this.activity.onUserDiscountError(volleyError);
                return;
        }
    }

    @Override
    public void onResponse(Object response) {
        // Every id reaches onUserDiscountResponse. The body is cast to String, so the request must
        // deliver a String, or this throws ClassCastException.
        this.activity.onUserDiscountResponse((String) response);
    }
}
