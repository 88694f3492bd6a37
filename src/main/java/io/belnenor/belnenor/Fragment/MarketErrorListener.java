/*
 * Acts as a Volley error callback for FragmentMarket's requests, passing the VolleyError to the
 * error handler chosen by the action code.
 */
package io.belnenor.belnenor.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MarketErrorListener implements Response.ErrorListener {
    public final int action;
    public final FragmentMarket market;

    public MarketErrorListener(FragmentMarket fragmentMarket, int action) {
        this.action = action;
        this.market = fragmentMarket;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // 0 goes to showCategoryError, 1 to showBetaProductsError and 2 to showBannerError; any
        // other code, such as 3 or -1, goes to showAlphaProductsError.
        switch (this.action) {
            case 0:
                this.market.showCategoryError(volleyError);
                return;
            case 1:
                this.market.showBetaProductsError(volleyError);
                return;
            case 2:
                this.market.showBannerError(volleyError);
                return;
            default:
                this.market.showAlphaProductsError(volleyError);
                return;
        }
    }
}
