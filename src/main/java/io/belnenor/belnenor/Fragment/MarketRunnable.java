/*
 * Wraps one FragmentMarket step as a Runnable picked by an action code, and runs it on whichever
 * thread calls run.
 */
package io.belnenor.belnenor.Fragment;

public final class MarketRunnable implements Runnable {
    public final int action;
    public final FragmentMarket market;

    public MarketRunnable(FragmentMarket fragmentMarket, int action) {
        this.action = action;
        this.market = fragmentMarket;
    }

    @Override
    public final void run() {
        // 0 calls getBetaProducts, 1 getProductCatBasedOnSubType and 2 getAlphaProducts; any other
        // code calls installImageSlider.
        switch (this.action) {
            case 0:
                this.market.getBetaProducts();
                return;
            case 1:
                this.market.getProductCatBasedOnSubType();
                return;
            case 2:
                this.market.getAlphaProducts();
                return;
            default:
                this.market.installImageSlider();
                return;
        }
    }
}
