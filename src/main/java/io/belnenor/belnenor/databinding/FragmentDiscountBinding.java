/*
 * Binds the fragment_discount layout: a ConstraintLayout root with two RecyclerViews,
 * discountCodesRV and discountTagRV. Inflation goes through bind, which looks both up in that
 * order and throws naming the first one it cannot find. The private constructor then stores them
 * as final public fields for callers to configure.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class FragmentDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView discountCodesRV;

  @NonNull
  public final RecyclerView discountTagRV;

  private FragmentDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView discountCodesRV, @NonNull RecyclerView discountTagRV) {
    this.rootView = rootView;
    this.discountCodesRV = discountCodesRV;
    this.discountTagRV = discountTagRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root itself. Attachment, if requested,
    // happens through addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view break straight to the error path with id set to
    // that view's ID. For example, if only discountTagRV is absent, discountCodesRV has already
    // been found and the message names discountTagRV.
    missingId: {
      id = R.id.discountCodesRV;
      RecyclerView discountCodesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discountCodesRV == null) {
        break missingId;
      }

      id = R.id.discountTagRV;
      RecyclerView discountTagRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (discountTagRV == null) {
        break missingId;
      }

      return new FragmentDiscountBinding((ConstraintLayout) rootView, discountCodesRV,
          discountTagRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
