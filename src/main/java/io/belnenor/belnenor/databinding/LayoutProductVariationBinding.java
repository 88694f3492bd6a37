/*
 * Gives typed access to layout_product_variation, whose root ConstraintLayout doubles as the
 * productVariationCL field and whose only looked-up child is productVariationIV. Both inflate
 * overloads inflate the layout and delegate to bind. bind either returns a binding holding both
 * views or throws an exception naming the missing image ID.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutProductVariationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: it is the passed root view itself, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout productVariationCL;

  @NonNull
  public final ImageView productVariationIV;

  private LayoutProductVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productVariationCL, @NonNull ImageView productVariationIV) {
    this.rootView = rootView;
    this.productVariationCL = productVariationCL;
    this.productVariationIV = productVariationIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because the inflater would otherwise return
    // the parent instead of the new root. The addView call below performs the attach.
    View root = inflater.inflate(R.layout.layout_product_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductVariationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout productVariationCL = (ConstraintLayout) rootView;

      id = R.id.productVariationIV;
      ImageView productVariationIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productVariationIV == null) {
        break missingId;
      }

      return new LayoutProductVariationBinding((ConstraintLayout) rootView, productVariationCL,
          productVariationIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
