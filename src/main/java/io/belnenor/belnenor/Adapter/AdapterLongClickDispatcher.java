/*
 * Routes a long press on a list row to one of two view holder handlers, chosen by kind. It returns
 * that handler's result, which tells Android whether the long press was consumed.
 */
package io.belnenor.belnenor.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterLongClickDispatcher implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    /**
     * 0 selects the daily activity holder. Every other value selects the weight timeline holder,
     * so holder must then be of that type.
     */
    public final int kind;

    public AdapterLongClickDispatcher(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0: {
                AdapterRoomDBActivityManagerDaily.DailyActivitiesViewHolder activitiesHolder = (AdapterRoomDBActivityManagerDaily.DailyActivitiesViewHolder) holder;
                return activitiesHolder.toggleAlpha(view);
            }
            default: {
                AdapterWeightTimeLine.viewHolder weightTimeLineHolder = (AdapterWeightTimeLine.viewHolder) holder;
                return AdapterWeightTimeLine.liftItemOnLongClick(weightTimeLineHolder, view);
            }
        }
    }
}
