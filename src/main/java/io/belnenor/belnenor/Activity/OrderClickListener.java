package io.belnenor.belnenor.Activity;

import android.view.View;

/** Click listener of the receipt screen; index 8 is its back-to-app button. */
public final class OrderClickListener implements View.OnClickListener {
    private final Object target;
    private final int index;

    public OrderClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 8) {
            ActivityFinalBuy.handleBackClick((ActivityFinalBuy) target, v);
        }
    }
}
