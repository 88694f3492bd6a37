package io.belnenor.belnenor.Activity;

/**
 * Runnable that runs one of four basket-activity tasks, chosen by index: 0 shows the next
 * empty-code toast, 1 retries the empty-code click, 2 retries deleting the code, any other value
 * retries loading the account's discount.
 */
public final class AccountBasketTask implements Runnable {
    // Selects which task of the activity is run.
    public final int index;
    public final ActivityAccountBasket basket;

    public AccountBasketTask(ActivityAccountBasket activityAccountBasket, int index) {
        this.index = index;
        this.basket = activityAccountBasket;
    }

    @Override
    public final void run() {
        // Indices 0 to 2 each pick a task; any other value, including negatives, runs the fourth.
        switch (this.index) {
            case 0:
                this.basket.showNextKiddingToast();
                return;
            case 1:
                this.basket.applyDiscountOnClickListener();
                return;
            case 2:
                this.basket.deleteDiscount();
                return;
            default:
                this.basket.getUserDiscountIfExist();
                return;
        }
    }
}
