/*
 * Binds the layout_category layout (a CardView root holding an image, a relative layout, a shimmer
 * frame and a bold title) to typed final fields. Both inflate overloads end in bind. bind looks up
 * each child by id and builds the instance through the private constructor. Callers then reach
 * views through the public fields and getRoot. If the layout lacks any of the four child ids, bind
 * throws instead of returning a partial binding.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class LayoutCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView categoryCV;

  @NonNull
  public final ImageView categoryIV;

  @NonNull
  public final RelativeLayout mainRL;

  @NonNull
  public final ShimmerFrameLayout shimmerFL;

  @NonNull
  public final CustomBoldTextView titleCategoryTV;

  private LayoutCategoryBinding(@NonNull CardView rootView, @NonNull CardView categoryCV,
      @NonNull ImageView categoryIV, @NonNull RelativeLayout mainRL,
      @NonNull ShimmerFrameLayout shimmerFL, @NonNull CustomBoldTextView titleCategoryTV) {
    this.rootView = rootView;
    this.categoryCV = categoryCV;
    this.categoryIV = categoryIV;
    this.mainRL = mainRL;
    this.shimmerFL = shimmerFL;
    this.titleCategoryTV = titleCategoryTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the root itself. Attaching happens separately below. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. Lookups run in field order: with categoryIV present but mainRL absent, the
    // message names mainRL.
    missingId: {
      // The cast throws ClassCastException if the layout root is not a CardView, before any id is
      // checked.
      CardView categoryCV = (CardView) rootView;

      id = R.id.categoryIV;
      ImageView categoryIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIV == null) {
        break missingId;
      }

      id = R.id.mainRL;
      RelativeLayout mainRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.shimmerFL;
      ShimmerFrameLayout shimmerFL = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerFL == null) {
        break missingId;
      }

      id = R.id.titleCategoryTV;
      CustomBoldTextView titleCategoryTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCategoryTV == null) {
        break missingId;
      }

      return new LayoutCategoryBinding((CardView) rootView, categoryCV, categoryIV, mainRL,
          shimmerFL, titleCategoryTV);
    }
    // getResourceName turns the int id into its full resource name, so the exception text says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
