/*
 * Lists plain titles and opens ActivityNutrientsItem for the one tapped. The tag given to the
 * constructor is shared by every row and is forwarded along with each title's id and text, so one
 * adapter instance always opens the item screen for a single tag.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityNutrientsItem;
import io.belnenor.belnenor.Model.ModelSimpleTitle;
import io.belnenor.belnenor.databinding.LayoutSimpleItemBinding;

import java.util.List;

public class AdapterMosleh extends RecyclerView.Adapter <AdapterMosleh.viewholder> { // class AdapterMoslehها

    private final Context context; // context pride shode
    private final List<ModelSimpleTitle> modelMoslehs; // List iki az modelMosleh pride shode
    private final String tag;

    public AdapterMosleh(Context context, List<ModelSimpleTitle> modelMoslehs, String tag) { // saze constructor ro daryaft mikonad
        this.context = context; // context ro set mikonad
        this.modelMoslehs = modelMoslehs; // modelMoslehs ro set mikonad
        this.tag = tag;
    }

    @Override
    public viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutSimpleItemBinding binding = LayoutSimpleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewholder(binding);
    }

    @Override
    public void onBindViewHolder(viewholder holder, int position) {
        ModelSimpleTitle modelSimpleTitle = modelMoslehs.get(position);

        holder.textname.setText(modelSimpleTitle.getTitle());

        // The listener goes on the card rather than the text and captures this position's model.
        // It is replaced on every bind, so a recycled card opens the title it currently shows.
        holder.cardView.setOnClickListener(view -> {
            startNutrientsItem(modelSimpleTitle,view);
        });
    }

    @Override
    public int getItemCount() {
        return modelMoslehs.size();
    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to its enclosing
     * adapter instance.
     */
    public class viewholder extends RecyclerView.ViewHolder { // viewholder AG class AdapterMoslehha
        private final CardView cardView; // CardView pride shode
        private final TextView textname; // Textview pride shode

        public viewholder(LayoutSimpleItemBinding binding) {
            super(binding.getRoot()); // ViewHolder ro sakhte
            cardView = binding.itemCV; // CardView ro set kard shode
            textname = binding.titleTV; // Textview ro set kard shode
        }
    }

    void startNutrientsItem(ModelSimpleTitle modelSimpleTitle,View view){

        // NEW_TASK is added because an application context cannot start an activity without it.
        // The id is turned into a String by concatenating it with an empty string.
        Intent intent = new Intent(context, ActivityNutrientsItem.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id","" + modelSimpleTitle.getId());
        intent.putExtra("title",modelSimpleTitle.getTitle());
        intent.putExtra("tag",tag);

        context.startActivity(intent);

    }

}
