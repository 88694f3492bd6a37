package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The success and error sides use different index sets: errors map 0, 1 and 3, and responses map
 * only 2. Each outcome of an instance is therefore routed independently. Errors: 0 edit, 1
 * province list, 3 city list, others register; responses: 2 edit, others register.
 */
public final class AddUserAddressResponseListener implements Response.ErrorListener, Response.Listener {
    // Selects which handler of the activity receives the result.
    public final int index;
    public final ActivityAddUserAddress address;

    public AddUserAddressResponseListener(ActivityAddUserAddress activityAddUserAddress, int index) {
        this.index = index;
        this.address = activityAddUserAddress;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Index 2 is not listed here, so its errors go to the fourth error handler, as do all
        // other unlisted values.
        switch (this.index) {
            case 0:
                this.address.onEditUserAddressError(volleyError);
                return;
            case 1:
                this.address.onProvincesError(volleyError);
                return;
            case 3:
                this.address.onCitiesError(volleyError);
                return;
            default:
                this.address.onRegisterUserAddressError(volleyError);
                return;
        }
    }

    @Override
    public void onResponse(Object response) {
        // Only index 2 reaches the first response handler; 0, 1, 3 and every other value reach the
        // second.
        switch (this.index) {
            case 2:
                this.address.onEditUserAddressResponse((String) response);
                return;
            default:
                this.address.onRegisterUserAddressResponse((String) response);
                return;
        }
    }
}
