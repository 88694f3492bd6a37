package io.belnenor.belnenor.Adapter;

import androidx.appcompat.app.AppCompatDelegate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Activity.ActivityShowComments;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelOrderItem;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;
import io.belnenor.belnenor.databinding.LayoutOrderItemBinding;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.util.List;

// RecyclerView Adapter for displaying order items
public class AdapterOrderItem extends RecyclerView.Adapter<AdapterOrderItem.viewHolder> {

    // Context for inflating views and starting activities
    private final Context context;

    // List of order items using ModelOrderItem
    private final List<ModelOrderItem> modelOrderItems;

    // Token passed on to the comments screen
    private final String token;

    // Constructor
    public AdapterOrderItem(Context context, List<ModelOrderItem> modelOrderItems, String token) {
        // The list is kept by reference, not copied, so later changes to it need a notify call
        // before the RecyclerView shows them.
        this.context = context;
        this.modelOrderItems = modelOrderItems;
        this.token = token;
    }

    // Returns the number of items in the list
    @Override
    public int getItemCount() {
        // A null list throws here; an empty list shows no rows.
        return modelOrderItems.size();
    }

    // Binds data to the view holder
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Get the current model
        final ModelOrderItem modelOrderItem = modelOrderItems.get(position);

        // Formatter for price
        Format formatter = new DecimalFormat("###,###");
        // Groups digits in threes with the default locale's separator and shows no decimals, e.g.
        // 1250000 becomes 1,250,000.
        String price = formatter.format(Integer.valueOf(modelOrderItem.getPrice()));
        String totalPrice = formatter.format(Integer.valueOf(modelOrderItem.getTotalPrice()));

        // Helper for Persian number formatting
        final FormatHelper formatHelper = new FormatHelper();

        // Set order item details
        holder.productTitleCMTV.setText(modelOrderItem.getTitle());
        holder.productNumberAndPriceCTV.setText(MessageFormat.format("{0} {1} × {2}", totalPrice, context.getString(R.string.toman), formatHelper.toPersiannumber(modelOrderItem.getCounter())));

        // Set discount and price details if discount exists
        if (modelOrderItem.getDiscountValue() != null && !modelOrderItem.getDiscountValue().equals("none")) {
            // The unit price goes in the struck-through view. The row above shows the total, the
            // R.string.toman label and the count after ×, e.g. 240,000, the label, × 2.
            holder.productPriceTSTTV.setText(formatHelper.toPersiannumber(price));
            holder.productPriceTSTTV.setVisibility(View.VISIBLE);
            holder.discountValueCV.setVisibility(View.VISIBLE);
            // Shows the discount value followed by the Arabic percent sign.
            holder.discountValueCMTV.setText(MessageFormat.format("{0}٪", formatHelper.toPersiannumber(modelOrderItem.getDiscountValue())));
        }

        // Display review score if exists. A recycled holder first gets the layout's text back, so
        // an item with no rate does not show the previous item's score.
        holder.reviewCMTV.setText(R.string.order_item_review);
        if (modelOrderItem.getRate() != null) {
            int cp;
            // Walks code points to find the first non-whitespace one, so an empty or
            // whitespace-only rate keeps the layout's review text.
            for (int i = 0; i < modelOrderItem.getRate().length(); i += Character.charCount(cp)) {
                cp = modelOrderItem.getRate().codePointAt(i);
                if (!Character.isWhitespace(cp)) {
                    if (!modelOrderItem.getRate().isEmpty()) {
                        holder.reviewCMTV.setText(MessageFormat.format("امتیاز شما:{0} از 5", modelOrderItem.getRate()));
                    }
                    break;
                }
            }
        }

        // Load product image using Glide
        Glide.with(context).load(modelOrderItem.getMedia()).into(holder.productImageIV);

        // Set media background based on the night mode
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            // Only values 1 and 2 set a background; any other value keeps whatever the holder
            // already had.
            holder.productMediaLL.setBackgroundResource(R.drawable.shape_background_cardview_dark_greentransparentmountainmist);
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            holder.productMediaLL.setBackgroundResource(R.drawable.shape_background_cardview_white_greentransparentmountainmist);
        }

        // Hide price and discount views when the discount value is missing or blank
        boolean hasDiscountValue = false;
        // This is the same blank test as for the rate. The price and discount views are hidden
        // for null, empty, whitespace-only or "none" values.
        if (modelOrderItem.getDiscountValue() != null) {
            int cp;
            for (int i = 0; i < modelOrderItem.getDiscountValue().length(); i += Character.charCount(cp)) {
                cp = modelOrderItem.getDiscountValue().codePointAt(i);
                if (!Character.isWhitespace(cp)) {
                    if (!modelOrderItem.getDiscountValue().isEmpty()) {
                        hasDiscountValue = true;
                    }
                    break;
                }
            }
        }
        if (!hasDiscountValue || modelOrderItem.getDiscountValue().equals("none")) {
            holder.productPriceTSTTV.setVisibility(View.GONE);
            holder.discountValueCV.setVisibility(View.GONE);
        }

        // Open the product's comments when the rate row is clicked
        holder.rateLL.setOnClickListener(v -> forwardCommentsClick(this, modelOrderItem, v));

        // Load custom font
        Typeface fontType = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%1$s", "DanaFaNum_Medium.ttf"));
        holder.productPriceTSTTV.setTypeface(fontType);
        holder.discountValueCMTV.setTypeface(fontType);
    }

    public static void forwardCommentsClick(AdapterOrderItem adapter, ModelOrderItem modelOrderItem, View v) {
        // Open product comments activity
        Intent intent = new Intent(adapter.context, ActivityShowComments.class);
        // Every click builds a new intent from this row's ids and the adapter's token.
        intent.putExtra("commentFor", "product");
        intent.putExtra("token", adapter.token);
        intent.putExtra("id", modelOrderItem.getId());
        intent.putExtra("productId", modelOrderItem.getProductId());
        intent.putExtra("variationId", modelOrderItem.getVariationId());
        // This flag is needed when the adapter's context is not an Activity, because starting
        // an activity from such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }

    // Creates and returns a new ViewHolder
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view itself; the parent
        // is passed only for layout params.
        LayoutOrderItemBinding binding = LayoutOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new viewHolder(binding);
    }

    // ViewHolder class for caching view references
    public static class viewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout rateLL;
        private final LinearLayout productMediaLL;
        private final CustomMediumTextView productTitleCMTV;
        private final CardView discountValueCV;
        private final CustomMediumTextView discountValueCMTV;
        private final CustomTextView productNumberAndPriceCTV;
        private final ThickStrikeThroughTextView productPriceTSTTV;
        private final ImageView productImageIV;
        private final CustomMediumTextView reviewCMTV;

        public viewHolder(@NonNull LayoutOrderItemBinding binding) {
            super(binding.getRoot());
            rateLL = binding.rateLL;
            productMediaLL = binding.productMediaLL;
            productTitleCMTV = binding.productTitleCMTV;
            // The discount views map to the binding's discountCV and labelCMTV ids, whose names
            // differ from these fields.
            discountValueCV = binding.discountCV;
            discountValueCMTV = binding.labelCMTV;
            productNumberAndPriceCTV = binding.productNumberAndPriceCTV;
            productPriceTSTTV = binding.productPriceTSTTV;
            productImageIV = binding.productImageIV;
            reviewCMTV = binding.reviewCMTV;
        }
    }
}
