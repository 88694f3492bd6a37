/*
 * Shows a list of daily water-intake entries, where a long press on a row's card toggles a delete
 * icon and tapping that icon passes the entry to OnCallBackWaterDaily.onDeleteWaterDaily. The
 * caller owns storage: it fills the list with showDataItem or addItem, and mirrors later changes
 * through updateItems, deleteItems or deleteAll, which find entries by getId. Whether each row
 * shows its delete icon is kept by adapter position in deleteIconVisibleArray, so recycled views
 * redraw the right state. Removing an entry shifts those stored positions through
 * removeDeleteIconState before the removal is notified, keeping later rows' icon states aligned.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Class.App;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelRoomDBDailyWater;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.databinding.LayoutWaterManagerTodayBinding;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterRoomDBWaterManagerDaily extends RecyclerView.Adapter<AdapterRoomDBWaterManagerDaily.DailyWaterViewHolder> {
    /**
     * Backing list in insertion order; an entry's index here is its adapter position.
     */
    private List<ModelRoomDBDailyWater> modelRoomDBDailyWaterArrayList = new ArrayList<>();
    private Context context;
    /**
     * Maps adapter position to whether that row's delete icon is shown; a missing key means
     * hidden, and deleteAll clears it together with the list.
     */
    private final SparseBooleanArray deleteIconVisibleArray = new SparseBooleanArray();

    /**
     * Supplied by the owner; deleteWater passes it the entry whose delete icon was tapped.
     */
    private OnCallBackWaterDaily onCallBackWaterDaily;

    public AdapterRoomDBWaterManagerDaily(Context context, OnCallBackWaterDaily onCallBackWaterDaily) {
        this.context = context;
        this.onCallBackWaterDaily = onCallBackWaterDaily;
    }

    @NonNull
    @Override
    public DailyWaterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutWaterManagerTodayBinding binding = LayoutWaterManagerTodayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DailyWaterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyWaterViewHolder holder, int position) {
        holder.deleteIV.setVisibility(View.GONE);
        holder.bindTask(modelRoomDBDailyWaterArrayList.get(position));

        // The holder may be recycled from a position whose icon was visible, so visibility is
        // restored from the stored state for this position.
        if (deleteIconVisibleArray.get(position, false)) {
            holder.deleteIV.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIV.setVisibility(View.GONE);
        }
        // The current position is read at press time rather than captured from this bind, so it
        // still matches after insertions or removals move the row; the toggle returns true, which
        // consumes the long press.
        holder.waterCV.setOnLongClickListener(view -> toggleDeleteVisibility(holder, holder.getAdapterPosition(), view));
    }

    /**
     * Appends rather than replaces, so passing the same entries twice lists them twice; a full
     * rebind follows.
     */
    public void showDataItem(List<ModelRoomDBDailyWater> dailyWaterChartList) {
        modelRoomDBDailyWaterArrayList.addAll(dailyWaterChartList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return modelRoomDBDailyWaterArrayList.size();
    }

    public void addItem(ModelRoomDBDailyWater modelRoomDBDailyWater) {
        modelRoomDBDailyWaterArrayList.add(modelRoomDBDailyWater);
        // The new entry lands at the last index, e.g. a list of 3 gets it at index 3, which is the
        // position notified.
        notifyItemInserted(modelRoomDBDailyWaterArrayList.size() - 1);
    }

    public void updateItems(ModelRoomDBDailyWater item) {
        // Scans the whole list without stopping, replacing and refreshing every entry whose id
        // equals the given one; with no match nothing changes.
        for (int i = 0; i < modelRoomDBDailyWaterArrayList.size(); i++) {
            if (item.getId() == modelRoomDBDailyWaterArrayList.get(i).getId()) {
                modelRoomDBDailyWaterArrayList.set(i, item);
                notifyItemChanged(i);
            }
        }
    }

    public void deleteItems(ModelRoomDBDailyWater item) {
        // Removes the first entry with a matching id, then shifts the stored icon states before
        // notifying so later rows keep their own state.
        for (int i = 0; i < modelRoomDBDailyWaterArrayList.size(); i++) {
            if (modelRoomDBDailyWaterArrayList.get(i).getId() == item.getId()) {
                modelRoomDBDailyWaterArrayList.remove(i);
                removeDeleteIconState(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void deleteAll() {
        modelRoomDBDailyWaterArrayList.clear();
        deleteIconVisibleArray.clear();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the icon map without the removed position and moves every later key down by one:
     * keys {1:true, 3:true} with 1 removed become {2:true}.
     */
    private void removeDeleteIconState(int removed) {
        // A separate map is filled first because rewriting keys in place while walking the map by
        // index would reorder entries under the loop.
        SparseBooleanArray shifted = new SparseBooleanArray();
        for (int k = 0; k < deleteIconVisibleArray.size(); k++) {
            int key = deleteIconVisibleArray.keyAt(k);
            if (key != removed) {
                shifted.put(key > removed ? key - 1 : key, deleteIconVisibleArray.valueAt(k));
            }
        }
        deleteIconVisibleArray.clear();
        for (int k = 0; k < shifted.size(); k++) {
            deleteIconVisibleArray.put(shifted.keyAt(k), shifted.valueAt(k));
        }
    }

    /**
     * Flips the icon based on the view's current visibility and stores the new state at position,
     * so the next bind of that position agrees with what was shown.
     */
    private boolean toggleDeleteVisibility(@NonNull DailyWaterViewHolder holder, final int position, View view) {
        if (holder.deleteIV.getVisibility() == View.VISIBLE) {
            holder.deleteIV.setVisibility(View.GONE);
            deleteIconVisibleArray.put(position, false);
        } else {
            holder.deleteIV.setVisibility(View.VISIBLE);
            deleteIconVisibleArray.put(position, true);
        }
        return true;
    }

    /**
     * Inner class, so bindTask can use the adapter's context and callback.
     */
    public class DailyWaterViewHolder extends RecyclerView.ViewHolder {
        private ImageView containerIV, deleteIV;
        private CustomMediumTextView timeTV, valueTV;
        private CardView waterCV;

        public DailyWaterViewHolder(@NonNull LayoutWaterManagerTodayBinding binding) {
            super(binding.getRoot());
            containerIV = binding.containerIV;
            deleteIV = binding.deleteIV;
            timeTV = binding.timeTV;
            valueTV = binding.valueTV;
            waterCV = binding.waterCV;
        }

        /**
         * Chooses the container image from the stored string; a value outside these cases leaves
         * whatever image the recycled view last displayed.
         */
        public void bindTask(ModelRoomDBDailyWater modelRoomDBDailyWater) {
            switch (modelRoomDBDailyWater.getContainer()) {
                case "bottle":
                    containerIV.setImageDrawable(App.getContext().getDrawable(R.drawable.bottle0002));
                    break;
                case "measuringcup":
                    containerIV.setImageDrawable(App.getContext().getDrawable(R.drawable.measuringcup));
                    break;
                case "coffeecup":
                    containerIV.setImageDrawable(App.getContext().getDrawable(R.drawable.waterglass0003));
                    break;
                case "biggerbottle":
                    containerIV.setImageDrawable(App.getContext().getDrawable(R.drawable.pureewaterbottle));
                    break;
                case "papercup":
                    containerIV.setImageDrawable(App.getContext().getDrawable(R.drawable.papercapwaterglassoutlinecolor));
                    break;
                case "glassofwater":
                    containerIV.setImageDrawable(App.getContext().getDrawable(R.drawable.waterglass));
                    break;
            }
            FormatHelper formatHelper = new FormatHelper();
            // Both the time and the amount go through FormatHelper.toPersiannumber before display.
            timeTV.setText(formatHelper.toPersiannumber(modelRoomDBDailyWater.getTime()));
            // The typeface is created from assets on every bind.
            Typeface Dana_Black = Typeface.createFromAsset(context.getAssets(), "fonts/Dana_Black.ttf");
            timeTV.setTypeface(Dana_Black);
            // For "ml" the amount is followed by two string resources instead of the raw unit; any
            // other unit is appended as stored; getUnit must not be null.
            if (modelRoomDBDailyWater.getUnit().equals("ml")) {
                valueTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber(modelRoomDBDailyWater.getValue()), context.getResources().getString(R.string.mill), context.getResources().getString(R.string.litters)));
            } else {
                valueTV.setText(MessageFormat.format("{0}{1}", formatHelper.toPersiannumber(modelRoomDBDailyWater.getValue()), modelRoomDBDailyWater.getUnit()));
            }
            // The listener captures this bind's entry, so the callback receives the entry the row
            // currently shows.
            deleteIV.setOnClickListener(view -> deleteWater(modelRoomDBDailyWater, view));
        }

        void deleteWater(ModelRoomDBDailyWater modelRoomDBDailyWater, View view) {
            onCallBackWaterDaily.onDeleteWaterDaily(modelRoomDBDailyWater);
        }
    }

    public interface OnCallBackWaterDaily {
        void onUpdateWaterDaily(ModelRoomDBDailyWater modelRoomDBDailyWater);

        void onDeleteWaterDaily(ModelRoomDBDailyWater modelRoomDBDailyWater);
    }
}
