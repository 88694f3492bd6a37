/*
 * Binds the layout_carrier card, giving callers typed handles on its inner ConstraintLayout, two
 * CustomMediumTextViews, an ImageView and a CustomTextView. Both inflate overloads end in bind,
 * which looks up five children in a fixed order and throws a NullPointerException naming the first
 * absent ID. Only when all five exist does it cast the root to CardView and build the holder,
 * whose fields never change afterwards.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Created only by bind through the private constructor; getRoot returns the card that was inflated
 * or passed in.
 */
public final class LayoutCarrierBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout carrierCL;

    @NonNull
    public final CustomMediumTextView carrierCMTV;

    @NonNull
    public final ImageView carrierIV;

    @NonNull
    public final CustomTextView deliveryDescriptionCTV;

    @NonNull
    public final CustomMediumTextView priceCMTV;

    private LayoutCarrierBinding(@NonNull final CardView rootView, @NonNull final ConstraintLayout carrierCL,
            @NonNull final CustomMediumTextView carrierCMTV, @NonNull final ImageView carrierIV,
            @NonNull final CustomTextView deliveryDescriptionCTV, @NonNull final CustomMediumTextView priceCMTV) {
        this.rootView = rootView;
        this.carrierCL = carrierCL;
        this.carrierCMTV = carrierCMTV;
        this.carrierIV = carrierIV;
        this.deliveryDescriptionCTV = deliveryDescriptionCTV;
        this.priceCMTV = priceCMTV;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCarrierBinding inflate(@NonNull final LayoutInflater inflater) {
        // Detached inflation: no parent supplies layout params and the card is not added to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarrierBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is told not to attach, so it returns the card; attaching is then done by
        // addView, and only when attachToParent is true.
        final View root = inflater.inflate(R.layout.layout_carrier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCarrierBinding bind(@NonNull final View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the exception below.
        ConstraintLayout carrierCL;
        CustomMediumTextView carrierCMTV;
        ImageView carrierIV;
        CustomTextView deliveryDescriptionCTV;
        CustomMediumTextView priceCMTV;
        int id;
        // Five lookups run in field order; a break leaves the block with id set to the ID of the
        // view that was missing.
        missingId: {
            id = R.id.carrierCL;
            // Lookups search only below the root and return null rather than throwing when the
            // root is not a ViewGroup, which then surfaces as the missing-carrierCL error.
            carrierCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (carrierCL == null) {
                break missingId;
            }

            id = R.id.carrierCMTV;
            carrierCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (carrierCMTV == null) {
                break missingId;
            }

            id = R.id.carrierIV;
            carrierIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (carrierIV == null) {
                break missingId;
            }

            id = R.id.deliveryDescriptionCTV;
            deliveryDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (deliveryDescriptionCTV == null) {
                break missingId;
            }

            id = R.id.priceCMTV;
            priceCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (priceCMTV == null) {
                break missingId;
            }

            // The root cast comes last, so a root of the wrong type only shows up as
            // ClassCastException after every child was found.
            return new LayoutCarrierBinding((CardView) rootView, carrierCL, carrierCMTV, carrierIV,
                    deliveryDescriptionCTV, priceCMTV);
        }
        // Builds the message from the resource name; for example, a missing priceCMTV yields a
        // name ending in id/priceCMTV.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
