/*
 * Retries one request on the nutrients-and-activities screen with the request tag captured at
 * construction. Code 0 retries nutrient group items, 1 activity group items, and any other code
 * the nutrient search.
 */
package io.belnenor.belnenor.Activity;

public final class NutrientsRunnable implements Runnable {

    public final ActivityNutrientsAndActivities activities;
    public final String text;
    public final int action;

    public NutrientsRunnable(ActivityNutrientsAndActivities activities, String requestTag, int action) {
        this.action = action;
        this.activities = activities;
        this.text = requestTag;
    }

    @Override
    public final void run() {
        // The tag is stored once, so the retry repeats the query the instance was built with.
        switch (action) {
            case 0:
                activities.retryGetNutrientsGroupItem(text);
                break;
            case 1:
                activities.retryGetActivityGroupItems(text);
                break;
            default:
                activities.retrySearchNutrient(text);
                break;
        }
    }
}
