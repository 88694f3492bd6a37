package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Pairs the reverse-geocode lookup's response and error handlers, and both receive the same
 * captured string (the coordinates' fallback text).
 */
public final class AddUserAddressCallback implements Response.Listener, Response.ErrorListener {
    public final ActivityAddUserAddress address;
    public final String value;

    public AddUserAddressCallback(ActivityAddUserAddress activityAddUserAddress, String value) {
        this.address = activityAddUserAddress;
        this.value = value;
    }

    @Override
    public void onResponse(Object response) {
        this.address.onReverseGeocodeResponse(this.value, (String) response);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.address.onReverseGeocodeError(this.value, volleyError);
    }
}
