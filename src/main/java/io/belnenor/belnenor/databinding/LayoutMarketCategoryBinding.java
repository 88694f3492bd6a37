/*
 * Wraps the layout_market_category layout, whose root is a CardView, and binds no child views. The
 * inflate methods create the tree and pass it to bind. bind only checks and casts the root.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import io.belnenor.belnenor.R;

public final class LayoutMarketCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds only the root, so getRoot() is the whole binding.
   */
  private LayoutMarketCategoryBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so root is always the inflated card.
    View root = inflater.inflate(R.layout.layout_market_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketCategoryBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException carrying the message
    // "rootView", despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, the cast is the only check: a root that is not a CardView
    // throws ClassCastException.
    return new LayoutMarketCategoryBinding((CardView) rootView);
  }
}
