/*
 * Acts as both Volley listeners for many screens. The id chooses the screen, its handler, and how
 * the stored argument is cast. The argument is whatever the handler needs besides the reply: a
 * ProgressDialog, a string, a CharSequence or a SharedPreferences.Editor. The explicit ids of the
 * two switches never coincide. A given id therefore has a named handler on at most one side and
 * takes the other switch's default branch. Nothing is cast until a callback fires, so a mismatched
 * id, screen or argument shows up only then, as ClassCastException.
 */
package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.belnenor.belnenor.Class.Cryptograph;

public final class MultiActivityResponseListener implements Response.Listener, Response.ErrorListener {

    public final Cryptograph activity;
    public final int id;
    public final Object argument;

    /**
     * Parameters come in the order screen, argument, id. The argument is stored as given and cast
     * only inside a callback, so a null argument reaches the handler as null.
     */
    public MultiActivityResponseListener(Cryptograph cryptograph, Object obj, int i) {
        this.id = i;
        this.activity = cryptograph;
        this.argument = obj;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Ids 9, 17 and 18 carry a ProgressDialog and id 10 a CharSequence. The remaining named
        // ids carry a String. Ids 6 and 20 pass the screen as the first parameter of a static
        // method instead of calling an instance method.
        switch (this.id) {
            case 4:
                ((ActivityChooseAddressAndDeliveryMethod) this.activity).showUserAddressError((String) this.argument, volleyError);
                return;
            case 6:
                ActivityExercisesListFiltered.handleFilteredError((ActivityExercisesListFiltered) this.activity, (String) this.argument, volleyError);
                return;
            case 7:
                ((ActivityFirstAndLastName) this.activity).handleRegisterError((String) this.argument, volleyError);
                return;
            case 9:
                ((ActivityKitchen) this.activity).callSearchErrorDialog((ProgressDialog) this.argument, volleyError);
                return;
            case 10:
                ((ActivityKitchen) this.activity).callSearchTitleError((CharSequence) this.argument, volleyError);
                return;
            case 11:
                ((ActivityOrder) this.activity).showOrderError((String) this.argument, volleyError);
                return;
            case 15:
                ((ActivityRecipe) this.activity).onRecipeError((String) this.argument, volleyError);
                return;
            case 16:
                ((ActivitySearch) this.activity).showSearchError((String) this.argument, volleyError);
                return;
            case 17:
                ((ActivitySearch) this.activity).showExerciseLoadError((ProgressDialog) this.argument, volleyError);
                return;
            case 18:
                ((ActivityShowComments) this.activity).onProductCommentError((ProgressDialog) this.argument, volleyError);
                return;
            case 20:
                ActivitySubCategory.handleCategoryError((ActivitySubCategory) this.activity, (String) this.argument, volleyError);
                return;
            case 21:
                ((ActivityUserAddress) this.activity).onFetchError((String) this.argument, volleyError);
                return;
            // Error ids without a case above end here, including every id the success switch
            // handles. This branch casts the activity to ActivityWeightReport: the report's load
            // failed (the argument, the token, is unused: the screen sends its own).
            default:
                ((ActivityWeightReport) this.activity).onLoadWeightReportError("", "", '0', volleyError);
                return;
        }
    }

    @Override
    public void onResponse(Object obj) {
        // The body is cast to String for every id except 12, which hands the raw object to
        // onRemoveBasketResponse. Id 14's argument is a SharedPreferences.Editor, ids 2 and 13
        // carry a String, and the rest carry a ProgressDialog.
        switch (this.id) {
            case 0:
                ((ActivityAccountAuthenticator) this.activity).handleOtpCheckResponse((ProgressDialog) this.argument, (String) obj);
                return;
            case 1:
                ((ActivityAccountBasket) this.activity).onApplyDiscountResponse((ProgressDialog) this.argument, (String) obj);
                return;
            case 2:
                ((ActivityAccountBasket) this.activity).parseKiddingList((String) this.argument, (String) obj);
                return;
            case 3:
                ActivityChangePassword.onChangePasswordResponse((ActivityChangePassword) this.activity, (ProgressDialog) this.argument, (String) obj);
                return;
            case 5:
                ((ActivityDisease) this.activity).handleRegisterResponse((ProgressDialog) this.argument, (String) obj);
                return;
            case 8:
                ((ActivityFoodAllergy) this.activity).handleRegisterResult((ProgressDialog) this.argument, (String) obj);
                return;
            case 12:
                ((ActivityProduct) this.activity).onRemoveBasketResponse((ProgressDialog) this.argument, obj);
                return;
            case 13:
                ((ActivityProduct) this.activity).onGalleryResponse((String) this.argument, (String) obj);
                return;
            case 14:
                ((ActivityProfile) this.activity).onSubscriptionMainResponse((SharedPreferences.Editor) this.argument, (String) obj);
                return;
            // Every success id without its own case lands here and casts the screen to
            // ActivitySpecialist. This includes each error-only id such as 4 or 21, plus unlisted
            // ids such as 19.
            default:
                ((ActivitySpecialist) this.activity).onPaymentStatusLoaded((ProgressDialog) this.argument, (String) obj);
                return;
        }
    }
}
