/*
 * Shows color swatches in a RecyclerView. onCreateViewHolder inflates LayoutColorBinding and
 * onBindViewHolder paints each row's LinearLayout with the color of the ModelColor at that
 * position.
 */
package io.belnenor.belnenor.Adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelColor;
import io.belnenor.belnenor.databinding.LayoutColorBinding;

import java.util.List;

public class AdapterColor extends RecyclerView.Adapter<AdapterColor.viewHolder> {

    /**
     * Assigned directly, not copied; getItemCount follows its current size.
     */
    private final List<ModelColor> modelColorList;

    public AdapterColor(List<ModelColor> modelColorList) {
        this.modelColorList = modelColorList;
    }

    @NonNull
    @Override
    public AdapterColor.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutColorBinding binding = LayoutColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterColor.viewHolder holder, int position) {
        ModelColor modelColor = modelColorList.get(position);
        // Color.parseColor takes forms like "#RRGGBB" or "#AARRGGBB", e.g. "#FF0000" gives opaque
        // red; a string it cannot parse throws IllegalArgumentException during bind.
        holder.colorLL.setBackgroundColor(Color.parseColor(modelColor.getHex_code()));
    }

    @Override
    public int getItemCount() {
        return modelColorList.size();
    }

    public static class viewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout colorLL;

        public viewHolder(LayoutColorBinding binding) {
            super(binding.getRoot());
            colorLL = binding.colorLL;
        }
    }
}
