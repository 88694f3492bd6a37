/*
 * Binds layout_random_product, a CardView holding an image and three text views, to typed fields.
 * bind looks up the image, treats the root itself as randomProductCV, then looks up the price,
 * title and visit texts. It breaks to the error path on the first one that is absent. Both inflate
 * overloads inflate the layout and finish in bind, so every instance has all five views set.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutRandomProductBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same CardView as randomProductCV.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageRandomProduct;

  /**
   * Not looked up by ID; bind assigns the root view to it.
   */
  @NonNull
  public final CardView randomProductCV;

  @NonNull
  public final TextView textPriceRandomProduct;

  @NonNull
  public final TextView textTitleRandomProduct;

  @NonNull
  public final TextView textVisitRandomProduct;

  private LayoutRandomProductBinding(@NonNull CardView rootView,
      @NonNull ImageView imageRandomProduct, @NonNull CardView randomProductCV,
      @NonNull TextView textPriceRandomProduct, @NonNull TextView textTitleRandomProduct,
      @NonNull TextView textVisitRandomProduct) {
    this.rootView = rootView;
    this.imageRandomProduct = imageRandomProduct;
    this.randomProductCV = randomProductCV;
    this.textPriceRandomProduct = textPriceRandomProduct;
    this.textTitleRandomProduct = textTitleRandomProduct;
    this.textVisitRandomProduct = textVisitRandomProduct;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRandomProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRandomProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_random_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which ID an error names: the image first, then price, title and visit.
   * Example: if both the title and visit texts are absent, the exception names
   * textTitleRandomProduct.
   */
  @NonNull
  public static LayoutRandomProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageRandomProduct;
      ImageView imageRandomProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRandomProduct == null) {
        break missingId;
      }

      // Sits between lookups without changing id, so any ID reported later still refers to the
      // view that failed. A root that is not a CardView throws ClassCastException here, after the
      // image lookup.
      CardView randomProductCV = (CardView) rootView;

      id = R.id.textPriceRandomProduct;
      TextView textPriceRandomProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPriceRandomProduct == null) {
        break missingId;
      }

      id = R.id.textTitleRandomProduct;
      TextView textTitleRandomProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleRandomProduct == null) {
        break missingId;
      }

      id = R.id.textVisitRandomProduct;
      TextView textVisitRandomProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVisitRandomProduct == null) {
        break missingId;
      }

      return new LayoutRandomProductBinding((CardView) rootView, imageRandomProduct,
          randomProductCV, textPriceRandomProduct, textTitleRandomProduct, textVisitRandomProduct);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
