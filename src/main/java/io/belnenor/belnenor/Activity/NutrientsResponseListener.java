/*
 * Routes the success and error callbacks of one Volley request to ActivityNutrientsAndActivities,
 * passing three string arguments through unchanged.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NutrientsResponseListener implements Response.Listener, Response.ErrorListener {
    public final int mode;
    public final ActivityNutrientsAndActivities activities;
    public final String firstArg, secondArg, thirdArg;

    public NutrientsResponseListener(ActivityNutrientsAndActivities activities, String firstArg, String secondArg, String thirdArg, int mode) {
        this.mode       = mode;
        this.activities = activities;
        this.firstArg   = firstArg;
        this.secondArg  = secondArg;
        this.thirdArg   = thirdArg;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Errors go to showFilterNutsError whatever the mode.
        activities.showFilterNutsError(firstArg, secondArg, thirdArg, error);
    }

    @Override
    public void onResponse(Object response) {
        // Mode 0 applies a filter response and any other mode applies group items. The response is
        // cast to String, so the request must deliver strings.
        switch(mode) {
            case 0:
                activities.applyFilterNutsResponse(firstArg, secondArg, thirdArg, (String) response);
                break;
            default:
                activities.applyNutrientsGroupItemsResponse(firstArg, secondArg, thirdArg, (String) response);
                break;
        }
    }
}
