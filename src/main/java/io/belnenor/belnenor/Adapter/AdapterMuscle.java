/*
 * Lists muscles as tappable cards, each showing a title and a colored label chosen from the
 * model's tag. Binding sets the title, styles the label for tags m, a and o, and attaches a click
 * listener. The listener opens ActivityExercisesListFiltered, filtered by that muscle's id, with
 * FLAG_ACTIVITY_NEW_TASK so the start works from a non-Activity context.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityExercisesListFiltered;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.databinding.LayoutSimpleItemWithTagBinding;

import java.util.List;

public class AdapterMuscle extends RecyclerView.Adapter<AdapterMuscle.viewholder> {

    private final Context context;
    /**
     * Held by reference; the item count and each bind read it directly.
     */
    private final List<ModelSimpleTitle> modelSimpleTitles;

    public AdapterMuscle(Context context, List<ModelSimpleTitle> modelSimpleTitles) {
        this.context = context;
        this.modelSimpleTitles = modelSimpleTitles;
    }

    @Override
    public int getItemCount() {
        return modelSimpleTitles.size();
    }

    @Override
    public AdapterMuscle.viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        LayoutSimpleItemWithTagBinding binding = LayoutSimpleItemWithTagBinding.inflate(li, parent, false);
        return new viewholder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMuscle.viewholder holder, int position) {

        ModelSimpleTitle model = modelSimpleTitles.get(position);

        viewholder.getTitleCTV(holder).setText(model.getTitle());

        // Each known tag picks its label text plus a text and background color from resources (the
        // main, accessory and opposite colors). Any other tag leaves the label as the holder last
        // had it, and a null tag makes the string switch throw NullPointerException.
        switch (model.getTag()) {
            case "m":
                viewholder.getMuscleTypeCTV(holder).setText("اصلی");
                viewholder.getMuscleTypeCTV(holder).setTextColor(context.getColor(R.color.accent_red));
                viewholder.getMuscleTypeCTV(holder).setBackgroundColor(context.getColor(R.color.muscle_main_background));
                break;
            case "a":
                viewholder.getMuscleTypeCTV(holder).setText("کمکی");
                viewholder.getMuscleTypeCTV(holder).setTextColor(context.getColor(R.color.muscle_accessory_text));
                viewholder.getMuscleTypeCTV(holder).setBackgroundColor(context.getColor(R.color.muscle_accessory_background));
                break;
            case "o":
                viewholder.getMuscleTypeCTV(holder).setText("مخالف");
                viewholder.getMuscleTypeCTV(holder).setTextColor(context.getColor(R.color.muscle_opposite_text));
                viewholder.getMuscleTypeCTV(holder).setBackgroundColor(context.getColor(R.color.muscle_opposite_background));
        }

        // The listener captures this row's model and is replaced on every bind.
        viewholder.getItemCV(holder).setOnClickListener(v -> onTitleClick(this, model, v));
    }

    /**
     * Sends the muscle id as a string under the key tag, together with type targetMuscle and the
     * title, so the target list knows what to filter on and what to show as its heading.
     */
    public static void onTitleClick(AdapterMuscle adapter, ModelSimpleTitle model, View v) {
        Intent i = new Intent(adapter.context, ActivityExercisesListFiltered.class);
        i.putExtra("tag", "" + model.getId());
        i.putExtra("type", "targetMuscle");
        i.putExtra("title", model.getTitle());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(i);
    }


    /**
     * Holds the card and the two text views from the binding; the static getters are the adapter's
     * only access to them.
     */
    public static class viewholder extends RecyclerView.ViewHolder {

        private final CardView itemCV;
        private final CustomTextView titleCTV, muscleTypeCTV;

        public viewholder(LayoutSimpleItemWithTagBinding binding) {
            super(binding.getRoot());

            itemCV = binding.itemCV;
            titleCTV = binding.titleTV;
            muscleTypeCTV = binding.muscleTypeCTV;
        }

        public static CardView getItemCV(viewholder holder) {
            return holder.itemCV;
        }

        public static CustomTextView getTitleCTV(viewholder holder) {
            return holder.titleCTV;
        }

        public static CustomTextView getMuscleTypeCTV(viewholder holder) {
            return holder.muscleTypeCTV;
        }
    }
}
