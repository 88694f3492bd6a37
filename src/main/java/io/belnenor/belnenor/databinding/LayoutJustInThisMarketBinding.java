/*
 * Wraps the layout_just_in_this_market layout, whose root is a CardView. inflate creates the tree
 * and passes its root to bind. bind checks six children by id and also exposes the root itself
 * under a second field, justInThisMarketCardView. The constructed object offers those views as
 * public final fields. A missing child stops bind with a NullPointerException naming that child's
 * resource.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutJustInThisMarketBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as justInThisMarketCardView, since bind fills
   * both from rootView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageJustInThisMarket;

  @NonNull
  public final CardView justInThisMarketCardView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout shimmerLL;

  @NonNull
  public final TextView textPriceJustInThisMarket;

  @NonNull
  public final TextView textTitleJustInThisMarket;

  @NonNull
  public final TextView textVisitPostJustInThisMarket;

  private LayoutJustInThisMarketBinding(@NonNull CardView rootView,
      @NonNull ImageView imageJustInThisMarket, @NonNull CardView justInThisMarketCardView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout shimmerLL,
      @NonNull TextView textPriceJustInThisMarket, @NonNull TextView textTitleJustInThisMarket,
      @NonNull TextView textVisitPostJustInThisMarket) {
    this.rootView = rootView;
    this.imageJustInThisMarket = imageJustInThisMarket;
    this.justInThisMarketCardView = justInThisMarketCardView;
    this.shimmer = shimmer;
    this.shimmerLL = shimmerLL;
    this.textPriceJustInThisMarket = textPriceJustInThisMarket;
    this.textTitleJustInThisMarket = textTitleJustInThisMarket;
    this.textVisitPostJustInThisMarket = textVisitPostJustInThisMarket;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJustInThisMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJustInThisMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that root is always the inflated card, never the parent. The
    // parent is still passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.layout_just_in_this_market, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJustInThisMarketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // After a break, id names the first view, in the order below, that could not be found.
    missingId: {
      id = R.id.image_just_in_this_market;
      ImageView imageJustInThisMarket = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageJustInThisMarket == null) {
        break missingId;
      }

      // No lookup here: the field is rootView cast to CardView, so it needs no missing-id check. A
      // root of any other class fails this cast before the remaining lookups run.
      CardView justInThisMarketCardView = (CardView) rootView;

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmerLL;
      LinearLayout shimmerLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLL == null) {
        break missingId;
      }

      id = R.id.text_price_just_in_this_market;
      TextView textPriceJustInThisMarket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPriceJustInThisMarket == null) {
        break missingId;
      }

      id = R.id.text_title_just_in_this_market;
      TextView textTitleJustInThisMarket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleJustInThisMarket == null) {
        break missingId;
      }

      id = R.id.text_visit_post_just_in_this_market;
      TextView textVisitPostJustInThisMarket = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVisitPostJustInThisMarket == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new LayoutJustInThisMarketBinding((CardView) rootView, imageJustInThisMarket,
          justInThisMarketCardView, shimmer, shimmerLL, textPriceJustInThisMarket,
          textTitleJustInThisMarket, textVisitPostJustInThisMarket);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, so the
    // message identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
