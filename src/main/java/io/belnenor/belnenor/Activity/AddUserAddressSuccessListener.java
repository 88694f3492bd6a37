package io.belnenor.belnenor.Activity;

import com.android.volley.Response;

/**
 * Index 0 maps to the province list's response, any other index to the city list's; the edit and
 * register responses are reached through AddUserAddressResponseListener.
 */
public final class AddUserAddressSuccessListener implements Response.Listener {
    // Selects which handler of the activity receives the response.
    public final int index;
    public final ActivityAddUserAddress address;
    public final String firstValue;
    public final String secondValue;

    public AddUserAddressSuccessListener(ActivityAddUserAddress activityAddUserAddress, String firstValue, String secondValue, int index) {
        this.index = index;
        this.address = activityAddUserAddress;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void onResponse(Object response) {
        // Any index other than 0 reaches the fourth handler. Both captured strings and the String
        // response are passed along.
        switch (this.index) {
            case 0:
                this.address.onProvincesResponse(this.firstValue, this.secondValue, (String) response);
                return;
            default:
                this.address.onCitiesResponse(this.firstValue, this.secondValue, (String) response);
                return;
        }
    }
}
