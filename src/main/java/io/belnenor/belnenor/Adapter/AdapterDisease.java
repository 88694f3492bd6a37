/*
 * Lists diseases in one RecyclerView in which each model picks its own row type. A tag of 0 makes
 * a header row showing the name, and any other tag makes a selectable item row. Item rows show the
 * model's selected flag through their background color and a view tag. A tap flips that flag on
 * the model, reports the disease id to the OnItemClickListener, then restyles the row in place
 * without notifying the adapter.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelDisease;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutRecyclerviewHeaderBinding;
import io.belnenor.belnenor.databinding.LayoutSimpleItemBinding;

import java.util.List;

public class AdapterDisease extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final OnItemClickListener onItemClickListener;
    private final Context context;
    private final List<ModelDisease> modelDiseases;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public AdapterDisease(Context context, List<ModelDisease> modelDiseases, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.modelDiseases = modelDiseases;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return modelDiseases.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's tag is used unchanged as the view type, and both onCreateViewHolder and
        // onBindViewHolder test only against TYPE_HEADER. For example, a tag of 0 gives a
        // HeaderViewHolder, while a tag of 1, or any other nonzero value, gives an ItemViewHolder.
        return modelDiseases.get(position).getTag();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModelDisease modelDisease = modelDiseases.get(position);
        if (getItemViewType(position) == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.headerCMTV.setText(modelDisease.getDiseaseName());
        } else {
            ItemViewHolder userViewHolder = (ItemViewHolder) holder;
            userViewHolder.titleTV.setText(modelDisease.getDiseaseName());
            // Both branches set the color and the view tag every time, because a recycled item
            // holder may still carry the styling of the other state. Selected rows use accent_red
            // and unselected rows use icon_day; the text color is the same for both.
            if (modelDisease.isSelected()) {
                userViewHolder.titleTV.setBackgroundColor(context.getColor(R.color.accent_red));
                userViewHolder.titleTV.setTextColor(context.getColor(R.color.icon_night));
                userViewHolder.titleTV.setTag("select");
            } else {
                userViewHolder.titleTV.setBackgroundColor(context.getColor(R.color.icon_day));
                userViewHolder.titleTV.setTextColor(context.getColor(R.color.icon_night));
                userViewHolder.titleTV.setTag("didnotselect");
            }

            userViewHolder.titleTV.setOnClickListener(v -> onDiseaseClicked(modelDisease, userViewHolder, v));
        }
    }

    // toggle the selection, notify the listener and restyle the item
    public void onDiseaseClicked(ModelDisease modelDisease, ItemViewHolder userViewHolder, View v) {
        // The old value is read before flipping so that the restyle follows the new state: a row
        // that was unselected becomes selected and turns accent_red. The listener runs after the
        // flag changes but before the colors do. Because the model itself is changed, the next
        // bind of this position reads the flipped flag, so the choice survives scrolling.
        boolean wasSelected = modelDisease.isSelected();
        modelDisease.setSelected(!wasSelected);
        onItemClickListener.onClickDisease(modelDisease.getId());
        if (!wasSelected) {
            userViewHolder.titleTV.setBackgroundColor(context.getColor(R.color.accent_red));
            userViewHolder.titleTV.setTextColor(context.getColor(R.color.icon_night));
            userViewHolder.titleTV.setTag("select");
        } else {
            userViewHolder.titleTV.setBackgroundColor(context.getColor(R.color.icon_day));
            userViewHolder.titleTV.setTextColor(context.getColor(R.color.icon_night));
            userViewHolder.titleTV.setTag("didnotselect");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutRecyclerviewHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new ItemViewHolder(LayoutSimpleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public interface OnItemClickListener {
        void onClickDisease(String id);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        CustomTextView titleTV;

        public ItemViewHolder(@NonNull LayoutSimpleItemBinding binding) {
            super(binding.getRoot());
            titleTV = binding.titleTV;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        CustomMediumTextView headerCMTV;

        public HeaderViewHolder(@NonNull LayoutRecyclerviewHeaderBinding binding) {
            super(binding.getRoot());
            headerCMTV = binding.headerCMTV;
        }
    }
}
