/*
 * Provides typed access to the views of the layout_buy_account layout, whose root is a
 * FrameLayout. The inflate overloads build the view tree and pass it to bind, and bind can also be
 * called directly on a view that already came from that layout. bind looks up seventeen children
 * by ID, one after another, and throws a NullPointerException naming the first absent one;
 * otherwise it builds a holder with every field set. The root is handed to the constructor twice,
 * so getRoot and kitchenFL return the same FrameLayout.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;

/**
 * Instances exist only through bind, so every field holds a view that was found in the tree when
 * the holder was made.
 */
public final class LayoutBuyAccountBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView accountFirstDescriptionCTV;

    /**
     * bind casts this view to CustomBoldTextView, so the layout must declare that class or a
     * subclass for this ID, or bind throws ClassCastException.
     */
    @NonNull
    public final CustomBoldTextView accountPeriodTV;

    @NonNull
    public final CustomTextView accountSecondDescriptionCTV;

    @NonNull
    public final TextView accountTitleTV;

    @NonNull
    public final CardView buyAccountCV;

    @NonNull
    public final ImageView buyAccountIV;

    @NonNull
    public final CustomBoldTextView discountPercentCBTV;

    @NonNull
    public final ImageView imageShimmerIV;

    /**
     * Same object as the root: bind passes the root, cast to FrameLayout, for both this field and
     * rootView, and does no lookup for it.
     */
    @NonNull
    public final FrameLayout kitchenFL;

    @NonNull
    public final CustomBoldTextView noteCBTV;

    @NonNull
    public final CardView noteCV;

    @NonNull
    public final CustomMediumTextView periodCMTV;

    @NonNull
    public final CustomBoldTextView priceOrPricePerPeriodCBTV;

    @NonNull
    public final ThickStrikeThroughTextView pricePerPeriodWithoutDiscountTSTV;

    @NonNull
    public final TextView priceShimmerTV;

    /**
     * A ShimmerFrameLayout from the Facebook Shimmer library; this class only stores it and never
     * starts or stops its animation.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final ConstraintLayout shimmerCL;

    @NonNull
    public final CustomTextView tomanCTV;

    /**
     * kitchenFL and rootView arrive as the same object; nothing is checked here, so non-null
     * values depend on bind.
     */
    private LayoutBuyAccountBinding(@NonNull final FrameLayout rootView,
            @NonNull final CustomTextView accountFirstDescriptionCTV, @NonNull final CustomBoldTextView accountPeriodTV,
            @NonNull final CustomTextView accountSecondDescriptionCTV, @NonNull final TextView accountTitleTV,
            @NonNull final CardView buyAccountCV, @NonNull final ImageView buyAccountIV,
            @NonNull final CustomBoldTextView discountPercentCBTV, @NonNull final ImageView imageShimmerIV,
            @NonNull final FrameLayout kitchenFL, @NonNull final CustomBoldTextView noteCBTV,
            @NonNull final CardView noteCV, @NonNull final CustomMediumTextView periodCMTV,
            @NonNull final CustomBoldTextView priceOrPricePerPeriodCBTV,
            @NonNull final ThickStrikeThroughTextView pricePerPeriodWithoutDiscountTSTV,
            @NonNull final TextView priceShimmerTV, @NonNull final ShimmerFrameLayout shimmer,
            @NonNull final ConstraintLayout shimmerCL, @NonNull final CustomTextView tomanCTV) {
        this.rootView = rootView;
        this.accountFirstDescriptionCTV = accountFirstDescriptionCTV;
        this.accountPeriodTV = accountPeriodTV;
        this.accountSecondDescriptionCTV = accountSecondDescriptionCTV;
        this.accountTitleTV = accountTitleTV;
        this.buyAccountCV = buyAccountCV;
        this.buyAccountIV = buyAccountIV;
        this.discountPercentCBTV = discountPercentCBTV;
        this.imageShimmerIV = imageShimmerIV;
        this.kitchenFL = kitchenFL;
        this.noteCBTV = noteCBTV;
        this.noteCV = noteCV;
        this.periodCMTV = periodCMTV;
        this.priceOrPricePerPeriodCBTV = priceOrPricePerPeriodCBTV;
        this.pricePerPeriodWithoutDiscountTSTV = pricePerPeriodWithoutDiscountTSTV;
        this.priceShimmerTV = priceShimmerTV;
        this.shimmer = shimmer;
        this.shimmerCL = shimmerCL;
        this.tomanCTV = tomanCTV;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBuyAccountBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root FrameLayout gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBuyAccountBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the inflater returns the FrameLayout itself; when
        // attachToParent is set, the addView below attaches it.
        final View root = inflater.inflate(R.layout.layout_buy_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBuyAccountBinding bind(@NonNull final View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the exception below.
        CustomTextView accountFirstDescriptionCTV;
        CustomBoldTextView accountPeriodTV;
        CustomTextView accountSecondDescriptionCTV;
        TextView accountTitleTV;
        CardView buyAccountCV;
        ImageView buyAccountIV;
        CustomBoldTextView discountPercentCBTV;
        ImageView imageShimmerIV;
        CustomBoldTextView noteCBTV;
        CardView noteCV;
        CustomMediumTextView periodCMTV;
        CustomBoldTextView priceOrPricePerPeriodCBTV;
        ThickStrikeThroughTextView pricePerPeriodWithoutDiscountTSTV;
        TextView priceShimmerTV;
        ShimmerFrameLayout shimmer;
        ConstraintLayout shimmerCL;
        CustomTextView tomanCTV;
        int id;
        // A break anywhere in this block jumps to the error path after it; only the return at its
        // end leaves with a holder.
        missingId: {
            id = R.id.accountFirstDescriptionCTV;
            accountFirstDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (accountFirstDescriptionCTV == null) {
                break missingId;
            }

            id = R.id.accountPeriodTV;
            accountPeriodTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (accountPeriodTV == null) {
                break missingId;
            }

            id = R.id.accountSecondDescriptionCTV;
            accountSecondDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (accountSecondDescriptionCTV == null) {
                break missingId;
            }

            id = R.id.accountTitleTV;
            accountTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountTitleTV == null) {
                break missingId;
            }

            id = R.id.buyAccountCV;
            buyAccountCV = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (buyAccountCV == null) {
                break missingId;
            }

            id = R.id.buyAccountIV;
            buyAccountIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (buyAccountIV == null) {
                break missingId;
            }

            id = R.id.discountPercentCBTV;
            discountPercentCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (discountPercentCBTV == null) {
                break missingId;
            }

            id = R.id.imageShimmerIV;
            imageShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageShimmerIV == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a root that is not a FrameLayout throws
            // ClassCastException only if the first eight lookups succeeded; an earlier absent view
            // is reported instead.
            final FrameLayout rootView2 = (FrameLayout) rootView;

            id = R.id.noteCBTV;
            noteCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (noteCBTV == null) {
                break missingId;
            }

            id = R.id.noteCV;
            noteCV = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (noteCV == null) {
                break missingId;
            }

            id = R.id.periodCMTV;
            periodCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (periodCMTV == null) {
                break missingId;
            }

            id = R.id.priceOrPricePerPeriodCBTV;
            priceOrPricePerPeriodCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (priceOrPricePerPeriodCBTV == null) {
                break missingId;
            }

            id = R.id.pricePerPeriodWithoutDiscountTSTV;
            pricePerPeriodWithoutDiscountTSTV = (ThickStrikeThroughTextView) ViewBindings.findChildViewById(rootView, id);
            if (pricePerPeriodWithoutDiscountTSTV == null) {
                break missingId;
            }

            id = R.id.priceShimmerTV;
            priceShimmerTV = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceShimmerTV == null) {
                break missingId;
            }

            id = R.id.shimmer;
            // The lookup searches the subtrees of the root's children and returns the first match,
            // so if an ID repeats, the view under the earlier child is taken.
            shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.shimmerCL;
            shimmerCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerCL == null) {
                break missingId;
            }

            id = R.id.tomanCTV;
            tomanCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tomanCTV == null) {
                break missingId;
            }

            // rootView2 fills both the rootView and the kitchenFL parameters; keep this argument
            // order in step with the constructor, since neighbouring parameters often share a type
            // and a swap would still compile.
            return new LayoutBuyAccountBinding(rootView2, accountFirstDescriptionCTV, accountPeriodTV,
                    accountSecondDescriptionCTV, accountTitleTV, buyAccountCV, buyAccountIV, discountPercentCBTV,
                    imageShimmerIV, rootView2, noteCBTV, noteCV, periodCMTV, priceOrPricePerPeriodCBTV,
                    pricePerPeriodWithoutDiscountTSTV, priceShimmerTV, shimmer, shimmerCL, tomanCTV);
        }
        // id still holds the failed lookup's ID; for example, if noteCV is absent the message ends
        // with its resource name, and periodCMTV and every lookup after it never run.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
