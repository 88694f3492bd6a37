/*
 * Hands a failed Volley request on the nutrients-and-activities screen to the matching error
 * display, together with the request tag captured when the listener was built.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NutrientsErrorListener implements Response.ErrorListener {

    public final ActivityNutrientsAndActivities activities;
    public final String text;
    public final int action;

    public NutrientsErrorListener(ActivityNutrientsAndActivities activities, String requestTag, int action) {
        this.action = action;
        this.activities = activities;
        this.text = requestTag;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // 0 is the activity group load, 1 the nutrient group load and any other code the nutrient
        // search. NutrientsRunnable numbers the first two the other way round, with 0 for nutrient
        // groups and 1 for activity groups.
        switch (action) {
            case 0:
                activities.showActivityGroupItemsError(text, error);
                break;
            case 1:
                activities.showNutrientsGroupItemsError(text, error);
                break;
            default:
                activities.showSearchNutrientError(text, error);
                break;
        }
    }
}
