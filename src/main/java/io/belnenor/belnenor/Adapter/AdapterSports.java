/*
 * Shows sports, each row a title plus an image that appears after a 200 ms shimmer, and a tap
 * opens ActivityExerciseCategory for that sport. Each bind resets the row to its shimmer state,
 * cancels the holder's pending reveal and schedules a new one. Whether that reveal's Glide load
 * bypasses both caches depends on the flag given at construction. Rows animate in through
 * ItemAnimation once each, staggered by position until the first scroll.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityExerciseCategory;
import io.belnenor.belnenor.Activity.ActivitySports;
import io.belnenor.belnenor.Class.ItemAnimation;
import io.belnenor.belnenor.Model.ModelSport;
import io.belnenor.belnenor.databinding.LayoutSportBinding;

import java.util.List;

public class AdapterSports extends RecyclerView.Adapter {

    private final List<ModelSport> modelSports;
    /**
     * When true, images load with no disk cache and skip the memory cache, so every reveal fetches
     * anew; when false, Glide's default disk caching applies.
     */
    private boolean sportsImageDownloadStatus;

    private ActivitySports activitySports;

    private final Context context;

    private int animation_type;

    /**
     * Highest position animated so far. The starting value of -1 lets position 0 qualify on the
     * first bind, and this class only ever raises it.
     */
    private int lastPosition = -1;

    /**
     * True until the first scroll-state change; while true, each item's animation id is its
     * position.
     */
    private boolean on_attach = true;

    public AdapterSports(ActivitySports activitySports, Context context, List<ModelSport> modelSports, int animation_type,boolean sportsImageDownloadStatus) {
        this.activitySports = activitySports;
        this.context = context;
        this.modelSports = modelSports;
        this.animation_type = animation_type;
        this.sportsImageDownloadStatus = sportsImageDownloadStatus;
    }

    public static class viewHolder extends RecyclerView.ViewHolder {

        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ConstraintLayout mainContentCL;
        private final CardView cardView;
        private final ImageView imageView;
        private final TextView textView;
        /**
         * Per-holder queue for the delayed reveal, created on the main thread together with the
         * holder.
         */
        private final Handler handler = new Handler();

        public viewHolder(LayoutSportBinding layoutSportBinding) {
            super(layoutSportBinding.getRoot());

            shimmerFrameLayout = layoutSportBinding.shimmer;
            mainContentCL = layoutSportBinding.mainContentCL;
            cardView = layoutSportBinding.sportCV;
            imageView = layoutSportBinding.sportIV;
            textView = layoutSportBinding.sportTitleCTV;

        }

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutSportBinding layoutSportBinding = LayoutSportBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new viewHolder(layoutSportBinding);

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        // Once the user scrolls, items appear without the staggered entry delay
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                // Any scroll-state change, even the start of a drag, turns this off; nothing sets
                // it back to true.
                on_attach = false;

                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Because the adapter uses the raw Adapter type, the framework calls this overload. The
        // cast holds because onCreateViewHolder only creates viewHolder instances.
        viewHolder castHolder = (viewHolder) holder;
        onBindViewHolder(castHolder,position);

    }
    public void onBindViewHolder(viewHolder holder, int position) {

        ModelSport modelSport = modelSports.get(position);

        holder.textView.setText(modelSport.getSportTitle());

        // Reset first so a recycled holder never shows the previous sport: the pending reveal is
        // dropped and the shimmer returns before the new reveal is scheduled.
        holder.handler.removeCallbacksAndMessages(null);
        holder.mainContentCL.setVisibility(View.GONE);
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.shimmerFrameLayout.startShimmer();

        // With a null image the row stays in its shimmer state.
        if (modelSport.getImage() != null) {

            holder.handler.postDelayed(() -> {

                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);
                holder.mainContentCL.setVisibility(View.VISIBLE);

                if (sportsImageDownloadStatus) {

                    Glide.with(context).load(modelSport.getImage())
                            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.imageView);

                } else {

                    Glide.with(context).load(modelSport.getImage())
                            .skipMemoryCache(false).into(holder.imageView);
                }

            }, 200);
        }

        // Runs at once on every bind, separate from the delayed load above. It clears any earlier
        // request into the same ImageView.
        Glide.with(context).clear(holder.imageView);

        holder.cardView.setOnClickListener(view -> {

            openSportCategory(modelSport, view);

        });

        setAnimation(holder.itemView, position);

    }

    @Override
    public int getItemCount() {
        return modelSports.size();
    }

    void openSportCategory(ModelSport modelSport, View v) {

        Intent i = new Intent(context, ActivityExerciseCategory.class);
        // The id is sent as a String extra, not a number.
        i.putExtra("id", String.valueOf(modelSport.getId()));
        i.putExtra("title", modelSport.getSportTitle());
        // Lets startActivity work when context is not an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    private void setAnimation(View view, int position) {

        // Animate only items that have not been shown yet
        if (position > lastPosition) {

            // Example: on first layout positions 0, 1 and 2 animate with ids 0, 1 and 2, and after
            // a scroll position 3 gets id -1. Scrolling back to position 1 with lastPosition at 3
            // skips the animation.
            int animation_id = on_attach ? position : -1;

            ItemAnimation.animate(view, animation_id, animation_type);

            lastPosition = position;
        }
    }
}
