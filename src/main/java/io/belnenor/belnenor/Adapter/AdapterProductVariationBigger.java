/*
 * Shows product variations as larger thumbnails with one selected position, like
 * AdapterProductVariation but with its own layout, and with no record of what was already
 * reported. Under MODE_NIGHT_NO or MODE_NIGHT_YES, each bind of the selected row calls the
 * listener. The default row 0 is therefore reported when first shown and again on every rebind.
 * Under any other mode the bind sets no background, and the listener is called only from a tap.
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

import io.belnenor.belnenor.Model.ModelVariation;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.LayoutProductVariationBiggerBinding;

import java.util.List;

public class AdapterProductVariationBigger extends RecyclerView.Adapter<AdapterProductVariationBigger.ViewHolder> {

    // Context for inflating views and loading images
    private Context context;

    // List of product variations
    private List<ModelVariation> variations;

    // Currently selected position
    private int selectedPosition = 0; // Default selected position

    // Listener for variation click events
    private AdapterProductVariation.OnVariationClickListener onVariationClickListener;

    /**
     * The listener type is the one declared in AdapterProductVariation, so a single callback can
     * be shared with that adapter.
     */
    public AdapterProductVariationBigger(Context context, List<ModelVariation> variations, AdapterProductVariation.OnVariationClickListener onVariationClickListener) {
        this.context = context;
        this.variations = variations;
        this.onVariationClickListener = onVariationClickListener;    }

    @NonNull
    @Override
    public AdapterProductVariationBigger.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutProductVariationBiggerBinding binding = LayoutProductVariationBiggerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdapterProductVariationBigger.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterProductVariationBigger.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The live binding position picks the variation shown and the click target. The selection
        // test below compares the position argument with selectedPosition.
        int clickedPosition = holder.getBindingAdapterPosition();
        if (clickedPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // Get the variation at this position
        ModelVariation variation = variations.get(clickedPosition);

        int nightMode = AppCompatDelegate.getDefaultNightMode();

        Glide.with(context).load(variation.getMedia()).into(holder.variationImage);

        if (nightMode == AppCompatDelegate.MODE_NIGHT_NO) {
            // For example, after a tap on row 3, every rebind of row 3 in this mode calls the
            // listener with variation 3 again.
            if (position == selectedPosition) {
                holder.variationCL.setBackgroundResource(R.drawable.shape_background_circle_guillemot_dark_thin);
                onVariationClickListener.onVariationClick(variation);

            } else {
                // In MODE_NIGHT_NO the unselected background is the drawable without the _thin suffix.
                holder.variationCL.setBackgroundResource(R.drawable.shape_background_circle_bright_snow_dark);
            }

        } else if (nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            if (position == selectedPosition) {
                holder.variationCL.setBackgroundResource(R.drawable.shape_background_circle_guillemot_thin);
                onVariationClickListener.onVariationClick(variation);

            } else {
                holder.variationCL.setBackgroundResource(R.drawable.shape_background_circle_bright_snow_thin);
            }
        }

        // The lambda captures this bind's position and variation. The rebind after each tap
        // refreshes it in every row.
        holder.variationImage.setOnClickListener(v -> selectVariation(clickedPosition, variation, v));

    }

    @Override
    public int getItemCount() {
        return variations.size();
    }

    /**
     * As an inner class, each holder keeps a reference to the adapter instance that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView variationImage;
        ConstraintLayout variationCL;

        public ViewHolder(@NonNull LayoutProductVariationBiggerBinding binding) {
            super(binding.getRoot());
            variationImage = binding.productVariationIV;
            variationCL = binding.productVariationCL;
        }
    }

    public interface OnVariationClickListener {
        void onVariationClick(ModelVariation selectedVariation);
    }

    /**
     * Handles variation image click event
     */
    private void selectVariation(int clickedPosition, ModelVariation variation, View view) {
        // selectedPosition is the only selection state kept, and the rebind reads it to move the
        // highlight to the tapped row.
        selectedPosition = clickedPosition;
        // Rebinds every row. In states 1 and 2 the selected row's bind calls the listener, so it
        // is only called here for the other states.
        notifyDataSetChanged();

        // Notify listener of variation selection
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // Under MODE_NIGHT_FOLLOW_SYSTEM, for example, neither bind branch matches. Without this
        // call, a tap would reach no listener at all.
        if (nightMode != AppCompatDelegate.MODE_NIGHT_NO && nightMode != AppCompatDelegate.MODE_NIGHT_YES) {
            onVariationClickListener.onVariationClick(variation);
        }
    }

}
