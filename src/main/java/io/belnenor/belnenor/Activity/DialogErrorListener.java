package io.belnenor.belnenor.Activity;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener shared by three activities. It holds no activity reference, so each handler
 * receives only the dialog and the error.
 */
public final class DialogErrorListener implements Response.ErrorListener {
    // Selects which activity handler receives the error.
    public final int index;
    public final ProgressDialog progressDialog;

    public DialogErrorListener(ProgressDialog progressDialog, int index) {
        this.index = index;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // 0 goes to the basket activity, 1 to the gift card activity, and 2 to the web gate's advice
        // payment handler. Any other value goes to its corrective exercises payment handler.
        switch (this.index) {
            case 0:
                ActivityAccountBasket.dismissOnApplyDiscountError(this.progressDialog, volleyError);
                return;
            case 1:
                ActivityGiftCard.onGiftCardError(this.progressDialog, volleyError);
                return;
            case 2:
                ActivityWebGate.dismissBuyDialogOnError(this.progressDialog, volleyError);
                return;
            default:
                ActivityWebGate.dismissCorrectiveDialogOnError(this.progressDialog, volleyError);
                return;
        }
    }
}
