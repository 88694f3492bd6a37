/*
 * Shows a list of ingredients, each row with a Glide-loaded image, a checkbox, a title and an
 * amount. Every bound view is overwritten from the model on each bind, so a recycled row keeps
 * nothing from the item it showed before.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Model.ModelIngredient;
import io.belnenor.belnenor.databinding.LayoutIngredientBinding;

import java.util.List;

public class AdapterIngredient extends RecyclerView.Adapter<AdapterIngredient.viewHolder> {

    private final Context context;
    private final List<ModelIngredient> modelIngredientList;

    public AdapterIngredient(Context context, List<ModelIngredient> modelIngredientList) {
        this.context = context;
        this.modelIngredientList = modelIngredientList;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutIngredientBinding binding = LayoutIngredientBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {

        ModelIngredient modelIngredient = modelIngredientList.get(position);

        Glide.with(context).load(modelIngredient.getImage()).into(holder.ingredientIV);

        // The checkbox only mirrors isChecked(). No listener is attached, so a tap changes the box
        // but not the model, and the next bind puts the box back to the model's value.
        holder.ingredientCB.setChecked(modelIngredient.isChecked());

        holder.ingredientTitleTV.setText(modelIngredient.getTitle());
        // A TextView scrolls marquee-ellipsized text only while it is selected, so both texts are
        // marked selected. This has an effect only if the layout uses that ellipsize mode.
        holder.ingredientTitleTV.setSelected(true);
        holder.ingredientAmountTV.setSelected(true);
        holder.ingredientAmountTV.setText(modelIngredient.getAmount());

    }

    @Override
    public int getItemCount() {return this.modelIngredientList.size();}

    public static class viewHolder extends RecyclerView.ViewHolder {

        private final ImageView ingredientIV;
        private final CheckBox ingredientCB;
        private final TextView ingredientTitleTV;
        private final TextView ingredientAmountTV;

        public viewHolder(LayoutIngredientBinding binding) {

            super(binding.getRoot());

            ingredientIV = binding.ingredientIV;
            ingredientCB = binding.ingredientCB;
            ingredientTitleTV = binding.ingredientTitleTV;
            ingredientAmountTV = binding.ingredientAmountTV;

        }

    }
}
