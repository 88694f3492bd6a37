package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Holds three strings for two different requests: an error goes to showFilterError (the filter
 * request's category, sort field and direction) and a reply to parseBrandSupplements (the brand
 * request's id, name and image keys). Unlike its sibling listeners it has no action code.
 */
public final class SupplementCategoryResponseListener implements Response.Listener<String>, Response.ErrorListener {

    public final ActivitySupplementCategoryItems items;
    public final String first;
    public final String second;
    public final String third;

    public SupplementCategoryResponseListener(ActivitySupplementCategoryItems activitySupplementCategoryItems,
                                              String requestTag, String itemName, String itemId) {

        this.items = activitySupplementCategoryItems;
        this.first = requestTag;
        this.second = itemName;
        this.third = itemId;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        items.showFilterError(first, second, third, error);
    }

    @Override
    public void onResponse(String response) {
        items.parseBrandSupplements(first, second, third, response);
    }
}
