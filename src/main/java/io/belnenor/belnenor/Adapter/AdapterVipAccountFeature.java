/*
 * Shows VIP account features as cards, each with a title, a description and an image that Glide
 * loads from the feature's media value. onCreateViewHolder inflates the feature layout binding
 * into a viewHolder, and onBindViewHolder fills it from the list entry at the given position.
 * Tapping a card hands that entry to the OnSelectAccountFeature listener given at construction.
 */
package io.belnenor.belnenor.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelVipAccountFeature;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutFeatureBinding;

import java.util.List;

public class AdapterVipAccountFeature extends RecyclerView.Adapter<AdapterVipAccountFeature.viewHolder> {

    private final Context context;
    private final List<ModelVipAccountFeature> modelVipAccountFeatureList;
    /**
     * Every card click calls this listener, so it must be non-null.
     */
    private final OnSelectAccountFeature onSelectAccountFeature;

    public AdapterVipAccountFeature(
            Context context,
            List<ModelVipAccountFeature> modelVipAccountFeatureList,
            OnSelectAccountFeature onSelectAccountFeature
    ) {
        this.context = context;
        this.modelVipAccountFeatureList = modelVipAccountFeatureList;
        this.onSelectAccountFeature = onSelectAccountFeature;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Reads the entry at the position argument directly. The list is held by reference, so it
        // must match the count last reported to the adapter.
        ModelVipAccountFeature modelVipAccountFeature = modelVipAccountFeatureList.get(position);
        viewHolder.getTitleView(holder).setText(modelVipAccountFeature.getTitle());
        viewHolder.getDescriptionView(holder).setText(modelVipAccountFeature.getDescription());
        // Glide ties the request to the context's lifecycle. Loading into a recycled ImageView
        // replaces the request made for its earlier row.
        com.bumptech.glide.Glide
                .with(context)
                .load(modelVipAccountFeature.getMedia())
                .into(viewHolder.getImageView(holder));
        // The listener is set again on each bind and captures this bind's model, so a recycled
        // card reports the feature it currently shows.
        viewHolder.getCardView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectAccountFeature.onSelectAccountFeature(modelVipAccountFeature);
            }
        });
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutFeatureBinding binding = LayoutFeatureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return modelVipAccountFeatureList.size();
    }

    public interface OnSelectAccountFeature {
        void onSelectAccountFeature(ModelVipAccountFeature modelVipAccountFeature);
    }

    /**
     * The title goes into featureCMTV and the description into featureCTV, as the getters below
     * map them.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        private final CardView featureCV;
        private final ImageView featureIV;
        private final CustomTextView featureCTV;
        private final CustomMediumTextView featureCMTV;

        public viewHolder(LayoutFeatureBinding binding) {
            super(binding.getRoot());
            this.featureCV = binding.featureCV;
            this.featureIV = binding.featureIV;
            this.featureCTV = binding.featureCTV;
            this.featureCMTV = binding.featureCMTV;
        }

        public static CustomMediumTextView getTitleView(viewHolder holder) {
            return holder.featureCMTV;
        }

        public static CustomTextView getDescriptionView(viewHolder holder) {
            return holder.featureCTV;
        }

        public static CardView getCardView(viewHolder holder) {
            return holder.featureCV;
        }

        public static ImageView getImageView(viewHolder holder) {
            return holder.featureIV;
        }
    }
}
