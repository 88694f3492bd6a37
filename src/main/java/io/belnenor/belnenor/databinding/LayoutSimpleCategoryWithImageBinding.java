/*
 * Binds the layout_simple_category_with_image layout, a LinearLayout root holding an image and a
 * custom text view, to two public fields. inflate hands the freshly inflated root to bind. bind
 * finds itemIV and then itemTV by id and builds the binding, or throws NullPointerException naming
 * the first one missing.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSimpleCategoryWithImageBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot returns that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIV;

  @NonNull
  public final CustomTextView itemTV;

  private LayoutSimpleCategoryWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIV, @NonNull CustomTextView itemTV) {
    this.rootView = rootView;
    this.itemIV = itemIV;
    this.itemTV = itemTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleCategoryWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is built standalone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleCategoryWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root, not parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_simple_category_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleCategoryWithImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.itemIV;
      ImageView itemIV = ViewBindings.findChildViewById(rootView, R.id.itemIV);
      if (itemIV == null) {
        break missingId;
      }

      id = R.id.itemTV;
      CustomTextView itemTV = ViewBindings.findChildViewById(rootView, R.id.itemTV);
      if (itemTV == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root of another type fails here with
      // ClassCastException instead of a missing-id message.
      return new LayoutSimpleCategoryWithImageBinding((LinearLayout) rootView, itemIV, itemTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
