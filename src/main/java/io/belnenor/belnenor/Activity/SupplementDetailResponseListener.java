package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Uses the raw Response.Listener, so onResponse takes Object and casts it to String. A non-String
 * response throws ClassCastException. A reply is gallery data (requestTag is its image-URL key);
 * an error shows the retry dialog for the gallery (requestTag is the supplement id) or, for 1,
 * for the detail request.
 */
public final class SupplementDetailResponseListener implements Response.Listener,Response.ErrorListener {
    public final ActivitySupplementDetail detail;
    public final String requestTag;
    public final int action;

    public SupplementDetailResponseListener(ActivitySupplementDetail detail, String requestTag, int action) {
        this.action = action;
        this.detail = detail;
        this.requestTag = requestTag;
    }

    @Override
    public void onResponse(Object response) {
        detail.loadImageSliderData((String) response, this.requestTag);
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        // Only 1 selects the second error handler. 0 and every other value use the first.
        switch (action) {
            case 1:
                detail.handleException(error, new SupplementDetailRunnable(detail, this.requestTag, 1), detail);
                break;
            default:
                detail.handleException(error, new SupplementDetailRunnable(detail, this.requestTag, 0), detail);
                break;
        }
    }
}
