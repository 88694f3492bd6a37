/*
 * Shows search keyword suggestions as tappable cards. A tap opens ActivityExercise for the
 * suggestion's id, then applies a slide transition through the search activity. Rows animate in
 * once each through ItemAnimation, staggered by position until the user first scrolls.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityExercise;
import io.belnenor.belnenor.Activity.ActivitySearch;
import io.belnenor.belnenor.Class.ItemAnimation;
import io.belnenor.belnenor.Model.ModelSuggestWord;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.LayoutSuggestionRowBinding;

import java.util.List;

public class AdapterSuggestWord extends RecyclerView.Adapter {

    private final List<ModelSuggestWord> modelSuggestWordList;
    private final Context context;
    /**
     * Used only to set the transition after starting ActivityExercise.
     */
    private ActivitySearch activitySearch;

    /**
     * Starts at -1 so position 0 animates on the first bind; this class only ever raises it.
     */
    private int lastPosition = -1;

    private int animation_type;

    private boolean on_attach = true;

    public AdapterSuggestWord(ActivitySearch activitySearch, Context context, List<ModelSuggestWord> modelSuggestWordList, int animation_type) {

        this.activitySearch = activitySearch;
        this.context = context;
        this.modelSuggestWordList = modelSuggestWordList;
        this.animation_type = animation_type;

    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutSuggestionRowBinding layoutSuggestionRowBinding = LayoutSuggestionRowBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new viewHolder(layoutSuggestionRowBinding);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

        // Once the user scrolls, items appear without the staggered entry delay
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Any scroll-state change turns staggering off for the rest of the adapter's life.
                on_attach = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The framework calls this raw-typed overload, and the cast holds because
        // onCreateViewHolder only creates viewHolder.
        viewHolder castHolder = (viewHolder) holder;
        onBindViewHolder(castHolder,position);

    }
    public void onBindViewHolder(viewHolder holder, int position) {
        ModelSuggestWord modelSuggestWord = modelSuggestWordList.get(position);

        holder.suggestionTitleTV.setText(modelSuggestWord.getKeyword());

        // A new listener on every bind replaces the old one, so a recycled card opens its current
        // suggestion.
        holder.suggestionCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, ActivityExercise.class);
                i.putExtra("id", String.valueOf(modelSuggestWord.getId()));
                // Lets startActivity work when context is not an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);

                // overridePendingTransition applies to the activity start made just before it, so
                // it must come after startActivity.
                activitySearch.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

            }
        });

        setAnimation(holder.itemView, position);


    }

    @Override
    public int getItemCount() {
        return modelSuggestWordList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        private final CardView suggestionCV;
        private final TextView suggestionTitleTV;

        public viewHolder(LayoutSuggestionRowBinding layoutSuggestionRowBinding) {
            super(layoutSuggestionRowBinding.getRoot());

            suggestionCV = layoutSuggestionRowBinding.suggestionCV;
            suggestionTitleTV = layoutSuggestionRowBinding.suggestionTitleTV;

        }

    }

    private void setAnimation(View view, int position) {

        // Animate only items that have not been shown yet
        if (position > lastPosition) {

            // Example: with lastPosition 4 and no scroll yet, position 5 gets id 5, and after a
            // scroll it gets -1. Position 2 is skipped entirely because it is not above 4.
            int animation_id = on_attach ? position : -1;

            ItemAnimation.animate(view, animation_id, animation_type);

            lastPosition = position;
        }
    }
}
