/*
 * Shows exercise categories as cards whose images appear after a shimmer placeholder, and opens
 * the next screen when a card is tapped. Each bind sets the title, starts the fading background
 * animation and shows the shimmer. It then schedules an image load 800 ms later on one shared
 * Handler and keeps that Runnable on the holder, so a later bind can cancel it. A tap opens the
 * subcategory screen or the exercise list depending on the category's hsc value, then plays the
 * transition on the supplied activity.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityExerciseCategory;
import io.belnenor.belnenor.Activity.ActivityExerciseSubCategory;
import io.belnenor.belnenor.Activity.ActivityExercises;
import io.belnenor.belnenor.Model.ModelExerciseCategory;
import io.belnenor.belnenor.databinding.LayoutExerciseCategoryBinding;

import java.util.List;

public class AdapterExerciseCategory extends RecyclerView.Adapter<AdapterExerciseCategory.viewHolder> {
    private final Context context;
    private final List<ModelExerciseCategory> modelExerciseCategories;
    private final ActivityExerciseCategory activityExerciseCategory;
    private boolean on_attach = true;
    /**
     * Chooses the Glide caching used in loadImage. When true, each image loads with both the disk
     * and memory caches bypassed; when false, Glide's default disk caching applies and the memory
     * cache is allowed.
     */
    private final boolean exerciseCategoryImageDownloadStatus;
    /**
     * A single Handler, created with the adapter, queues every delayed image load, which is what
     * lets removeCallbacks find a holder's earlier Runnable.
     */
    private final Handler handler = new Handler();

    public AdapterExerciseCategory(Context context, List<ModelExerciseCategory> modelExerciseCategories, ActivityExerciseCategory activityExerciseCategory, boolean exerciseCategoryImageDownloadStatus) {
        this.context = context;
        this.modelExerciseCategories = modelExerciseCategories;
        this.activityExerciseCategory = activityExerciseCategory;
        this.exerciseCategoryImageDownloadStatus = exerciseCategoryImageDownloadStatus;
    }

    @Override
    public int getItemCount() {
        return modelExerciseCategories.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                on_attach = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        ModelExerciseCategory modelExerciseCategory = modelExerciseCategories.get(position);
        holder.textView.setText(modelExerciseCategory.getTitle());
        // The shimmerCL background is cast to AnimationDrawable, so the layout must give it an
        // animation-list background. The 4000 ms enter and exit fades blend its frames into each
        // other.
        AnimationDrawable animationDrawable = (AnimationDrawable) holder.shimmerCL.getBackground();
        animationDrawable.setEnterFadeDuration(4000);
        animationDrawable.setExitFadeDuration(4000);
        animationDrawable.start();
        // Each bind hides the content and shows the shimmer, which returns a recycled card to its
        // placeholder state until its own load runs. A category with no image never schedules a
        // load and stays on the shimmer.
        holder.shimmerCL.setVisibility(View.GONE);
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.shimmerFrameLayout.startShimmer();
        // load the image after a short delay, replacing the shimmer placeholder
        if (holder.pendingImageLoad != null) {
            handler.removeCallbacks(holder.pendingImageLoad);
            holder.pendingImageLoad = null;
        }
        if (modelExerciseCategory.getImage() != null) {
            holder.pendingImageLoad = () -> loadImage(holder, modelExerciseCategory);
            handler.postDelayed(holder.pendingImageLoad, 800);
        }

        holder.cardView.setOnClickListener(v -> openCategory(modelExerciseCategory, v));

        Log.d(";uhgklsiueguioh34538906ykhujs", "yes");
    }

    private void loadImage(viewHolder viewHolder, ModelExerciseCategory modelExerciseCategory) {
        viewHolder.shimmerFrameLayout.stopShimmer();
        viewHolder.shimmerFrameLayout.setVisibility(View.GONE);
        viewHolder.shimmerCL.setVisibility(View.VISIBLE);

        if (exerciseCategoryImageDownloadStatus)
            com.bumptech.glide.Glide.with(context)
                    .load(modelExerciseCategory.getImage())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(viewHolder.imageView);
        else
            com.bumptech.glide.Glide.with(context)
                    .load(modelExerciseCategory.getImage())
                    .skipMemoryCache(false)
                    .into(viewHolder.imageView);
    }

    /**
     * A category with a null title opens nothing. Otherwise an hsc of "y" opens the subcategory
     * screen and any other value opens the exercise list; the id is sent as a string, and hsc is
     * passed on as well.
     */
    void openCategory(ModelExerciseCategory modelExerciseCategory, View v) {
        if (modelExerciseCategory.getTitle() != null) {
            Intent intent;
            if (modelExerciseCategory.getHsc().equals("y"))
                intent = new Intent(context, ActivityExerciseSubCategory.class);
            else
                intent = new Intent(context, ActivityExercises.class);

            intent.putExtra("id", "" + modelExerciseCategory.getId());
            intent.putExtra("title", modelExerciseCategory.getTitle());
            intent.putExtra("hsc", modelExerciseCategory.getHsc());

            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that may not be an
            // Activity. The transition is then applied through the stored activity, not through
            // the context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            activityExerciseCategory.overridePendingTransition(io.belnenor.belnenor.R.anim.sports_card_enter, io.belnenor.belnenor.R.anim.sports_card_exit);
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutExerciseCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class viewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final ImageView imageView;
        private final TextView textView;
        private final ConstraintLayout shimmerCL;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private Runnable pendingImageLoad;

        public viewHolder(@NonNull LayoutExerciseCategoryBinding binding) {
            super(binding.getRoot());
            cardView = binding.exerciseCategoryCV;
            imageView = binding.exerciseCategoryIV;
            textView = binding.exerciseCategoryTitleTV;
            shimmerCL = binding.shimmerCL;
            shimmerFrameLayout = binding.shimmer;
        }
    }
}
