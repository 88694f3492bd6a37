/*
 * Shows size variations as selectable chips and reports the chosen ModelVariation through
 * OnSizeClickListener. The first variation is reported as soon as the adapter is built, matching
 * the initial selectedPosition of 0. Each tap moves the selection, rebinds every row, then reports
 * the tapped variation. Backgrounds depend on the night mode and the selected index, and a line is
 * drawn over sizes with zero stock.
 */
package io.belnenor.belnenor.Adapter;

import androidx.appcompat.app.AppCompatDelegate;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelVariation;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.databinding.LayoutSimpleItemThroughLineBinding;


import java.util.ArrayList;
import java.util.List;

public class AdapterSize extends RecyclerView.Adapter<AdapterSize.ViewHolder> {
    private Context context;
    private List<ModelVariation> variations;
    private OnSizeClickListener onSizeClickListener;
    /**
     * Index into variations of the highlighted chip; setVariations does not reset it, so the same
     * index stays highlighted in a new list.
     */
    private int selectedPosition = 0;

    public AdapterSize(Context context, List<ModelVariation> variations, OnSizeClickListener listener) {
        this.context = context;
        // A null list becomes an empty one, so the emptiness check below runs on a real list.
        this.variations = variations != null ? variations : new ArrayList<>();
        this.onSizeClickListener = listener;
        // The listener is called synchronously from the constructor, so it must be ready to
        // receive a variation before the adapter is created.
        if (!this.variations.isEmpty() && this.onSizeClickListener != null) {
            this.onSizeClickListener.onSizeClick(this.variations.get(0));
        }
    }
    private void onSizeItemClick(int position, ModelVariation variation, View v) {
        this.selectedPosition = position;
        // A full refresh is used so that both the previously selected row and the new one get
        // their backgrounds redrawn.
        notifyDataSetChanged();
        onSizeClickListener.onSizeClick(variation);
    }

    @Override
    public int getItemCount() {
        return variations != null ? variations.size() : 0;
    }

    public void setVariations(List<ModelVariation> variations) {
        this.variations = variations;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        // Reads the holder's current position and skips the bind if it has none.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;

        // Only MODE_NIGHT_NO and MODE_NIGHT_YES set a background below; any other default mode
        // keeps whatever background the row already had.
        ModelVariation v = variations.get(position);
        // Background set depends on the current theme mode
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            if (position == selectedPosition) {
                holder.itemCL.setBackgroundResource(R.drawable.btn_border_selected_size_purple);
            } else {
                holder.itemCL.setBackgroundResource(R.drawable.btn_border_size_purple);
            }
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            if (position == selectedPosition) {
                holder.itemCL.setBackgroundResource(R.drawable.btn_border_selected_size);
            } else {
                holder.itemCL.setBackgroundResource(R.drawable.btn_border_size);
            }
        }


        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DanaFaNum_Black.ttf");
        FormatHelper helper = new FormatHelper();
        holder.sizeCMTV.setText(helper.toPersiannumber(v.getSizeTitle()));
        holder.sizeCMTV.setTypeface(typeface);

        // Exactly zero stock draws the line; any other count hides it, so a recycled row drops an
        // earlier line.
        if (v.getStockQuantity() == 0) {
            holder.lineThrough.setVisibility(View.VISIBLE);
        } else {
            holder.lineThrough.setVisibility(View.GONE);
        }

        // The click handler captures the position and variation from this bind.
        holder.itemCL.setOnClickListener(view -> onSizeItemClick(position, v, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutSimpleItemThroughLineBinding binding = LayoutSimpleItemThroughLineBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false
        );
        return new ViewHolder(binding);
    }

    public interface OnSizeClickListener {
        void onSizeClick(ModelVariation variation);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout itemCL;
        CustomMediumTextView sizeCMTV;
        View lineThrough;

        public ViewHolder(LayoutSimpleItemThroughLineBinding viewBinding) {
            super(viewBinding.getRoot());
            this.itemCL = viewBinding.itemCL;
            this.sizeCMTV = viewBinding.titleCMTV;
            this.lineThrough = viewBinding.lineV;
        }
    }
}
