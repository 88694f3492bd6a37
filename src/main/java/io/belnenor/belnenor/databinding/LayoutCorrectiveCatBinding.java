/*
 * Wraps the corrective category card layout, giving callers typed access to its action button,
 * texts, image and shimmer placeholder views. inflate builds R.layout.layout_corrective_cat
 * without attaching, adds it to the parent if asked, then hands the root to bind. bind requires
 * every child ID in a fixed order and fails on the first one absent with a NullPointerException
 * naming it. Otherwise it creates one instance whose final fields never change. The root CardView
 * fills both getRoot and correctiveExerciseCatCardView.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutCorrectiveCatBinding implements ViewBinding {
  /**
   * Same object as correctiveExerciseCatCardView; this private copy backs getRoot.
   */
  private final CardView rootView;

  public final AppCompatButton actionBTN;

  public final ImageView actionShimmerIV;

  public final CardView correctiveExerciseCatCardView;

  public final TextView exerciseCountTV;

  public final TextView exercisePriceTV;

  public final ImageView imageCorrectiveExerciseCat;

  public final ImageView imageShimmerIV;

  public final TextView nameShimmerTV;

  public final TextView nameTV;

  /**
   * Typed as ShimmerFrameLayout, so the cast in bind throws ClassCastException if the layout puts
   * this ID on another view type.
   */
  public final ShimmerFrameLayout shimmer;

  public final ConstraintLayout shimmerCL;

  private LayoutCorrectiveCatBinding(CardView rootView,
      AppCompatButton actionBTN, ImageView actionShimmerIV,
      CardView correctiveExerciseCatCardView, TextView exerciseCountTV,
      TextView exercisePriceTV, ImageView imageCorrectiveExerciseCat,
      ImageView imageShimmerIV, TextView nameShimmerTV, TextView nameTV,
      ShimmerFrameLayout shimmer, ConstraintLayout shimmerCL) {
    this.rootView = rootView;
    this.actionBTN = actionBTN;
    this.actionShimmerIV = actionShimmerIV;
    this.correctiveExerciseCatCardView = correctiveExerciseCatCardView;
    this.exerciseCountTV = exerciseCountTV;
    this.exercisePriceTV = exercisePriceTV;
    this.imageCorrectiveExerciseCat = imageCorrectiveExerciseCat;
    this.imageShimmerIV = imageShimmerIV;
    this.nameShimmerTV = nameShimmerTV;
    this.nameTV = nameTV;
    this.shimmer = shimmer;
    this.shimmerCL = shimmerCL;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Builds the card with no container, so the root has no parent layout parameters until the
   * caller adds it somewhere.
   */
  public static LayoutCorrectiveCatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  public static LayoutCorrectiveCatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here, so the inflater returns the card root, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.layout_corrective_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which ID is reported when several are absent: actionBTN is
   * checked first and shimmerCL last.
   */
  public static LayoutCorrectiveCatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionBTN;
      AppCompatButton actionBTN = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionBTN == null) {
        break missingId;
      }

      id = R.id.actionShimmerIV;
      ImageView actionShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionShimmerIV == null) {
        break missingId;
      }

      // The card itself fills this field, so it is cast from rootView. findChildViewById looks
      // only among descendants and would never find the root.
      CardView correctiveExerciseCatCardView = (CardView) rootView;

      id = R.id.exerciseCountTV;
      TextView exerciseCountTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseCountTV == null) {
        break missingId;
      }

      id = R.id.exercisePriceTV;
      TextView exercisePriceTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exercisePriceTV == null) {
        break missingId;
      }

      id = R.id.imageCorrectiveExerciseCat;
      ImageView imageCorrectiveExerciseCat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectiveExerciseCat == null) {
        break missingId;
      }

      id = R.id.imageShimmerIV;
      ImageView imageShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageShimmerIV == null) {
        break missingId;
      }

      id = R.id.nameShimmerTV;
      TextView nameShimmerTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameShimmerTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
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

      // Reached only when all ten child lookups above succeeded. The root is cast again for the
      // private rootView field.
      return new LayoutCorrectiveCatBinding((CardView) rootView, actionBTN, actionShimmerIV,
          correctiveExerciseCatCardView, exerciseCountTV, exercisePriceTV,
          imageCorrectiveExerciseCat, imageShimmerIV, nameShimmerTV, nameTV, shimmer, shimmerCL);
    }
    // Example: if exercisePriceTV is absent, id was set to R.id.exercisePriceTV just before its
    // lookup. The message therefore ends with a resource name of the form
    // package:id/exercisePriceTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
