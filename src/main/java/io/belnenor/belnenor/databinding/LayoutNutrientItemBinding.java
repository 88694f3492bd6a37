/*
 * Wraps the layout_nutrient_item layout, a CardView root containing a ConstraintLayout, a
 * CustomTextView and a shimmer view, in typed final fields. inflate delegates to bind, which
 * resolves each child by ID in order and returns a complete binding through the private
 * constructor. If a child is missing, bind throws with that child's resource name.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutNutrientItemBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind stores the same object in nutrientItemCV.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentCL;

  @NonNull
  public final CardView nutrientItemCV;

  @NonNull
  public final CustomTextView nutrientItemNameTV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private LayoutNutrientItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentCL, @NonNull CardView nutrientItemCV,
      @NonNull CustomTextView nutrientItemNameTV, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.contentCL = contentCL;
    this.nutrientItemCV = nutrientItemCV;
    this.nutrientItemNameTV = nutrientItemNameTV;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutrientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNutrientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. The addView below
    // does the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nutrient_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutrientItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed search breaks out with id still set to the ID it was looking for, so the first
    // missing child is the one reported.
    missingId: {
      id = R.id.contentCL;
      ConstraintLayout contentCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentCL);
      if (contentCL == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by search, which throws ClassCastException if the
      // root is not a CardView.
      CardView nutrientItemCV = (CardView) rootView;

      id = R.id.nutrientItemNameTV;
      CustomTextView nutrientItemNameTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.nutrientItemNameTV);
      if (nutrientItemNameTV == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      return new LayoutNutrientItemBinding((CardView) rootView, contentCL, nutrientItemCV,
          nutrientItemNameTV, shimmer);
    }
    // For example, if nutrientItemNameTV is missing, id holds its ID and the thrown message ends
    // with id/nutrientItemNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
