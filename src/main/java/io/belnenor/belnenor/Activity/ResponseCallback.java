package io.belnenor.belnenor.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

/**
 * One index picks the onActivityResult target, while onErrorResponse ignores it.
 */
public final class ResponseCallback implements ActivityResultCallback, Response.ErrorListener {
    @Override
    public final void onActivityResult(Object result) {
        // The argument type follows the index: 0 casts to ActivityResult, any other to a raw Map. A
        // mismatch throws ClassCastException.
        switch (this.index) {
            case 0:
                this.activity.handleImageResult((ActivityResult) result);
                return;
            default:
                this.activity.handlePermissionResult((Map) result);
                return;
        }
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.handleAvatarsError(volleyError);
    }

    public ResponseCallback(ActivityPersonalInformation activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final int index;

    public final ActivityPersonalInformation activity;
}
