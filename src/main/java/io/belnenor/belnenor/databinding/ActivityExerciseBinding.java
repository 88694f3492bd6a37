/*
 * Wraps the exercise-detail screen's layout so the screen's views are reached through typed fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree from
 * R.layout.activity_exercise and hands it to bind. bind looks up every required child by id,
 * checks each for null and casts it to its view class. If all are found, it passes them to the
 * private constructor, which stores them in final fields. A single missing view stops the whole
 * bind with an exception, so no binding object exists with a null field.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Holds references only and does no work of its own, so it stays valid only as long as the view
 * tree it was bound to is in use.
 */
public final class ActivityExerciseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ScrollView type.
   */
  private final ScrollView rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before
   * calling the constructor if any lookup fails.
   */
  public final CustomTextView advanCTV;

  public final CardView advanCV;

  public final CustomMediumTextView advanTitleCTV;

  public final CardView backCV;

  public final ImageView backIV;

  public final RecyclerView customProductRV;

  public final CustomTextView detailCTV;

  public final CardView disAdvanCV;

  public final CustomTextView disadvanCTV;

  public final CustomMediumTextView disadvanTitleCTV;

  public final CustomMediumTextView exerciseDescriptionCMTV;

  public final RecyclerView exerciseTagsRV;

  public final CardView exerciseVideoCV;

  public final CardView exerciseVideoShimmerCV;

  public final CustomTextView genderCTV;

  public final ImageView genderIV;

  public final SwitchCompat genderS;

  public final CardView item1CV;

  public final CardView item2CV;

  public final ImageView item3;

  public final CircleImageView levelCIV;

  public final CustomTextView levelCTV;

  public final LottieAnimationView levelLAV;

  public final ImageView levelShimmerIV;

  public final ConstraintLayout mainPartCL;

  public final CustomMediumTextView noteCBTV;

  public final CustomTextView noteCTV;

  public final CardView noteCV;

  public final ImageView noteIV;

  public final StyledPlayerView playerView;

  public final CustomMediumTextView productListCMTV;

  public final ImageView productListIV;

  public final ShimmerFrameLayout shimmer;

  public final RecyclerView targetMainMuscleRV;

  public final CustomMediumTextView targetMuscleTitleCMTV;

  /**
   * Declared as an ImageView despite the suffix of its name; the field type follows the class used
   * in the cast in bind.
   */
  public final ImageView targetMuscleTitleShimmerCTV;

  public final CustomBoldTextView titleCBTV;

  public final VideoView videoView;

  /**
   * Private, so bind is the only way in; arguments are positional and many share a type, so
   * passing two CardViews in swapped order would still compile but wire the wrong views.
   */
  private ActivityExerciseBinding(ScrollView rootView, CustomTextView advanCTV,
      CardView advanCV, CustomMediumTextView advanTitleCTV,
      CardView backCV, ImageView backIV, RecyclerView customProductRV,
      CustomTextView detailCTV, CardView disAdvanCV,
      CustomTextView disadvanCTV, CustomMediumTextView disadvanTitleCTV,
      CustomMediumTextView exerciseDescriptionCMTV, RecyclerView exerciseTagsRV,
      CardView exerciseVideoCV, CardView exerciseVideoShimmerCV,
      CustomTextView genderCTV, ImageView genderIV,
      SwitchCompat genderS, CardView item1CV, CardView item2CV,
      ImageView item3, CircleImageView levelCIV, CustomTextView levelCTV,
      LottieAnimationView levelLAV, ImageView levelShimmerIV,
      ConstraintLayout mainPartCL, CustomMediumTextView noteCBTV,
      CustomTextView noteCTV, CardView noteCV, ImageView noteIV,
      StyledPlayerView playerView, CustomMediumTextView productListCMTV,
      ImageView productListIV, ShimmerFrameLayout shimmer,
      RecyclerView targetMainMuscleRV,
      CustomMediumTextView targetMuscleTitleCMTV,
      ImageView targetMuscleTitleShimmerCTV, CustomBoldTextView titleCBTV,
      VideoView videoView) {
    // Plain assignments with no checks; the null checks have already been done in bind.
    this.rootView = rootView;
    this.advanCTV = advanCTV;
    this.advanCV = advanCV;
    this.advanTitleCTV = advanTitleCTV;
    this.backCV = backCV;
    this.backIV = backIV;
    this.customProductRV = customProductRV;
    this.detailCTV = detailCTV;
    this.disAdvanCV = disAdvanCV;
    this.disadvanCTV = disadvanCTV;
    this.disadvanTitleCTV = disadvanTitleCTV;
    this.exerciseDescriptionCMTV = exerciseDescriptionCMTV;
    this.exerciseTagsRV = exerciseTagsRV;
    this.exerciseVideoCV = exerciseVideoCV;
    this.exerciseVideoShimmerCV = exerciseVideoShimmerCV;
    this.genderCTV = genderCTV;
    this.genderIV = genderIV;
    this.genderS = genderS;
    this.item1CV = item1CV;
    this.item2CV = item2CV;
    this.item3 = item3;
    this.levelCIV = levelCIV;
    this.levelCTV = levelCTV;
    this.levelLAV = levelLAV;
    this.levelShimmerIV = levelShimmerIV;
    this.mainPartCL = mainPartCL;
    this.noteCBTV = noteCBTV;
    this.noteCTV = noteCTV;
    this.noteCV = noteCV;
    this.noteIV = noteIV;
    this.playerView = playerView;
    this.productListCMTV = productListCMTV;
    this.productListIV = productListIV;
    this.shimmer = shimmer;
    this.targetMainMuscleRV = targetMainMuscleRV;
    this.targetMuscleTitleCMTV = targetMuscleTitleCMTV;
    this.targetMuscleTitleShimmerCTV = targetMuscleTitleShimmerCTV;
    this.titleCBTV = titleCBTV;
    this.videoView = videoView;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from any parent and
   * is not attached anywhere.
   */
  public static ActivityExerciseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExerciseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent (when given) still supplies layout
    // params and the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_exercise, parent, false);
    // Attaching is done by hand after inflating; passing true with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the lookup and null checks are shared with callers that
    // already hold an inflated root.
    return bind(root);
  }

  /**
   * Checks one view at a time in a fixed order and leaves the labeled block at the first null, so
   * only the first missing id is ever reported even if several are absent.
   */
  public static ActivityExerciseBinding bind(View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    // The labeled block is used like a goto: any break skips the constructor call and falls
    // through to the error path.
    missingId: {
      id = R.id.advanCTV;
      // If a view with this id exists but is of another class, the cast throws a
      // ClassCastException instead of the NullPointerException below.
      CustomTextView advanCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (advanCTV == null) {
        break missingId;
      }

      id = R.id.advanCV;
      CardView advanCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (advanCV == null) {
        break missingId;
      }

      id = R.id.advanTitleCTV;
      CustomMediumTextView advanTitleCTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (advanTitleCTV == null) {
        break missingId;
      }

      id = R.id.backCV;
      CardView backCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backCV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.customProductRV;
      RecyclerView customProductRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (customProductRV == null) {
        break missingId;
      }

      id = R.id.detailCTV;
      CustomTextView detailCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailCTV == null) {
        break missingId;
      }

      id = R.id.disAdvanCV;
      CardView disAdvanCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (disAdvanCV == null) {
        break missingId;
      }

      id = R.id.disadvanCTV;
      CustomTextView disadvanCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (disadvanCTV == null) {
        break missingId;
      }

      id = R.id.disadvanTitleCTV;
      CustomMediumTextView disadvanTitleCTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (disadvanTitleCTV == null) {
        break missingId;
      }

      id = R.id.exerciseDescriptionCMTV;
      CustomMediumTextView exerciseDescriptionCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseDescriptionCMTV == null) {
        break missingId;
      }

      id = R.id.exerciseTagsRV;
      RecyclerView exerciseTagsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseTagsRV == null) {
        break missingId;
      }

      id = R.id.exerciseVideoCV;
      CardView exerciseVideoCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoCV == null) {
        break missingId;
      }

      id = R.id.exerciseVideoShimmerCV;
      CardView exerciseVideoShimmerCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoShimmerCV == null) {
        break missingId;
      }

      id = R.id.genderCTV;
      CustomTextView genderCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (genderCTV == null) {
        break missingId;
      }

      id = R.id.genderIV;
      ImageView genderIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genderIV == null) {
        break missingId;
      }

      id = R.id.genderS;
      SwitchCompat genderS = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (genderS == null) {
        break missingId;
      }

      id = R.id.item1CV;
      CardView item1CV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (item1CV == null) {
        break missingId;
      }

      id = R.id.item2CV;
      CardView item2CV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (item2CV == null) {
        break missingId;
      }

      id = R.id.item3;
      ImageView item3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.levelCIV;
      CircleImageView levelCIV = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelCIV == null) {
        break missingId;
      }

      id = R.id.levelCTV;
      CustomTextView levelCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (levelCTV == null) {
        break missingId;
      }

      id = R.id.levelLAV;
      LottieAnimationView levelLAV = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (levelLAV == null) {
        break missingId;
      }

      id = R.id.levelShimmerIV;
      ImageView levelShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelShimmerIV == null) {
        break missingId;
      }

      id = R.id.mainPartCL;
      ConstraintLayout mainPartCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainPartCL == null) {
        break missingId;
      }

      id = R.id.noteCBTV;
      CustomMediumTextView noteCBTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteCBTV == null) {
        break missingId;
      }

      id = R.id.noteCTV;
      CustomTextView noteCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteCTV == null) {
        break missingId;
      }

      id = R.id.noteCV;
      CardView noteCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (noteCV == null) {
        break missingId;
      }

      id = R.id.noteIV;
      ImageView noteIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noteIV == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.productListCMTV;
      CustomMediumTextView productListCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productListCMTV == null) {
        break missingId;
      }

      id = R.id.productListIV;
      ImageView productListIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productListIV == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.targetMainMuscleRV;
      RecyclerView targetMainMuscleRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (targetMainMuscleRV == null) {
        break missingId;
      }

      id = R.id.targetMuscleTitleCMTV;
      CustomMediumTextView targetMuscleTitleCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (targetMuscleTitleCMTV == null) {
        break missingId;
      }

      id = R.id.targetMuscleTitleShimmerCTV;
      // Cast to ImageView, matching the field type rather than what the variable name suggests.
      ImageView targetMuscleTitleShimmerCTV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (targetMuscleTitleShimmerCTV == null) {
        break missingId;
      }

      id = R.id.titleCBTV;
      CustomBoldTextView titleCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCBTV == null) {
        break missingId;
      }

      id = R.id.videoView;
      // Last lookup; once it passes, every required child has been found.
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root itself is cast to ScrollView here, so binding a root of any other class throws a
      // ClassCastException even when all children were found.
      return new ActivityExerciseBinding((ScrollView) rootView, advanCTV, advanCV, advanTitleCTV,
          backCV, backIV, customProductRV, detailCTV, disAdvanCV, disadvanCTV, disadvanTitleCTV,
          exerciseDescriptionCMTV, exerciseTagsRV, exerciseVideoCV, exerciseVideoShimmerCV,
          genderCTV, genderIV, genderS, item1CV, item2CV, item3, levelCIV, levelCTV, levelLAV,
          levelShimmerIV, mainPartCL, noteCBTV, noteCTV, noteCV, noteIV, playerView,
          productListCMTV, productListIV, shimmer, targetMainMuscleRV, targetMuscleTitleCMTV,
          targetMuscleTitleShimmerCTV, titleCBTV, videoView);
    }
    // Turns the numeric id into its full resource name; for example, if the backCV lookup returned
    // null, id still equals R.id.backCV and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
