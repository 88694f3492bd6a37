/*
 * Shows a list of titled items as tappable cards and reports each tap to a listener supplied by
 * the caller. Each bound row captures its own item, so a tap hands back that item rather than a
 * position that could have shifted.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Model.ModelSimpleTextWithUrl;
import io.belnenor.belnenor.databinding.LayoutSimpleItemBinding;

import java.util.List;

public class AdapterNutrientTags extends RecyclerView.Adapter<AdapterNutrientTags.viewholder> {
    private final List<ModelSimpleTextWithUrl> modelSimpleTextWithUrls;
    private final Context context;
    // The click listener
    private OnNutrientTagClickListener onNutrientTagClickListener;

    /**
     * Callback that receives the item whose card was tapped.
     */
    public interface OnNutrientTagClickListener {
        void onNutrientTagClick(ModelSimpleTextWithUrl modelSimpleTextWithUrl);
    }

    /**
     * The list is kept by reference, so later changes by the caller show after the adapter is
     * notified. The listener is called on every tap, so a null listener makes the first tap throw
     * a NullPointerException.
     */
    public AdapterNutrientTags(
            Context context,
            List<ModelSimpleTextWithUrl> modelSimpleTextWithUrls,
            OnNutrientTagClickListener onNutrientTagClickListener
    ){
        this.context = context;
        this.modelSimpleTextWithUrls = modelSimpleTextWithUrls;
        this.onNutrientTagClickListener = onNutrientTagClickListener;
    }

    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewholder(LayoutSimpleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(viewholder holder, int position) {
        // The item is read once per bind and captured by the click lambda, so a tap reports the
        // item that was shown when the row was last bound.
        final ModelSimpleTextWithUrl modelSimpleTextWithUrl = modelSimpleTextWithUrls.get(position);
        holder.textname.setText(modelSimpleTextWithUrl.getTitle());
        holder.cardView.setOnClickListener(v -> {
            onNutrientTagClicked(modelSimpleTextWithUrl, v);
        });
    }

    @Override
    public int getItemCount() {
        return modelSimpleTextWithUrls.size();
    }

    public static class viewholder extends RecyclerView.ViewHolder {
        private final TextView textname;
        private final CardView cardView;
        public viewholder (LayoutSimpleItemBinding binding) {
            super(binding.getRoot());
            cardView = binding.itemCV;
            textname = binding.titleTV;
        }
    }

    /**
     * Only the item is forwarded to the listener.
     */
    void onNutrientTagClicked(ModelSimpleTextWithUrl modelSimpleTextWithUrl, View view) {
        onNutrientTagClickListener.onNutrientTagClick(modelSimpleTextWithUrl);
    }
}
