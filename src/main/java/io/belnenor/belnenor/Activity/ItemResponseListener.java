package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Both outcomes of one request receive the same captured string. Errors go to the third error
 * handler; ItemFilterListener uses the first and second.
 */
public final class ItemResponseListener implements Response.ErrorListener, Response.Listener {
    public final ActivityItem item;
    public final String value;

    public ItemResponseListener(ActivityItem activityItem, String value) {
        this.item = activityItem;
        this.value = value;
    }

    @Override
    public void onResponse(Object obj) {
        ActivityItem.onRequestResponse(this.item, this.value, (String) obj);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ActivityItem.onThirdRequestError(this.item, this.value, volleyError);
    }
}
