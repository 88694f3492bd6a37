/*
 * Gives typed, non-null access to the eighteen child views of the layout_basket item, whose root
 * is a ConstraintLayout. Callers either inflate the layout through one of the inflate overloads,
 * both of which finish in bind, or pass an already inflated view straight to bind. bind resolves
 * every child by ID in declaration order, stops at the first absent one and throws a
 * NullPointerException naming its resource, so a holder is only built with every field filled. The
 * holder keeps no other state; its fields are final and never reassigned.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;

/**
 * Built only through the static bind, since the constructor is private, so every instance has
 * passed all eighteen lookups.
 */
public final class LayoutBasketBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, not one found by ID, and no child field
     * refers to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView discountCV;

    @NonNull
    public final CustomTextView firstAttributeCTV;

    @NonNull
    public final CustomTextView hintCTV;

    @NonNull
    public final CustomTextView itemCounterCTV;

    @NonNull
    public final CustomMediumTextView labelCMTV;

    @NonNull
    public final CardView minusOrDeleteCV;

    @NonNull
    public final ImageView minusOrDeleteIV;

    @NonNull
    public final LinearLayout partOneLL;

    @NonNull
    public final CardView plusCV;

    @NonNull
    public final ImageView plusIV;

    @NonNull
    public final ImageView productImageIV;

    @NonNull
    public final LinearLayout productMediaLL;

    @NonNull
    public final CustomTextView productNumberAndPriceCTV;

    /**
     * bind casts to ThickStrikeThroughTextView, so if the view with this ID is a plain TextView in
     * the layout, bind fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ThickStrikeThroughTextView productPriceTSTTV;

    @NonNull
    public final CustomMediumTextView productTitleCMTV;

    @NonNull
    public final CustomMediumTextView productTotalPriceCMTV;

    @NonNull
    public final CustomTextView productTotalPriceLabelCTV;

    @NonNull
    public final CustomTextView secondAttributeCTV;

    /**
     * Only assigns; the argument order must match the call at the end of bind, and because several
     * parameters share a type, a swap there would compile and wire the wrong views to fields.
     */
    private LayoutBasketBinding(@NonNull final ConstraintLayout rootView, @NonNull final CardView discountCV,
            @NonNull final CustomTextView firstAttributeCTV, @NonNull final CustomTextView hintCTV,
            @NonNull final CustomTextView itemCounterCTV, @NonNull final CustomMediumTextView labelCMTV,
            @NonNull final CardView minusOrDeleteCV, @NonNull final ImageView minusOrDeleteIV,
            @NonNull final LinearLayout partOneLL, @NonNull final CardView plusCV, @NonNull final ImageView plusIV,
            @NonNull final ImageView productImageIV, @NonNull final LinearLayout productMediaLL,
            @NonNull final CustomTextView productNumberAndPriceCTV,
            @NonNull final ThickStrikeThroughTextView productPriceTSTTV,
            @NonNull final CustomMediumTextView productTitleCMTV,
            @NonNull final CustomMediumTextView productTotalPriceCMTV,
            @NonNull final CustomTextView productTotalPriceLabelCTV,
            @NonNull final CustomTextView secondAttributeCTV) {
        this.rootView = rootView;
        this.discountCV = discountCV;
        this.firstAttributeCTV = firstAttributeCTV;
        this.hintCTV = hintCTV;
        this.itemCounterCTV = itemCounterCTV;
        this.labelCMTV = labelCMTV;
        this.minusOrDeleteCV = minusOrDeleteCV;
        this.minusOrDeleteIV = minusOrDeleteIV;
        this.partOneLL = partOneLL;
        this.plusCV = plusCV;
        this.plusIV = plusIV;
        this.productImageIV = productImageIV;
        this.productMediaLL = productMediaLL;
        this.productNumberAndPriceCTV = productNumberAndPriceCTV;
        this.productPriceTSTTV = productPriceTSTTV;
        this.productTitleCMTV = productTitleCMTV;
        this.productTotalPriceCMTV = productTotalPriceCMTV;
        this.productTotalPriceLabelCTV = productTotalPriceLabelCTV;
        this.secondAttributeCTV = secondAttributeCTV;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBasketBinding inflate(@NonNull final LayoutInflater inflater) {
        // Creates the item with no parent, so the root gets no layout params from a container and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBasketBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, which would make it return the
        // parent; the parent argument still provides layout params, and attaching happens in the
        // addView below only when attachToParent is true.
        final View root = inflater.inflate(R.layout.layout_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same checks run whether the view came from inflate or from a caller; a view inflated
        // from another layout fails on its first absent ID.
        return bind(root);
    }

    @NonNull
    public static LayoutBasketBinding bind(@NonNull final View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the exception below.
        CardView discountCV;
        CustomTextView firstAttributeCTV;
        CustomTextView hintCTV;
        CustomTextView itemCounterCTV;
        CustomMediumTextView labelCMTV;
        CardView minusOrDeleteCV;
        ImageView minusOrDeleteIV;
        LinearLayout partOneLL;
        CardView plusCV;
        ImageView plusIV;
        ImageView productImageIV;
        LinearLayout productMediaLL;
        CustomTextView productNumberAndPriceCTV;
        ThickStrikeThroughTextView productPriceTSTTV;
        CustomMediumTextView productTitleCMTV;
        CustomMediumTextView productTotalPriceCMTV;
        CustomTextView productTotalPriceLabelCTV;
        CustomTextView secondAttributeCTV;
        // Set before each lookup, so after a break it holds the ID that was not found; for
        // example, if hintCTV is absent the message names hintCTV and none of the fifteen later
        // IDs are tried.
        int id;
        // Breaking out of this block skips the return and falls through to the error path; only
        // full success leaves through the return.
        missingId: {
            id = R.id.discountCV;
            // findChildViewById returns null when the root is not a ViewGroup and otherwise
            // searches each child's subtree in child order, so the root's own ID is never matched,
            // and if two views share an ID the one under the earliest child wins.
            discountCV = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (discountCV == null) {
                break missingId;
            }

            id = R.id.firstAttributeCTV;
            firstAttributeCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstAttributeCTV == null) {
                break missingId;
            }

            id = R.id.hintCTV;
            hintCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintCTV == null) {
                break missingId;
            }

            id = R.id.itemCounterCTV;
            itemCounterCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemCounterCTV == null) {
                break missingId;
            }

            id = R.id.labelCMTV;
            labelCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelCMTV == null) {
                break missingId;
            }

            id = R.id.minusOrDeleteCV;
            minusOrDeleteCV = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (minusOrDeleteCV == null) {
                break missingId;
            }

            id = R.id.minusOrDeleteIV;
            minusOrDeleteIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (minusOrDeleteIV == null) {
                break missingId;
            }

            id = R.id.partOneLL;
            partOneLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (partOneLL == null) {
                break missingId;
            }

            id = R.id.plusCV;
            plusCV = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (plusCV == null) {
                break missingId;
            }

            id = R.id.plusIV;
            plusIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (plusIV == null) {
                break missingId;
            }

            id = R.id.productImageIV;
            productImageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productImageIV == null) {
                break missingId;
            }

            id = R.id.productMediaLL;
            productMediaLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (productMediaLL == null) {
                break missingId;
            }

            id = R.id.productNumberAndPriceCTV;
            productNumberAndPriceCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (productNumberAndPriceCTV == null) {
                break missingId;
            }

            id = R.id.productPriceTSTTV;
            productPriceTSTTV = (ThickStrikeThroughTextView) ViewBindings.findChildViewById(rootView, id);
            if (productPriceTSTTV == null) {
                break missingId;
            }

            id = R.id.productTitleCMTV;
            productTitleCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (productTitleCMTV == null) {
                break missingId;
            }

            id = R.id.productTotalPriceCMTV;
            productTotalPriceCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (productTotalPriceCMTV == null) {
                break missingId;
            }

            id = R.id.productTotalPriceLabelCTV;
            productTotalPriceLabelCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (productTotalPriceLabelCTV == null) {
                break missingId;
            }

            id = R.id.secondAttributeCTV;
            secondAttributeCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondAttributeCTV == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root of the wrong type surfaces
            // as ClassCastException only when every child exists.
            return new LayoutBasketBinding((ConstraintLayout) rootView, discountCV, firstAttributeCTV, hintCTV,
                    itemCounterCTV, labelCMTV, minusOrDeleteCV, minusOrDeleteIV, partOneLL, plusCV, plusIV,
                    productImageIV, productMediaLL, productNumberAndPriceCTV, productPriceTSTTV, productTitleCMTV,
                    productTotalPriceCMTV, productTotalPriceLabelCTV, secondAttributeCTV);
        }
        // Reached only through a break; getResourceName throws Resources.NotFoundException if the
        // view's resources do not know the ID, and that exception then replaces this message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
