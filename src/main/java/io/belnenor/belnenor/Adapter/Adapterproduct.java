/*
 * Shows a list of ModelProduct entries in a RecyclerView, each as either a grid card or a
 * full-width card, chosen once per adapter. Binding a card sets its title and description, opens
 * ActivityProduct on a tap, and builds a horizontal nested list of variations whose callback feeds
 * updateVariation. Only updateVariation fills the price, discount label, media, stock hint and
 * countdown, so those views keep their old content until a variation is delivered. Each holder
 * owns at most one SafeCountDownTimer, and updateVariation and onViewRecycled cancel it before it
 * is replaced or the view is reused.
 */
package io.belnenor.belnenor.Adapter;

import androidx.appcompat.app.AppCompatDelegate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.belnenor.belnenor.Activity.ActivityProduct;
import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelProduct;
import io.belnenor.belnenor.Model.ModelVariation;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;
import io.belnenor.belnenor.databinding.LayoutProductBinding;
import io.belnenor.belnenor.databinding.LayoutProductFullWidthBinding;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Adapterproduct extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference, not copied, so positions index into the caller's list and getItemCount
     * reports its current size.
     */
    private final List<ModelProduct> products;
    private final Context context;
    /**
     * Fixed for the adapter's lifetime, so every row uses the same layout and the same holder
     * class.
     */
    private final boolean useFullWidthLayout;

    public Adapterproduct(Context context, List<ModelProduct> products, boolean useFullWidthLayout) {
        this.context = context;
        this.products = products;
        this.useFullWidthLayout = useFullWidthLayout;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 selects the full-width layout and 0 the grid layout, with no per-position variation;
        // onCreateViewHolder depends on these two values.
        return useFullWidthLayout ? 1 : 0;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any viewType other than 1 falls to the grid binding, so only the value returned by
        // getItemViewType for full width reaches this branch.
        if (viewType == 1) {
            LayoutProductFullWidthBinding binding =
                    LayoutProductFullWidthBinding.inflate(inflater, parent, false);
            return new ProductFullWidthViewHolder(binding);
        } else {
            LayoutProductBinding binding =
                    LayoutProductBinding.inflate(inflater, parent, false);
            return new ProductViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch checks the holder's class rather than the view type; a holder of any other
        // class would be left unbound.
        if (holder instanceof ProductFullWidthViewHolder) {
            ((ProductFullWidthViewHolder) holder).bind(products.get(position));
        } else if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).bind(products.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A recycled holder's timer still writes into the same timerTV that the next item will
        // reuse, so it has to be cancelled here.
        super.onViewRecycled(holder);
        // ✅ Cancel timer when view is recycled
        if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).stopTimer();
        } else if (holder instanceof ProductFullWidthViewHolder) {
            ((ProductFullWidthViewHolder) holder).stopTimer();
        }
    }

    /**
     * Grid-card holder; its fields are protected and bind delegates to bindCommon, so the shared
     * setup sits in one overridable place.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        protected final CardView productCV;
        protected final CustomMediumTextView productName;
        protected final CustomTextView descriptionCTV, hintCTV;
        protected final LinearLayout expDiscountLL;
        protected final CustomMediumTextView productPrice, labelCMTV;
        protected final ThickStrikeThroughTextView productPriceTSTTV;
        protected final RecyclerView variationRecyclerView;
        protected final ImageView productMediaIV;
        protected final CardView discountCV;
        protected final TextView timerTV;
        protected final Context context;
        /**
         * The one running countdown for this holder, or null when none runs; stopTimer and
         * updateVariation are the only code that change it.
         */
        protected CountDownTimer countDownTimer;

        public ProductViewHolder(@NonNull LayoutProductBinding binding) {
            super(binding.getRoot());
            context = binding.getRoot().getContext();

            productCV = binding.productCV;
            expDiscountLL = binding.expDiscountLL;
            productName = binding.productNameCMTV;
            descriptionCTV = binding.descriptionCTV;
            hintCTV = binding.hintCTV;
            productPrice = binding.productPriceWithDiscountCMTV;
            variationRecyclerView = binding.subProductRV;
            productMediaIV = binding.productMediaIV;
            productPriceTSTTV = binding.productPriceTSTTV;
            labelCMTV = binding.labelCMTV;
            discountCV = binding.discountCV;
            timerTV = binding.timerTV;
            // Runs once per holder, so the tint follows the night mode in effect when the holder
            // was created, not when it is bound.
            applyBackgroundTint(); // apply theme-based tint
        }

        /**
         * Delegates so that the shared setup in bindCommon can also be reached by a subclass that
         * changes bind.
         */
        public void bind(ModelProduct product) {
            bindCommon(product);
        }

        public void bindCommon(ModelProduct product) {
            // Groups thousands with no decimals using the default locale's symbols, e.g. 1250000
            // becomes "1,250,000" before toPersiannumber is applied.
            DecimalFormat f = new DecimalFormat("#,###");

            productName.setText(product.getTitle());
            // Selecting the view lets a title with marquee ellipsizing scroll; without selection
            // it stays still.
            productName.setSelected(true);
            descriptionCTV.setText(product.getDescription());
            timerTV.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/digi_clock.ttf"));

            // The lambda captures this bind's product, so a recycled card opens the product it
            // currently shows.
            productCV.setOnClickListener(view -> openProductDetail(product, view));

            // A new variation adapter is built on every bind so a reused holder never keeps the
            // previous product's variations; its callback passes a ModelVariation to
            // updateVariation together with this bind's formatter.
            AdapterProductVariation productVariationAdapter = new AdapterProductVariation(
                    context,
                    product.getVariations(),
                    variationModel -> updateVariation(f, variationModel)
            );

            // Keeps horizontal swipes on the variation row from being taken over by the parent
            // list.
            variationRecyclerView.setOnTouchListener((v, event) -> interceptTouch(v, event));

            variationRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            variationRecyclerView.setAdapter(productVariationAdapter);
            // Tells the RecyclerView that content changes do not alter its own size, so it can
            // skip relayout of itself.
            variationRecyclerView.setHasFixedSize(true);
            variationRecyclerView.setNestedScrollingEnabled(true);
        }

        // ✅ Convert tint dynamically based on ThemeConfig
        public void applyBackgroundTint() {
            // Only MODE_NIGHT_YES picks the dark colour; MODE_NIGHT_NO, follow-system and every
            // other mode get the light colour.
            int theme = AppCompatDelegate.getDefaultNightMode();
            Drawable background = expDiscountLL.getBackground();
            // A layout without a background drawable is left untouched rather than failing.
            if (background != null) {
                // style 2 selects the dark tint
                int color = context.getColor(theme == AppCompatDelegate.MODE_NIGHT_YES ? R.color.expired_dark : R.color.expired_light);

                background.setTint(color);
                // Setting the tinted drawable back makes sure the view redraws with the new tint.
                expDiscountLL.setBackground(background);
            }
        }

        // ✅ Stop timer safely
        public void stopTimer() {
            // Nulling the field makes a second call a no-op, which lets updateVariation and
            // onViewRecycled both call it freely.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }

        void openProductDetail(ModelProduct product, View view) {
            Intent intent = new Intent(context, ActivityProduct.class);
            // Concatenation turns the id into a String, so the receiving screen reads "id" as a
            // string extra.
            intent.putExtra("id", product.getId() + "");
            intent.putExtra("type", product.getType());
            intent.putExtra("pricewithdiscount", "");
            intent.putExtra("title", product.getTitle());
            intent.putExtra("productVariationType", product.getProductVariationType());
            intent.putExtra("provider", product.getProvider());
            intent.putExtra("groupTag","");
            intent.putExtra("description", product.getDescription());
            intent.putExtra("detail", product.getDetail());
            intent.putExtra("detailMediaUrl", product.getDetailMediaUrl());
            intent.putExtra("sizeGuide", product.getSizeGuide());
            // Copied into an ArrayList because putParcelableArrayListExtra accepts only that type;
            // each ModelVariation must therefore be Parcelable.
            intent.putParcelableArrayListExtra("variationList", new ArrayList<>(product.getVariations()));
            // Needed because context may be a non-Activity context, from which starting an
            // activity without a new task throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        /**
         * Static so it can be used as a method reference target; it only depends on the view and
         * event passed in.
         */
        static boolean interceptTouch(View v, MotionEvent event) {
            // Asks every ancestor not to intercept the rest of this gesture, so the outer
            // scrolling container leaves the horizontal drag to the nested list.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Calls performClick on release so accessibility services see a click for this
                // custom touch handling.
                v.performClick();
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // handles item touches itself.
            return false;
        }

        void updateVariation(DecimalFormat f, ModelVariation variationModel) {
            FormatHelper formatHelper = new FormatHelper();

            // Cancels the previous variation's countdown before a new one may be started, keeping
            // at most one timer writing into timerTV.
            stopTimer(); // ✅ Reset old timer first

            // A null or empty discount shows the plain price; any other text must parse as an
            // integer or Integer.parseInt throws NumberFormatException.
            if (variationModel.getDiscountValue() != null && !variationModel.getDiscountValue().isEmpty()) {
                // Slides the discount container up 72 pixels; the else branch animates it back to
                // 0 so a reused card does not stay shifted.
                expDiscountLL.animate()
                        .translationY(-72f)
                        .setDuration(800)
                        .start();

                // A price that is null or not an integer throws NumberFormatException here, before
                // any discounted value is shown.
                productPriceTSTTV.setText(formatHelper.toPersiannumber(f.format(Integer.parseInt(variationModel.getPrice()))) + " ");
                int price = Integer.parseInt(variationModel.getPrice());
                int discountPercent = Integer.parseInt(variationModel.getDiscountValue());
                // Integer arithmetic truncates: price 150000 at 15 gives 150000 - 2250000/100 =
                // 127500, and price 999 at 10 gives 999 - 99 = 900.
                int finalPrice = price - ((price * discountPercent) / 100);
                productPrice.setText(formatHelper.toPersiannumber(f.format(finalPrice)) + " " + context.getString(R.string.currency));

                discountCV.setVisibility(View.VISIBLE);
                // Percent label text is the raw discount value passed through toPersiannumber,
                // with the sign placed before it.
                labelCMTV.setText(" ٪ " + formatHelper.toPersiannumber(variationModel.getDiscountValue()));
                labelCMTV.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DanaFaNum_Black.ttf"));
                productPriceTSTTV.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DanaFaNum_Medium.ttf"));
            } else {
                expDiscountLL.animate()
                        .translationY(0f)
                        .setDuration(800)
                        .start();

                discountCV.setVisibility(View.GONE);
                // No discount: the single price is shown and the struck-through price is cleared
                // so a reused card shows no stale old price.
                productPrice.setText(formatHelper.toPersiannumber(f.format(Integer.parseInt(variationModel.getPrice()))) + " " + context.getString(R.string.currency));
                productPriceTSTTV.setText("");
            }

            if (variationModel.getDiscountExpiration() != null && !variationModel.getDiscountExpiration().isEmpty()) {
                timerTV.setVisibility(View.VISIBLE);
                // The expiration is compared with the current time in whole seconds, so it is read
                // as Unix epoch seconds.
                long expirationSeconds = Long.parseLong(variationModel.getDiscountExpiration());
                long currentTimeSeconds = System.currentTimeMillis() / 1000;
                long remainingTimeSeconds = expirationSeconds - currentTimeSeconds;
                // For an expiration 3600 seconds ahead the timer runs 3,600,000 ms ticking each
                // second; zero or negative remaining time shows zeros without starting a timer.
                if (remainingTimeSeconds > 0) {
                    countDownTimer = new SafeCountDownTimer(remainingTimeSeconds * 1000, 1000, timerTV);
                    countDownTimer.start();
                } else {
                    timerTV.setText("00:00:00");
                }
            } else {
                // Hidden when there is no expiration, which also hides a countdown left over from
                // a previous variation.
                timerTV.setVisibility(View.GONE);
            }

            // Glide loads the variation's media into the card image, replacing whatever the reused
            // view showed before.
            Glide.with(context).load(variationModel.getMedia()).into(productMediaIV);

            // The hint appears only when stock is strictly below the limit, e.g. 3 of limit 5
            // shows it while 5 of limit 5 clears it.
            if (variationModel.getStockQuantity() < variationModel.getStockQuantityLimit()) {
                // Builds a small HTML string so the stock count alone appears in a different
                // colour inside the sentence.
                hintCTV.setText(Html.fromHtml("تنها <font color='#f7941d'>" + variationModel.getStockQuantity() + "</font> عدد در انبار باقی مانده", Html.FROM_HTML_MODE_COMPACT));
            } else {
                // Clearing with null removes a hint left from an earlier variation or product on
                // this reused view.
                hintCTV.setText(null);
            }
        }
    }

    /**
     * Full-width holder with the same steps as ProductViewHolder but bound to
     * LayoutProductFullWidthBinding and private fields; price, timer and stock rules must be
     * changed in both holders to stay consistent.
     */
    public static class ProductFullWidthViewHolder extends RecyclerView.ViewHolder {
        private final CardView productCV;
        private final LinearLayout expDiscountLL;
        private final CustomMediumTextView productName;
        private final CustomTextView descriptionCTV, hintCTV;
        private final CustomMediumTextView productPrice, labelCMTV;
        private final ThickStrikeThroughTextView productPriceTSTTV;
        private final RecyclerView variationRecyclerView;
        private final ImageView productMediaIV;
        private final CardView discountCV;
        private final TextView timerTV;
        private final Context context;
        private CountDownTimer countDownTimer;

        public ProductFullWidthViewHolder(@NonNull LayoutProductFullWidthBinding binding) {
            super(binding.getRoot());
            context = binding.getRoot().getContext();

            productCV = binding.productCV;
            expDiscountLL = binding.expDiscountLL;
            productName = binding.productNameCMTV;
            descriptionCTV = binding.descriptionCTV;
            hintCTV = binding.hintCTV;
            productPrice = binding.productPriceWithDiscountCMTV;
            variationRecyclerView = binding.subProductRV;
            productMediaIV = binding.productMediaIV;
            productPriceTSTTV = binding.productPriceTSTTV;
            labelCMTV = binding.labelCMTV;
            discountCV = binding.discountCV;
            timerTV = binding.timerTV;
            applyBackgroundTint(); // apply theme-based tint
        }

        /**
         * Performs the same setup as bindCommon in the grid holder, including a fresh variation
         * adapter for each bind.
         */
        public void bind(ModelProduct product) {
            DecimalFormat f = new DecimalFormat("#,###");

            productName.setText(product.getTitle());
            productName.setSelected(true);
            descriptionCTV.setText(product.getDescription());
            timerTV.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/digi_clock.ttf"));

            productCV.setOnClickListener(view -> openProductDetail(product, view));

            AdapterProductVariation productVariationAdapter = new AdapterProductVariation(
                    context,
                    product.getVariations(),
                    variationModel -> updateVariation(f, variationModel)
            );

            variationRecyclerView.setOnTouchListener((v, event) -> interceptTouch(v, event));

            variationRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            variationRecyclerView.setAdapter(productVariationAdapter);
            variationRecyclerView.setHasFixedSize(true);
            variationRecyclerView.setNestedScrollingEnabled(true);
        }

        /**
         * Same theme rule as the grid holder: only MODE_NIGHT_YES selects the dark colour.
         */
        public void applyBackgroundTint() {
            int theme = AppCompatDelegate.getDefaultNightMode();
            Drawable background = expDiscountLL.getBackground();
            if (background != null) {
                // style 2 selects the dark tint
                int color = context.getColor(theme == AppCompatDelegate.MODE_NIGHT_YES ? R.color.expired_dark : R.color.expired_light);
                background.setTint(color);
                expDiscountLL.setBackground(background);
            }
        }

        /**
         * Safe to call repeatedly, since the field is cleared after cancelling.
         */
        public void stopTimer() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }

        void openProductDetail(ModelProduct product, View view) {
            Intent intent = new Intent(context, ActivityProduct.class);
            intent.putExtra("id", product.getId() + "");
            intent.putExtra("type", product.getType());
            intent.putExtra("pricewithdiscount", "");
            intent.putExtra("title", product.getTitle());
            intent.putExtra("productVariationType", product.getProductVariationType());
            intent.putExtra("provider", product.getProvider());
            intent.putExtra("groupTag","");
            intent.putExtra("description", product.getDescription());
            intent.putExtra("detail", product.getDetail());
            intent.putExtra("detailMediaUrl", product.getDetailMediaUrl());
            intent.putExtra("sizeGuide", product.getSizeGuide());
            // Copied into an ArrayList because the Parcelable list extra accepts only that type.
            intent.putParcelableArrayListExtra("variationList", new ArrayList<>(product.getVariations()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        static boolean interceptTouch(View v, MotionEvent event) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.performClick();
            }
            return false;
        }

        void updateVariation(DecimalFormat f, ModelVariation variationModel) {
            FormatHelper formatHelper = new FormatHelper();

            // Stopping first ensures the timer about to be started is the only one updating
            // timerTV.
            stopTimer();

            if (variationModel.getDiscountValue() != null && !variationModel.getDiscountValue().isEmpty()) {
                expDiscountLL.animate()
                        .translationY(-72f)
                        .setDuration(800)
                        .start();

                productPriceTSTTV.setText(formatHelper.toPersiannumber(f.format(Integer.parseInt(variationModel.getPrice()))) + " ");
                int price = Integer.parseInt(variationModel.getPrice());
                int discountPercent = Integer.parseInt(variationModel.getDiscountValue());
                // Same truncating integer formula as the grid holder, so both layouts show
                // identical discounted prices.
                int finalPrice = price - ((price * discountPercent) / 100);
                productPrice.setText(formatHelper.toPersiannumber(f.format(finalPrice)) + " " + context.getString(R.string.currency));

                discountCV.setVisibility(View.VISIBLE);
                labelCMTV.setText(" ٪ " + formatHelper.toPersiannumber(variationModel.getDiscountValue()));
                labelCMTV.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DanaFaNum_Black.ttf"));
                productPriceTSTTV.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DanaFaNum_Medium.ttf"));
            } else {
                expDiscountLL.animate()
                        .translationY(0f)
                        .setDuration(800)
                        .start();

                discountCV.setVisibility(View.GONE);
                productPrice.setText(formatHelper.toPersiannumber(f.format(Integer.parseInt(variationModel.getPrice()))) + " " + context.getString(R.string.currency));
                productPriceTSTTV.setText("");
            }

            if (variationModel.getDiscountExpiration() != null && !variationModel.getDiscountExpiration().isEmpty()) {
                timerTV.setVisibility(View.VISIBLE);
                long expirationSeconds = Long.parseLong(variationModel.getDiscountExpiration());
                long currentTimeSeconds = System.currentTimeMillis() / 1000;
                long remainingTimeSeconds = expirationSeconds - currentTimeSeconds;
                if (remainingTimeSeconds > 0) {
                    // The remaining seconds become milliseconds for the timer, which ticks once a
                    // second until the expiration.
                    countDownTimer = new SafeCountDownTimer(remainingTimeSeconds * 1000, 1000, timerTV);
                    countDownTimer.start();
                } else {
                    timerTV.setText("00:00:00");
                }
            } else {
                timerTV.setVisibility(View.GONE);
            }

            Glide.with(context).load(variationModel.getMedia()).into(productMediaIV);

            // Strictly-less-than comparison, so stock equal to the limit shows no hint.
            if (variationModel.getStockQuantity() < variationModel.getStockQuantityLimit()) {
                hintCTV.setText(Html.fromHtml("تنها <font color='#f7941d'>" + variationModel.getStockQuantity() + "</font> عدد در انبار باقی مانده", Html.FROM_HTML_MODE_COMPACT));
            } else {
                hintCTV.setText(null);
            }
        }
    }

    /**
     * Countdown that formats the remaining time as hours, minutes and seconds without keeping the
     * TextView alive.
     */
    public static class SafeCountDownTimer extends CountDownTimer {
        /**
         * Weak so a timer that outlives its card does not hold the view; ticks after the view is
         * collected do nothing.
         */
        private final WeakReference<TextView> timerViewRef;

        public SafeCountDownTimer(long millisInFuture, long countDownInterval, TextView timerView) {
            super(millisInFuture, countDownInterval);
            this.timerViewRef = new WeakReference<>(timerView);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView timerView = timerViewRef.get();
            if (timerView != null) {
                // Hours are not wrapped at 24, so 90,000,000 ms displays as "25:00:00".
                int hours = (int) (millisUntilFinished / (1000 * 60 * 60));
                // The cast applies to the remainder before dividing; for 3,723,000 ms the
                // remainder is 123,000, giving 2 minutes.
                int minutes = (int) (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                // For 3,723,000 ms the remainder modulo 60,000 is 3,000, giving 3 seconds and the
                // text "01:02:03".
                int seconds = (int) (millisUntilFinished % (1000 * 60)) / 1000;
                // Locale.ENGLISH keeps Latin digits and a fixed two-digit layout regardless of the
                // device locale.
                timerView.setText(String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds));
            }
        }

        @Override
        public void onFinish() {
            // At the end the view is set to zeros, matching what updateVariation shows for an
            // already expired discount.
            TextView timerView = timerViewRef.get();
            if (timerView != null) {
                timerView.setText("00:00:00");
            }
        }
    }
}
