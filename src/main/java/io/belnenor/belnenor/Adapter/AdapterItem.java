/*
 * Binds product entries to cards that show a title, a total price with a currency label, an
 * optional struck-through price and discount badge, a low-stock hint, a color attribute and an
 * image. Price and stock fields arrive as strings and are parsed as integers during bind, so a
 * non-numeric value throws there. A tap on a card passes the entry's fields to ActivityProduct as
 * intent extras through startProductActivity.
 */
package io.belnenor.belnenor.Adapter;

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

public class AdapterItem extends RecyclerView.Adapter<AdapterItem.viewHolder> {

    private final Context context;
    private final List<ModelItem> itemCategories;

    public AdapterItem(Context context, List<ModelItem> itemCategories) {
        this.context = context;
        this.itemCategories = itemCategories;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutItemBinding binding = LayoutItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdapterItem.viewHolder(binding);

    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {

        ModelItem modelItem = this.itemCategories.get(position);

        // "###,###" groups digits in threes using the locale's grouping separator; under an
        // English locale, a price of "1250000" becomes "1,250,000".
        DecimalFormat formatter = new DecimalFormat("###,###");
        String priceValue = formatter.format(Integer.valueOf(modelItem.getPrice()));

        // Joins the formatted total price and the currency label with one space, for example
        // "1,250,000" followed by the label.
        MessageFormat messageFormat = new MessageFormat("{0} {1}");
        Object[] objArray = new Object[2];
        objArray[0] = formatter.format(Integer.valueOf(modelItem.getTotalprice()));
        // raw string resource id of the currency label
        objArray[1] = context.getString(R.string.item_currency_label);
        holder.productTotalPriceCMTV.setText(messageFormat.format(objArray, new StringBuffer(), null).toString());

        FormatHelper formatHelper = new FormatHelper();
        holder.productTitleCMTV.setText(modelItem.getTitle());

        // Holders are recycled, so the else branch must clear the struck-through price and hide
        // the discount card. Otherwise a row without a discount would keep the previous item's
        // values. Both null and "none" mean no discount.
        if (modelItem.getDiscountValue() != null && !modelItem.getDiscountValue().equals("none")){

            // getPrice() goes into the strike-through view, while getTotalprice() was already set
            // as the main price above.
            holder.productPriceTSTTV.setText(formatHelper.toPersiannumber(priceValue));

            holder.discountValueCV.setVisibility(View.VISIBLE);
            holder.discountValueCMTV.setText(formatHelper.toPersiannumber(modelItem.getDiscountValue()) + "\u066a");

        } else {
            holder.productPriceTSTTV.setText(null);
            holder.discountValueCV.setVisibility(View.GONE);
            holder.discountValueCMTV.setText(null);
        }

        // The hint appears only when stock is strictly below the limit. Stock 3 with limit 5 shows
        // it, with the count 3 colored inside the HTML; stock 5 with limit 5 clears it. Both
        // values go through Integer.parseInt, which throws on null or non-numeric text.
        if (Integer.parseInt(modelItem.getStockQuantity()) < Integer.parseInt(modelItem.getStockQuantityLimit())) {
            holder.hintCTV.setText(Html.fromHtml("\u062a\u0646\u0647\u0627 <font color='#f7941d'>" + modelItem.getStockQuantity() + "</font> \u0639\u062f\u062f \u062f\u0631 \u0627\u0646\u0628\u0627\u0631 \u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u0647", Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.hintCTV.setText(null);
        }

        holder.firstAttributeCTV.setText(modelItem.getColor());

        Glide.with(context).load(modelItem.getImage()).into(holder.productImageIV);

        // The typeface is built from the font asset on every bind and is applied only to the
        // struck-through price and the discount value.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"fonts/DanaFaNum_Medium.ttf");
        holder.productPriceTSTTV.setTypeface(typeface);
        holder.discountValueCMTV.setTypeface(typeface);

        holder.itemView.setOnClickListener(view -> {
            startProductActivity(modelItem,view);
        });

    }

    @Override
    public int getItemCount() {return this.itemCategories.size();}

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

        public viewHolder(LayoutItemBinding binding) {

            super(binding.getRoot());

            productMediaLL = binding.productMediaLL;
            productTitleCMTV = binding.productTitleCMTV;
            firstAttributeCTV = binding.firstAttributeCTV;
            secondAttributeCTV = binding.secondAttributeCTV;
            discountValueCV = binding.discountCV;
            discountValueCMTV = binding.labelCMTV;
            productTotalPriceCMTV = binding.productTotalPriceCMTV;
            productPriceTSTTV = binding.productPriceTSTTV;
            productImageIV = binding.productImageIV;
            hintCTV = binding.hintCTV;
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed when the stored context is not an Activity, because Android
     * refuses to start an activity from such a context without it. The id is concatenated with an
     * empty string so the extra is stored as a String, and pricewithdiscount is always sent empty.
     */
    void startProductActivity(ModelItem modelItem,View view) {
        Intent intent = new Intent(context, ActivityProduct.class);

        intent.putExtra("fromWhichActivity","ActivityItem");
        intent.putExtra("id","" + modelItem.getId());
        intent.putExtra("type",modelItem.getType());
        intent.putExtra("pricewithdiscount","");
        intent.putExtra("title",modelItem.getTitle());
        intent.putExtra("provider",modelItem.getProvider());
        intent.putExtra("groupTag",modelItem.getGroupTag());
        intent.putExtra("description",modelItem.getDescription());
        intent.putExtra("detail",modelItem.getDetail());
        intent.putExtra("sizeGuide",modelItem.getSizeGuide());
        intent.putExtra("detailMediaUrl",modelItem.getDetailMediaUrl());

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
