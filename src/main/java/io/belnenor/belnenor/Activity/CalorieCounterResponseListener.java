/*
 * Keeps a request tag and a meal name with a Volley string reply and hands all three to the
 * calorie counter screen. That screen fills in nutrients for code 0 and parses activities for any
 * other code.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;

public final class CalorieCounterResponseListener implements Response.Listener<String> {

    public final ActivityCalorieCounter counter;
    public final String first;
    public final String second;
    public final int action;

    /**
     * The tag and name are stored positionally as first and second and passed in that order to
     * both handlers.
     */
    public CalorieCounterResponseListener(ActivityCalorieCounter counter, String requestTag, String mealName, int action) {
        this.action = action;
        this.counter = counter;
        this.first = requestTag;
        this.second = mealName;
    }

    @Override
    public final void onResponse(String response) {
        switch (action) {
            case 0:
                counter.populateNutrients(first, second, response);
                break;
            default:
                counter.parseActivities(first, second, response);
                break;
        }
    }
}
