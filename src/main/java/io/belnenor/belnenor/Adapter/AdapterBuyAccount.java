/*
 * Shows purchasable account plans as cards and keeps a single selection among them. Binding fills
 * in the title, the descriptions and the prices, formatted through FormatHelper.toPersiannumber.
 * When a plan has a discount, a struck-through original price is also shown. The plan image is
 * revealed after an 800 ms shimmer. Selection is tracked in each model's selected flag and in
 * selectedPosition together with previouslySelectedHolder. A tap, or binding a plan whose set
 * value is "1", clears the old choice, highlights the new card and reports the plan through
 * OnSelectBuyAccount. A guest or empty token gets a login toast instead.
 */
package io.belnenor.belnenor.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Model.ModelBuyAccount;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;
import io.belnenor.belnenor.databinding.LayoutBuyAccountBinding;

import java.text.MessageFormat;
import java.util.List;

public class AdapterBuyAccount extends RecyclerView.Adapter<AdapterBuyAccount.ViewHolder> {

    private final Context context;
    private final List<ModelBuyAccount> modelBuyAccountList;
    private OnSelectBuyAccount onSelectBuyAccount;
    private final String token;
    /**
     * Compared with 2 to pick the dark card background and with 1 to pick the whiteGrey unselected
     * background; the three-argument constructor leaves it at 0.
     */
    private int nightModeState;
    /**
     * Index of the currently selected plan, or -1 before any selection. It is only read when
     * previouslySelectedHolder is non-null, and the two are always assigned together, so by then
     * it holds a real position.
     */
    private int selectedPosition = -1;
    /**
     * Holder of the last selected card, kept so its background can be reset when another plan is
     * chosen.
     */
    private ViewHolder previouslySelectedHolder = null;

    /**
     * Implemented by the owning screen to learn which plan was picked.
     */
    public interface OnSelectBuyAccount {
        void onSelectBuyAccount(ModelBuyAccount modelBuyAccount);
    }

    public AdapterBuyAccount(Context context, List<ModelBuyAccount> modelBuyAccountList, AdapterBuyAccount.OnSelectBuyAccount onSelectBuyAccount, String token, int nightModeState) {
        this.context = context;
        this.modelBuyAccountList = modelBuyAccountList;
        this.onSelectBuyAccount = onSelectBuyAccount;
        this.token = token;
        this.nightModeState = nightModeState;
    }

