/*
 * Shows activity names in a RecyclerView. Each row starts with a shimmer placeholder and reveals
 * the name and its click handling 800 ms after binding. onBindViewHolder tags the row with its
 * model and posts the delayed reveal. bindViewHolderContent swaps the placeholder for content and
 * attaches the click listener, and a click ends in handleItemClick, which opens
 * ActivityNutrientsAndActivities for that item. The list is kept by reference, so the caller owns
 * it.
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

import io.belnenor.belnenor.Activity.ActivityNutrientsAndActivities;
import io.belnenor.belnenor.Model.ModelActivity;
import io.belnenor.belnenor.databinding.LayoutActivityBinding;

import java.util.List;

public class AdapterActivities extends RecyclerView.Adapter<AdapterActivities.viewholder> {
    private final Context context;
    private final List<ModelActivity> modelActivities;

    public AdapterActivities(Context context, List<ModelActivity> list) {
        this.context = context;
        this.modelActivities = list;
    }

    /**
     * The id is sent as a String by appending "" to getId(), with the name under "title" and the
     * fixed value "act" under "tag". FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the
     * stored context is not an Activity.
     */
    private void handleItemClick(ModelActivity modelActivity, View view) {
        Intent intent = new Intent(this.context, ActivityNutrientsAndActivities.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", modelActivity.getId() + "");
        intent.putExtra("title", modelActivity.getName());
        intent.putExtra("tag", "act");
        this.context.startActivity(intent);
    }

    // Runs the delayed bind posted from onBindViewHolder (SwitchRunnable kind 27)
    public static void handleItem(AdapterActivities adapter, viewholder holder, ModelActivity modelActivity) {
        adapter.bindViewHolderContent(holder, modelActivity);
    }

    // Runs the card click
    public static void dispatchClick(AdapterActivities adapter, ModelActivity modelActivity, View view) {
        adapter.handleItemClick(modelActivity, view);
    }

    /**
     * The shimmer is stopped before it is hidden. The click listener is attached only here, so a
     * row cannot be clicked until its name is shown.
     */
    private void bindViewHolderContent(viewholder holder, ModelActivity modelActivity) {
        holder.shimmerFrameLayout.stopShimmer();
        holder.shimmerFrameLayout.setVisibility(View.GONE);
        holder.contentCL.setVisibility(View.VISIBLE);
        holder.textname.setText(modelActivity.getName());
        holder.cardView.setOnClickListener(view -> dispatchClick(this, modelActivity, view));
    }

    @Override
    public int getItemCount() {
        return this.modelActivities.size();
    }

    @Override
    public void onBindViewHolder(viewholder holder, int position) {
        // Tagging itemView with the model records which item the holder currently shows. The
        // posted runnable compares the tag by reference, so if the holder is rebound to another
        // item within the 800 ms, the old post does nothing and cannot write the wrong name.
        ModelActivity modelActivity = this.modelActivities.get(position);
        holder.shimmerFrameLayout.startShimmer();
        holder.itemView.setTag(modelActivity);
        // With a null name nothing is posted, so the row stays on the running shimmer.
        if (modelActivity.getName() != null) {
            // After 800 ms the placeholder is hidden and the name and click listener are set. The
            // Handler posts to the thread that called onBindViewHolder.
            // Posted as app.callback.SwitchRunnable kind 27 (handleItem) in the first commit; SwitchRunnable
            // is not yet in the build (internals part), so the same call is posted directly.
            new Handler().postDelayed(() -> {
                if (holder.itemView.getTag() == modelActivity) {
                    handleItem(this, holder, modelActivity);
                }
            }, 800L);
        }
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutActivityBinding binding = LayoutActivityBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewholder(binding);
    }

    /**
     * The card takes clicks, the content layout and the shimmer have their visibility swapped, and
     * the text view shows the name.
     */
    public static class viewholder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final ConstraintLayout contentCL;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final TextView textname;

        public viewholder(LayoutActivityBinding layoutActivityBinding) {
            super(layoutActivityBinding.getRoot());
            this.cardView = layoutActivityBinding.activityCV;
            this.textname = layoutActivityBinding.activityNameTV;
            this.contentCL = layoutActivityBinding.contentCL;
            this.shimmerFrameLayout = layoutActivityBinding.shimmer;
        }
    }
}
