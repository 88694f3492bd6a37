/*
 * Binds a list of ModelItem product variations into item cards and opens ActivityProduct when a
 * card is tapped. Each bind formats the unit and total prices with thousands grouping. It shows
 * the struck-through unit price and a discount badge only when a discount value is set, adds a
 * low-stock hint when stock falls below its limit, and loads the image with Glide. The nested
 * viewHolder caches the binding's views once, and static getters that take the holder as an
 * argument hand them to onBindViewHolder.
 */
package io.belnenor.belnenor.Adapter;

import androidx.appcompat.app.AppCompatDelegate;


import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Activity.ActivityProduct;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelItem;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;
import io.belnenor.belnenor.databinding.LayoutItemBinding;


import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;

public class AdapterSingleProductVariation extends RecyclerView.Adapter<AdapterSingleProductVariation.viewHolder> {
    /**
     * Used to start the product screen, read strings and font assets, and scope Glide loads.
     */
    private final Context context;
    /**
     * Kept by reference, not copied, so a caller that changes this list must notify the adapter
     * before the next layout.
     */
    private final List<ModelItem> itemSingleProductVars;

    public AdapterSingleProductVariation(Context context, List<ModelItem> itemSingleProductVars) {
        this.context = context;
        this.itemSingleProductVars = itemSingleProductVars;
    }

    /**
     * Copies the tapped item's fields into string extras for ActivityProduct; the id becomes a
     * string by concatenation, and the discounted-price extra is always sent empty.
     */
    void onItemClick(ModelItem item, View v) {
        Intent intent = new Intent(this.context, ActivityProduct.class);
        intent.putExtra("fromWhichActivity", "ActivityItem");
        intent.putExtra("id", item.getId() + "");
        intent.putExtra("type", item.getType());
        intent.putExtra("pricewithdiscount", "");
        intent.putExtra("title", item.getTitle());
        intent.putExtra("provider", item.getProvider());
        intent.putExtra("groupTag", item.getGroupTag());
        intent.putExtra("description", item.getDescription());
        intent.putExtra("detail", item.getDetail());
        intent.putExtra("sizeGuide", item.getSizeGuide());
        intent.putExtra("detailMediaUrl", item.getDetailMediaUrl());
        // Android requires this flag when startActivity is called from a context that is not an
        // Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return itemSingleProductVars.size();
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        ModelItem item = itemSingleProductVars.get(position);

        // Groups digits in threes, so 1250000 is shown as 1,250,000 with the default locale's
        // separator.
        DecimalFormat myFormatter = new DecimalFormat("###,###");

        // Both prices must be integer strings; a null or decimal value such as 12.5 makes
        // Integer.valueOf throw and the bind fails.
        String productPrice = myFormatter.format(Integer.valueOf(item.getPrice()));
        String totalProductPrice = myFormatter.format(Integer.valueOf(item.getTotalprice()));
        viewHolder.getProductTotalPriceCMTV(holder).setText(MessageFormat.format("{0} {1}", totalProductPrice, this.context.getString(R.string.toman)));

        FormatHelper formatHelper = new FormatHelper();
        viewHolder.getProductTitleCMTV(holder).setText(item.getTitle());
        // A discount counts as present unless it is null or the exact text none.
        if (!(item.getDiscountValue() == null || item.getDiscountValue().equals("none"))) {
            viewHolder.getProductPriceTSTTV(holder).setText(formatHelper.toPersiannumber(productPrice));
            viewHolder.getDiscountValueCV(holder).setVisibility(View.VISIBLE);
            viewHolder.getDiscountValueCMTV(holder).setText(formatHelper.toPersiannumber(item.getDiscountValue())+"٪");
        } else {
            // Recycled holders keep their old text and visibility, so clearing the price and
            // hiding the badge here stops a previous discounted item from showing through.
            viewHolder.getProductPriceTSTTV(holder).setText(null);
            viewHolder.getDiscountValueCV(holder).setVisibility(View.GONE);
        }

        int themeState = AppCompatDelegate.getDefaultNightMode();
        // Stock and its limit are parsed as ints: stock 3 with limit 5 shows the hint with 3
        // coloured in, while 5 and 5 clears it.
        if (Integer.parseInt(item.getStockQuantity()) < Integer.parseInt(item.getStockQuantityLimit())) {
            viewHolder.getHintCTV(holder).setText(Html.fromHtml("تنها <font color='#f7941d'>" + item.getStockQuantity() + "</font> عدد در انبار باقی مانده", Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.getHintCTV(holder).setText(null);
        }
        viewHolder.getFirstAttributeCTV(holder).setText(item.getColor());
        // Glide ties the request to the adapter's context and replaces any earlier load into the
        // same ImageView.
        Glide.with(this.context).load(item.getImage()).into(viewHolder.getProductImageIV(holder));

        // The font is read from assets on every bind; it is applied to the discount text and
        // struck price, which carry text only in the discount case.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/DanaFaNum_Medium.ttf");
        viewHolder.getProductPriceTSTTV(holder).setTypeface(typeface);
        viewHolder.getDiscountValueCMTV(holder).setTypeface(typeface);
        // The lambda captures this bind's item, so a recycled holder opens whatever it was last
        // bound to.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new viewHolder(LayoutItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * Holds direct references to the LayoutItemBinding views; the layout's discountCV and
     * labelCMTV become the discount card and discount text here.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout productMediaLL;
        private final CustomMediumTextView productTitleCMTV;
        private final CustomTextView firstAttributeCTV;
        private final CustomTextView secondAttributeCTV;
        private final CardView discountValueCV;
        private final CustomMediumTextView discountValueCMTV;
        private final CustomMediumTextView productTotalPriceCMTV;
        private final ThickStrikeThroughTextView productPriceTSTTV;
        private final ImageView productImageIV;
        private final CustomTextView hintCTV;

        public viewHolder(LayoutItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.productMediaLL = viewBinding.productMediaLL;
            this.productTitleCMTV = viewBinding.productTitleCMTV;
            this.firstAttributeCTV = viewBinding.firstAttributeCTV;
            this.secondAttributeCTV = viewBinding.secondAttributeCTV;
            this.discountValueCV = viewBinding.discountCV;
            this.discountValueCMTV = viewBinding.labelCMTV;
            this.productTotalPriceCMTV = viewBinding.productTotalPriceCMTV;
            this.productPriceTSTTV = viewBinding.productPriceTSTTV;
            this.productImageIV = viewBinding.productImageIV;
            this.hintCTV = viewBinding.hintCTV;
        }

        /**
         * Static accessors read the private view fields of the holder passed in, giving the outer
         * adapter one call per view.
         */
        public static CustomMediumTextView getDiscountValueCMTV(viewHolder holder) {
            return holder.discountValueCMTV;
        }

        public static CardView getDiscountValueCV(viewHolder holder) {
            return holder.discountValueCV;
        }

        public static CustomTextView getFirstAttributeCTV(viewHolder holder) {
            return holder.firstAttributeCTV;
        }

        public static CustomTextView getHintCTV(viewHolder holder) {
            return holder.hintCTV;
        }

        public static ImageView getProductImageIV(viewHolder holder) {
            return holder.productImageIV;
        }

        public static ThickStrikeThroughTextView getProductPriceTSTTV(viewHolder holder) {
            return holder.productPriceTSTTV;
        }

        public static CustomMediumTextView getProductTitleCMTV(viewHolder holder) {
            return holder.productTitleCMTV;
        }

        public static CustomMediumTextView getProductTotalPriceCMTV(viewHolder holder) {
            return holder.productTotalPriceCMTV;
        }
    }
}
