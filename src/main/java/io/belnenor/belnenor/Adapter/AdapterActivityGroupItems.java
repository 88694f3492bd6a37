/*
 * Renders a mixed list of a cover header and activity rows, picking the row kind from each
 * element's getCurrent() value. onCreateViewHolder maps type 1 to the cover layout and type 2 to
 * the activity layout, and onBindViewHolder casts each element to the model that fits the holder
 * it received. Activity rows show a shimmer, then after 800 ms the name and a click listener that
 * opens ActivityActivityItems with the item's id, name and calorie. Each activity holder owns its
 * own Handler and clears it on every bind.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityActivityItems;
import io.belnenor.belnenor.Model.ModelActivitiesCoverImageWithText;
import io.belnenor.belnenor.Model.ModelActivitiesGroupItemsMain;
import io.belnenor.belnenor.Model.ModelActivityGroupItems;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.databinding.LayoutActivityBinding;
import io.belnenor.belnenor.databinding.LayoutCoverWithTextBinding;

import java.util.List;

public class AdapterActivityGroupItems extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<ModelActivitiesGroupItemsMain> mainList;

    /**
     * The class is non-static so the click handler can reach the adapter's context through
     * AdapterActivityGroupItems.this.
     */
    public class ActivitiesViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final TextView textname;
        private final ConstraintLayout contentCL;
        private final ShimmerFrameLayout shimmerFrameLayout;
        /**
         * It is built with the no-argument constructor, so it posts to the looper of the thread
         * that creates the holder, which for RecyclerView's onCreateViewHolder is the main thread.
         */
        private final Handler handler = new Handler();

        public ActivitiesViewHolder(LayoutActivityBinding binding) {
            super(binding.getRoot());
            this.cardView = binding.activityCV;
            this.textname = binding.activityNameTV;
            this.contentCL = binding.contentCL;
            this.shimmerFrameLayout = binding.shimmer;
        }

        private void bindActivityContent(ModelActivityGroupItems items) {
            this.shimmerFrameLayout.stopShimmer();
            this.shimmerFrameLayout.setVisibility(View.GONE);
            this.contentCL.setVisibility(View.VISIBLE);
            this.textname.setText(items.getName());
            this.cardView.setOnClickListener(view -> onActivityItemClick(items, view));
        }

        private void onActivityItemClick(ModelActivityGroupItems items, View view) {
            Intent intent = new Intent(AdapterActivityGroupItems.this.context, ActivityActivityItems.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", items.getId());
            intent.putExtra("name", items.getName());
            intent.putExtra("calorie", items.getCalorie());
            AdapterActivityGroupItems.this.context.startActivity(intent);
        }

        /**
         * The row is first reset to its placeholder state. removeCallbacksAndMessages(null) drops
         * any delayed bind still pending from the item this recycled holder showed before. Then
         * the shimmer, content and click listener are put back, so no earlier item's name or click
         * survives. A null name leaves the row in that shimmer state.
         */
        public void bindActivityViewHolder(ModelActivityGroupItems items) {
            this.handler.removeCallbacksAndMessages(null);
            this.shimmerFrameLayout.setVisibility(View.VISIBLE);
            this.contentCL.setVisibility(View.GONE);
            this.cardView.setOnClickListener(null);
            this.shimmerFrameLayout.startShimmer();
            if (items.getName() != null) {
                this.handler.postDelayed(() -> bindActivityContent(items), 800L);
            }
        }

        // Runs the card click
        public static void dispatchClick(ActivitiesViewHolder holder, ModelActivityGroupItems items, View view) {
            holder.onActivityItemClick(items, view);
        }

        // Runs the delayed bind posted from bindActivityViewHolder
        public static void dispatchBind(ActivitiesViewHolder holder, ModelActivityGroupItems items) {
            holder.bindActivityContent(items);
        }
    }

    public static class CoverViewHolder extends RecyclerView.ViewHolder {
        private final CustomBoldTextView coverTextCBTV;

        public CoverViewHolder(LayoutCoverWithTextBinding binding) {
            super(binding.getRoot());
            this.coverTextCBTV = binding.coverTextCBTV;
        }

        /**
         * The cover argument is not read; the text always comes from the activity_cover_text
         * resource.
         */
        public void bindCover(ModelActivitiesCoverImageWithText cover) {
            this.coverTextCBTV.setText(this.itemView.getContext().getString(R.string.activity_cover_text));
        }
    }

    public AdapterActivityGroupItems(Context context, List<ModelActivitiesGroupItemsMain> list) {
        this.context = context;
        this.mainList = list;
    }

    @Override
    public int getItemCount() {
        return this.mainList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Whatever getCurrent() returns becomes the view type passed to onCreateViewHolder, which
        // builds holders only for 1 and 2.
        return this.mainList.get(position).getCurrent();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts depend on each element's class matching its getCurrent() value. An element
        // reporting 1 must be a ModelActivitiesCoverImageWithText and one reporting 2 must be a
        // ModelActivityGroupItems, or the cast throws ClassCastException.
        if (holder instanceof CoverViewHolder) {
            ((CoverViewHolder) holder).bindCover((ModelActivitiesCoverImageWithText) this.mainList.get(position));
            return;
        }
        if (holder instanceof ActivitiesViewHolder) {
            ((ActivitiesViewHolder) holder).bindActivityViewHolder((ModelActivityGroupItems) this.mainList.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            LayoutCoverWithTextBinding binding = LayoutCoverWithTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CoverViewHolder(binding);
        }
        if (viewType != 2) {
            return null;
        }
        LayoutActivityBinding activityBinding = LayoutActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ActivitiesViewHolder(activityBinding);
    }
}
