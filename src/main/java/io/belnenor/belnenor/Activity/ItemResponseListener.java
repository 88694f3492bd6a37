package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Both sides receive one captured string: a response is the filter list's (the string is the
 * title key), an error the item list's (the string is the sub-type id). ItemFilterListener takes
 * the other two errors.
 */
public final class ItemResponseListener implements Response.ErrorListener, Response.Listener {
    public final ActivityItem item;
    public final String value;

    public ItemResponseListener(ActivityItem activityItem, String value) {
        this.item = activityItem;
        this.value = value;
    }

    @Override
    public void onResponse(Object response) {
        this.item.addFilters(this.value, (String) response);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.item.showItemsError(this.value, volleyError);
    }
}
