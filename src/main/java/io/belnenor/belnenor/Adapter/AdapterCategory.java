/*
 * Shows category cards that each start as a shimmer placeholder and reveal their title and image
 * after a fixed delay. Every bind first resets the row to the placeholder and cancels any reveal
 * still queued on the holder's own Handler. Then, if the category has media, it schedules the
 * reveal 800 ms later. The reveal fills the views and attaches the click that opens
 * ActivitySubCategory with the category's id and title.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivitySubCategory;
import io.belnenor.belnenor.Model.ModelCategory;
import io.belnenor.belnenor.databinding.LayoutCategoryBinding;

import java.util.List;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.viewHolder> {

    private final Context context;
    private final List<ModelCategory> modelCategories;

    public AdapterCategory(Context context, List<ModelCategory> modelCategories) {
        this.context = context;
        this.modelCategories = modelCategories;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdapterCategory.viewHolder(
                LayoutCategoryBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );

    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        ModelCategory modelCategory = modelCategories.get(position);

        // Drop any reveal still pending from an earlier bind and put the placeholder back.
        holder.handler.removeCallbacksAndMessages(null);
        // Clearing the text, the Glide request and the click listener stops a recycled card from
        // showing or opening the category it held before.
        holder.textView.setText(null);
        Glide.with(context).clear(holder.imageView);
        holder.cardView.setOnClickListener(null);
        holder.mainRL.setVisibility(View.GONE);
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.shimmerFrameLayout.startShimmer();

        // A category without media never leaves the shimmer state, and its card gets no click
        // listener.
        if (modelCategory.getMedia() != null) {

            // Show the loading shimmer briefly before revealing the category
            holder.handler.postDelayed(() -> {

                // The holder's no-argument Handler uses the looper of the thread that created the
                // holder, which is the main thread, so this block can touch views.
                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);
                holder.mainRL.setVisibility(View.VISIBLE);

                holder.textView.setText(modelCategory.getTitleCategory());

                Glide.
                        with(context).
                        load(modelCategory.getMedia()).
                        into(holder.imageView);

                // Inside this lambda, this is the adapter, which openSubCategory needs for its
                // context.
                holder.cardView.setOnClickListener(v -> openSubCategory(this, modelCategory, v));

            }, 800);

        }

    }

    /**
     * The id is sent as a string extra built by concatenation. FLAG_ACTIVITY_NEW_TASK lets the
     * adapter's context start the activity even when that context is not an Activity.
     */
    public static void openSubCategory(AdapterCategory adapter, ModelCategory modelCategory, View v) {
        Intent intent = new Intent(adapter.context, ActivitySubCategory.class);
        intent.putExtra("id", "" + modelCategory.getId());
        intent.putExtra("title", modelCategory.getTitleCategory());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return modelCategories.size();
    }

    public static class viewHolder extends RecyclerView.ViewHolder {

        private final CardView cardView;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final RelativeLayout mainRL;
        private final ImageView imageView;
        private final TextView textView;
        /**
         * Each holder has its own Handler, so removeCallbacksAndMessages in onBindViewHolder
         * cancels only this row's pending reveal.
         */
        private final Handler handler = new Handler();

        public viewHolder(LayoutCategoryBinding layoutCategoryBinding) {
            super(layoutCategoryBinding.getRoot());

            cardView = layoutCategoryBinding.categoryCV;
            shimmerFrameLayout = layoutCategoryBinding.shimmerFL;
            mainRL = layoutCategoryBinding.mainRL;
            imageView = layoutCategoryBinding.categoryIV;
            textView = layoutCategoryBinding.titleCategoryTV;

        }

    }

}
