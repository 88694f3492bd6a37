/*
 * Forwards a chosen product variation, together with a price format fixed at construction, to the
 * updateVariation method of the product view holder that owns the listener. Kind 0 selects the
 * full-width holder, and every other kind selects the regular holder.
 */
package io.belnenor.belnenor.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelVariation;

import java.text.DecimalFormat;

public final class ProductVariationClickListener implements AdapterProductVariation.OnVariationClickListener {
    /**
     * Handed to every updateVariation call, so each variation picked in this row is shown with the
     * same number format.
     */
    public final DecimalFormat format;
    public final int kind;
    public final RecyclerView.ViewHolder owner;

    public ProductVariationClickListener(RecyclerView.ViewHolder owner, DecimalFormat format, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.format = format;
    }

    @Override
    public final void onVariationClick(ModelVariation variation) {
        switch (kind) {
            case 0: {
                Adapterproduct.ProductFullWidthViewHolder holder = (Adapterproduct.ProductFullWidthViewHolder) owner;
                holder.updateVariation(format, variation);
                return;
            }
            default: {
                Adapterproduct.ProductViewHolder holder = (Adapterproduct.ProductViewHolder) owner;
                holder.updateVariation(format, variation);
            }
        }
    }
}
