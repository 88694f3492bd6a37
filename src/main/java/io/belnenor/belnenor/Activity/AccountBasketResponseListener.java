package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Success always goes to onUserDiscountResponse, whatever the id; only errors are split by id. Ids
 * 2 and above, and negative ids, reach onUserDiscountError.
 */
public final class AccountBasketResponseListener implements Response.ErrorListener, Response.Listener {

    public final ActivityAccountBasket activity;
    public final int id;

    public AccountBasketResponseListener(ActivityAccountBasket activityAccountBasket, int i) {
        this.id = i;
        this.activity = activityAccountBasket;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.id) {
            case 0:
                ActivityAccountBasket.onApplyDiscountError(this.activity, volleyError);
                return;
            case 1:
                ActivityAccountBasket.onDeleteDiscountError(this.activity, volleyError);
                return;
            default:
                ActivityAccountBasket.onUserDiscountError(this.activity, volleyError);
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        ActivityAccountBasket.onUserDiscountResponse(this.activity, (String) obj);
    }
}
