/*
 * Binds most-visited products to card rows in the same shape as the best-selling list: rows with
 * media get a formatted price, visit count and title, a shimmer placeholder, and a delayed reveal
 * that loads the image with Glide. Instead of cancelling the delayed runnable, each holder records
 * the model it was last bound to, and the runnable checks that record before touching the views.
 * Recycling clears the Glide request on the image. Tapping a card opens ActivityMiddleProduct with
 * the product id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityMiddleProduct;
import io.belnenor.belnenor.Model.ModelMostVisitedProducts;
import io.belnenor.belnenor.databinding.LayoutMostVisitedProductsBinding;

import java.text.DecimalFormat;
import java.util.List;

public class AdapterMostVisitedProducts extends RecyclerView.Adapter<AdapterMostVisitedProducts.viewHolder> {

    private final Context context;
    /**
     * Kept by reference; the item count and each bind read it live.
     */
    private final List<ModelMostVisitedProducts> modelMostVisitedProductsList;

    public AdapterMostVisitedProducts(Context context, List<ModelMostVisitedProducts> modelMostVisitedProductsList) {
        this.context = context;
        this.modelMostVisitedProductsList = modelMostVisitedProductsList;
    }

    @Override
    public int getItemCount() {
        return modelMostVisitedProductsList.size();
    }

    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        LayoutMostVisitedProductsBinding binding = LayoutMostVisitedProductsBinding.inflate(li, parent, false);
        return new viewHolder(binding);
    }

    /**
     * Clears the image's Glide request so a pooled holder cannot receive a late image meant for
     * its previous row.
     */
    @Override
    public void onViewRecycled(@NonNull AdapterMostVisitedProducts.viewHolder holder) {
        super.onViewRecycled(holder);
        RequestManager requestManager = Glide.with(context);
        ImageView v = viewHolder.getImageViewMostVisitedProducts(holder);
        requestManager.clear(v);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        ModelMostVisitedProducts model = modelMostVisitedProductsList.get(position);
        // Recorded before the media check, so every bind, including one for a row without media,
        // updates the value the delayed reveal compares against.
        holder.boundModel = model;

        // Rows whose media is null are skipped entirely, so their text, shimmer state and click
        // listener stay as the holder last had them.
        if (model.getMedia() != null) {

            String price = model.getPrice();
            DecimalFormat formatter = new DecimalFormat("###,###");
            // Integer.valueOf requires an integer string in int range, otherwise it throws
            // NumberFormatException; "98000" becomes 98,000 with comma grouping, followed by a
            // fixed currency suffix.
            String formatted = formatter.format(Integer.valueOf(price));

            viewHolder.getTextPriceMostVisitedProducts(holder).setText(formatted + " تومان");
            viewHolder.getTextVisitMostVisitedProducts(holder).setText(model.getVisit());
            viewHolder.getTextTitleMostVisitedProducts(holder).setText(model.getTitle());

            // The shimmer is restarted on each bind with media because a recycled holder may still
            // show revealed content.
            viewHolder.getShimmerLL(holder).setVisibility(View.GONE);
            viewHolder.getShimmerFrameLayout(holder).setVisibility(View.VISIBLE);
            viewHolder.getShimmerFrameLayout(holder).startShimmer();

            if (model.getMedia() != null) {

                // Runs on the UI thread's looper after 800 ms. It does nothing if the holder has
                // been rebound to another model in the meantime.
                new Handler().postDelayed(() -> {
                    // Compares by reference: if rows A and then B are bound to the same holder
                    // within 800 ms, A's runnable sees B and returns, leaving B's own runnable to
                    // do the reveal.
                    if (holder.boundModel != model) return;

                    viewHolder.getShimmerFrameLayout(holder).stopShimmer();
                    viewHolder.getShimmerFrameLayout(holder).setVisibility(View.GONE);
                    viewHolder.getShimmerLL(holder).setVisibility(View.VISIBLE);

                    Glide.with(context).load(model.getMedia()).into(viewHolder.getImageViewMostVisitedProducts(holder));

                }, 800);
            }


            // Each bind with media replaces the listener with one that captures the current model.
            viewHolder.getCardViewMostVisitedProducts(holder).setOnClickListener(v -> onItemClick(this, model, v));
        }
    }

    public static void onItemClick(AdapterMostVisitedProducts adapter, ModelMostVisitedProducts model, View v) {
        Intent i = new Intent(adapter.context, ActivityMiddleProduct.class);
        i.putExtra("id", "" + model.getId());
        i.putExtra("pricewithdiscount", "");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(i);
    }


    /**
     * Caches the row views from the binding and applies the font; the font field's initializer can
     * use itemView because field initializers run after the super constructor call.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        private final Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Kalameh-Black.ttf");
        private final LinearLayout shimmerLL;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final CardView cardViewMostVisitedProducts;
        private final ImageView imageViewMostVisitedProducts;
        private final TextView textTitleMostVisitedProducts, textVisitMostVisitedProducts, textPriceMostVisitedProducts;
        /**
         * The model most recently bound to this holder, read only by the delayed reveal to detect
         * a rebind.
         */
        private ModelMostVisitedProducts boundModel;

        public viewHolder(LayoutMostVisitedProductsBinding binding) {
            super(binding.getRoot());

            shimmerLL = binding.shimmerLL;
            shimmerFrameLayout = binding.shimmer;
            cardViewMostVisitedProducts = binding.mostVisitedProductsCardView;
            imageViewMostVisitedProducts = binding.imageMostVisitedProducts;
            textTitleMostVisitedProducts = binding.textTitleMostVisitedProducts;
            textTitleMostVisitedProducts.setTypeface(typeface);
            textVisitMostVisitedProducts = binding.textVisitPostMostVisitedProducts;
            textVisitMostVisitedProducts.setTypeface(typeface);
            textPriceMostVisitedProducts = binding.textPriceMostVisitedProducts;
            textPriceMostVisitedProducts.setTypeface(typeface);
        }

        public static LinearLayout getShimmerLL(viewHolder holder) {
            return holder.shimmerLL;
        }

        public static ShimmerFrameLayout getShimmerFrameLayout(viewHolder holder) {
            return holder.shimmerFrameLayout;
        }

        public static CardView getCardViewMostVisitedProducts(viewHolder holder) {
            return holder.cardViewMostVisitedProducts;
        }

        public static ImageView getImageViewMostVisitedProducts(viewHolder holder) {
            return holder.imageViewMostVisitedProducts;
        }

        public static TextView getTextTitleMostVisitedProducts(viewHolder holder) {
            return holder.textTitleMostVisitedProducts;
        }

        public static TextView getTextVisitMostVisitedProducts(viewHolder holder) {
            return holder.textVisitMostVisitedProducts;
        }

        public static TextView getTextPriceMostVisitedProducts(viewHolder holder) {
            return holder.textPriceMostVisitedProducts;
        }
    }
}
