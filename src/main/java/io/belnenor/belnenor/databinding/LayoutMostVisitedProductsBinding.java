/*
 * Wraps the layout_most_visited_products layout, with the same shape as the most-selling card: a
 * CardView root holding an image, a shimmer, a LinearLayout and three text views. inflate creates
 * the tree and delegates to bind. bind finds each child by ID in a fixed order and either returns
 * a fully filled, immutable binding or throws, naming the first ID it could not find.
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

public final class LayoutMostVisitedProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same view that bind also stores in
   * mostVisitedProductsCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageMostVisitedProducts;

  @NonNull
  public final CardView mostVisitedProductsCardView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout shimmerLL;

  @NonNull
  public final TextView textPriceMostVisitedProducts;

  @NonNull
  public final TextView textTitleMostVisitedProducts;

  @NonNull
  public final TextView textVisitPostMostVisitedProducts;

  private LayoutMostVisitedProductsBinding(@NonNull CardView rootView,
      @NonNull ImageView imageMostVisitedProducts, @NonNull CardView mostVisitedProductsCardView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull LinearLayout shimmerLL,
      @NonNull TextView textPriceMostVisitedProducts,
      @NonNull TextView textTitleMostVisitedProducts,
      @NonNull TextView textVisitPostMostVisitedProducts) {
    this.rootView = rootView;
    this.imageMostVisitedProducts = imageMostVisitedProducts;
    this.mostVisitedProductsCardView = mostVisitedProductsCardView;
    this.shimmer = shimmer;
    this.shimmerLL = shimmerLL;
    this.textPriceMostVisitedProducts = textPriceMostVisitedProducts;
    this.textTitleMostVisitedProducts = textTitleMostVisitedProducts;
    this.textVisitPostMostVisitedProducts = textVisitPostMostVisitedProducts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMostVisitedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no parent-derived layout params, and the attach
    // branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMostVisitedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only provides layout params, because attachToRoot is false. Attaching is
    // left to the addView call that follows, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_most_visited_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMostVisitedProductsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block. Because id is set just before each
    // search, the error path always knows which view was absent. If several are missing, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.imageMostVisitedProducts;
      ImageView imageMostVisitedProducts = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageMostVisitedProducts);
      if (imageMostVisitedProducts == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so the root must be a CardView. Otherwise a
      // ClassCastException is thrown here, after the image check.
      CardView mostVisitedProductsCardView = (CardView) rootView;

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmerLL;
      LinearLayout shimmerLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerLL);
      if (shimmerLL == null) {
        break missingId;
      }

      id = R.id.textPriceMostVisitedProducts;
      TextView textPriceMostVisitedProducts = (TextView) ViewBindings.findChildViewById(rootView, R.id.textPriceMostVisitedProducts);
      if (textPriceMostVisitedProducts == null) {
        break missingId;
      }

      id = R.id.textTitleMostVisitedProducts;
      TextView textTitleMostVisitedProducts = (TextView) ViewBindings.findChildViewById(rootView, R.id.textTitleMostVisitedProducts);
      if (textTitleMostVisitedProducts == null) {
        break missingId;
      }

      id = R.id.textVisitPostMostVisitedProducts;
      TextView textVisitPostMostVisitedProducts = (TextView) ViewBindings.findChildViewById(rootView, R.id.textVisitPostMostVisitedProducts);
      if (textVisitPostMostVisitedProducts == null) {
        break missingId;
      }

      // Reached only when all six searched children exist, so every @NonNull field of the new
      // binding is filled.
      return new LayoutMostVisitedProductsBinding((CardView) rootView, imageMostVisitedProducts,
          mostVisitedProductsCardView, shimmer, shimmerLL, textPriceMostVisitedProducts,
          textTitleMostVisitedProducts, textVisitPostMostVisitedProducts);
    }
    // Converts the int ID saved in id into its resource name, for example one ending in
    // id/textPriceMostVisitedProducts. It then throws a NullPointerException with that name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
