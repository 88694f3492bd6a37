/*
 * Inflates or wraps layout_exercises, keeping its CardView root, ImageView, ShimmerFrameLayout,
 * shimmer ConstraintLayout, CustomTextView title and shimmer TextView as final fields. inflate
 * always hands the new tree to bind, and bind can also wrap a tree inflated elsewhere. On both
 * paths a missing child stops construction with a NullPointerException naming its id.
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

public final class LayoutExercisesBinding implements ViewBinding {
  /**
   * getRoot returns this, and exercisesCV refers to the same CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView exercisesCV;

  @NonNull
  public final ImageView imageExercisesIV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ConstraintLayout shimmerCL;

  @NonNull
  public final CustomTextView titleExercisesCTV;

  @NonNull
  public final TextView titleShimmerTV;

  private LayoutExercisesBinding(@NonNull CardView rootView, @NonNull CardView exercisesCV,
      @NonNull ImageView imageExercisesIV, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ConstraintLayout shimmerCL, @NonNull CustomTextView titleExercisesCTV,
      @NonNull TextView titleShimmerTV) {
    this.rootView = rootView;
    this.exercisesCV = exercisesCV;
    this.imageExercisesIV = imageExercisesIV;
    this.shimmer = shimmer;
    this.shimmerCL = shimmerCL;
    this.titleExercisesCTV = titleExercisesCTV;
    this.titleShimmerTV = titleShimmerTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving an unattached card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card; the parent, when given, only
    // provides LayoutParams here.
    View root = inflater.inflate(R.layout.layout_exercises, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExercisesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by cast, not lookup, because the card is the root; a root of another class throws
      // ClassCastException.
      CardView exercisesCV = (CardView) rootView;

      id = R.id.imageExercisesIV;
      ImageView imageExercisesIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageExercisesIV == null) {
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

      id = R.id.titleExercisesCTV;
      // A view with this id that is not a CustomTextView fails the cast with ClassCastException,
      // not the missing-view path.
      CustomTextView titleExercisesCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleExercisesCTV == null) {
        break missingId;
      }

      id = R.id.titleShimmerTV;
      TextView titleShimmerTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleShimmerTV == null) {
        break missingId;
      }

      // All five lookups passed, so every field gets a non-null view.
      return new LayoutExercisesBinding((CardView) rootView, exercisesCV, imageExercisesIV, shimmer,
          shimmerCL, titleExercisesCTV, titleShimmerTV);
    }
    // id still holds the failed lookup: if titleExercisesCTV is missing but the three earlier
    // views exist, the message names titleExercisesCTV, which getResourceName resolves into its
    // package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
