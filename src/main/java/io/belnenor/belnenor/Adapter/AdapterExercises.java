/*
 * Shows a list of exercises as image cards with a title and opens the exercise screen for a tapped
 * card. Each card starts on a shimmer placeholder and switches to content shortly after bind when
 * its item has an image. Binding tags the shimmer frame with the item, so the delayed switch
 * reaches onShimmerDone only while the holder still shows that item. Clicks go to
 * onExerciseClicked, which uses the stored context to start the activity and the stored activity
 * to set the slide transition.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityExercise;
import io.belnenor.belnenor.Activity.ActivityExercises;
import io.belnenor.belnenor.Model.ModelExercises;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutExercisesBinding;

import java.util.List;

public class AdapterExercises extends RecyclerView.Adapter<AdapterExercises.viewHolder> {

    private final List<ModelExercises> modelExercisesList;

    private final Context context;
    /**
     * The hosting activity, needed only for overridePendingTransition after a click.
     */
    private final ActivityExercises activityExercises;

    public AdapterExercises(
            final ActivityExercises activityExercises,
            final Context context,
            final List<ModelExercises> modelExercisesList
    ) {

        this.activityExercises = activityExercises;
        this.context = context;
        this.modelExercisesList = modelExercisesList;

    }

    @Override
    public int getItemCount() {
        return modelExercisesList.size();
    }

    public static class viewHolder
            extends RecyclerView.ViewHolder {

        private final CardView cardView;
        private final ImageView imageView;
        private final CustomTextView textView;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ConstraintLayout shimmerCL;

        public viewHolder(
                @NonNull final LayoutExercisesBinding binding
        )  {

            super(binding.getRoot());

            cardView = binding.exercisesCV;
            imageView = binding.imageExercisesIV;
            textView = binding.titleExercisesCTV;

            shimmerCL = binding.shimmerCL;
            shimmerFrameLayout = binding.shimmer;

        }

        public static CardView getCardView(final viewHolder holder) {

            return holder.cardView;

        }

        public static ImageView getImageView(final viewHolder holder) {

            return holder.imageView;

        }

        public static ConstraintLayout getShimmerLayout(final viewHolder holder) {

            return holder.shimmerCL;

        }

        public static ShimmerFrameLayout getShimmerFrame(final viewHolder holder) {

            return holder.shimmerFrameLayout;

        }

        public static CustomTextView getTitleView(final viewHolder holder) {

            return holder.textView;

        }

    }

    @Override
    public viewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        final LayoutExercisesBinding binding = LayoutExercisesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new viewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final viewHolder holder, final int position) {

        final ModelExercises modelExercises = modelExercisesList.get(position);

        // Set before the null check, so a null name leaves the title empty.
        viewHolder.getTitleView(holder).setText(modelExercises.getName());

        if (modelExercises.getName() != null) {

            // Only names longer than 25 characters are selected, which lets them scroll as a
            // marquee; a 30-character name is selected, a 20-character one is not.
            if (modelExercises.getName().length() > 25) {
                viewHolder.getTitleView(holder).setSelected(true);
            }

        }

        // Every bind first resets the holder to the shimmer state, because a recycled holder may
        // still show the previous item's content.
        viewHolder.getShimmerLayout(holder).setVisibility(View.GONE);
        viewHolder.getShimmerFrame(holder).setVisibility(View.VISIBLE);
        // The delayed callback compares this tag with the item by identity.
        viewHolder.getShimmerFrame(holder).setTag(modelExercises);
        viewHolder.getShimmerFrame(holder).startShimmer();

        if (modelExercises.getImage() != null) {

            // The 800 ms delay runs on the main thread's Looper. Items without an image never
            // leave the shimmer state, and a holder rebound meanwhile is left to that bind.
            new Handler().postDelayed(() -> {
                if (viewHolder.getShimmerFrame(holder).getTag() == modelExercises) {
                    onShimmerDone(holder);
                }
            }, 800);

        }

        // The image load starts right away and runs alongside the 800 ms shimmer delay.
        Glide.with(context)
                .load(modelExercises.getImage())
                .into(viewHolder.getImageView(holder));

        // The listener captures this bind's item and replaces any earlier listener on a recycled
        // card.
        viewHolder.getCardView(holder).setOnClickListener(v -> onExerciseClicked(this, modelExercises, v));

    }

    /**
     * Starts ActivityExercise with the id as a string extra under "id", then sets the slide
     * transition on the stored activity. FLAG_ACTIVITY_NEW_TASK lets the start work from a
     * non-Activity context.
     */
    public static void onExerciseClicked(AdapterExercises adapter, ModelExercises modelExercises, View v) {
        final Intent intent = new Intent(adapter.context, ActivityExercise.class);
        intent.putExtra("id", "" + modelExercises.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);

        adapter.activityExercises.overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
    }

    /**
     * Stops the shimmer before hiding it, so its animation is halted rather than only hidden, then
     * reveals the content layout.
     */
    public static void onShimmerDone(final viewHolder holder) {

        viewHolder.getShimmerFrame(holder).stopShimmer();
        viewHolder.getShimmerFrame(holder).setVisibility(View.GONE);

        viewHolder.getShimmerLayout(holder).setVisibility(View.VISIBLE);

    }

}
