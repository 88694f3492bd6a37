/*
 * Acts as both the reply and the error listener for Volley requests from several screens, each
 * held as a Cryptograph. Replies are routed by action code: 0 to buy-VIP offers, 1 to the
 * dashboard slider, 2 to food allergy, 3 to kitchen title search, and any other code to recipe
 * category items. Each handler receives the four strings, data and the reply string. Errors ignore
 * the code and always go to the user weight screen.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.belnenor.belnenor.Class.Cryptograph;

import java.io.Serializable;
import java.util.ArrayList;

public final class WeightResponseListener implements Response.Listener, Response.ErrorListener {
    public final Cryptograph cryptograph;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    /**
     * Serializable, so one field can hold a String for most codes and an ArrayList for the
     * dashboard slider, code 1.
     */
    public final Serializable data;
    public final int action;

    public WeightResponseListener(Cryptograph cryptograph, String first, String second,
                                     String third, String fourth, Serializable data, int action) {
        this.action = action;
        this.cryptograph = cryptograph;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.data = data;
    }

    /**
     * Whatever the code, cryptograph must be an ActivityUserWeight and data a String here, or the
     * casts throw ClassCastException.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        ((ActivityUserWeight) cryptograph).onUserWeightError(first, second, third, fourth, (String) data, error);
    }

    /**
     * The raw Response.Listener delivers the reply as Object, and every branch casts it to String.
     */
    @Override
    public void onResponse(Object response) {
        switch (action) {
            case 0:
                ((ActivityBuyVipAccount) cryptograph).handleBuyAccountOffersLoaded(first, second, third, fourth, (String) data, (String) response);
                break;
            // Only this branch casts data to ArrayList; a String in data throws ClassCastException
            // here.
            case 1:
                ((ActivityDashboard) cryptograph).handleSliderResponse(first, second, third, fourth, (ArrayList) data, (String) response);
                break;
            case 2:
                ((ActivityFoodAllergy) cryptograph).handleFoodAllergyResponse(first, second, third, fourth, (String) data, (String) response);
                break;
            case 3:
                ((ActivityKitchen) cryptograph).callSearchTitleLoaded(first, second, third, fourth, (String) data, (String) response);
                break;
            default:
                ((ActivityRecipeCategoryItems) cryptograph).onRecipeCategoryItemsResponse(first, second, third, fourth, (String) data, (String) response);
                break;
        }
    }
}
