/*
 * Shows nutrient titles as cards, with a shimmer placeholder for entries that have no title yet.
 * Tapping a card starts ActivityNutrientsAndActivities with the entry's id and title. It also
 * passes the tag given to the adapter, which is the same for every row. The adapter's context
 * starts the activity, so it must stay valid while the list is on screen.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityNutrientsAndActivities;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.databinding.LayoutNutrientsBinding;

import java.util.List;

public class AdapterNutrients extends RecyclerView.Adapter<AdapterNutrients.viewholder> {

    private final List<ModelSimpleTitle> modelNutrients;
    private final Context context;
    /**
     * Sent unchanged as the "tag" extra of every activity this adapter starts.
     */
    private final String tag;

    public AdapterNutrients(Context context, List<ModelSimpleTitle> modelNutrients, String tag) {
        this.context = context;
        this.modelNutrients = modelNutrients;
        this.tag = tag;
    }

    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewholder(LayoutNutrientsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(viewholder holder, int position) {
        final ModelSimpleTitle modelSimpleTitle = modelNutrients.get(position);
        // A null title marks a placeholder. The row shows only the shimmer and hides the content.
        // Both branches set both visibilities because recycled holders can come from either state.
        if (modelSimpleTitle.getTitle() != null) {
            holder.shimmerFrameLayout.setVisibility(View.GONE);
            holder.mainLL.setVisibility(View.VISIBLE);
            holder.textname.setText(modelSimpleTitle.getTitle());
        } else {
            holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
            holder.mainLL.setVisibility(View.GONE);
        }

        // The listener is attached in both branches, so a placeholder card can be tapped too. It
        // then sends a null "title" extra.
        holder.cardView.setOnClickListener(v -> {
            openNutrientActivity(modelSimpleTitle, v);
        });
    }

    @Override
    public int getItemCount() {
        return modelNutrients.size();
    }

    public static class viewholder extends RecyclerView.ViewHolder {
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final TextView textname;
        private final CardView cardView;
        private final LinearLayout mainLL;

        public viewholder(LayoutNutrientsBinding binding) {
            super(binding.getRoot());
            mainLL = binding.mainLL;
            shimmerFrameLayout = binding.shimmer;
            cardView = binding.nutrientCV;
            textname = binding.nutrientNameTV;
        }
    }

    /**
     * The view argument is not read.
     */
    void openNutrientActivity(ModelSimpleTitle modelSimpleTitle, View view) {
        Intent intent = new Intent(context, ActivityNutrientsAndActivities.class);
        // Allows startActivity to succeed when the context is not an Activity, for example an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The id is turned into a string by concatenation, so an id of 7 is sent as "7". The
        // receiving screen reads a string extra.
        intent.putExtra("id", modelSimpleTitle.getId()+"");
        intent.putExtra("title", modelSimpleTitle.getTitle());
        intent.putExtra("tag", tag);

        context.startActivity(intent);
    }
}
