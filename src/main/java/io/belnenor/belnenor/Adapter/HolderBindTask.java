package io.belnenor.belnenor.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelActivityGroupItems;
import io.belnenor.belnenor.Model.ModelOrder;
import io.belnenor.belnenor.Model.ModelRecipeCategory;
import io.belnenor.belnenor.Model.ModelSpecialOffer;

/**
 * Defers one bind call so it can run later. type picks the bind method, and holder and item must
 * be the classes it casts them to, or run throws ClassCastException. Any type other than 0, 1
 * or 2 goes to the special offer branch.
 */
public final class HolderBindTask implements Runnable {
    public final int type; // 0 = activity, 1 = order, 2 = recipe, otherwise special offer

    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public HolderBindTask(RecyclerView.ViewHolder holder, Object item, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void run() {
        switch (type) {
            case 0 -> AdapterActivityGroupItems.ActivitiesViewHolder.dispatchBind(
                    (AdapterActivityGroupItems.ActivitiesViewHolder) holder,
                    (ModelActivityGroupItems) item
            );

            case 1 -> ((AdapterOrder.viewholder) holder).applyOrderToViews(
                    (ModelOrder) item
            );

            case 2 -> ((AdapterRecipeCategory.RecipeCategoryViewHolder) holder).showCategoryImage(
                    (ModelRecipeCategory) item
            );

            default -> AdapterSpecialOffer.loadOfferMedia(
                    (AdapterSpecialOffer.viewHolder) holder,
                    (ModelSpecialOffer) item
            );
        }
    }
}
