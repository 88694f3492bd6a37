/*
 * Binds the layout_banner card, giving typed access to the card and its banner image. inflate
 * builds the view and passes it to bind, which requires the image child and throws a
 * NullPointerException naming its resource if it is absent. The card is reachable both through
 * getRoot and as bannerCv, which are one object.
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

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutBannerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView bannerCv;

    @NonNull
    public final ImageView imageBannerIV;

    private LayoutBannerBinding(@NonNull final CardView rootView, @NonNull final CardView bannerCv,
            @NonNull final ImageView imageBannerIV) {
        this.rootView = rootView;
        this.bannerCv = bannerCv;
        this.imageBannerIV = imageBannerIV;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false makes the inflater return the card rather than the parent; attaching, when
        // asked for, is done by addView below.
        final View root = inflater.inflate(R.layout.layout_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerBinding bind(@NonNull final View rootView) {
        // bannerCv is the root cast, not a child lookup, so it equals what getRoot returns.
        final CardView bannerCv = (CardView) rootView;

        // The only required child, so the check and the throw sit inline instead of in a labelled
        // block.
        final int id = R.id.imageBannerIV;
        final ImageView imageBannerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageBannerIV == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutBannerBinding((CardView) rootView, bannerCv, imageBannerIV);
    }
}
