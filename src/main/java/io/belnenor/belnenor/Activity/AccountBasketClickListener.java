package io.belnenor.belnenor.Activity;

import android.view.View;

/**
 * One click listener class covers three buttons of the basket activity: 0 applies the typed
 * discount code, 1 pays, any other value deletes the applied code.
 */
public final class AccountBasketClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is called.
    public final int index;
    public final ActivityAccountBasket basket;

    public AccountBasketClickListener(ActivityAccountBasket activityAccountBasket, int index) {
        this.index = index;
        this.basket = activityAccountBasket;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 and 1 have their own handlers; every other value, negatives included, falls to
        // the third.
        switch (this.index) {
            case 0:
                this.basket.onApplyDiscountClick(view);
                return;
            case 1:
                this.basket.onPayClick(view);
                return;
            default:
                this.basket.onDeleteDiscountClick(view);
                return;
        }
    }
}
