/*
 * Sends a click on the buy-account screen to its pay handler for code 0, or to its toolbar handler
 * for any other code.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class BuyAccountClickListener implements View.OnClickListener {

    public final ActivityBuyAccount account;
    public final int action;

    public BuyAccountClickListener(ActivityBuyAccount account, int action) {
        this.action = action;
        this.account = account;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero code, negatives included, is treated as the toolbar click.
        switch (action) {
            case 0:
                account.onPayClick(view);
                break;
            default:
                account.onToolbarClick(view);
                break;
        }
    }
}
