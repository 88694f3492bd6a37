package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Pairs the fifth response handler with the fifth error handler, and both receive the same
 * captured string.
 */
public final class AddUserAddressCallback implements Response.Listener, Response.ErrorListener {
    public final ActivityAddUserAddress address;
    public final String value;

    public AddUserAddressCallback(ActivityAddUserAddress activityAddUserAddress, String value) {
        this.address = activityAddUserAddress;
        this.value = value;
    }

    @Override
    public void onResponse(Object obj) {
        ActivityAddUserAddress.onFifthRequestResponse(this.address, this.value, (String) obj);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        ActivityAddUserAddress.onFifthRequestError(this.address, this.value, volleyError);
    }
}
