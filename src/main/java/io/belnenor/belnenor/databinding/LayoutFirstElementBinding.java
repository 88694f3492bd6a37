/*
 * Inflates or wraps layout_first_element, a CardView root with one ImageView, and keeps the image
 * and the root as final fields. bind looks up only the image by id, and the root fills both
 * rootView and randomProductCV.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutFirstElementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageRandomProduct;

  @NonNull
  public final CardView randomProductCV;

  private LayoutFirstElementBinding(@NonNull CardView rootView,
      @NonNull ImageView imageRandomProduct, @NonNull CardView randomProductCV) {
    this.rootView = rootView;
    this.imageRandomProduct = imageRandomProduct;
    this.randomProductCV = randomProductCV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card, not the parent; a true attachToParent then
    // adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_first_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstElementBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the block can name it in the
    // exception.
    int id;
    missingId: {
      id = R.id.image_random_product;
      ImageView imageRandomProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRandomProduct == null) {
        break missingId;
      }

      // The root is the card, so it is cast rather than looked up; a root of another class throws
      // ClassCastException.
      CardView randomProductCV = (CardView) rootView;

      return new LayoutFirstElementBinding((CardView) rootView, imageRandomProduct,
          randomProductCV);
    }
    // Reached only when image_random_product is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
