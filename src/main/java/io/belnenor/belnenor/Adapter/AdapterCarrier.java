/*
 * Lists shipping carriers in a RecyclerView with single selection. The adapter stores the selected
 * row index. A click on a row stores its position and asks RecyclerView to rebind the old and new
 * rows. Each rebind paints the row background by selection and by the night-mode value passed in.
 * Binding the selected row also hands its carrier to the OnSelectCarrier callback, so the host
 * learns of a choice through binding rather than through the click itself.
 */
package io.belnenor.belnenor.Adapter;

import androidx.appcompat.app.AppCompatDelegate;


import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Model.ModelCarrier;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutCarrierBinding;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;

public class AdapterCarrier extends RecyclerView.Adapter<AdapterCarrier.viewHolder> {

    private final Context context;
    private final List<ModelCarrier> carriers;
    /**
     * Compared against 2 to pick the night backgrounds; it is set once in the constructor, so the
     * backgrounds keep that value until a new adapter is built.
     */
    private final int nightModeState;
    private final OnSelectCarrier onSelectCarrier;
    /**
     * Adapter position of the chosen row; it starts as NO_POSITION, so no row is highlighted and
     * the callback stays silent until the first click.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public interface OnSelectCarrier {
        void onSelectCarrier(ModelCarrier modelCarrier);
    }

    public AdapterCarrier(Context context, List<ModelCarrier> carriers, OnSelectCarrier onSelectCarrier, int nightModeState) {
        this.context = context;
        this.carriers = carriers;
        this.onSelectCarrier = onSelectCarrier;
        this.nightModeState = nightModeState;
    }

    @NonNull
    @Override
    public AdapterCarrier.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterCarrier.viewHolder(
                LayoutCarrierBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull AdapterCarrier.viewHolder holder, int i) {

        // The row's current adapter position; if the holder is no longer bound to this adapter,
        // the bind stops before touching any view.
        int position = holder.getBindingAdapterPosition();

        if (position == RecyclerView.NO_POSITION) return;

        ModelCarrier modelCarrier = carriers.get(i);

        if (position == selectedPosition) {

            // 2: night mode
            if (nightModeState == 2) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_selected_night));
            } else {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_selected));
            }

            // This runs on every bind of the selected row, including rebinds after scrolling, so
            // the listener may receive the same carrier more than once.
            onSelectCarrier.onSelectCarrier(modelCarrier);

        } else {

            if (nightModeState == 2) {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg_night));
            } else {
                holder.itemView.setBackground(context.getDrawable(R.drawable.bg));
            }

        }

        // The listener captures the position seen at this bind. When it differs from the stored
        // selection, both rows are rebound, which repaints them and fires the callback for the new
        // one. A click on the row that is already selected changes nothing.
        holder.itemView.setOnClickListener(v -> {
            int oldPosition = selectedPosition;
            selectedPosition = position;

            if (position != oldPosition) {
                notifyItemChanged(oldPosition);
                notifyItemChanged(position);
            }
        });

        // 1: day theme, 2: night theme
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {

            Glide.with(context).
                    load(modelCarrier.getMedia()).
                    into(holder.carrierIV);

        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {

            Glide.with(context).
                    load(modelCarrier.getMediaNight()).
                    into(holder.carrierIV);

        }

        holder.carrierCMTV.setText(modelCarrier.getTitle());
        holder.deliveryDescriptionCTV.setText(modelCarrier.getDescription());

        // A price of exactly "0" shows a fixed label instead of a number; any other value must
        // parse as an int or Integer.parseInt throws NumberFormatException.
        if (modelCarrier.getShippingPrice().equals("0")) {
            holder.priceCMTV.setText("رایگان");
        } else {

            // Groups thousands with separators, e.g. "12500" becomes "12,500", then the toman and
            // unit strings are appended with no spaces between the three parts.
            DecimalFormat df = new DecimalFormat("#,###");
            String formatPrice = df.format(Integer.parseInt(modelCarrier.getShippingPrice()));

            holder.priceCMTV.setText(MessageFormat.format("{0}{1}{2}", formatPrice, context.getString(R.string.toman), context.getString(R.string.priceUnit)));
        }

    }

    @Override
    public int getItemCount() {
        return carriers.size();
    }

    public static class viewHolder extends RecyclerView.ViewHolder {

        private final ImageView carrierIV;
        private final CustomMediumTextView carrierCMTV;
        private final CustomMediumTextView priceCMTV;
        private final CustomTextView deliveryDescriptionCTV;

        public viewHolder(LayoutCarrierBinding layoutCarrierBinding) {
            super(layoutCarrierBinding.getRoot());

            carrierIV = layoutCarrierBinding.carrierIV;
            carrierCMTV= layoutCarrierBinding.carrierCMTV;
            priceCMTV = layoutCarrierBinding.priceCMTV;
            deliveryDescriptionCTV = layoutCarrierBinding.deliveryDescriptionCTV;

        }

    }

}
