/*
 * Shows taste titles as cards and keeps a single selected position, which starts at 0. The
 * selected and unselected backgrounds depend on the default night mode. A tap moves the selection,
 * rebinds every row so the backgrounds update, then passes the tapped model to the listener
 * supplied at construction.
 */
package io.belnenor.belnenor.Adapter;

import androidx.appcompat.app.AppCompatDelegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.LayoutSimpleTitleOncardLightBinding;

import java.util.List;

public class AdapterTaste extends RecyclerView.Adapter<AdapterTaste.viewHolder> {

    private final Context context;
    private final List<ModelSimpleTitle> modelSimpleTitleList;
    private final OnTasteClickListener onTasteClickListener;
    /**
     * Index into the list, never checked against its size. At 0 the first taste looks selected
     * before any tap; on an empty list no row matches.
     */
    private int selectedPosition = 0;

    public interface OnTasteClickListener {
        void onTasteClick(ModelSimpleTitle modelSimpleTitle);
    }

    public AdapterTaste(Context context, List<ModelSimpleTitle> modelSimpleTitleList, OnTasteClickListener listener) {
        this.context = context;
        this.modelSimpleTitleList = modelSimpleTitleList;
        this.onTasteClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return modelSimpleTitleList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int i) {

        // The binding position is used instead of the parameter i. NO_POSITION leaves the holder
        // unbound, with its old text, background and listener.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;

        ModelSimpleTitle modelSimpleTitle = modelSimpleTitleList.get(position);

        // selected and unselected backgrounds differ per mode value
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            if (position == selectedPosition)
                holder.tasteCV.setBackground(context.getDrawable(R.drawable.taste_selected_day));
            else
                holder.tasteCV.setBackground(context.getDrawable(R.drawable.taste_unselected_day));
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            if (position == selectedPosition)
                holder.tasteCV.setBackground(context.getDrawable(R.drawable.taste_selected_night));
            else
                holder.tasteCV.setBackground(context.getDrawable(R.drawable.taste_unselected_night));
        }

        // Null, empty or whitespace-only titles all show the same fixed placeholder string; for
        // example, "   " trims to empty and takes this branch.
        if (modelSimpleTitle.getTitle() != null && modelSimpleTitle.getTitle().trim().isEmpty())
            holder.tasteTitleTV.setText("mnb");

        else if (modelSimpleTitle.getTitle() == null) holder.tasteTitleTV.setText("mnb");

        else holder.tasteTitleTV.setText(modelSimpleTitle.getTitle());

        // The position is the one captured at this bind. selectedPosition is updated before
        // notifyDataSetChanged so the rebind paints the new selection and resets the old one. The
        // listener runs last, after the redraw is requested.
        holder.tasteTitleTV.setOnClickListener(v -> {
            selectedPosition = position;
            notifyDataSetChanged();
            onTasteClickListener.onTasteClick(modelSimpleTitle);
        });
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutSimpleTitleOncardLightBinding binding = LayoutSimpleTitleOncardLightBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    public static class viewHolder extends RecyclerView.ViewHolder {

        private final CardView tasteCV;
        private final TextView tasteTitleTV;

        public viewHolder(@NonNull LayoutSimpleTitleOncardLightBinding layoutSimpleTitleOncardLightBinding) {
            super(layoutSimpleTitleOncardLightBinding.getRoot());

            tasteCV = layoutSimpleTitleOncardLightBinding.itemCV;
            tasteTitleTV = layoutSimpleTitleOncardLightBinding.titleTV;
        }
    }
}
