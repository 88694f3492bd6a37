/*
 * Reports a failed Volley request on the supplement category screen, together with the request tag
 * the listener was created with. Code 0 is for the brand-based supplement query, and any other
 * code for the category item load.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SupplementCategoryErrorListener implements Response.ErrorListener {
    public final ActivitySupplementCategoryItems items;
    public final String text;
    public final int action;

    public SupplementCategoryErrorListener(ActivitySupplementCategoryItems items, String requestTag, int action) {
        this.action = action;
        this.items = items;
        this.text = requestTag;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // SupplementCategoryRunnable uses the opposite numbering, with 0 for category items and
        // other codes for brand queries.
        switch (action) {
            case 0:
                items.showBrandSupplementsError(text, error);
                break;
            default:
                items.showCategoryItemsError(text, error);
                break;
        }
    }
}
