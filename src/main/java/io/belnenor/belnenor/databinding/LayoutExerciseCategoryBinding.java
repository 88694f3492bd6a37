/*
 * Inflates or wraps layout_exercise_category, a CardView holding an image, a CustomTextView title
 * and a ShimmerFrameLayout with its own ConstraintLayout and TextView, and keeps each as a final
 * field. The inflate overloads feed bind, which checks the children in a fixed order and builds
 * the instance only when all are present, so the fields never hold null.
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

public final class LayoutExerciseCategoryBinding implements ViewBinding {
  /**
   * Always the same CardView as exerciseCategoryCV; getRoot returns it for callers that only need
   * the top view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView exerciseCategoryCV;

  @NonNull
  public final ImageView exerciseCategoryIV;

  @NonNull
  public final CustomTextView exerciseCategoryTitleTV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ConstraintLayout shimmerCL;

  @NonNull
  public final TextView titleShimmerTV;

  private LayoutExerciseCategoryBinding(@NonNull CardView rootView,
      @NonNull CardView exerciseCategoryCV, @NonNull ImageView exerciseCategoryIV,
      @NonNull CustomTextView exerciseCategoryTitleTV, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ConstraintLayout shimmerCL, @NonNull TextView titleShimmerTV) {
    this.rootView = rootView;
    this.exerciseCategoryCV = exerciseCategoryCV;
    this.exerciseCategoryIV = exerciseCategoryIV;
    this.exerciseCategoryTitleTV = exerciseCategoryTitleTV;
    this.shimmer = shimmer;
    this.shimmerCL = shimmerCL;
    this.titleShimmerTV = titleShimmerTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result has no parent and its root XML layout_
    // attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new CardView; with true it would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_exercise_category, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the card; it needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the layout root, so it comes from a cast with no id lookup and no id recorded
      // for it; a root of any other class throws ClassCastException here.
      CardView exerciseCategoryCV = (CardView) rootView;

      id = R.id.exerciseCategoryIV;
      ImageView exerciseCategoryIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseCategoryIV == null) {
        break missingId;
      }

      id = R.id.exerciseCategoryTitleTV;
      CustomTextView exerciseCategoryTitleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseCategoryTitleTV == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Lookup order decides which id is reported: if both shimmer and shimmerCL are absent, the
      // message names shimmer.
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

      return new LayoutExerciseCategoryBinding((CardView) rootView, exerciseCategoryCV,
          exerciseCategoryIV, exerciseCategoryTitleTV, shimmer, shimmerCL, titleShimmerTV);
    }
    // For a card lacking exerciseCategoryIV, the message is "Missing required view with ID: "
    // followed by the package-qualified name ending in id/exerciseCategoryIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
