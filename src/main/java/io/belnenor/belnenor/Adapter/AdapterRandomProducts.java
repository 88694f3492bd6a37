/*
 * Renders a mixed feed of ModelProductHub items in which each item's getCurrent value picks the
 * row kind: 1 for a product card, 2 for a banner, 3 for a continue card. onCreateViewHolder
 * inflates the binding for that kind. onBindViewHolder then picks the bind method by the holder's
 * class and casts the item to the matching model subclass, so getCurrent must agree with the
 * item's concrete class. The product and continue holders each load a font asset when they are
 * built.
 */
package io.belnenor.belnenor.Adapter;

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
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.ActivityHome;
import io.belnenor.belnenor.Model.ModelContinue;
import io.belnenor.belnenor.Model.ModelProductBanner;
import io.belnenor.belnenor.Model.ModelProductHub;
import io.belnenor.belnenor.Model.ModelRandomProduct;
import io.belnenor.belnenor.databinding.LayoutContinueBinding;
import io.belnenor.belnenor.databinding.LayoutRandomProductBinding;
import io.belnenor.belnenor.databinding.LayoutRvBannerBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AdapterRandomProducts extends RecyclerView.Adapter {

    /**
     * The empty list here is replaced by the constructor argument, which is held by reference.
     */
    private List<ModelProductHub> hubList = new ArrayList<>();

    public AdapterRandomProducts(List<ModelProductHub> hubList) {
        this.hubList = hubList;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is exactly the item's getCurrent value; for example, an item returning 2
        // gets a banner row.
        return hubList.get(position).getCurrent();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==1){
            LayoutRandomProductBinding binding = LayoutRandomProductBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new ProductViewHolder(binding);
        }else if (viewType==2){
            LayoutRvBannerBinding binding = LayoutRvBannerBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new BannerViewHolder(binding);
        }else if (viewType==3){
            LayoutContinueBinding binding = LayoutContinueBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new ContinueViewHolder(binding);
        }

        // View types other than 1, 2 or 3 reach this line and get null.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Dispatch uses the holder's class rather than the view type; the cast only succeeds if
        // the item at this position is the subclass that fits that holder, for example a
        // ModelRandomProduct for a ProductViewHolder.
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            productViewHolder.bindProduct((ModelRandomProduct) hubList.get(position));
        } else if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            bannerViewHolder.bindProductBanner((ModelProductBanner) hubList.get(position));
        }else if (holder instanceof ContinueViewHolder){
            ContinueViewHolder continueViewHolder = (ContinueViewHolder) holder;
            continueViewHolder.bindContinue((ModelContinue) hubList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return hubList.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        private CardView cardViewRandomProduct;
        private ImageView imageViewRandomProduct;
        private TextView textViewTitleRandomProduct;
        private TextView textViewVisitRandomProduct;
        private TextView textViewPriceRandomProduct;

        /**
         * Field initializers run after super() has set itemView, so its context is available here;
         * each holder builds its own Typeface from the asset.
         */
        private Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Kalameh-Black.ttf");

        public ProductViewHolder(@NonNull LayoutRandomProductBinding itemView) {
            super(itemView.getRoot());
            this.cardViewRandomProduct = itemView.randomProductCV;
            this.imageViewRandomProduct = itemView.imageRandomProduct;
            this.textViewTitleRandomProduct = itemView.textTitleRandomProduct;
            this.textViewVisitRandomProduct = itemView.textVisitRandomProduct;
            this.textViewPriceRandomProduct = itemView.textPriceRandomProduct;

            textViewTitleRandomProduct.setTypeface(typeface);
            textViewVisitRandomProduct.setTypeface(typeface);
            textViewPriceRandomProduct.setTypeface(typeface);
        }

        public void bindProduct(ModelRandomProduct modelRandomProduct){
            Glide.with(itemView.getContext()).load(modelRandomProduct.getMedia()).into(imageViewRandomProduct);
            // The price string is parsed as an int and grouped with the pattern ###,###; in an
            // English locale "1250000" becomes "1,250,000", and text that is not an int throws
            // NumberFormatException here.
            String formattedPrice = new DecimalFormat("###,###").format(Integer.valueOf(modelRandomProduct.getPrice()));
            // A fixed suffix is appended after the formatted number.
            textViewPriceRandomProduct.setText(formattedPrice+" تومان");
            textViewTitleRandomProduct.setText(modelRandomProduct.getTitle());
            textViewVisitRandomProduct.setText(modelRandomProduct.getVisit());
        }

    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView bannerRandomProduct;
        private ShimmerFrameLayout shimmerFrameLayout;
        private LinearLayout shimmerLL;

        public BannerViewHolder(@NonNull LayoutRvBannerBinding itemView) {
            super(itemView.getRoot());
            this.bannerRandomProduct = itemView.imageBanner;
            this.shimmerFrameLayout = itemView.shimmer;
            this.shimmerLL = itemView.shimmerLL;
        }

        /**
         * Hides the image container and starts the shimmer. If the banner has an image, it swaps
         * in the container after 800 ms and only then asks Glide to load the picture.
         */
        public void bindProductBanner(ModelProductBanner modelProductBanner){

            // The container is hidden first so a recycled row does not show an earlier banner
            // while the shimmer runs.
            shimmerLL.setVisibility(View.GONE);

            shimmerFrameLayout.startShimmer();

            // With a null image the shimmer keeps running and the container stays hidden.
            if (modelProductBanner.getImage()!=null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        shimmerLL.setVisibility(View.VISIBLE);
                        // The Glide request starts only inside the delayed runnable, so loading
                        // begins 800 ms after binding.
                        Glide.with(itemView.getContext()).load(modelProductBanner.getImage()).into(bannerRandomProduct);
                    }
                }, 800);
            }
        }

    }

    public class ContinueViewHolder extends RecyclerView.ViewHolder {

        private CardView cardViewContinue;
        private TextView textViewTitle;
        private Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Kalameh-Black.ttf");

        public ContinueViewHolder(@NonNull LayoutContinueBinding itemView) {
            super(itemView.getRoot());
            this.cardViewContinue = itemView.continueCardView;
            this.textViewTitle = itemView.continueTv;

            textViewTitle.setTypeface(typeface);
        }

        /**
         * Every continue card opens ActivityHome through the holder's context; the model's fields
         * are not read.
         */
        public void bindContinue(ModelContinue modelContinue){
            cardViewContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), ActivityHome.class);
                    itemView.getContext().startActivity(intent);
                }
            });
        }

    }

}
