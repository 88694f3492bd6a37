/*
 * Wraps the layout_most_selling_products layout, a CardView holding an image, a shimmer container,
 * a LinearLayout and three text views, in typed final fields. Both inflate overloads end in bind.
 * bind searches for every required child, builds the instance through the private constructor, and
 * throws if any child is missing. Callers then use the fields directly and reach the whole tree
 * through getRoot.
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

public final class LayoutMostSellingProductsBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it with the same object it stores in
   * mostSellingProductsCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageMostSellingProducts;

  @NonNull
  public final CardView mostSellingProductsCardView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout shimmerLL;

  @NonNull
  public final TextView textPriceMostSellingProducts;

  @NonNull
  public final TextView textTitleMostSellingProducts;

  @NonNull
  public final TextView textVisitPostMostSellingProducts;

  private LayoutMostSellingProductsBinding(@NonNull CardView rootView,
      @NonNull ImageView imageMostSellingProducts,
      @NonNull CardView mostSellingProductsCardView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull LinearLayout shimmerLL, @NonNull TextView textPriceMostSellingProducts,
      @NonNull TextView textTitleMostSellingProducts,
      @NonNull TextView textVisitPostMostSellingProducts) {
    this.rootView = rootView;
    this.imageMostSellingProducts = imageMostSellingProducts;
    this.mostSellingProductsCardView = mostSellingProductsCardView;
    this.shimmer = shimmer;
    this.shimmerLL = shimmerLL;
    this.textPriceMostSellingProducts = textPriceMostSellingProducts;
    this.textTitleMostSellingProducts = textTitleMostSellingProducts;
    this.textVisitPostMostSellingProducts = textVisitPostMostSellingProducts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMostSellingProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is never attached.
    // The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMostSellingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent only supplies layout
    // params here, and the explicit addView below does the attaching. Calling this with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_most_selling_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMostSellingProductsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and jumps to the error code below. At that
    // point id still holds the ID of the lookup that failed, because id is updated before each
    // search.
    missingId: {
      id = R.id.imageMostSellingProducts;
      ImageView imageMostSellingProducts = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageMostSellingProducts);
      if (imageMostSellingProducts == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, so a layout whose root is not a CardView
      // fails here with a ClassCastException. That can only happen after the image lookup has
      // succeeded.
      CardView mostSellingProductsCardView = (CardView) rootView;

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

      id = R.id.textPriceMostSellingProducts;
      TextView textPriceMostSellingProducts = (TextView) ViewBindings.findChildViewById(rootView, R.id.textPriceMostSellingProducts);
      if (textPriceMostSellingProducts == null) {
        break missingId;
      }

      id = R.id.textTitleMostSellingProducts;
      TextView textTitleMostSellingProducts = (TextView) ViewBindings.findChildViewById(rootView, R.id.textTitleMostSellingProducts);
      if (textTitleMostSellingProducts == null) {
        break missingId;
      }

      // This is the last required child. If all six lookups succeed, the code reaches the return
      // and never runs the error path.
      id = R.id.textVisitPostMostSellingProducts;
      TextView textVisitPostMostSellingProducts = (TextView) ViewBindings.findChildViewById(rootView, R.id.textVisitPostMostSellingProducts);
      if (textVisitPostMostSellingProducts == null) {
        break missingId;
      }

      return new LayoutMostSellingProductsBinding((CardView) rootView, imageMostSellingProducts,
          mostSellingProductsCardView, shimmer, shimmerLL, textPriceMostSellingProducts,
          textTitleMostSellingProducts, textVisitPostMostSellingProducts);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a readable name of the
    // form package:id/entry, so a missing shimmer view gives a message ending in id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
