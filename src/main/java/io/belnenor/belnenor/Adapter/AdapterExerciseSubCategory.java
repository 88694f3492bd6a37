/*
 * Shows exercise sub-categories as image cards that change from a shimmer placeholder to content,
 * animates rows as they first appear, and opens the exercise list for a tapped card. Each bind
 * restarts a background animation, shows the shimmer and tags the shimmer frame with the bound
 * item. For items with an image it posts a delayed check that swaps the shimmer for content only
 * if the holder still shows that item, while Glide loads the image. setAnimation and the scroll
 * listener added in onAttachedToRecyclerView share lastPosition and on_attach, which decide which
 * rows animate and with what position argument.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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

import io.belnenor.belnenor.Activity.ActivityExerciseSubCategory;
import io.belnenor.belnenor.Activity.ActivityExercises;
import io.belnenor.belnenor.Class.ItemAnimation;
import io.belnenor.belnenor.Model.ModelExerciseSubCategory;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutExerciseSubCategoryBinding;

import java.util.List;

public class AdapterExerciseSubCategory extends RecyclerView.Adapter<AdapterExerciseSubCategory.viewHolder> {

    private final List<ModelExerciseSubCategory> modelExerciseSubCategories;

    private final Context context;
    /**
     * The hosting activity, used only to override the transition after a card opens the exercise
     * list.
     */
    private final ActivityExerciseSubCategory activityExerciseSubCategory;

    //animation
    private int animation_type;

    /**
     * Highest position animated so far; -1 means none, so position 0 animates on the first bind.
     */
    private int lastPosition = -1;
    /**
     * True until the attached RecyclerView first reports a scroll state change; while it is true,
     * setAnimation passes the real position to ItemAnimation.
     */
    private boolean on_attach = true;

    public AdapterExerciseSubCategory(
            final Context context,
            final List<ModelExerciseSubCategory> modelExerciseSubCategories,
            final ActivityExerciseSubCategory activityExerciseSubCategory,
            final int animation_type
    ) {

        this.context = context;
        this.modelExerciseSubCategories = modelExerciseSubCategories;
        this.activityExerciseSubCategory = activityExerciseSubCategory;
        this.animation_type = animation_type;

    }

    @Override
    public int getItemCount() {
        return modelExerciseSubCategories.size();
    }

    public static class viewHolder
            extends RecyclerView.ViewHolder {

        private final CardView cardView;
        private final ImageView imageView;
        private final CustomTextView textView;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final ConstraintLayout shimmerCL;

        public viewHolder(
                @NonNull final LayoutExerciseSubCategoryBinding binding
        )  {

            super(binding.getRoot());

            cardView = binding.exerciseSubCatCV;
            imageView = binding.imageSubCatIV;
            textView = binding.titleSubCatCTV;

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

        final LayoutExerciseSubCategoryBinding binding = LayoutExerciseSubCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new viewHolder(binding);

    }

    @Override
    public void onBindViewHolder(final viewHolder holder, final int position) {

        final ModelExerciseSubCategory modelExercisesCategory = modelExerciseSubCategories.get(position);

        // The shimmer layout's background must be an AnimationDrawable or this cast throws. The
        // animation restarts on every bind, with 4000 ms enter and exit fades.
        final AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.getShimmerLayout(holder).getBackground();

        animationDrawable.setEnterFadeDuration(4000);
        animationDrawable.setExitFadeDuration(4000);

        animationDrawable.start();

        viewHolder.getTitleView(holder).setText(modelExercisesCategory.getName());

        viewHolder.getShimmerLayout(holder).setVisibility(View.GONE);
        viewHolder.getShimmerFrame(holder).setVisibility(View.VISIBLE);
        // The tag records which item this holder last showed, so the delayed callback can tell
        // whether the holder was rebound meanwhile; the check compares identity, not equality.
        viewHolder.getShimmerFrame(holder).setTag(modelExercisesCategory);
        viewHolder.getShimmerFrame(holder).startShimmer();

        // Without an image no swap is posted, so the row stays on the shimmer.
        if (modelExercisesCategory.getImage() != null) {

            // A Handler with no argument uses the binding thread's Looper, which is the main
            // thread for RecyclerView binds, so onShimmerDone runs where views may be changed.
            new Handler().postDelayed(() -> {
                if (viewHolder.getShimmerFrame(holder).getTag() == modelExercisesCategory) {
                    onShimmerDone(holder);
                }
            }, 800);

        }

        // The image load starts at once and does not wait for the 800 ms swap, so content can be
        // revealed before the image has arrived.
        Glide.with(context)
                .load(modelExercisesCategory.getImage())
                .into(viewHolder.getImageView(holder));

        viewHolder.getCardView(holder).setOnClickListener(v -> onCategoryClicked(this, modelExercisesCategory, v));

        setAnimation(holder.itemView, position);

    }

    /**
     * Opens ActivityExercises with the item's id as a string, the fixed extra "hsc" set to "y" and
     * the item's name as "title". It then overrides the transition on the stored activity so the
     * slide animations replace the default one.
     */
    public static void onCategoryClicked(AdapterExerciseSubCategory adapter, ModelExerciseSubCategory modelExercisesCategory, View v) {
        final Intent intent = new Intent(adapter.context, ActivityExercises.class);
        intent.putExtra("id", "" + modelExercisesCategory.getId());
        intent.putExtra("hsc", "y");
        intent.putExtra("title", modelExercisesCategory.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);

        adapter.activityExerciseSubCategory.overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
    }

    /**
     * Stops the shimmer before hiding it, so its animation is halted rather than only hidden, then
     * shows the content layout.
     */
    public static void onShimmerDone(final viewHolder holder) {

        viewHolder.getShimmerFrame(holder).stopShimmer();
        viewHolder.getShimmerFrame(holder).setVisibility(View.GONE);

        viewHolder.getShimmerLayout(holder).setVisibility(View.VISIBLE);

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {

        // Any scroll state change, including the first drag, sets on_attach to false for the rest
        // of the adapter's life; nothing sets it back to true.
        recyclerView.addOnScrollListener(

                new RecyclerView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {

                        on_attach = false;
                        super.onScrollStateChanged(recyclerView, newState);

                    }

                });

        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * Only positions beyond lastPosition animate, so rows scrolled back into view stay still.
     * Example: on first layout, rows 0 to 5 each animate with their own position and lastPosition
     * becomes 5. After a scroll, binding row 6 passes -1, and rebinding row 3 does nothing.
     */
    private void setAnimation(final View viewToAnimate, final int position) {

        if (position > lastPosition) {

            ItemAnimation.animate(viewToAnimate, on_attach ? position : -1, animation_type);
            lastPosition = position;

        }

    }

}
