package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Acts as both success and error listener for one request, so either outcome receives the same
 * captured string: a success passes it to parseUserAllergenResponse as the reply's allergen_id key,
 * an error to showUserAllergenVolleyError as the token its retry sends.
 */
public final class FoodAllergyResponseListener implements Response.Listener, Response.ErrorListener {
    public final ActivityFoodAllergy allergy;
    public final String value;

    public FoodAllergyResponseListener(ActivityFoodAllergy activityFoodAllergy, String value) {
        this.allergy = activityFoodAllergy;
        this.value = value;
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a String or null; any other type throws ClassCastException.
        this.allergy.parseUserAllergenResponse(this.value, (String) response);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.allergy.showUserAllergenVolleyError(this.value, volleyError);
    }
}
