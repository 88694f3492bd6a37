package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Handles both outcomes of one request, so success and error receive the same tag, item name and
 * id. Unlike its sibling listeners it has no action code.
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
        ActivitySupplementCategoryItems.showFilterError(items, first, second, third, error);
    }

    @Override
    public void onResponse(String response) {
        ActivitySupplementCategoryItems.parseBrandSupplements(items, first, second, third, response);
    }
}
