/*
 * Builds the rows of a shopping basket. Each row shows the product image, title, colour, unit
 * price times quantity and the line total in toman. It also shows an optional discount badge with
 * the original price struck through, a low-stock hint, and a delete or decrement icon chosen by
 * quantity. Numeric fields arrive as strings and are parsed with Integer.parseInt while binding.
 * Tapping a row shows a short toast and opens ActivityProduct with the item's product details as
 * extras.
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
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.belnenor.belnenor.Activity.ActivityProduct;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelBasket;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;
import io.belnenor.belnenor.databinding.LayoutBasketBinding;

import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.List;

public class AdapterBasket extends RecyclerView.Adapter<AdapterBasket.viewHolder> {
    private final Context context;
    private final List<ModelBasket> modelBasket;

    /**
     * Holds every view of LayoutBasketBinding that onBindViewHolder writes to.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView firstAttributeCTV;
        private final CustomTextView hintCTV;
        private final CustomTextView itemCounterCTV;
        private final ImageView minusOrDeleteIV;
        private final CardView discountValueCV;
        private final CustomMediumTextView discountValueCMTV;
        private final LinearLayout productMediaLL;
        private final CustomMediumTextView productTitleCMTV;
        private final CustomMediumTextView productTotalPriceCMTV;
        private final CustomTextView productNumberAndPriceCTV;
        private final CustomTextView secondAttributeCTV;
        private final ImageView productImageIV;
        private final ThickStrikeThroughTextView productPriceTSTTV;

        public viewHolder(LayoutBasketBinding basketBinding) {
            super(basketBinding.getRoot());
            this.itemCounterCTV = basketBinding.itemCounterCTV;
            this.minusOrDeleteIV = basketBinding.minusOrDeleteIV;
            this.productMediaLL = basketBinding.productMediaLL;
            this.productTitleCMTV = basketBinding.productTitleCMTV;
            this.firstAttributeCTV = basketBinding.firstAttributeCTV;
            this.secondAttributeCTV = basketBinding.secondAttributeCTV;
            this.productNumberAndPriceCTV = basketBinding.productNumberAndPriceCTV;
            this.discountValueCV = basketBinding.discountCV;
            this.discountValueCMTV = basketBinding.labelCMTV;
            this.productTotalPriceCMTV = basketBinding.productTotalPriceCMTV;
            this.productPriceTSTTV = basketBinding.productPriceTSTTV;
            this.productImageIV = basketBinding.productImageIV;
            this.hintCTV = basketBinding.hintCTV;
        }
    }

    public AdapterBasket(Context context, List<ModelBasket> list) {
        this.context = context;
        this.modelBasket = list;
    }

    // Runs the item click
    public static void dispatchClick(AdapterBasket adapter, ModelBasket modelBasket, View view) {
        adapter.onBasketClick(modelBasket, view);
    }

    /**
     * The "id" extra is the product id with the productDefaultTag string resource appended,
     * "fromWhichActivity" is fixed to "FragmentBasket" and "pricewithdiscount" is sent empty.
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context, and a toast duration of
     * 0 is Toast.LENGTH_SHORT.
     */
    private void onBasketClick(ModelBasket modelBasket, View view) {
        Toast.makeText(this.context.getApplicationContext(), "rrrrr" + modelBasket.getProductVariationType(), 0).show();
        Intent intent = new Intent(this.context, ActivityProduct.class);
        intent.putExtra("fromWhichActivity", "FragmentBasket");
        intent.putExtra("id", modelBasket.getProductId() + this.context.getString(R.string.productDefaultTag));
        intent.putExtra("type", modelBasket.getType());
        intent.putExtra("pricewithdiscount", "");
        intent.putExtra("title", modelBasket.getTitle());
        intent.putExtra("productVariationType", modelBasket.getProductVariationType());
        intent.putExtra("provider", modelBasket.getProvider());
        intent.putExtra("sizeGuide", modelBasket.getSizeGuide());
        intent.putExtra("groupTag", modelBasket.getGroupTag());
        intent.putExtra("description", modelBasket.getDescription());
        intent.putExtra("detail", modelBasket.getDetail());
        intent.putExtra("detailMediaUrl", modelBasket.getDetailMediaUrl());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.modelBasket.size();
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        ModelBasket modelBasket = this.modelBasket.get(position);
        // "###,###" groups digits in threes with the default locale's separator, so 1250000
        // becomes "1,250,000". The price, total price, counter and stock fields must be plain
        // decimal integers within int range, or parseInt throws NumberFormatException and the bind
        // fails.
        DecimalFormat decimalFormat = new DecimalFormat("###,###");
        String formattedPrice = decimalFormat.format(Integer.valueOf(Integer.parseInt(modelBasket.getPrice())));
        // The line total is taken as given from getTotalprice() and is not recomputed from price
        // and counter here.
        holder.productTotalPriceCMTV.setText(MessageFormat.format("{0} {1}", decimalFormat.format(Integer.valueOf(Integer.parseInt(modelBasket.getTotalprice()))), this.context.getString(R.string.toman)));
        FormatHelper formatHelper = new FormatHelper();
        holder.productTitleCMTV.setText(modelBasket.getTitle());
        // A discount of null or the literal "none" hides the struck-through price and the badge,
        // and shows the formatted price times the counter.
        if (modelBasket.getDiscountValue() == null || modelBasket.getDiscountValue().equals("none")) {
            holder.productPriceTSTTV.setVisibility(View.GONE);
            holder.discountValueCV.setVisibility(View.GONE);
            holder.productNumberAndPriceCTV.setText(MessageFormat.format("{0} {1} × {2}", formattedPrice, this.context.getString(R.string.toman), formatHelper.toPersiannumber(modelBasket.getCounter())));
        } else {
            // The discounted unit price is price - discount * price / 100 in int arithmetic, so
            // the division truncates. For a price of 250000 with a discount of 15: 15 * 250000 /
            // 100 = 37500, so 212,500 is shown, 250000 appears struck through, and the badge reads
            // 15 followed by the Arabic percent sign.
            holder.productPriceTSTTV.setVisibility(View.VISIBLE);
            holder.productPriceTSTTV.setText(formatHelper.toPersiannumber(formattedPrice));
            holder.productNumberAndPriceCTV.setText(MessageFormat.format("{0} {1} × {2}", formatHelper.toPersiannumber(decimalFormat.format(Integer.valueOf(String.valueOf(Integer.parseInt(modelBasket.getPrice()) - ((Integer.parseInt(modelBasket.getDiscountValue()) * Integer.parseInt(modelBasket.getPrice())) / 100))))), this.context.getString(R.string.toman), formatHelper.toPersiannumber(modelBasket.getCounter())));
            holder.discountValueCV.setVisibility(View.VISIBLE);
            holder.discountValueCMTV.setText(MessageFormat.format("{0}٪", formatHelper.toPersiannumber(modelBasket.getDiscountValue())));
        }
        // Only the explicit MODE_NIGHT_NO and MODE_NIGHT_YES settings change the media background.
        // Any other default night mode, such as following the system, leaves the background the
        // view already has.
        int themeMode = AppCompatDelegate.getDefaultNightMode();
        if (themeMode == AppCompatDelegate.MODE_NIGHT_NO) {
            holder.productMediaLL.setBackgroundResource(R.drawable.shape_bg_basket_product_media);
        } else if (themeMode == AppCompatDelegate.MODE_NIGHT_YES) {
            holder.productMediaLL.setBackgroundResource(R.drawable.shape_bg_basket_product_media_dark);
        }
        // When stock is below its limit, the hint shows a Persian message with the remaining count
        // inside a font colour tag. Otherwise the text is cleared, so a recycled row does not keep
        // another item's hint.
        if (Integer.parseInt(modelBasket.getStockQuantity()) < Integer.parseInt(modelBasket.getStockQuantityLimit())) {
            holder.hintCTV.setText(Html.fromHtml("تنها <font color='#f7941d'>" + modelBasket.getStockQuantity() + "</font> عدد در انبار باقی مانده", Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.hintCTV.setText(null);
        }
        holder.firstAttributeCTV.setText(modelBasket.getColor());
        com.bumptech.glide.Glide.with(this.context).load(modelBasket.getImage()).into(holder.productImageIV);
        // The font is loaded from assets again on every bind.
        Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/DanaFaNum_Medium.ttf");
        // A counter of exactly 1 shows the untinted delete icon, and a counter above 1 shows the
        // tinted decrement icon. For 0 or less neither branch runs, so the icon, the counter text
        // and those typefaces keep whatever the holder had before.
        if (Integer.parseInt(modelBasket.getCounter()) == 1) {
            com.bumptech.glide.Glide.with(this.context).load(R.drawable.ic_delete).into(holder.minusOrDeleteIV);
            holder.minusOrDeleteIV.setColorFilter(null);
            holder.itemCounterCTV.setText(formatHelper.toPersiannumber(String.valueOf(modelBasket.getCounter())));
            holder.itemCounterCTV.setTypeface(typeface);
            holder.productPriceTSTTV.setTypeface(typeface);
            holder.productNumberAndPriceCTV.setTypeface(typeface);
        } else if (Integer.parseInt(modelBasket.getCounter()) > 1) {
            com.bumptech.glide.Glide.with(this.context).load(R.drawable.ic_removeagain).into(holder.minusOrDeleteIV);
            holder.minusOrDeleteIV.setColorFilter(this.context.getColor(R.color.minusOrDeleteIcons));
            holder.itemCounterCTV.setText(formatHelper.toPersiannumber(String.valueOf(modelBasket.getCounter())));
            holder.itemCounterCTV.setTypeface(typeface);
            holder.productPriceTSTTV.setTypeface(typeface);
            holder.productNumberAndPriceCTV.setTypeface(typeface);
        }
        holder.discountValueCMTV.setTypeface(typeface);
        // The listener captures this row's model, so it is replaced on each bind to point at the
        // item now shown.
        holder.itemView.setOnClickListener(v -> dispatchClick(this, modelBasket, v));
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutBasketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * This only delegates to the base class; nothing in the row is cleared when it is recycled.
     */
    public void onViewRecycled(viewHolder holder) {
        super.onViewRecycled(holder);
    }
}
