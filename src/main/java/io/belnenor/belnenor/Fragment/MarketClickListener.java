/*
 * Forwards a click and its view to one of four handlers on FragmentMarket, picked by an action
 * code fixed at construction.
 */
package io.belnenor.belnenor.Fragment;

import android.view.View;

public final class MarketClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentMarket market;

    public MarketClickListener(FragmentMarket fragmentMarket, int action) {
        this.action = action;
        this.market = fragmentMarket;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 go to the see-all handlers for the alpha and beta lists and 2 to
        // onSearchClicked; any other code calls onAlphaProductListClicked.
        switch (this.action) {
            case 0:
                this.market.onSeeAllAlphaCbtvClicked(view);
                return;
            case 1:
                this.market.onSeeAllBetaCbtvClicked(view);
                return;
            case 2:
                this.market.onSearchClicked(view);
                return;
            default:
                this.market.onAlphaProductListClicked(view);
                return;
        }
    }
}
