/*
 * Fills a RecyclerView from a list of allergy entries: an entry whose tag equals TYPE_HEADER
 * becomes a section header, and any other tag becomes a tappable allergen row. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all test the same tag, so each row gets the holder type
 * it is later cast to. A row is highlighted from the entry's isSelected() combined with
 * toggledIds, the set of ids tapped an odd number of times. onBindViewHolder draws that state, and
 * handleAllergenClick flips it and reports the id to the listener.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelFoodAllergy;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutRecyclerviewHeaderBinding;
import io.belnenor.belnenor.databinding.LayoutSimpleItemBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdapterFoodAllergy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the id of an allergen row on every tap, both when the row turns highlighted and
     * when it turns plain; the callback is not told which way the row went.
     */
    public interface onItemClickListener {
        void onClickAllergen(String id);
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private final Context context;
    private final List<ModelFoodAllergy> modelFoodAllergies;
    private final onItemClickListener onItemClickListener;
    /**
     * Holds the ids whose shown state is the reverse of isSelected(). Rows that share an id share
     * one entry here, so tapping one of them flips all of them on their next bind.
     */
    private final Set<String> toggledIds = new HashSet<>();

    public AdapterFoodAllergy(Context context, List<ModelFoodAllergy> modelFoodAllergies, onItemClickListener onItemClickListener) {
        this.context = context;
        this.modelFoodAllergies = modelFoodAllergies;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position){
        // The entry's tag is used as the view type directly. A tag of 0 gives a header, and every
        // other value is handled as an item.
        ModelFoodAllergy modelFoodAllergy = this.modelFoodAllergies.get(position);
        return modelFoodAllergy.getTag();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_HEADER) {
            LayoutRecyclerviewHeaderBinding binding = LayoutRecyclerviewHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new HeaderViewHolder(binding);
        } else {
            LayoutSimpleItemBinding binding = LayoutSimpleItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new AdapterFoodAllergy.viewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ModelFoodAllergy modelFoodAllergy = this.modelFoodAllergies.get(position);
        // Uses the same tag test as onCreateViewHolder, so the cast below matches the holder that
        // was created for this view type.
        if (this.getItemViewType(position) == TYPE_HEADER) {
            AdapterFoodAllergy.HeaderViewHolder headerViewHolder = (AdapterFoodAllergy.HeaderViewHolder) viewHolder;
            headerViewHolder.headerCMTV.setText(modelFoodAllergy.getNutrition());
        } else {
            AdapterFoodAllergy.viewHolder simpleViewHolder = (AdapterFoodAllergy.viewHolder) viewHolder;
            simpleViewHolder.titleTV.setText(modelFoodAllergy.getNutrition());

            // color resources: selected background, text, unselected background
            if (modelFoodAllergy.isSelected() != toggledIds.contains(modelFoodAllergy.getId())){
                simpleViewHolder.titleTV.setBackgroundColor(context.getColor(R.color.accent_red));
                simpleViewHolder.titleTV.setTextColor(context.getColor(R.color.icon_night));
                // The view tag records the state shown, so the click handler can toggle without
                // reading the model. It is reset from isSelected() and the recorded taps on every bind.
                simpleViewHolder.titleTV.setTag("select");
            }else {
                simpleViewHolder.titleTV.setBackgroundColor(context.getColor(R.color.icon_day));
                simpleViewHolder.titleTV.setTextColor(context.getColor(R.color.icon_night));
                simpleViewHolder.titleTV.setTag("didnotselect");
            }

            // A tap flips the colors and the view tag and records the toggle, so a later rebind
            // redraws the state that was shown.
            simpleViewHolder.titleTV.setOnClickListener(view -> handleAllergenClick(simpleViewHolder, modelFoodAllergy, view));
        }
    }

    public void handleAllergenClick(viewHolder simpleViewHolder, ModelFoodAllergy modelFoodAllergy, View view) {
        // Set.remove returns false when the id was absent, so this single line either removes the
        // id or adds it, which flips the record.
        if (!toggledIds.remove(modelFoodAllergy.getId())) toggledIds.add(modelFoodAllergy.getId());
        // onBindViewHolder always sets the tag before it attaches this listener, so the tag is
        // never null here. "didnotselect" turns the row highlighted, and any other tag turns it
        // plain; both branches notify the listener first.
        if (simpleViewHolder.titleTV.getTag().equals("didnotselect")){
            onItemClickListener.onClickAllergen(modelFoodAllergy.getId());
            simpleViewHolder.titleTV.setBackgroundColor(context.getColor(R.color.accent_red));
            simpleViewHolder.titleTV.setTextColor(context.getColor(R.color.icon_night));
            simpleViewHolder.titleTV.setTag("select");
        }else {
            onItemClickListener.onClickAllergen(modelFoodAllergy.getId());
            simpleViewHolder.titleTV.setBackgroundColor(context.getColor(R.color.icon_day));
            simpleViewHolder.titleTV.setTextColor(context.getColor(R.color.icon_night));
            simpleViewHolder.titleTV.setTag("didnotselect");
        }
    }

    @Override
    public int getItemCount() {
        return this.modelFoodAllergies.size();
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        CustomMediumTextView headerCMTV;

        public HeaderViewHolder(LayoutRecyclerviewHeaderBinding binding) {
            super(binding.getRoot());
            headerCMTV = binding.headerCMTV;
        }
    }

    public static class viewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView titleTV;

        public viewHolder(LayoutSimpleItemBinding binding) {
            super(binding.getRoot());
            titleTV = binding.titleTV;
        }

    }
}
