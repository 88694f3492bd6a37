/*
 * Shows a product's variations as circular image thumbnails and keeps one selected position,
 * telling the listener when the selection changes. A tap records the position in selectedPosition
 * and reportedPosition, rebinds every row, then calls the listener. Binding redraws each circle's
 * background from selectedPosition and the current night mode. reportedPosition lets the selected
 * row report itself only once, although it is rebound many times. Under MODE_NIGHT_NO or
 * MODE_NIGHT_YES, the first bind of the default row 0 also reports it without any tap.
 */
package io.belnenor.belnenor.Adapter;

import androidx.appcompat.app.AppCompatDelegate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import io.belnenor.belnenor.Model.ModelVariation;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.LayoutProductVariationBinding;

import java.util.List;

// RecyclerView Adapter for displaying product variations
public class AdapterProductVariation extends RecyclerView.Adapter<AdapterProductVariation.ViewHolder> {
    // Context for inflating views and loading images
    private Context context;

    // List of product variations using ModelVariation
    private List<ModelVariation> variations;

    // Listener for variation click events
    private OnVariationClickListener onVariationClickListener;

    // Currently selected position
    private int selectedPosition = 0; // Default selected position

    // Position last reported to the listener
    private int reportedPosition = RecyclerView.NO_POSITION;

    /**
     * The list and listener are held by reference. The listener is called from binds and taps
     * without a null check, so it has to be non-null.
     */
    public AdapterProductVariation(Context context, List<ModelVariation> variations, OnVariationClickListener onVariationClickListener) {
        this.context = context;
        this.variations = variations;
        this.onVariationClickListener = onVariationClickListener;    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutProductVariationBinding binding = LayoutProductVariationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Uses the holder's live adapter position rather than the position argument. When that is
        // NO_POSITION the whole bind is skipped and the row keeps its previous image, background
        // and click handler.
        int clickedPosition = holder.getBindingAdapterPosition();
        if (clickedPosition == RecyclerView.NO_POSITION){
            return;
        }

        // Get the variation at this position
        ModelVariation variation = variations.get(clickedPosition);

        // Only MODE_NIGHT_NO and MODE_NIGHT_YES pick a background below. Under any other mode,
        // such as MODE_NIGHT_FOLLOW_SYSTEM, the row keeps whatever background it last had, and the
        // bind never reports the selection.
        int nightMode = AppCompatDelegate.getDefaultNightMode();

        Glide.with(context).load(variation.getMedia()).into(holder.variationImage);

        if (nightMode == AppCompatDelegate.MODE_NIGHT_NO){
            if (clickedPosition == selectedPosition) {
                holder.variationCL.setBackgroundResource(R.drawable.shape_background_circle_guillemot_dark_thin);
                // The listener fires when a newly selected row is bound, not on later rebinds.
                reportSelection(clickedPosition, variation);

            } else {
                holder.variationCL.setBackgroundResource(R.drawable.shape_background_circle_bright_snow_dark_thin);
            }

        }else if (nightMode == AppCompatDelegate.MODE_NIGHT_YES){
            if (clickedPosition == selectedPosition) {
                holder.variationCL.setBackgroundResource(R.drawable.shape_background_circle_guillemot_thin);
                reportSelection(clickedPosition, variation);

            } else {
                holder.variationCL.setBackgroundResource(R.drawable.shape_background_circle_bright_snow_thin);
            }
        }

        // The lambda captures this bind's position and variation. Every tap calls
        // notifyDataSetChanged, so each row then gets a fresh handler with current values.
        holder.variationImage.setOnClickListener(v -> selectVariation(clickedPosition, variation, v));

    }

    @Override
    public int getItemCount() {
        return variations.size();
    }

    /**
     * AdapterProductVariationBigger also takes this interface as its listener type, so one
     * callback object can serve both adapters.
     */
    public interface OnVariationClickListener {
        void onVariationClick(ModelVariation selectedVariation);
    }

    /**
     * Holds the thumbnail, which takes the taps, and the layout around it, whose background shows
     * whether the row is selected.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView variationImage;
        ConstraintLayout variationCL;

        public ViewHolder(@NonNull LayoutProductVariationBinding binding) {
            super(binding.getRoot());
            variationImage = binding.productVariationIV;
            variationCL = binding.productVariationCL;
        }
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clear the image and cancel Glide requests
        RequestManager requestManager = Glide.with(context);
        // Clearing the ImageView cancels a load still in flight and drops the old image. A
        // recycled row then neither shows nor later receives the previous variation's picture.
        requestManager.clear(holder.variationImage);
    }

    /**
     * Handles variation image click event
     */
    private void selectVariation(int clickedPosition, ModelVariation variation, View view) {
        selectedPosition = clickedPosition;
        reportedPosition = clickedPosition;
        // Rebinds every row. The selected row is already reported, so its rebind does not call
        // the listener again.
        notifyDataSetChanged();

        // Notify listener of variation selection
        onVariationClickListener.onVariationClick(variation);
    }

    private void reportSelection(int position, ModelVariation variation) {
        // reportedPosition starts at NO_POSITION, so the first bind of selected row 0 passes this
        // test and reports variation 0. Later binds of row 0 compare 0 with 0 and stay silent
        // until another row becomes selected.
        if (position != reportedPosition) {
            reportedPosition = position;
            onVariationClickListener.onVariationClick(variation);
        }
    }
}
