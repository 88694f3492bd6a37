package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Uses the raw Response.Listener, so onResponse takes Object and casts it to String. A non-String
 * response throws ClassCastException.
 */
public final class SupplementDetailResponseListener implements Response.Listener,Response.ErrorListener {
    public final ActivitySupplementDetail detail;
    public final String requestTag;
    public final int action;

    public SupplementDetailResponseListener(ActivitySupplementDetail mealDetailContent, String requestTag, int action) {
        this.action = action;
        this.detail = mealDetailContent;
        this.requestTag = requestTag;
    }

    @Override
    public void onResponse(Object response) {
        ActivitySupplementDetail.onSupplementDetailResponse(detail, this.requestTag,(String) response);
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Only 1 selects the second error handler. 0 and every other value use the first.
        switch (action) {
            case 1:
                ActivitySupplementDetail.onSecondSupplementDetailError(detail, this.requestTag, error);
                break;
            default:
                ActivitySupplementDetail.onFirstSupplementDetailError(detail, this.requestTag, error);
                break;
        }
    }
}
