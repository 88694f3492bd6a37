/*
 * Implements Play services task listeners and Volley's error listener in one class whose only
 * field is an index. Each callback maps that index to a static handler on one of several
 * activities. The class holds no activity reference, so the handlers receive only the callback
 * argument. The four callbacks share one index, so each method has its own default for the values
 * it does not name.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class MultiCallbackListener implements OnSuccessListener,
        OnFailureListener,
        Response.ErrorListener,
        OnCompleteListener {
    @Override
    public void onSuccess(Object obj) {
        int index = this.index;
        // Any non-null argument throws ClassCastException here, since Void has no instances.
        Void result = (Void) obj;
        switch (index) {
            case 0:
                ActivityAccountAuthenticator.onSmsRetrieverStarted(result);
                return;
            default:
                ActivityCheckForgetPasswordCode.ignoreSmsSuccess(result);
        }

    }

    @Override
    public void onComplete(Task task) {
        // Ignores the index: every completion goes to bypassFetchResult.
        ActivityDashboard.bypassFetchResult(task);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Indices 3, 6 and 10 to 15 reach their activity's error handler. Every other value,
        // including 0, 1 and 4, falls to ActivityRecipe's.
        switch (this.index) {
            case 3:
                ActivityAllSupplements.lambda$initializeViews$1(volleyError);
                return;
            case 6:
                ActivityCategory.onCategoryError(volleyError);
                return;
            case 10:
                ActivityDeleteAccount.onDeleteError(volleyError);
                return;
            case 11:
                ActivityProduct.lambda$loadProduct$8(volleyError);
                return;
            case 12:
                ActivityProduct.lambda$loadProduct$9(volleyError);
                return;
            case 13:
                ActivityProduct.lambda$loadProduct$10(volleyError);
                return;
            case 14:
                ActivityProduct.lambda$loadProduct$11(volleyError);
                return;
            case 15:
                ActivityProfile.onSignOutError(volleyError);
                return;


            default:
                ActivityRecipe.lambda$onCreate$0(volleyError);
        }
    }


    @Override
    public void onFailure(Exception exc) {
        // Only 1 and 4 are named. Any other value, including 0, reaches the forget-password SMS
        // failure handler.
        switch (this.index) {
            case 1:
                ActivityAccountAuthenticator.onSmsRetrieverFailed(exc);
                return;
            case 4:
                ActivityBarcodeReader.lambda$updateProductOnServer$8(exc);
                return;
            default:
                ActivityCheckForgetPasswordCode.ignoreSmsFailure(exc);

        }
    }

    public MultiCallbackListener(final int index) {
        this.index = index;
    }

    public final int index;
}
