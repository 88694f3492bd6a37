/*
 * Lets many screens hand off a one-argument call as a single Runnable type. The target, argument
 * and id are fixed at construction. run() casts the target and argument to the types the id's case
 * expects, then calls a static method that takes the target as its first parameter. No work
 * happens until run() is called, and a mismatched target or argument appears only then, as
 * ClassCastException. Ids 0 to 21 each have their own case, and every other id goes to
 * ActivityWeightReport.
 */
package io.belnenor.belnenor.Activity;

import android.graphics.Typeface;

public final class MultiActivityRunnable implements Runnable {

    public final Object target;
    public final int id;
    public final Object argument;

    /**
     * Parameters come in the order target, argument, id, the same order as
     * MultiActivityResponseListener's screen, argument, id.
     */
    public MultiActivityRunnable(Object obj, Object obj2, int i) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // The argument type depends on the id. Ids 2, 3 and 16 carry a CharSequence and ids 4 and
        // 5 a String[]. Id 6 carries a Typeface and id 10 an Exception. Every other id, including
        // the default, carries a String.
        switch (this.id) {
            case 0:
                ActivityAccountAuthenticator$1.dispatchOtpReceived((ActivityAccountAuthenticator$1) this.target, (String) this.argument);
                return;
            case 1:
                ActivityCheckForgetPasswordCode$1.forwardOtp((ActivityCheckForgetPasswordCode$1) this.target, (String) this.argument);
                return;
            case 2:
                ActivityKitchen$1.callOnTextChangedLambda((ActivityKitchen$1) this.target, (CharSequence) this.argument);
                return;
            case 3:
                ActivityNutrientsAndActivities$3.applyTextFilter((ActivityNutrientsAndActivities$3) this.target, (CharSequence) this.argument);
                return;
            case 4:
                ActivityWebGate.Js.handleHtmlResult((ActivityWebGate.Js) this.target, (String[]) this.argument);
                return;
            case 5:
                ActivityAccountBasket.resetDiscountInputs((ActivityAccountBasket) this.target, (String[]) this.argument);
                return;
            case 6:
                ActivityCalorieCounter.loadTodaySummaryAsync((ActivityCalorieCounter) this.target, (Typeface) this.argument);
                return;
            case 7:
                ActivityChangePassword.retryChangePassword((ActivityChangePassword) this.target, (String) this.argument);
                return;
            case 8:
                ActivityCheckForgetPasswordCode.sendOtpFromBoxes((ActivityCheckForgetPasswordCode) this.target, (String) this.argument);
                return;
            case 9:
                ActivityChooseAddressAndDeliveryMethod.reloadUserAddress((ActivityChooseAddressAndDeliveryMethod) this.target, (String) this.argument);
                return;
            case 10:
                // Unlike the neighbouring cases, which pass a string on, this one carries a caught
                // Exception as its argument.
                ActivityDashboard.handleException((ActivityDashboard) this.target, (Exception) this.argument);
                return;
            case 11:
                ActivityDisease.retryRequest((ActivityDisease) this.target, (String) this.argument);
                return;
            case 12:
                ActivityExercisesListFiltered.retryGetExercises((ActivityExercisesListFiltered) this.target, (String) this.argument);
                return;
            case 13:
                ActivityFirstAndLastName.forwardRegisterClick((ActivityFirstAndLastName) this.target, (String) this.argument);
                return;
            case 14:
                ActivityFoodAllergy.fetchUserAllergen((ActivityFoodAllergy) this.target, (String) this.argument);
                return;
            case 15:
                ActivityItem.reloadItems((ActivityItem) this.target, (String) this.argument);
                return;
            case 16:
                ActivityKitchen.callSearchInRecipeTitleFilter((ActivityKitchen) this.target, (CharSequence) this.argument);
                return;
            case 17:
                ActivityOrder.invokeGetOrderRetry((ActivityOrder) this.target, (String) this.argument);
                return;
            case 18:
                ActivityRecipe.retryRequest((ActivityRecipe) this.target, (String) this.argument);
                return;
            case 19:
                ActivitySearch.retryRequest((ActivitySearch) this.target, (String) this.argument);
                return;
            case 20:
                ActivitySubCategory.reloadItemCategory((ActivitySubCategory) this.target, (String) this.argument);
                return;
            case 21:
                ActivityUserAddress.onRetryFetch((ActivityUserAddress) this.target, (String) this.argument);
                return;
            // Any id above 21 or below 0 lands here. It needs an ActivityWeightReport target and a
            // String argument.
            default:
                ActivityWeightReport.retryRequest((ActivityWeightReport) this.target, (String) this.argument);
                return;
        }
    }
}
