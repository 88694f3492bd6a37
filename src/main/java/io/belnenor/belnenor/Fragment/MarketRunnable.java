package io.belnenor.belnenor.Fragment;

/**
 * Runs a FragmentMarket load step by action: 0 beta products, 1 categories, 2 alpha products. Any
 * other value loads banners.
 */
public final class MarketRunnable implements Runnable {
    public final int action;
    public final FragmentMarket market;

    public MarketRunnable(FragmentMarket fragmentMarket, int i) {
        this.action = i;
        this.market = fragmentMarket;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                FragmentMarket.refreshBetaProducts(this.market);
                return;
            case 1:
                FragmentMarket.loadProductCategories(this.market);
                return;
            case 2:
                FragmentMarket.loadAlphaProducts(this.market);
                return;
            default:
                FragmentMarket.loadBanners(this.market);
                return;
        }
    }
}
