/*
 * Builds a kitchen screen from ModelKitchenMain items whose getCurrent value is 1 for the "what's
 * cooking" card or 2 for a recipe category tile. The card forwards taps to the listener. A tile
 * shows a shimmer, reveals its image 800 ms later, and when tapped opens
 * ActivityRecipeCategoryItems with the category id, token, description and name. The
 * recipeCatImageDownloadStatus flag given to the constructor decides whether Glide bypasses its
 * caches, and each tile clears its own pending reveal before it is rebound.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityRecipeCategoryItems;
import io.belnenor.belnenor.Model.ModelKitchenMain;
import io.belnenor.belnenor.Model.ModelRecipeCategory;
import io.belnenor.belnenor.Model.ModelWhatCooking;
import io.belnenor.belnenor.databinding.LayoutKitchenCategoryBinding;
import io.belnenor.belnenor.databinding.LayoutWhatCookingBinding;

import java.util.ArrayList;
import java.util.List;

public class AdapterRecipeCategory extends RecyclerView.Adapter {

    private Context context;
    private List<ModelKitchenMain> mainList = new ArrayList<>();
    private AdapterRecipeCategory.onItemClickListener onItemClickListener;
    /**
     * Only forwarded as an extra when a category is opened.
     */
    private String token;

    public interface onItemClickListener {
        void onClickWhatsCooking();
    }


    /**
     * When true, category images skip both Glide's disk and memory caches; when false, Glide's
     * default caching applies.
     */
    private boolean recipeCatImageDownloadStatus;


    public AdapterRecipeCategory(Context context, List<ModelKitchenMain> mainList, AdapterRecipeCategory.onItemClickListener onItemClickListener, boolean recipeCatImageDownloadStatus, String token) {
        this.context = context;
        this.mainList = mainList;
        this.onItemClickListener = onItemClickListener;
        this.recipeCatImageDownloadStatus = recipeCatImageDownloadStatus;
        this.token = token;
    }


    @Override
    public int getItemViewType(int position) {
        // getCurrent must be 1 for a ModelWhatCooking and 2 for a ModelRecipeCategory, because
        // onBindViewHolder casts on that basis.
        return mainList.get(position).getCurrent();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType==1){
            LayoutWhatCookingBinding binding = LayoutWhatCookingBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new WhatCookingViewHolder(binding);
        }else if (viewType==2){
            LayoutKitchenCategoryBinding binding = LayoutKitchenCategoryBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new RecipeCategoryViewHolder(binding);
        }

        // Any other view type gets null.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof WhatCookingViewHolder) {
            WhatCookingViewHolder whatCookingViewHolder = (WhatCookingViewHolder) holder;
            whatCookingViewHolder.bindWhatCooking((ModelWhatCooking) mainList.get(position));
        } else if (holder instanceof RecipeCategoryViewHolder) {
            RecipeCategoryViewHolder recipeCategoryViewHolder = (RecipeCategoryViewHolder) holder;
            recipeCategoryViewHolder.bindRecipeCategory((ModelRecipeCategory) mainList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return mainList.size();
    }

    public class RecipeCategoryViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout shimmerCL;
        private ShimmerFrameLayout shimmerFrameLayout;
        private CardView cardViewRecipeCategory;
        private ImageView imageViewRecipeCategory;
        private TextView recipeTitleTV;
        /**
         * Each tile owns a Handler bound to the looper of the thread that builds the holder, so
         * its pending reveal can be cancelled apart from other rows.
         */
        private final Handler handler = new Handler();

        private final Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Kalameh-Black.ttf");


        public RecipeCategoryViewHolder(@NonNull LayoutKitchenCategoryBinding itemView) {
            super(itemView.getRoot());
            this.shimmerCL = itemView.shimmerCL;
            this.shimmerFrameLayout = itemView.shimmer;
            this.cardViewRecipeCategory = itemView.recipeCategoryCardView;
            this.imageViewRecipeCategory = itemView.imageViewRecipeCategory;
            this.recipeTitleTV = itemView.recipeTitleTV;


            recipeTitleTV.setTypeface(typeface);
        }


        public void bindRecipeCategory(ModelRecipeCategory modelRecipeCategory){
            recipeTitleTV.setText(modelRecipeCategory.getName());
            // Passing null removes every pending callback on this handler, so a recycled tile
            // cannot receive the previous category's reveal 800 ms later.
            handler.removeCallbacksAndMessages(null);

            // Resets the reveal a previous bind may have done: image container hidden, shimmer
            // visible and running.
            shimmerCL.setVisibility(View.GONE);

            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();

            if (modelRecipeCategory.getImage()!=null) {
                handler.postDelayed(() -> showCategoryImage(modelRecipeCategory), 800);
                // Only categories with an image become tappable.
                cardViewRecipeCategory.setOnClickListener(view -> openCategoryItems(modelRecipeCategory, view));
            } else {
                // Clears any listener left by an earlier binding of this recycled holder.
                cardViewRecipeCategory.setOnClickListener(null);
            }
        }

        void showCategoryImage(ModelRecipeCategory modelRecipeCategory) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            shimmerCL.setVisibility(View.VISIBLE);
            if (recipeCatImageDownloadStatus) {
                // DiskCacheStrategy.NONE together with skipMemoryCache(true) makes Glide fetch the
                // image from its source on each load.
                Glide.with(context).load(modelRecipeCategory.getImage()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageViewRecipeCategory);
            } else {
                // skipMemoryCache(false) keeps Glide's normal memory cache, along with its default
                // disk caching.
                Glide.with(context).load(modelRecipeCategory.getImage()).skipMemoryCache(false).into(imageViewRecipeCategory);
            }
        }

        void openCategoryItems(ModelRecipeCategory modelRecipeCategory, View view) {
            Intent intent = new Intent(context, ActivityRecipeCategoryItems.class);
            // The id is sent as a String made by concatenation, for example 7 becomes "7".
            intent.putExtra("id", "" + modelRecipeCategory.getId());
            intent.putExtra("token", token);
            intent.putExtra("contentDescription",modelRecipeCategory.getContentDescription());
            intent.putExtra("title",modelRecipeCategory.getName());
            // NEW_TASK allows startActivity to work even if the stored context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    public class WhatCookingViewHolder extends RecyclerView.ViewHolder {

        private CardView whatsCookingCV;

        public WhatCookingViewHolder(@NonNull LayoutWhatCookingBinding itemView) {
            super(itemView.getRoot());
            this.whatsCookingCV = itemView.whatsCookingCV;
        }

        public void bindWhatCooking(ModelWhatCooking modelWhatCooking){
            // The tap is forwarded with no arguments; the bound model is not passed on.
            whatsCookingCV.setOnClickListener(view -> onItemClickListener.onClickWhatsCooking());
        }

    }



}
