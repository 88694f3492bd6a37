/*
 * Lists search results, each row starting as a shimmer placeholder that an 800 ms delayed task
 * replaces, through showSearchItem, with price, title and a Glide-loaded image; after that,
 * tapping the card opens ActivityProduct. The holder records the item it was last bound to in
 * boundItem, and the delayed task checks it so a recycled row is not filled with an outdated
 * result. A label of "0" shows the plain price, and any other label strikes the price through in
 * red and shows the total price beside it.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityProduct;
import io.belnenor.belnenor.Model.ModelSearch;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.LayoutSearchBinding;

import java.util.List;

public class AdapterSearch extends RecyclerView.Adapter<AdapterSearch.viewHolder> {

    private final Context context;
    private final List<ModelSearch> modelSearches;


    public AdapterSearch(Context context, List<ModelSearch> modelSearches) {
        this.context = context;
        this.modelSearches = modelSearches;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutSearchBinding binding = LayoutSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, final int position) {

        final ModelSearch modelSearch = modelSearches.get(position);
        // Recorded so the delayed task can tell whether the holder has since been bound to a
        // different result.
        holder.boundItem = modelSearch;
        holder.mainLL.setVisibility(View.GONE);
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.shimmerFrameLayout.startShimmer();
        // Clears the click listener so a placeholder row does nothing when tapped; results with no
        // media stay in this state.
        holder.cardView.setOnClickListener(null);
        if (modelSearch.getMedia() != null) {
            // The posted task is never cancelled on rebind; the reference comparison with
            // boundItem turns an outdated task into a no-op.
            new Handler().postDelayed(() -> {
                if (holder.boundItem == modelSearch) showSearchItem(holder, modelSearch);
            }, 800);
        }
    }

    // Fills the row once the shimmer placeholder is replaced by the real content
    private void showSearchItem(viewHolder holder, ModelSearch modelSearch) {
        holder.shimmerFrameLayout.stopShimmer();
        holder.shimmerFrameLayout.setVisibility(View.GONE);
        holder.mainLL.setVisibility(View.VISIBLE);
        // Hidden by default and shown only in the discounted branch below; getLabel must not be
        // null.
        holder.totalPrice.setVisibility(View.GONE);
        holder.priceTV.setText(modelSearch.getPrice() + " تومان");
        holder.titleTV.setText(modelSearch.getTitle());
        if (modelSearch.getLabel().equals("0")) {
            holder.totalPrice.setVisibility(View.GONE);
            // Clears only the strike-through bit that a recycled discounted row may have set,
            // leaving other paint flags untouched.
            holder.priceTV.setPaintFlags(holder.priceTV.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.priceTV.setTextColor(context.getResources().getColor(R.color.search_price_discounted));
        } else {
            // discounted: strike through the price and show the total price
            holder.priceTV.setTextColor(Color.RED);
            holder.priceTV.setPaintFlags(holder.priceTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.totalPrice.setVisibility(View.VISIBLE);
            holder.totalPrice.setText(modelSearch.getTotalprice() + " تومان");
            holder.totalPrice.setTextColor(context.getResources().getColor(R.color.search_price_discounted));
        }
        Glide.with(context).load(modelSearch.getMedia()).into(holder.imageView);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The lambda captures this result, so the product opened is the one the row shows.
        holder.cardView.setOnClickListener(view -> openProduct(modelSearch, view));
    }

    // Opens the tapped search result on the product screen
    void openProduct(ModelSearch modelSearch, View view) {
        Intent intent = new Intent(context, ActivityProduct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The id and title are sent as Strings built by concatenation; NEW_TASK lets the start
        // work from a non-Activity context.
        intent.putExtra("id", "" + modelSearch.getId());
        intent.putExtra("title", "" + modelSearch.getTitle());
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return modelSearches.size();
    }

    /**
     * Static, so the holder holds no reference to the adapter; the adapter's methods reach its
     * views directly.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView priceTV, totalPrice, titleTV;
        private final CardView cardView;
        private LinearLayout mainLL;
        private ShimmerFrameLayout shimmerFrameLayout;
        /**
         * The result this holder was last bound to, compared by reference in the delayed reveal.
         */
        private ModelSearch boundItem;

        public viewHolder(LayoutSearchBinding binding) {
            super(binding.getRoot());
            mainLL = binding.mainLL;
            shimmerFrameLayout = binding.shimmerFL;
            cardView = binding.searchCV;
            imageView = binding.searchIV;
            priceTV = binding.priceSearchTV;
            totalPrice = binding.totalPriceTV;
            titleTV = binding.titleSearchTV;
        }
    }
}
