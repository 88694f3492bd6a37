/*
 * Binds ModelSpecialOffer entries into offer cards. An offer with media gets its struck-through
 * original price, a discounted price computed from the percentage label, and its title and label.
 * It also gets a delayed Glide image load that runs only if the holder still shows that offer. An
 * offer without media has every field cleared. loadOfferMedia does the actual load, using the row
 * view's context, and instead logs a warning and loads nothing when ContextHelper rejects that
 * context.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Class.ContextHelper;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelSpecialOffer;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;
import io.belnenor.belnenor.databinding.LayoutSpecialOfferBinding;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class AdapterSpecialOffer extends RecyclerView.Adapter<AdapterSpecialOffer.viewHolder> {
    private final Context context;
    /**
     * Kept by reference; the delayed image check reads this same list, so replacing an element
     * before the delay ends cancels that element's load.
     */
    private final List<ModelSpecialOffer> modelSpecialOfferList;

    public AdapterSpecialOffer(Context context, List<ModelSpecialOffer> modelSpecialOfferList) {
        this.context = context;
        this.modelSpecialOfferList = modelSpecialOfferList;
    }

    @Override
    public int getItemCount() {
        return this.modelSpecialOfferList.size();
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        ModelSpecialOffer item = this.modelSpecialOfferList.get(position);
        DecimalFormat myFormatter = new DecimalFormat("###,###");

        // Groups thousands, so 250000 is formatted as 250,000 before FormatHelper converts the
        // digits.
        NumberFormat formatter = new DecimalFormat("#,###");

        FormatHelper formatHelper = new FormatHelper();
        // Both fonts are loaded from assets on each bind: the black one for the percentage label,
        // the medium one for the struck price.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/DanaFaNum_Black.ttf");
        Typeface nonbold = Typeface.createFromAsset(this.context.getAssets(), "fonts/DanaFaNum_Medium.ttf");
        // Offers with null media have their text and image cleared in this bind.
        if (item.getMedia() != null) {
            // Price and label must be integer strings; parseInt or parseLong throws on anything
            // else and the bind fails.
            viewHolder.getProductPriceTSTTV(holder).setText(formatHelper.toPersiannumber(formatter.format(Integer.parseInt(item.getPrice()))));
            viewHolder.getProductPriceTSTTV(holder).setTypeface(nonbold);
            // Price reduced by the percentage given in the label
            String productPriceWithDiscount = String.valueOf(
                    Integer.parseInt(item.getPrice()) - (int) ((Long.parseLong(item.getLabel()) * Integer.parseInt(item.getPrice())) / 100));
            // Example: price 250000 with label 20 gives 20*250000/100 = 50000, so the result is
            // 200000. Multiplying first keeps the truncation to the last step. label*price is
            // computed as a long, so it does not overflow int range.
            viewHolder.getProductPriceWithDiscountCMTV(holder).setText(formatHelper.toPersiannumber(formatter.format(Integer.parseInt(productPriceWithDiscount)))+" "+context.getString(R.string.toman));
            viewHolder.getProductNameCMTV(holder).setText(item.getTitle());
            // Selecting the title view is what lets a TextView marquee scroll, if the layout
            // enables one.
            viewHolder.getProductNameCMTV(holder).setSelected(true);
            // The percent sign and spaces come before the converted label digits.
            viewHolder.getLabelCMTV(holder).setText(" ٪ " + formatHelper.toPersiannumber(item.getLabel()));
            viewHolder.getLabelCMTV(holder).setTypeface(typeface);
            if (item.getMedia() != null) {
                // The image loads 800 ms later on the thread that created this Handler, and only
                // if the holder still shows this offer by then.
                new Handler().postDelayed(() -> {
                    // The position is NO_POSITION once the holder no longer maps to data, and the
                    // == identity check rejects a holder rebound to a different offer object, so a
                    // late callback loads nothing in either case.
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION && current < this.modelSpecialOfferList.size()
                            && this.modelSpecialOfferList.get(current) == item) {
                        loadOfferMedia(holder, item);
                    }
                }, 800);
            }
        } else {
            viewHolder.getProductPriceTSTTV(holder).setText("");
            viewHolder.getProductPriceWithDiscountCMTV(holder).setText("");
            viewHolder.getProductNameCMTV(holder).setText("");
            viewHolder.getLabelCMTV(holder).setText("");
            // Clearing the ImageView's Glide request removes any image left from an earlier offer
            // in this recycled holder.
            Glide.with(viewHolder.getImageViewSpecialOffer(holder)).clear(viewHolder.getImageViewSpecialOffer(holder));
        }
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new viewHolder(LayoutSpecialOfferBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onViewRecycled(viewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The context comes from the row view at the moment of the call, not from the adapter's field.
     */
    static void loadOfferMedia(viewHolder holder, ModelSpecialOffer offer) {
        Context context = holder.itemView.getContext();
        if (ContextHelper.isValid(context)) {
            Glide.with(context).load(offer.getMedia()).into(viewHolder.getImageViewSpecialOffer(holder));
        } else {
            Log.w("SpecialOfferAdapter", "Context invalid For Glide: " + context);
        }
    }

    /**
     * Caches the LayoutSpecialOfferBinding views once per row; the binding's productMediaIV is
     * exposed as the offer image.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        private final CardView cardViewSpecialOffer;
        private final CustomMediumTextView productNameCMTV;
        private final ThickStrikeThroughTextView productPriceTSTTV;
        private final ImageView imageViewSpecialOffer;
        private final CustomMediumTextView labelCMTV;
        private final CustomMediumTextView productPriceWithDiscountCMTV;

        public viewHolder(LayoutSpecialOfferBinding viewBinding) {
            super(viewBinding.getRoot());
            this.cardViewSpecialOffer = viewBinding.specialOfferCardView;
            this.productNameCMTV = viewBinding.productNameCMTV;
            this.productPriceTSTTV = viewBinding.productPriceTSTTV;
            this.imageViewSpecialOffer = viewBinding.productMediaIV;
            this.labelCMTV = viewBinding.labelCMTV;
            this.productPriceWithDiscountCMTV = viewBinding.productPriceWithDiscountCMTV;
        }

        /**
         * Static accessors take the holder explicitly and return its private views.
         */
        public static ImageView getImageViewSpecialOffer(viewHolder holder) {
            return holder.imageViewSpecialOffer;
        }

        public static CustomMediumTextView getLabelCMTV(viewHolder holder) {
            return holder.labelCMTV;
        }

        public static CustomMediumTextView getProductNameCMTV(viewHolder holder) {
            return holder.productNameCMTV;
        }

        public static ThickStrikeThroughTextView getProductPriceTSTTV(viewHolder holder) {
            return holder.productPriceTSTTV;
        }

        public static CustomMediumTextView getProductPriceWithDiscountCMTV(viewHolder holder) {
            return holder.productPriceWithDiscountCMTV;
        }
    }
}
