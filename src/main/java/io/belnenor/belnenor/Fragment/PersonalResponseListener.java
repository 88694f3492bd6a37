package io.belnenor.belnenor.Fragment;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import callback.SmsRetrieverCallback;

public final class PersonalResponseListener implements SmsRetrieverCallback, Response.ErrorListener {
    public final int action;
    public final Fragment owner;

    public PersonalResponseListener(Fragment fragment, int i) {
        this.action = i;
        this.owner = fragment;
    }

    /**
     * Ignores action. It always casts owner to FragmentPersonal and obj to Boolean, so any other
     * result type throws.
     */
    @Override // callback.SmsRetrieverCallback
    public void onResult(Object obj) {
        FragmentPersonal.onPermissionResult((FragmentPersonal) this.owner, (Boolean) obj);
    }

    /**
     * Errors route by action: 0 to the discount-code handler, any other to the discount-tag
     * handler. In both cases owner must be a FragmentDiscount.
     */
    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.action) {
            case 0:
                FragmentDiscount.onDiscountCodeError((FragmentDiscount) this.owner, volleyError);
                return;
            default:
                FragmentDiscount.onDiscountTagError((FragmentDiscount) this.owner, volleyError);
                return;
        }
    }
}
