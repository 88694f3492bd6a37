/*
 * Binds layout_rv_banner, a CardView root holding a banner image and a shimmer placeholder, to
 * typed fields. bind takes the root as bannerCardView, then looks up the image, the
 * ShimmerFrameLayout and the shimmerLL layout in that order. It throws an exception naming the
 * first absent ID. The inflate overloads end in bind, so a returned binding always has all four
 * views.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutRvBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of the root: bind casts rootView into it, so it is the CardView that getRoot returns.
   */
  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final ImageView imageBanner;

  /**
   * Comes from the imported shimmer library; the ID lookup in bind must find a ShimmerFrameLayout,
   * or the cast throws.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout shimmerLL;

  private LayoutRvBannerBinding(@NonNull CardView rootView, @NonNull CardView bannerCardView,
      @NonNull ImageView imageBanner, @NonNull ShimmerFrameLayout shimmer,
      @NonNull LinearLayout shimmerLL) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.imageBanner = imageBanner;
    this.shimmer = shimmer;
    this.shimmerLL = shimmerLL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false as attachToRoot so the inflater returns the banner root itself.
   * The optional addView then attaches it and needs parent to be non-null.
   */
  @NonNull
  public static LayoutRvBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a CardView fails with ClassCastException before any
      // ID is checked.
      CardView bannerCardView = (CardView) rootView;

      id = R.id.imageBanner;
      ImageView imageBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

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

      return new LayoutRvBannerBinding((CardView) rootView, bannerCardView, imageBanner, shimmer,
          shimmerLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
