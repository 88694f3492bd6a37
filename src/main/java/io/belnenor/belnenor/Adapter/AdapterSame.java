/*
 * Shows ModelSame products as cards with price, visit count and title, each first drawing a
 * shimmer placeholder that an 800 ms delayed task swaps for the Glide-loaded image. Each holder
 * keeps the runnable it posted, and onBindViewHolder cancels it before scheduling a new one, so a
 * recycled row does not reveal the previous item's picture. Tapping a card starts
 * ActivityMiddleProduct with the item's id.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Activity.ActivityMiddleProduct;
import io.belnenor.belnenor.Model.ModelSame;
import io.belnenor.belnenor.databinding.LayoutJustInThisMarketBinding;

import java.text.DecimalFormat;
import java.util.List;

public class AdapterSame extends RecyclerView.Adapter<AdapterSame.viewHolder> {

    private final Context context;
    // Delayed reveals go through one handler, which removes them whether or not the row is attached.
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The constructor keeps the caller's list itself, so the caller must notify the adapter after
     * changing it.
     */
    private final List<ModelSame> modelSameList;

    public AdapterSame(Context context, List<ModelSame> modelSameList) {
        this.context = context;
        this.modelSameList = modelSameList;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutJustInThisMarketBinding binding = LayoutJustInThisMarketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, final int position) {


        ModelSame modelSame = modelSameList.get(position);
        //price
        DecimalFormat decimalFormat = new DecimalFormat("###,###");
        // getPrice is parsed with Integer.valueOf, so it must be a whole-number string within int
        // range; the pattern groups thousands with the default locale's separator, e.g. "1250000"
        // becomes "1,250,000" under an English locale.
        String textprice = decimalFormat.format(Integer.valueOf(modelSame.getPrice()));
        holder.textprice.setText(textprice + " تومان");
        //visit
        holder.textvisit.setText(modelSame.getVisit());
        //title
        holder.texttitle.setText(modelSame.getTitle());
        //image
        holder.shimmerLL.setVisibility(View.GONE);
        // Every bind resets the row to the placeholder, since the view may come from a row that
        // had already revealed its image.
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.shimmerFrameLayout.startShimmer();
        // Cancels the reveal this holder posted for an earlier item before dropping the reference.
        handler.removeCallbacks(holder.imageLoader);
        holder.imageLoader = null;

        // With no image no reveal is scheduled, so the row keeps shimmering.
        if (modelSame.getImage() != null) {
            holder.imageLoader = new Runnable() {
                @Override
                public void run() {
                    // Runs on the main looper, so the views can be touched directly here.
                    holder.shimmerFrameLayout.stopShimmer();
                    holder.shimmerFrameLayout.setVisibility(View.GONE);
                    holder.shimmerLL.setVisibility(View.VISIBLE);
                    Glide.with(context).load(modelSame.getImage()).into(holder.imageView);
                }
            };
            handler.postDelayed(holder.imageLoader, 800);

        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityMiddleProduct.class);
                // The id is sent as a String built by concatenation, and the discounted price is
                // passed empty.
                intent.putExtra("id", "" + modelSame.getId());
                intent.putExtra("pricewithdiscount", "");
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return modelSameList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout shimmerLL;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final CardView cardView;
        private final ImageView imageView;
        private final TextView texttitle, textvisit, textprice;
        private final Typeface typeface;
        /**
         * The reveal task currently posted for this holder, or null when none is pending.
         */
        private Runnable imageLoader;

        public viewHolder(LayoutJustInThisMarketBinding binding) {
            super(binding.getRoot());

            // The typeface is loaded once per holder and applied to all three text views, not on
            // each bind.
            typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Kalameh-Black.ttf");
            shimmerLL = binding.shimmerLL;
            shimmerFrameLayout = binding.shimmer;
            cardView = binding.justInThisMarketCardView;
            imageView = binding.imageJustInThisMarket;
            texttitle = binding.textTitleJustInThisMarket;
            texttitle.setTypeface(typeface);
            textvisit = binding.textVisitPostJustInThisMarket;
            textvisit.setTypeface(typeface);
            textprice = binding.textPriceJustInThisMarket;
            textprice.setTypeface(typeface);
        }
    }

}
