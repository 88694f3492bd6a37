/*
 * Inflates or wraps layout_exercise_sub_category and holds its CardView root, image, shimmer
 * container, shimmer title and CustomTextView title as final fields. Construction runs inflate,
 * then bind, then the private constructor. bind rejects a tree missing any of the five looked-up
 * children, so a built instance has every field set, and none of them change.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutExerciseSubCategoryBinding implements ViewBinding {
  /**
   * Shares its object with exerciseSubCatCV; both come from the same cast of the root in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView exerciseSubCatCV;

  @NonNull
  public final ImageView imageSubCatIV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ConstraintLayout shimmerCL;

  @NonNull
  public final TextView titleShimmerTV;

  @NonNull
  public final CustomTextView titleSubCatCTV;

  private LayoutExerciseSubCategoryBinding(@NonNull CardView rootView,
      @NonNull CardView exerciseSubCatCV, @NonNull ImageView imageSubCatIV,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ConstraintLayout shimmerCL,
      @NonNull TextView titleShimmerTV, @NonNull CustomTextView titleSubCatCTV) {
    this.rootView = rootView;
    this.exerciseSubCatCV = exerciseSubCatCV;
    this.imageSubCatIV = imageSubCatIV;
    this.shimmer = shimmer;
    this.shimmerCL = shimmerCL;
    this.titleShimmerTV = titleShimmerTV;
    this.titleSubCatCTV = titleSubCatCTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: null parent, nothing attached, and no parent LayoutParams for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new card itself even when a parent is given,
    // which is the view bind needs to receive.
    View root = inflater.inflate(R.layout.layout_exercise_sub_category, parent, false);
    if (attachToParent) {
      // Attaching is done here instead; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseSubCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup for the card: it is the root, so it cannot be reported missing, and a
      // non-CardView root fails this cast with ClassCastException.
      CardView exerciseSubCatCV = (CardView) rootView;

      id = R.id.imageSubCatIV;
      ImageView imageSubCatIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSubCatIV == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmerCL;
      ConstraintLayout shimmerCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerCL == null) {
        break missingId;
      }

      id = R.id.titleShimmerTV;
      TextView titleShimmerTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleShimmerTV == null) {
        break missingId;
      }

      id = R.id.titleSubCatCTV;
      // Found last, so a missing titleSubCatCTV is only reported when the four earlier views all
      // exist.
      CustomTextView titleSubCatCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSubCatCTV == null) {
        break missingId;
      }

      return new LayoutExerciseSubCategoryBinding((CardView) rootView, exerciseSubCatCV,
          imageSubCatIV, shimmer, shimmerCL, titleShimmerTV, titleSubCatCTV);
    }
    // The break leaves id at the failing lookup; with imageSubCatIV absent, getResourceName yields
    // a package-qualified name ending in id/imageSubCatIV, and the NullPointerException message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
