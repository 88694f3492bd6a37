/*
 * Shows best-selling products as card rows. Each bind first resets the row to a running shimmer
 * placeholder. Rows with media then get a formatted price, visit count and title, and after a
 * delay a posted runnable swaps the shimmer for the content and loads the image with Glide. That
 * runnable is stored on the holder and cancelled through the shared main-thread handler on every
 * rebind and recycle, so only the latest binding can reveal a row. Tapping a card opens
 * ActivityMiddleProduct with the product id, and the holder exposes its cached views through
 * static getters that the adapter calls.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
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
import io.belnenor.belnenor.Model.ModelMostSellingProducts;
import io.belnenor.belnenor.databinding.LayoutMostSellingProductsBinding;

import java.text.DecimalFormat;
import java.util.List;

public class AdapterMostSellingProducts extends RecyclerView.Adapter<AdapterMostSellingProducts.viewHolder> {

    /**
     * Used both for Glide requests and to start the product activity; the click intent adds
     * FLAG_ACTIVITY_NEW_TASK so startActivity also works when this is not an Activity context.
     */
    private final Context context;
    // Delayed reveals go through one handler, which removes them whether or not the row is attached.
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held by reference, not copied, and read directly by the item count and every bind, so
     * changes to it need a matching notify call for the rows to stay in step.
     */
    private final List<ModelMostSellingProducts> mostSellingProductsList;

    public AdapterMostSellingProducts(Context context, List<ModelMostSellingProducts> mostSellingProductsList) {
        this.context = context;
        this.mostSellingProductsList = mostSellingProductsList;
    }

    @Override
    public int getItemCount() {
        return mostSellingProductsList.size();
    }

    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        LayoutMostSellingProductsBinding binding = LayoutMostSellingProductsBinding.inflate(li, parent, false);
        return new viewHolder(binding);
    }

    /**
     * Cancels the image's Glide request and the pending reveal, so a holder returning to the pool
     * cannot later show the old product's picture or stop its shimmer.
     */
    public void onViewRecycled(@NonNull AdapterMostSellingProducts.viewHolder holder) {
        super.onViewRecycled(holder);
        RequestManager requestManager = Glide.with(context);
        ImageView v = viewHolder.getImageViewMostSellingProducts(holder);
        requestManager.clear(v);
        handler.removeCallbacks(holder.pendingReveal);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        ModelMostSellingProducts model = mostSellingProductsList.get(position);

        // Runs for every row, before the media check, so rows with null media still get these
        // calls.
        handler.removeCallbacks(holder.pendingReveal);
        // A reused holder may still be in the revealed state, so the content is hidden and the
        // shimmer restarted before either branch runs.
        viewHolder.getShimmerLL(holder).setVisibility(View.GONE);
        viewHolder.getShimmerFrameLayout(holder).setVisibility(View.VISIBLE);
        viewHolder.getShimmerFrameLayout(holder).startShimmer();

        // Rows with null media get empty text and no click listener.
        if (model.getMedia() == null) {
            viewHolder.getShimmerFrameLayout(holder).stopShimmer();
            viewHolder.getShimmerFrameLayout(holder).setVisibility(View.GONE);
            viewHolder.getShimmerLL(holder).setVisibility(View.VISIBLE);
            viewHolder.getTextPriceMostSellingProducts(holder).setText("");
            viewHolder.getTextVisitMostSellingProducts(holder).setText("");
            viewHolder.getTextTitleMostSellingProducts(holder).setText("");
            viewHolder.getCardViewMostSellingProducts(holder).setOnClickListener(null);
        } else {

            // The price must be a plain decimal integer string within int range, or
            // Integer.valueOf throws NumberFormatException; for example "1250000" is grouped in
            // threes as 1,250,000 where the default locale uses comma separators, and a fixed
            // currency suffix is then appended.
            String price = model.getPrice();
            DecimalFormat formatter = new DecimalFormat("###,###");
            String formatted = formatter.format(Integer.valueOf(price));

            viewHolder.getTextPriceMostSellingProducts(holder).setText(formatted + " تومان");
            viewHolder.getTextVisitMostSellingProducts(holder).setText(model.getVisit());
            viewHolder.getTextTitleMostSellingProducts(holder).setText(model.getTitle());

            // The reveal and the image load wait 800 ms. The runnable is kept on the holder and
            // removed when the view is rebound or recycled.
            holder.pendingReveal = () -> {

                viewHolder.getShimmerFrameLayout(holder).stopShimmer();
                viewHolder.getShimmerFrameLayout(holder).setVisibility(View.GONE);
                viewHolder.getShimmerLL(holder).setVisibility(View.VISIBLE);

                Glide.with(context).load(model.getMedia()).into(viewHolder.getImageViewMostSellingProducts(holder));

            };
            handler.postDelayed(holder.pendingReveal, 800);

            // The listener captures this row's model and is replaced on each bind with media, so a
            // tap opens the product bound last; null-media rows have it removed instead.
            viewHolder.getCardViewMostSellingProducts(holder).setOnClickListener(v -> onItemClick(this, model, v));
        }
    }

    /**
     * Builds the intent from the adapter's context, sending the id as a string extra and
     * pricewithdiscount as an empty string.
     */
    public static void onItemClick(AdapterMostSellingProducts adapter, ModelMostSellingProducts model, View v) {
        Intent i = new Intent(adapter.context, ActivityMiddleProduct.class);
        i.putExtra("id", "" + model.getId());
        i.putExtra("pricewithdiscount", "");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(i);
    }


    /**
     * Holds the row's views, taken from the binding once at creation; the adapter reaches them
     * only through the static getters below.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout shimmerLL;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final CardView cardViewMostSellingProducts;
        private final ImageView imageViewMostSellingProducts;
        private final TextView textTitleMostSellingProducts, textVisitMostSellingProducts, textPriceMostSellingProducts;
        /**
         * The delayed reveal posted by the latest bind with media; onBindViewHolder and
         * onViewRecycled hand it to removeCallbacks before it can act on a stale row.
         */
        private Runnable pendingReveal;

        public viewHolder(LayoutMostSellingProductsBinding binding) {
            super(binding.getRoot());

            shimmerLL = binding.shimmerLL;
            shimmerFrameLayout = binding.shimmer;
            cardViewMostSellingProducts = binding.mostSellingProductsCardView;
            imageViewMostSellingProducts = binding.imageMostSellingProducts;
            textTitleMostSellingProducts = binding.textTitleMostSellingProducts;
            // Each holder loads the font asset anew, and the same Typeface is set on all three
            // text views.
            Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Kalameh-Black.ttf");
            textTitleMostSellingProducts.setTypeface(typeface);
            textVisitMostSellingProducts = binding.textVisitPostMostSellingProducts;
            textVisitMostSellingProducts.setTypeface(typeface);
            textPriceMostSellingProducts = binding.textPriceMostSellingProducts;
            textPriceMostSellingProducts.setTypeface(typeface);
        }

        public static LinearLayout getShimmerLL(viewHolder holder) {
            return holder.shimmerLL;
        }

        public static ShimmerFrameLayout getShimmerFrameLayout(viewHolder holder) {
            return holder.shimmerFrameLayout;
        }

        public static CardView getCardViewMostSellingProducts(viewHolder holder) {
            return holder.cardViewMostSellingProducts;
        }

        public static ImageView getImageViewMostSellingProducts(viewHolder holder) {
            return holder.imageViewMostSellingProducts;
        }

        public static TextView getTextTitleMostSellingProducts(viewHolder holder) {
            return holder.textTitleMostSellingProducts;
        }

        public static TextView getTextVisitMostSellingProducts(viewHolder holder) {
            return holder.textVisitMostSellingProducts;
        }

        public static TextView getTextPriceMostSellingProducts(viewHolder holder) {
            return holder.textPriceMostSellingProducts;
        }
    }
}
