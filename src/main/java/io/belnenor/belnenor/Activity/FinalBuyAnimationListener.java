/*
 * Passes each animator frame to one of two static update handlers of the final-buy activity. Each
 * call also carries the activity and an int captured at construction.
 */
package io.belnenor.belnenor.Activity;

import android.animation.ValueAnimator;

public final class FinalBuyAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which update handler of the activity is called.
    public final int index;
    public final ActivityFinalBuy buy;
    public final int value;

    public FinalBuyAnimationListener(ActivityFinalBuy activityFinalBuy, int value, int index) {
        this.index = index;
        this.buy = activityFinalBuy;
        this.value = value;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Index 0 takes the stop-frame handler and any other value the freeze handler; both
        // receive the same captured value unchanged.
        switch (this.index) {
            case 0:
                ActivityFinalBuy.onStopFrameUpdate(this.buy, this.value, valueAnimator);
                return;
            default:
                ActivityFinalBuy.onFreezeAnimationUpdate(this.buy, this.value, valueAnimator);
                return;
        }
    }
}
