/*
 * Forwards a click and its view to the retry, checkout or home handler of FragmentBasket, picked
 * by an action code fixed at construction.
 */
package io.belnenor.belnenor.Fragment;

import android.view.View;

public final class BasketClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentBasket basket;

    public BasketClickListener(FragmentBasket fragmentBasket, int action) {
        this.action = action;
        this.basket = fragmentBasket;
    }

    @Override
    public final void onClick(View view) {
        // 0 retries and 1 checks out; every other code goes to onHomeClick.
        switch (this.action) {
            case 0:
                this.basket.onRetryClick(view);
                return;
            case 1:
                this.basket.onCheckoutClick(view);
                return;
            default:
                this.basket.onHomeClick(view);
                return;
        }
    }
}
