/*
 * Lists the recipes of one category as rows that show their name and cooking time at once, with a
 * shimmer in place of the image. Rows with an image have a reveal scheduled 800 ms later on the
 * adapter's shared main-thread handler. Each holder remembers its scheduled runnable, so rebinding
 * cancels exactly that one before scheduling again. Tapping a row with an image opens
 * ActivityRecipe with the recipe id and the token given to the constructor.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityRecipe;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelRecipeCategoryItems;
import io.belnenor.belnenor.databinding.LayoutKitchenCategoryItemBinding;

import java.util.List;

public class AdapterRecipeCategoryItems extends RecyclerView.Adapter<AdapterRecipeCategoryItems.viewHolder> {

    /**
     * Used both for Glide loads and for starting ActivityRecipe.
     */
    private Context context;
    // Delayed reveals go through one handler, which removes them whether or not the row is attached.
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<ModelRecipeCategoryItems> modelRecipeCategoryItemsList;

    private String token;


    public AdapterRecipeCategoryItems(Context context, List<ModelRecipeCategoryItems> modelRecipeCategoryItemsList, String token) {
        this.context = context;
        this.modelRecipeCategoryItemsList = modelRecipeCategoryItemsList;
        this.token = token;
    }


    @Override
    public viewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        LayoutKitchenCategoryItemBinding binding = LayoutKitchenCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new viewHolder(binding);
    }


    @Override
    public void onBindViewHolder( viewHolder holder, int position) {

        ModelRecipeCategoryItems modelRecipeCategoryItems = modelRecipeCategoryItemsList.get(position);

        holder.recipeTitleTV.setText(modelRecipeCategoryItems.getName());

        // Each bind resets the row to its placeholder state, undoing any reveal from a previous
        // item.
        holder.shimmerCL.setVisibility(View.GONE);
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.shimmerFrameLayout.startShimmer();
        // Cleared first so a row whose item has no image does not keep an earlier item's click
        // action.
        holder.cardViewRecipeCategoryItem.setOnClickListener(null);
        // Cancels this holder's own earlier reveal; on a holder's first bind the field is null and
        // nothing is removed.
        handler.removeCallbacks(holder.pendingImage);
        holder.pendingImage = null;

        if (modelRecipeCategoryItems.getImage()!=null) {
            // The runnable captures this holder and this item, and is stored so the next bind can
            // cancel it.
            holder.pendingImage = () -> showHolderImage(holder, modelRecipeCategoryItems);
            handler.postDelayed(holder.pendingImage, 800);
            holder.cardViewRecipeCategoryItem.setOnClickListener(view -> openRecipe(modelRecipeCategoryItems, view));
        }

        final FormatHelper formatHelper = new FormatHelper();

        // If formatting the time throws, the error is printed and the time text keeps whatever
        // value it already had.
        try {
            holder.recipeTimeTV.setText(formatHelper.toPersiannumber(modelRecipeCategoryItems.getTime())+" دقیقه");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the shimmer, shows the image container and starts the Glide load into it.
     */
    private void showHolderImage(viewHolder holder, ModelRecipeCategoryItems modelRecipeCategoryItems) {
        holder.shimmerFrameLayout.stopShimmer();
        holder.shimmerFrameLayout.setVisibility(View.GONE);
        holder.shimmerCL.setVisibility(View.VISIBLE);
        Glide.with(context).load(modelRecipeCategoryItems.getImage()).into(holder.imageViewRecipeCategoryItem);
    }

    void openRecipe(ModelRecipeCategoryItems modelRecipeCategoryItems, View view) {
        Intent intent = new Intent(context, ActivityRecipe.class);
        // The id is sent as a String, for example 42 becomes "42".
        intent.putExtra("id", "" + modelRecipeCategoryItems.getId());
        intent.putExtra("token", token);
        // NEW_TASK allows startActivity to work when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return modelRecipeCategoryItemsList.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; the adapter reaches its private
     * fields directly.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout shimmerCL;
        private ShimmerFrameLayout shimmerFrameLayout;
        private CardView cardViewRecipeCategoryItem;
        private ImageView imageViewRecipeCategoryItem;
        private TextView recipeTitleTV;
        private TextView recipeTimeTV;
        /**
         * The reveal currently scheduled for this holder, or null when none is.
         */
        private Runnable pendingImage;

        public viewHolder(LayoutKitchenCategoryItemBinding itemView) {
            super(itemView.getRoot());
            this.shimmerCL = itemView.shimmerCL;
            this.shimmerFrameLayout = itemView.shimmer;
            this.cardViewRecipeCategoryItem = itemView.recipeCategoryItemCardView;
            this.imageViewRecipeCategoryItem = itemView.imageViewRecipeCategoryItem;
            this.recipeTimeTV = itemView.recipeTimeTV;
            this.recipeTitleTV = itemView.recipeTitleTV;
        }
    }

}
