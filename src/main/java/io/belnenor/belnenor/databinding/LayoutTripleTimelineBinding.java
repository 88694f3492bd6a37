/*
 * Wraps the layout_triple_timeline layout, a FrameLayout holding a container card, date and weight
 * text, a delete icon, and three image slots, each an ImageView with its own CardView. inflate
 * creates the view and hands it to bind. bind searches for eleven children in a fixed order and
 * stops at the first one not found. The FrameLayout root is cast only once every child is present.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutTripleTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * containerCV is found by id among the root's descendants; it is not the root, which is a
   * FrameLayout.
   */
  @NonNull
  public final CardView containerCV;

  @NonNull
  public final CustomTextView dateCTV;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * firstIV, secondIV and thirdIV are each looked up separately from their CardViews, so a layout
   * with an image but no matching card, or the reverse, still fails bind.
   */
  @NonNull
  public final ImageView firstIV;

  @NonNull
  public final CardView firstImageCV;

  @NonNull
  public final ImageView secondIV;

  @NonNull
  public final CardView secondImageCV;

  @NonNull
  public final ImageView thirdIV;

  @NonNull
  public final CardView thirdImageCV;

  @NonNull
  public final CustomMediumTextView weightCMTV;

  @NonNull
  public final ConstraintLayout weightTimeLineCL;

  private LayoutTripleTimelineBinding(@NonNull FrameLayout rootView,
      @NonNull CardView containerCV, @NonNull CustomTextView dateCTV,
      @NonNull ImageView deleteIcon, @NonNull ImageView firstIV, @NonNull CardView firstImageCV,
      @NonNull ImageView secondIV, @NonNull CardView secondImageCV, @NonNull ImageView thirdIV,
      @NonNull CardView thirdImageCV, @NonNull CustomMediumTextView weightCMTV,
      @NonNull ConstraintLayout weightTimeLineCL) {
    this.rootView = rootView;
    this.containerCV = containerCV;
    this.dateCTV = dateCTV;
    this.deleteIcon = deleteIcon;
    this.firstIV = firstIV;
    this.firstImageCV = firstImageCV;
    this.secondIV = secondIV;
    this.secondImageCV = secondImageCV;
    this.thirdIV = thirdIV;
    this.thirdImageCV = thirdImageCV;
    this.weightCMTV = weightCMTV;
    this.weightTimeLineCL = weightTimeLineCL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTripleTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTripleTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives correct layout params without attaching; the addView below
    // is the only attachment path.
    View root = inflater.inflate(R.layout.layout_triple_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTripleTimelineBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, and any null ends the block with id left on that
    // child. For example, if dateCTV and thirdIV are both missing, the walk breaks at dateCTV, so
    // the message names dateCTV and thirdIV is never checked.
    missingId: {
      id = R.id.containerCV;
      CardView containerCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (containerCV == null) {
        break missingId;
      }

      id = R.id.dateCTV;
      CustomTextView dateCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateCTV == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // Each image slot is checked as an ImageView and its CardView in turn: first, then second,
      // then third.
      id = R.id.firstIV;
      ImageView firstIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIV == null) {
        break missingId;
      }

      id = R.id.firstImageCV;
      CardView firstImageCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (firstImageCV == null) {
        break missingId;
      }

      id = R.id.secondIV;
      ImageView secondIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIV == null) {
        break missingId;
      }

      id = R.id.secondImageCV;
      CardView secondImageCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (secondImageCV == null) {
        break missingId;
      }

      id = R.id.thirdIV;
      ImageView thirdIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdIV == null) {
        break missingId;
      }

      id = R.id.thirdImageCV;
      CardView thirdImageCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImageCV == null) {
        break missingId;
      }

      id = R.id.weightCMTV;
      CustomMediumTextView weightCMTV =
          (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (weightCMTV == null) {
        break missingId;
      }

      // weightTimeLineCL is the last lookup, so its absence is reported only when all ten earlier
      // children exist.
      id = R.id.weightTimeLineCL;
      ConstraintLayout weightTimeLineCL =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (weightTimeLineCL == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup succeeds, so a root of another type
      // raises ClassCastException instead of the missing-id exception.
      return new LayoutTripleTimelineBinding((FrameLayout) rootView, containerCV, dateCTV,
          deleteIcon, firstIV, firstImageCV, secondIV, secondImageCV, thirdIV, thirdImageCV,
          weightCMTV, weightTimeLineCL);
    }
    // Only reachable through a break; id is the first missing child, resolved to its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
