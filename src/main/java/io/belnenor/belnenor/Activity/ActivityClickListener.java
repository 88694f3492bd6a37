/*
 * Routes a view click to one of three ActivityChooseAddressAndDeliveryMethod handlers, picked by
 * the index fixed at construction, so one class serves several buttons.
 */
package io.belnenor.belnenor.Activity;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // 0 closes the screen and 1 opens the user address. 2 or any other value, negatives
        // included, continues to payment.
        switch (this.index) {
            case 0:
                this.activity.closeScreen(view);
                return;
            case 1:
                this.activity.launchUserAddress(view);
                return;
            default:
                this.activity.continueToPayment(view);
                return;
        }
    }

    public ActivityClickListener(ActivityChooseAddressAndDeliveryMethod activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    public final int index;

    public final ActivityChooseAddressAndDeliveryMethod activity;
}
