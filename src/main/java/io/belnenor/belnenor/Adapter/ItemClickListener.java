package io.belnenor.belnenor.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelBuyAccount;
import io.belnenor.belnenor.Model.ModelRoomDBDailyNutrientItem;

/**
 * One click listener shared by two adapters and chosen by type. The meaning of item and extra
 * depends on that type, so callers must pass them in the matching order.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter<?> adapter;
    public final Object item;
    public final int position;
    public final Object extra; // holder OR secondary object

    public ItemClickListener(
            RecyclerView.Adapter<?> adapter,
            Object item,
            Object extra,
            int position,
            int type
    ) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {

            // For type 0, item is the account model and extra is the holder.
            case 0 -> ((AdapterBuyAccount) adapter).onAccountClicked(
                    (ModelBuyAccount) item,
                    (AdapterBuyAccount.ViewHolder) extra,
                    position,
                    view
            );

            // Any other type swaps the roles: item must be the holder and extra the nutrient item,
            // or the casts throw. There position carries the adapter's theme code.
            default -> ((AdapterDailyMealNutrientItems) adapter).toggleItemVisibility(
                    (AdapterDailyMealNutrientItems.viewHolder) item,
                    (ModelRoomDBDailyNutrientItem) extra,
                    position,
                    view
            );
        }
    }
}
