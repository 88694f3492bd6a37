package io.belnenor.belnenor.Activity;

/**
 * Runnable that runs one of four basket-activity tasks, chosen by index.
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
                ActivityAccountBasket.runFirstTask(this.basket);
                return;
            case 1:
                ActivityAccountBasket.runSecondTask(this.basket);
                return;
            case 2:
                ActivityAccountBasket.runThirdTask(this.basket);
                return;
            default:
                ActivityAccountBasket.runFourthTask(this.basket);
                return;
        }
    }
}
