/*
 * Passes touch events on a product row to the interceptTouch method of either the full-width
 * holder, for kind 0, or the regular product holder, for any other kind. It returns whether the
 * event was consumed.
 */
package io.belnenor.belnenor.Adapter;

import android.view.MotionEvent;
import android.view.View;

public final class ProductTouchListener implements View.OnTouchListener {
    public final int kind;

    public ProductTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0:
                return Adapterproduct.ProductFullWidthViewHolder.interceptTouch(view, event);
            default:
                return Adapterproduct.ProductViewHolder.interceptTouch(view, event);
        }
    }
}
