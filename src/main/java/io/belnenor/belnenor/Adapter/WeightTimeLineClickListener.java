/*
 * Routes clicks on a weight timeline row to the adapter, passing along the row's model and holder.
 * Kind 0 goes to the front-side handler, 1 to the back-side handler, and every other value to the
 * remaining handler.
 */
package io.belnenor.belnenor.Adapter;

import android.view.View;

import io.belnenor.belnenor.Model.ModelWeightTimeLine;

public final class WeightTimeLineClickListener implements View.OnClickListener {
    public final ModelWeightTimeLine model;
    /**
     * Kept together with the model so that the handler can update this row's views directly.
     */
    public final AdapterWeightTimeLine.viewHolder holder;
    public final int kind;
    public final AdapterWeightTimeLine owner;

    public WeightTimeLineClickListener(AdapterWeightTimeLine owner, ModelWeightTimeLine model, AdapterWeightTimeLine.viewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            {
                owner.handleFrontSideClick(model, holder, view);
                return;
            }
            case 1:
            {
                owner.handleBackSideClick(model, holder, view);
                return;
            }
            default:
            {
                owner.handleOtherSideClick(model, holder, view);
            }
        }
    }
}
