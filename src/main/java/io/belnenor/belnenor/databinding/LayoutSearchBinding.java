/*
 * Binds the layout_search layout, whose root is a CardView, to typed fields for its inner linear
 * layout, image, shimmer frame and three text views. Callers either inflate it through one of the
 * two inflate overloads or wrap an already inflated view with bind, and both paths end in bind.
 * bind looks up each child by id and builds the binding only when all are found; otherwise it
 * throws NullPointerException naming the first missing id. getRoot then hands back the same
 * CardView that bind was given.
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

public final class LayoutSearchBinding implements ViewBinding {
  /**
   * Typed as CardView, not View, so getRoot can return the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final TextView priceSearchTV;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by searching for
   * it.
   */
  @NonNull
  public final CardView searchCV;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final ShimmerFrameLayout shimmerFL;

  @NonNull
  public final TextView titleSearchTV;

  @NonNull
  public final TextView totalPriceTV;

  private LayoutSearchBinding(@NonNull CardView rootView, @NonNull LinearLayout mainLL,
      @NonNull TextView priceSearchTV, @NonNull CardView searchCV, @NonNull ImageView searchIV,
      @NonNull ShimmerFrameLayout shimmerFL, @NonNull TextView titleSearchTV,
      @NonNull TextView totalPriceTV) {
    this.rootView = rootView;
    this.mainLL = mainLL;
    this.priceSearchTV = priceSearchTV;
    this.searchCV = searchCV;
    this.searchIV = searchIV;
    this.shimmerFL = shimmerFL;
    this.titleSearchTV = titleSearchTV;
    this.totalPriceTV = totalPriceTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the inflated
    // view itself is returned. With true, LayoutInflater would return parent instead, and bind
    // would look for the children under the wrong view.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.main_LL;
      LinearLayout mainLL = ViewBindings.findChildViewById(rootView, R.id.main_LL);
      if (mainLL == null) {
        break missingId;
      }

      id = R.id.priceSearch_TV;
      TextView priceSearchTV = ViewBindings.findChildViewById(rootView, R.id.priceSearch_TV);
      if (priceSearchTV == null) {
        break missingId;
      }

      // The cast comes after the two lookups above. A root that is not a CardView and also lacks
      // main_LL still reports main_LL rather than failing with ClassCastException.
      CardView searchCV = (CardView) rootView;

      id = R.id.search_IV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, R.id.search_IV);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.shimmer_FL;
      ShimmerFrameLayout shimmerFL = ViewBindings.findChildViewById(rootView, R.id.shimmer_FL);
      if (shimmerFL == null) {
        break missingId;
      }

      id = R.id.titleSearchTV;
      TextView titleSearchTV = ViewBindings.findChildViewById(rootView, R.id.titleSearchTV);
      if (titleSearchTV == null) {
        break missingId;
      }

      id = R.id.total_price_TV;
      TextView totalPriceTV = ViewBindings.findChildViewById(rootView, R.id.total_price_TV);
      if (totalPriceTV == null) {
        break missingId;
      }

      return new LayoutSearchBinding((CardView) rootView, mainLL, priceSearchTV, searchCV, searchIV,
          shimmerFL, titleSearchTV, totalPriceTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
