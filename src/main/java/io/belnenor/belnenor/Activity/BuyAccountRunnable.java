/*
 * Runs one deferred step on the buy-account screen, chosen by the action code. 0 reloads the
 * offers, 1 resets the click count, and any other value reloads the VIP features.
 */
package io.belnenor.belnenor.Activity;

public final class BuyAccountRunnable implements Runnable {

    public final ActivityBuyAccount account;
    public final int action;

    public BuyAccountRunnable(ActivityBuyAccount account, int action) {
        this.action = action;
        this.account = account;
    }

    @Override
    public final void run() {
        // Only 1 resets the count; 2 and every unmatched value fetch the VIP features.
        switch (action) {
            case 0:
                account.getBuyAccountOffers();
                break;
            case 1:
                account.resetClickCount();
                break;
            default:
                account.getVipAccountFeatures();
                break;
        }
    }
}
