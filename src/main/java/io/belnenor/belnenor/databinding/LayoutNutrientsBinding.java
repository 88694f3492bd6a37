/*
 * Wraps the layout_nutrients layout, a CardView root with a LinearLayout, a CustomTextView and a
 * shimmer view, in typed final fields. inflate builds the tree and hands the root to bind, which
 * searches for each child in order. bind either returns a binding with every field set, or throws,
 * naming the first ID it could not find.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutNutrientsBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object that bind stores in nutrientCV.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final CardView nutrientCV;

  @NonNull
  public final CustomTextView nutrientNameTV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private LayoutNutrientsBinding(@NonNull CardView rootView, @NonNull LinearLayout mainLL,
      @NonNull CardView nutrientCV, @NonNull CustomTextView nutrientNameTV,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.mainLL = mainLL;
    this.nutrientCV = nutrientCV;
    this.nutrientNameTV = nutrientNameTV;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutrientsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNutrientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches below only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_nutrients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutrientsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the child that was not
    // found.
    missingId: {
      id = R.id.mainLL;
      LinearLayout mainLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainLL);
      if (mainLL == null) {
        break missingId;
      }

      // Cast from the root instead of searched for. A root that is not a CardView throws
      // ClassCastException here.
      CardView nutrientCV = (CardView) rootView;

      id = R.id.nutrientNameTV;
      CustomTextView nutrientNameTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.nutrientNameTV);
      if (nutrientNameTV == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      return new LayoutNutrientsBinding((CardView) rootView, mainLL, nutrientCV, nutrientNameTV,
          shimmer);
    }
    // Only reached after a break. If, for example, mainLL is missing, the message ends with
    // id/mainLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
