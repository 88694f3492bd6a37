/*
 * Binds layout_product_variation_bigger to two typed fields: the root ConstraintLayout itself and
 * an image found below it. The inflate overloads build the tree and pass it to bind. bind performs
 * the single ID lookup and builds the binding through the private constructor, or throws if that
 * image is missing.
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

public final class LayoutProductVariationBiggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns the root to it without an ID lookup, so it can never be
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout productVariationCL;

  @NonNull
  public final ImageView productVariationIV;

  private LayoutProductVariationBiggerBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutProductVariationBiggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductVariationBiggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_variation_bigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductVariationBiggerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before the image is searched for.
      ConstraintLayout productVariationCL = (ConstraintLayout) rootView;

      id = R.id.productVariationIV;
      ImageView productVariationIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productVariationIV == null) {
        break missingId;
      }

      return new LayoutProductVariationBiggerBinding((ConstraintLayout) rootView, productVariationCL,
          productVariationIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
