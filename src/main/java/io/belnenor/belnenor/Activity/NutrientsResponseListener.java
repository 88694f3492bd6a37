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
        ActivityNutrientsAndActivities.showFilterNutsError(activities, firstArg, secondArg, thirdArg, error);
    }

    @Override
    public void onResponse(Object response) {
        switch(mode) {
            case 0:
                ActivityNutrientsAndActivities.applyFilterNutsResponse(activities, firstArg, secondArg, thirdArg, (String) response);
                break;
            default:
                ActivityNutrientsAndActivities.applyNutrientsGroupItemsResponse(activities, firstArg, secondArg, thirdArg, (String) response);
                break;
        }
    }
}
