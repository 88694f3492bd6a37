/*
 * Wraps the corrective exercise card layout, which holds a checkbox, name and detail texts, an
 * image, an ExoPlayer PlayerView and shimmer placeholder views. inflate builds
 * R.layout.layout_corrective_exercise, attaches it by hand if asked, and passes the root to bind.
 * bind looks up thirteen child IDs in order and stops at the first absent one, throwing a
 * NullPointerException that carries its resource name. Otherwise it returns one instance whose
 * final fields all point into the same view tree. The root CardView serves as both getRoot and
 * correctiveExerciseCardView.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutCorrectiveExerciseBinding implements ViewBinding {
  /**
   * Same object as correctiveExerciseCardView; kept privately for getRoot.
   */
  private final CardView rootView;

  public final ImageView checkboxShimmer;

  public final CheckBox correctiveExerciseCB;

  public final CardView correctiveExerciseCardView;

  /**
   * Typed as an ImageView, so bind's cast requires the layout to declare this ID on an image view;
   * any other type throws ClassCastException.
   */
  public final ImageView detailShimmerTV;

  public final TextView detailTV;

  public final ImageView imageCorrectiveExercise;

  public final ImageView imageShimmerIV;

  public final TextView nameShimmerTV;

  public final TextView nameTV;

  public final ShimmerFrameLayout shimmer;

  public final ConstraintLayout shimmerCL;

  public final ConstraintLayout shimmerContainerCl;

  /**
   * The player view is looked up like any other child; this binding only holds the reference and
   * sets up no player.
   */
  public final PlayerView videoPV;

  public final ImageView videoShimmer;

  private LayoutCorrectiveExerciseBinding(CardView rootView,
      ImageView checkboxShimmer, CheckBox correctiveExerciseCB,
      CardView correctiveExerciseCardView, ImageView detailShimmerTV,
      TextView detailTV, ImageView imageCorrectiveExercise,
      ImageView imageShimmerIV, TextView nameShimmerTV, TextView nameTV,
      ShimmerFrameLayout shimmer, ConstraintLayout shimmerCL,
      ConstraintLayout shimmerContainerCl, PlayerView videoPV,
      ImageView videoShimmer) {
    this.rootView = rootView;
    this.checkboxShimmer = checkboxShimmer;
    this.correctiveExerciseCB = correctiveExerciseCB;
    this.correctiveExerciseCardView = correctiveExerciseCardView;
    this.detailShimmerTV = detailShimmerTV;
    this.detailTV = detailTV;
    this.imageCorrectiveExercise = imageCorrectiveExercise;
    this.imageShimmerIV = imageShimmerIV;
    this.nameShimmerTV = nameShimmerTV;
    this.nameTV = nameTV;
    this.shimmer = shimmer;
    this.shimmerCL = shimmerCL;
    this.shimmerContainerCl = shimmerContainerCl;
    this.videoPV = videoPV;
    this.videoShimmer = videoShimmer;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the card root is returned detached and without parent layout
   * parameters.
   */
  public static LayoutCorrectiveExerciseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  public static LayoutCorrectiveExerciseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the card root. bind must receive that
    // root, because the CardView cast would fail on a parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.layout_corrective_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from checkboxShimmer to videoShimmer, and that order decides which ID is named
   * when several are missing.
   */
  public static LayoutCorrectiveExerciseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxShimmer;
      ImageView checkboxShimmer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxShimmer == null) {
        break missingId;
      }

      id = R.id.correctiveExerciseCB;
      CheckBox correctiveExerciseCB = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (correctiveExerciseCB == null) {
        break missingId;
      }

      // No lookup here: the card is rootView itself, and findChildViewById searches only the
      // root's descendants.
      CardView correctiveExerciseCardView = (CardView) rootView;

      id = R.id.detailShimmerTV;
      ImageView detailShimmerTV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (detailShimmerTV == null) {
        break missingId;
      }

      id = R.id.detailTV;
      TextView detailTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailTV == null) {
        break missingId;
      }

      id = R.id.imageCorrectiveExercise;
      ImageView imageCorrectiveExercise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCorrectiveExercise == null) {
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

      // shimmerContainerCl is a different ID from shimmerCL, and both must be present.
      id = R.id.shimmerContainerCl;
      ConstraintLayout shimmerContainerCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerCl == null) {
        break missingId;
      }

      id = R.id.videoPV;
      PlayerView videoPV = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPV == null) {
        break missingId;
      }

      id = R.id.videoShimmer;
      ImageView videoShimmer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoShimmer == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views.
      return new LayoutCorrectiveExerciseBinding((CardView) rootView, checkboxShimmer,
          correctiveExerciseCB, correctiveExerciseCardView, detailShimmerTV, detailTV,
          imageCorrectiveExercise, imageShimmerIV, nameShimmerTV, nameTV, shimmer, shimmerCL,
          shimmerContainerCl, videoPV, videoShimmer);
    }
    // Example: a layout without videoPV passes the eleven earlier lookups, then breaks with id
    // equal to R.id.videoPV. The message ends with that name, and videoShimmer is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
