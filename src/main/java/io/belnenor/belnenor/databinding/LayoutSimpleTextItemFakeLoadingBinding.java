/*
 * Binds the layout_simple_text_item_fake_loading layout, whose root is a CardView, to a typed
 * object holding that card and its shimmer container. The root fills two fields. bind needs only
 * the single shimmer child to exist before it builds the object, and throws naming that id
 * otherwise.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutSimpleTextItemFakeLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, taken by casting the root rather than by an id lookup.
   * getRoot() and this field therefore refer to one view.
   */
  @NonNull
  public final CardView nutrientItemCV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private LayoutSimpleTextItemFakeLoadingBinding(@NonNull CardView rootView,
      @NonNull CardView nutrientItemCV, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.nutrientItemCV = nutrientItemCV;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTextItemFakeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTextItemFakeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point. The view is added to it in the next step,
    // and only when attachToParent is true, so it is never added twice.
    View root = inflater.inflate(R.layout.layout_simple_text_item_fake_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTextItemFakeLoadingBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of another type therefore fails with
    // ClassCastException, not with the missing-view NullPointerException.
    CardView nutrientItemCV = (CardView) rootView;

    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      return new LayoutSimpleTextItemFakeLoadingBinding((CardView) rootView, nutrientItemCV, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
