/*
 * Routes a Volley failure by the kind number fixed at construction. Only kind 13 is handled: it
 * casts the held activity to ActivityNutrientsItem and passes the error to callBarcodeError. Any
 * other kind is ignored.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.belnenor.belnenor.Class.Cryptograph;

/**
 * Volley error listener chosen by kind. Kind 13: the barcode lookup of ActivityNutrientsItem
 * failed.
 */
public final class ActivityErrorListener implements Response.ErrorListener {

    public final Cryptograph activity;
    public final int kind;

    public ActivityErrorListener(Cryptograph activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (kind == 13) {
            ActivityNutrientsItem.callBarcodeError((ActivityNutrientsItem) activity, error);
        }
    }
}
