package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

/**
 * One index picks the b target, while onErrorResponse ignores it.
 */
public final class ResponseCallback implements h.c_2, Response.ErrorListener {
    @Override
    public final void b(Object obj) {
        // The argument type follows the index: 0 casts to h.b_2, any other to a raw Map. A
        // mismatch throws ClassCastException.
        switch (this.index) {
            case 0:
                ActivityPersonalInformation.lambda$readMessage$1(this.activity, (h.b_2) obj);
                return;
            default:
                ActivityPersonalInformation.lambda$readMessage$2(this.activity, (Map) obj);
                return;
        }
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ActivityPersonalInformation.lambda$getAvatars$0(this.activity, volleyError);
    }

    public ResponseCallback(ActivityPersonalInformation activity, int n) {
        this.index = n;
        this.activity = activity;
    }

    public final int index;

    public final ActivityPersonalInformation activity;
}