    /**
     * Leaves onSelectBuyAccount unset and nightModeState at 0, so every theme check below takes
     * its non-dark branch.
     */
    public AdapterBuyAccount(Context context, List<ModelBuyAccount> modelBuyAccountList, String token) {
        this.context = context;
        this.modelBuyAccountList = modelBuyAccountList;
        this.token = token;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutBuyAccountBinding binding = LayoutBuyAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Uses the holder's current adapter position instead of the position argument. If the
        // holder no longer maps to an item, the result is NO_POSITION and nothing is bound.
        int pos = holder.getBindingAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        ModelBuyAccount modelBuyAccount = modelBuyAccountList.get(pos);
        // This background is replaced further down by the selected/unselected branch whenever the
        // plan has an image.
        if (nightModeState == 2) {
            holder.cardView.setBackground(context.getDrawable(R.color.cardview_dark_background));
        } else {
            holder.cardView.setBackground(context.getDrawable(R.color.cardview_light_background));
        }

        // Nothing beyond the background above is bound for a plan with a null image.
        if (modelBuyAccount.getImage() != null) {
            FormatHelper formatHelper = new FormatHelper();
            holder.textPeriod.setText(modelBuyAccount.getTitle());
            holder.accountFirstDescriptionCTV.setText(modelBuyAccount.getFD());
            holder.accountSecondDescriptionCTV.setText(modelBuyAccount.getSD());
            holder.periodCMTV.setText(modelBuyAccount.getSubPeriodTitle());
            try {
                // The literal "none" marks a plan without a discounted sub-period. In that case
                // only the full price is shown. Otherwise the discounted price goes in the main
                // text and the undiscounted one in the struck-through view. Any exception, such as
                // one from a null value, is caught and only logged.
                if (!modelBuyAccount.getSubPeriodWithoutDiscount().equals("none")) {
                    holder.priceOrPricePerPeriodCBTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber(modelBuyAccount.getSubPeriodWithDiscount()), context.getString(R.string.currencyTitle), context.getString(R.string.currencyTitle)));
                    holder.pricePerPeriodWithoutDiscountTSTV.setText(formatHelper.toPersiannumber(modelBuyAccount.getSubPeriodWithoutDiscount()));
                } else {
                    holder.priceOrPricePerPeriodCBTV.setText(MessageFormat.format("{0}{1}{2}", formatHelper.toPersiannumber(modelBuyAccount.getPrice()), context.getString(R.string.currencyTitle), context.getString(R.string.currencyTitle)));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Both fonts are created from assets again on every bind, then applied to the two
            // price views.
            Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "fonts/Dana_Heavy.ttf");
            Typeface typeface2 = Typeface.createFromAsset(context.getAssets(), "fonts/Dana_Medium.ttf");
            holder.priceOrPricePerPeriodCBTV.setTypeface(typeface1);
            holder.pricePerPeriodWithoutDiscountTSTV.setTypeface(typeface2);
            try {
                // The discount text is parsed as HTML, so any markup in it is rendered. A failure
                // is logged and the view keeps its previous text.
                holder.discountPercentCBTV.setText(Html.fromHtml(modelBuyAccount.getDiscountPercent(), Html.FROM_HTML_MODE_COMPACT));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The content layout is hidden while the shimmer runs. After 800 ms the runnable stops
            // the shimmer, shows the layout and loads the image with Glide.
            holder.shimmerCL.setVisibility(View.GONE);
            holder.shimmerFrameLayout.startShimmer();
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                ViewHolder pressedViewHolder = holder;
                pressedViewHolder.shimmerFrameLayout.stopShimmer();
                pressedViewHolder.shimmerFrameLayout.setVisibility(View.GONE);
                pressedViewHolder.shimmerCL.setVisibility(View.VISIBLE);
                Glide.with(context).
                        load(modelBuyAccount.getImage()).
                        into(pressedViewHolder.imageView);
            }, 800);
            // A set value of "1" selects this plan automatically during binding for a signed-in
            // user, running the same steps as onAccountClicked. For a guest, the login toast
            // appears on every such bind. A null set value throws and is caught.
            try {
                if (modelBuyAccount.getSet().equals("1")) {
                    if (token.equals("guest_hashId") || token.isEmpty()) {
                        Toast.makeText(context, "لطفا وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show();
                    } else {
                        if (previouslySelectedHolder != null) {
                            // Clears the old choice's model flag and gives its card the unselected
                            // background, so the old and new plans are not both flagged.
                            modelBuyAccountList.get(selectedPosition).setSelected(false);
                            if (nightModeState == 1) {
                                previouslySelectedHolder.cardView.setBackground(context.getDrawable(R.color.whiteGrey));
                            } else {
                                previouslySelectedHolder.cardView.setBackground(context.getDrawable(R.color.grey_S200));
                            }
                        }
                        modelBuyAccount.setSelected(true);
                        if (nightModeState == 2) {
                            holder.cardView.setBackground(context.getDrawable(R.color.cardview_dark_background));
                        } else {
                            holder.cardView.setBackground(context.getDrawable(R.color.cardview_light_background));
                        }
                        previouslySelectedHolder = holder;
                        selectedPosition = pos;
                        onSelectBuyAccount.onSelectBuyAccount(modelBuyAccount);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The final background comes from the model flag, so a recycled holder shows this
            // plan's state no matter what it displayed before.
            if (modelBuyAccount.isSelected()) {
                if (nightModeState == 2) {
                    holder.cardView.setBackground(context.getDrawable(R.color.cardview_dark_background));
                } else {
                    holder.cardView.setBackground(context.getDrawable(R.color.cardview_light_background));
                }
            } else {
                if (nightModeState == 1) {
                    holder.cardView.setBackground(context.getDrawable(R.color.whiteGrey));
                } else {
                    holder.cardView.setBackground(context.getDrawable(R.color.grey_S200));
                }
            }
            // pos is captured at bind time and is stored as selectedPosition when the card is
            // tapped.
            holder.cardView.setOnClickListener(view -> {
                onAccountClicked(modelBuyAccount, holder, pos, view);
            });
        }

    }

    /**
     * Example: with plan 0 selected, tapping plan 2 unflags plan 0 and resets the old holder to
     * whiteGrey (nightModeState 1) or grey_S200 (otherwise). It then flags plan 2, gives its card
     * the dark or light cardview background, sets selectedPosition to 2 and passes plan 2 to the
     * callback. A token of "guest_hashId" or an empty token only shows the login toast.
     */
    void onAccountClicked(ModelBuyAccount modelBuyAccount, ViewHolder holder, int pos, View view) {
        if (token.equals("guest_hashId") || token.isEmpty()) {
            Toast.makeText(context, "لطفا وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show();
        } else {
            if (previouslySelectedHolder != null) {
                modelBuyAccountList.get(selectedPosition).setSelected(false);
                if (nightModeState == 1) {
                    previouslySelectedHolder.cardView.setBackground(context.getDrawable(R.color.whiteGrey));
                } else {
                    previouslySelectedHolder.cardView.setBackground(context.getDrawable(R.color.grey_S200));
                }
            }
            modelBuyAccount.setSelected(true);
            if (nightModeState == 2) {
                holder.cardView.setBackground(context.getDrawable(R.color.cardview_dark_background));
            } else {
                holder.cardView.setBackground(context.getDrawable(R.color.cardview_light_background));
            }
            previouslySelectedHolder = holder;
            selectedPosition = pos;
            onSelectBuyAccount.onSelectBuyAccount(modelBuyAccount);

        }
    }

    @Override
    public int getItemCount() {
        return modelBuyAccountList.size();
    }

    /**
     * Holds the card, image, shimmer and text views taken from LayoutBuyAccountBinding so they can
     * be reused across binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final CustomBoldTextView textPeriod;
        private final CustomTextView accountFirstDescriptionCTV;
        private final CustomTextView accountSecondDescriptionCTV;
        private final CustomMediumTextView periodCMTV;
        private final CustomBoldTextView priceOrPricePerPeriodCBTV;
        private final CustomBoldTextView discountPercentCBTV;
        private final ThickStrikeThroughTextView pricePerPeriodWithoutDiscountTSTV;
        private final ConstraintLayout shimmerCL;
        private final ShimmerFrameLayout shimmerFrameLayout;
        private final CardView cardView;

        public ViewHolder(@NonNull LayoutBuyAccountBinding itemView) {
            super(itemView.getRoot());
            shimmerCL = itemView.shimmerCL;
            shimmerFrameLayout = itemView.shimmer;
            cardView = itemView.buyAccountCV;
            imageView = itemView.buyAccountIV;
            textPeriod = itemView.accountPeriodTV;
            priceOrPricePerPeriodCBTV = itemView.priceOrPricePerPeriodCBTV;
            discountPercentCBTV = itemView.discountPercentCBTV;
            periodCMTV = itemView.periodCMTV;
            pricePerPeriodWithoutDiscountTSTV = itemView.pricePerPeriodWithoutDiscountTSTV;
            accountFirstDescriptionCTV = itemView.accountFirstDescriptionCTV;
            accountSecondDescriptionCTV = itemView.accountSecondDescriptionCTV;
        }

    }

}
