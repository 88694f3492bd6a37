/*
 * Shows a list of exercises as full-width rows, each with a name and an optional coloured tag
 * label, and opens the exercise screen when a row is tapped. The adapter keeps the list passed to
 * its constructor by reference, so the caller's later changes appear once the adapter is notified.
 * A row whose item has a null name is a shimmer placeholder. A row with a name shows its content
 * and carries a click listener that hands the item to onExerciseClicked, which starts the exercise
 * activity with the item's id.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityExercise;
import io.belnenor.belnenor.Model.ModelExercises;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutSimpleItemWithTagFullWidthBinding;

import java.util.List;

public class AdapterExerciseFilter extends RecyclerView.Adapter<AdapterExerciseFilter.viewHolder> {

    /**
     * Held by reference, so its size and entries are read again on every count and bind.
     */
    private final List<ModelExercises> modelExercisesList;

    /**
     * The constructor's context, not the parent view's; it is used for colour lookups and to start
     * the exercise activity.
     */
    private final Context context;

    public AdapterExerciseFilter(
            final Context context,
            final List<ModelExercises> modelExercisesList
    ) {

        this.context = context;
        this.modelExercisesList = modelExercisesList;

    }

    @Override
    public int getItemCount() {
        return modelExercisesList.size();
    }

    /**
     * Caches the name, tag, content and shimmer views of one inflated row so binding does not look
     * them up again; the static getters take the holder as an argument.
     */
    public static class viewHolder
            extends RecyclerView.ViewHolder {

        private final CustomTextView nameCTV;
        private final CustomTextView tagCTV;
        private final ShimmerFrameLayout shimmerFrameLayout;

        private ConstraintLayout contentCL;

        public viewHolder(
                @NonNull final LayoutSimpleItemWithTagFullWidthBinding binding
        )  {

            super(binding.getRoot());

            nameCTV = binding.itemTitleCTV;
            tagCTV = binding.tagCTV;
            contentCL = binding.contentCL;

            shimmerFrameLayout = binding.shimmer;

        }

        public static ConstraintLayout getContentLayout(final viewHolder holder) {

            return holder.contentCL;

        }

        public static CustomTextView getNameView(final viewHolder holder) {

            return holder.nameCTV;

        }

        public static ShimmerFrameLayout getShimmerFrame(final viewHolder holder) {

            return holder.shimmerFrameLayout;

        }

        public static CustomTextView getTagView(final viewHolder holder) {

            return holder.tagCTV;

        }

    }

    @Override
    public viewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                         final int viewType) {

        // Inflated with attachToParent false because RecyclerView adds the row to the parent
        // itself.
        final LayoutSimpleItemWithTagFullWidthBinding binding = LayoutSimpleItemWithTagFullWidthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new viewHolder(binding);

    }

    @Override
    public void onBindViewHolder(
            @NonNull final viewHolder holder,
            final int position) {

        final ModelExercises modelExercises = modelExercisesList.get(position);

        // Only items with a non-null name switch from the shimmer placeholder to content and get a
        // click listener. Other items show the shimmer placeholder and have their listener cleared.
        if (modelExercises.getName() != null) {

            viewHolder.getShimmerFrame(holder).setVisibility(View.GONE);
            viewHolder.getContentLayout(holder).setVisibility(View.VISIBLE);

            viewHolder.getNameView(holder).setText(modelExercises.getName());
            // Selecting the name view lets a long name scroll as a marquee, if the layout's
            // ellipsize setting allows it.
            viewHolder.getNameView(holder).setSelected(true);

            // The tags "m", "a" and "o" each pick a fixed label and a text and background colour
            // pair. A tag of null or any other value changes none of the tag view's text or
            // colours in this bind.
            if (modelExercises.getTag() != null && modelExercises.getTag().equals("m")){
                viewHolder.getTagView(holder).setText("\u0639\u0636\u0644\u0647 \u0627\u0635\u0644\u06cc");
                viewHolder.getTagView(holder).setTextColor(context.getColor(R.color.purple_c));
                viewHolder.getTagView(holder).setBackgroundColor(context.getColor(R.color.purple_dim));
            } else if (modelExercises.getTag() != null && modelExercises.getTag().equals("a")){
                viewHolder.getTagView(holder).setText("\u0639\u0636\u0644\u0647 \u06a9\u0645\u06a9\u06cc");
                viewHolder.getTagView(holder).setTextColor(context.getColor(R.color.yellow_c));
                viewHolder.getTagView(holder).setBackgroundColor(context.getColor(R.color.yellow_dim));
            }else if (modelExercises.getTag() != null && modelExercises.getTag().equals("o")){
                viewHolder.getTagView(holder).setText("\u0639\u0636\u0644\u0647 \u0645\u062e\u0627\u0644\u0641");
                viewHolder.getTagView(holder).setTextColor(context.getColor(R.color.orange_c));
                viewHolder.getTagView(holder).setBackgroundColor(context.getColor(R.color.orange_dim));
            }

            // The lambda captures this bind's item, so a recycled holder gets a new listener that
            // points at its current item.
            viewHolder.getContentLayout(holder).setOnClickListener(v -> onExerciseClicked(this, modelExercises, v));

        } else {

            viewHolder.getShimmerFrame(holder).setVisibility(View.VISIBLE);
            viewHolder.getContentLayout(holder).setVisibility(View.GONE);
            viewHolder.getContentLayout(holder).setOnClickListener(null);

        }

    }

    /**
     * Builds an explicit intent for ActivityExercise and puts the id under "id" as a string, made
     * by concatenating it with an empty string. FLAG_ACTIVITY_NEW_TASK lets the start succeed when
     * the stored context is not an Activity.
     */
    public static void onExerciseClicked(AdapterExerciseFilter adapter, ModelExercises modelExercises, View v) {
        final Intent intent = new Intent(adapter.context, ActivityExercise.class);
        intent.putExtra("id", "" + modelExercises.getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }

}
