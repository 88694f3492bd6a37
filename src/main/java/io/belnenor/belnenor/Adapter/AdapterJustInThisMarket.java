/*
 * Shows product cards with a title, visit count and price, plus an image whose loading is held
 * back 800 ms behind a shimmer placeholder. Each holder owns a Handler. onBindViewHolder clears
 * that Handler, fills the texts, starts the shimmer and posts loadDelayedMedia, which later stops
 * the shimmer, reveals the image container and loads the media with Glide. A tap on the card opens
 * ActivityProduct with the entry's id and title.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityProduct;
import io.belnenor.belnenor.Model.ModelJustInThisMarket;
import io.belnenor.belnenor.databinding.LayoutJustInThisMarketBinding;

import java.text.DecimalFormat;
import java.util.List;

public class AdapterJustInThisMarket extends RecyclerView.Adapter<AdapterJustInThisMarket.viewHolder> {
    private final Context context;
    private final List<ModelJustInThisMarket> modelJustInThisMarketList;

    public AdapterJustInThisMarket(Context context, List<ModelJustInThisMarket> modelJustInThisMarketList) {
        this.context = context;
        this.modelJustInThisMarketList = modelJustInThisMarketList;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutJustInThisMarketBinding binding = LayoutJustInThisMarketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new AdapterJustInThisMarket.viewHolder(binding);

    }
    @Override
    public void onBindViewHolder(viewHolder holder, int position)
    {
        ModelJustInThisMarket JustInThisMarketModel = modelJustInThisMarketList.get(position);
        // Cancels any load still pending from the item this recycled holder showed before. Without
        // it, the older image could arrive 800 ms later in the new row.
        holder.handler.removeCallbacksAndMessages(null);
        // A model without media is not bound: its texts are cleared and the click listener is
        // removed.
        if (JustInThisMarketModel.getMedia() != null){

            DecimalFormat formatter = new DecimalFormat("###,###");
            // getPrice() is parsed as an int and grouped in threes, so "45000" becomes "45,000",
            // and then a fixed suffix is appended.
            String price = formatter.format(Integer.valueOf(JustInThisMarketModel.getPrice()));
            holder.textPriceJustInThisMarket.setText(price + " تومان");
            holder.textVisitJustInThisMarket.setText(JustInThisMarketModel.getVisit());
            holder.textTitleJustInThisMarket.setText(JustInThisMarketModel.getTitle());
            // The image container stays hidden and the shimmer keeps running until the delayed
            // callback swaps them.
            holder.shimmerLL.setVisibility(View.GONE);
            holder.shimmerFrameLayout.startShimmer();

            if (JustInThisMarketModel.getMedia() != null){
                // The posted callback captures this holder and this model. Only the removal at the
                // start of the next bind stops it from firing after the holder has been rebound to
                // another item.
                holder.handler.postDelayed(() -> loadDelayedMedia(holder,JustInThisMarketModel),800);
            }

            holder.cardViewJustInThisMarket.setOnClickListener(view -> {
                startProductActivity(JustInThisMarketModel,view);
            });

        } else {
            holder.textPriceJustInThisMarket.setText("");
            holder.textVisitJustInThisMarket.setText("");
            holder.textTitleJustInThisMarket.setText("");
            // Clearing the listener stops a recycled card from opening the product of the item it
            // showed before.
            holder.cardViewJustInThisMarket.setOnClickListener(null);
        }
    }

    /**
     * Runs 800 ms after the bind on the holder's Handler. It stops and hides the shimmer, then
     * shows the container and loads the media into the image view.
     */
    private void loadDelayedMedia(viewHolder viewHolder,ModelJustInThisMarket JustInThisMarketModel) {
        viewHolder.shimmerFrameLayout.stopShimmer();
        viewHolder.shimmerFrameLayout.setVisibility(View.GONE);
        viewHolder.shimmerLL.setVisibility(View.VISIBLE);
        Glide.with(context).load(JustInThisMarketModel.getMedia()).into(viewHolder.imageViewJustInThisMarket);
    }

    @Override
    public int getItemCount() {
        return modelJustInThisMarketList.size();
    }

    public static class viewHolder extends RecyclerView.ViewHolder{
        private final LinearLayout shimmerLL;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final CardView cardViewJustInThisMarket;
        private final ImageView imageViewJustInThisMarket;
        private final TextView textTitleJustInThisMarket;
        private final TextView textVisitJustInThisMarket;
        private final TextView textPriceJustInThisMarket;
        /**
         * new Handler() attaches to the looper of the thread that creates the holder, so the
         * posted loads run on that thread.
         */
        private final Handler handler = new Handler();
        /**
         * Field initializers run after super() returns, so itemView is already set when this reads
         * its context. Each holder creates its own Typeface from the asset.
         */
        private final Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Kalameh-Black.ttf");

        public viewHolder(LayoutJustInThisMarketBinding binding) {
            super(binding.getRoot());

            shimmerLL = binding.shimmerLL;
            shimmerFrameLayout = binding.shimmer;
            cardViewJustInThisMarket = binding.justInThisMarketCardView;
            imageViewJustInThisMarket = binding.imageJustInThisMarket;
            textTitleJustInThisMarket = binding.textTitleJustInThisMarket;
            textTitleJustInThisMarket.setTypeface(typeface);
            textVisitJustInThisMarket = binding.textVisitPostJustInThisMarket;
            textVisitJustInThisMarket.setTypeface(typeface);
            textPriceJustInThisMarket = binding.textPriceJustInThisMarket;
            textPriceJustInThisMarket.setTypeface(typeface);
        }
    }
    /**
     * Sends only the id as a String, the title and an empty pricewithdiscount. NEW_TASK allows the
     * start from a non-Activity context.
     */
    void startProductActivity(ModelJustInThisMarket JustInThisMarketModel,View view){
        Intent intent = new Intent(context, ActivityProduct.class);
        intent.putExtra("id","" + JustInThisMarketModel.getId());
        intent.putExtra("title",JustInThisMarketModel.getTitle());
        intent.putExtra("pricewithdiscount","");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
