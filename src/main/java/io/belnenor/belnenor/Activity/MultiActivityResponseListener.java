package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.belnenor.belnenor.Class.Cryptograph;

/**
 * One object acts as both success and error listener for Volley requests from many screens. The id
 * must be one that the switch for the firing callback handles. The argument must have the type
 * that branch casts to: String, ProgressDialog, CharSequence or SharedPreferences.Editor. A wrong
 * pairing surfaces as ClassCastException only when the callback fires.
 */
public final class MultiActivityResponseListener implements Response.Listener, Response.ErrorListener {

    public final Cryptograph activity;
    public final int id;
    public final Object argument;

    public MultiActivityResponseListener(Cryptograph cryptograph, Object obj, int i) {
        this.id = i;
        this.activity = cryptograph;
        this.argument = obj;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.id) {
            case 4:
                ActivityChooseAddressAndDeliveryMethod.onUserAddressRequestError((ActivityChooseAddressAndDeliveryMethod) this.activity, (String) this.argument, volleyError);
                return;
            case 6:
                ActivityExercisesListFiltered.handleFilteredError((ActivityExercisesListFiltered) this.activity, (String) this.argument, volleyError);
                return;
            case 7:
                ActivityFirstAndLastName.forwardRegisterError((ActivityFirstAndLastName) this.activity, (String) this.argument, volleyError);
                return;
            case 9:
                ActivityKitchen.callSearchErrorDialog((ActivityKitchen) this.activity, (ProgressDialog) this.argument, volleyError);
                return;
            case 10:
                ActivityKitchen.callSearchTitleError((ActivityKitchen) this.activity, (CharSequence) this.argument, volleyError);
                return;
            case 11:
                ActivityOrder.invokeGetOrderError((ActivityOrder) this.activity, (String) this.argument, volleyError);
                return;
            case 15:
                ActivityRecipe.onRequestError((ActivityRecipe) this.activity, (String) this.argument, volleyError);
                return;
            case 16:
                ActivitySearch.onRequestError((ActivitySearch) this.activity, (String) this.argument, volleyError);
                return;
            case 17:
                ActivitySearch.onProgressError((ActivitySearch) this.activity, (ProgressDialog) this.argument, volleyError);
                return;
            case 18:
                ActivityShowComments.onProductCommentError((ActivityShowComments) this.activity, (ProgressDialog) this.argument, volleyError);
                return;
            case 20:
                ActivitySubCategory.handleCategoryError((ActivitySubCategory) this.activity, (String) this.argument, volleyError);
                return;
            case 21:
                ActivityUserAddress.onFetchError((ActivityUserAddress) this.activity, (String) this.argument, volleyError);
                return;
            // Error ids without a case above end here, including every id the success switch
            // handles. This branch casts the activity to ActivityWeightReport.
            default:
                ActivityWeightReport.onRequestError((ActivityWeightReport) this.activity, (String) this.argument, volleyError);
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        switch (this.id) {
            case 0:
                ActivityAccountAuthenticator.handleOtpCheckResponse((ActivityAccountAuthenticator) this.activity, (ProgressDialog) this.argument, (String) obj);
                return;
            case 1:
                ActivityAccountBasket.onApplyDiscountResponse((ActivityAccountBasket) this.activity, (ProgressDialog) this.argument, (String) obj);
                return;
            case 2:
                ActivityAccountBasket.parseKiddingList((ActivityAccountBasket) this.activity, (String) this.argument, (String) obj);
                return;
            case 3:
                ActivityChangePassword.onChangePasswordResponse((ActivityChangePassword) this.activity, (ProgressDialog) this.argument, (String) obj);
                return;
            case 5:
                ActivityDisease.onProgressResponse((ActivityDisease) this.activity, (ProgressDialog) this.argument, (String) obj);
                return;
            case 8:
                ActivityFoodAllergy.handleRegisterResponse((ActivityFoodAllergy) this.activity, (ProgressDialog) this.argument, (String) obj);
                return;
            case 12:
                // The response is passed uncast here; every other branch casts it to String.
                ActivityProduct.onProgressResponse((ActivityProduct) this.activity, (ProgressDialog) this.argument, obj);
                return;
            case 13:
                ActivityProduct.onRequestResponse((ActivityProduct) this.activity, (String) this.argument, (String) obj);
                return;
            case 14:
                ActivityProfile.onPreferencesResponse((ActivityProfile) this.activity, (SharedPreferences.Editor) this.argument, (String) obj);
                return;
            // Any id not listed above reaches ActivitySpecialist, including the error-only ids.
            default:
                ActivitySpecialist.onPaymentStatusLoaded((ActivitySpecialist) this.activity, (ProgressDialog) this.argument, (String) obj);
                return;
        }
    }
}
