/*
 * Serves two callback roles in one class, an activity-result callback taking a Boolean and a
 * Volley error callback, each casting the untyped owner to the fragment it needs.
 */
package io.belnenor.belnenor.Fragment;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import androidx.activity.result.ActivityResultCallback;

public final class PersonalResponseListener implements ActivityResultCallback<Boolean>, Response.ErrorListener {
    public final int action;
    public final Fragment owner;

    public PersonalResponseListener(Fragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    /**
     * Ignores action. It always casts owner to FragmentPersonal, so any other owner throws.
     */
    @Override
    public void onActivityResult(Boolean isGranted) {
        FragmentPersonal.handlePermissionResult((FragmentPersonal) this.owner, isGranted);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The error path needs a FragmentDiscount owner while the result path needs
        // FragmentPersonal, so one instance can serve only one role. Code 0 goes to
        // showDiscountCodeError, any other code to showDiscountTagError.
        switch (this.action) {
            case 0:
                ((FragmentDiscount) this.owner).showDiscountCodeError(volleyError);
                return;
            default:
                ((FragmentDiscount) this.owner).showDiscountTagError(volleyError);
                return;
        }
    }
}
