/*
 * Wraps the comment row layout so callers reach its child views through typed final fields instead
 * of repeated lookups. Callers either inflate, which builds R.layout.layout_comment and hands its
 * root to bind, or call bind on a view they already hold. bind looks up each required child in a
 * fixed order and builds the object only when every one is found. The first absent ID aborts with
 * a NullPointerException that names it. Once built, the object keeps the same view references, and
 * getRoot exposes the ConstraintLayout that owns them.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutCommentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, so callers get the outermost ConstraintLayout already
   * typed, with no cast.
   */
  private final ConstraintLayout rootView;

  public final ImageView adIV;

  public final ImageView auIV;

  public final RatingBar commentRatingBar;

  public final TextView commentTV;

  public final TextView nTV;

  public final TextView negativeCommentTV;

  public final ImageView negativeIV;

  public final TextView pTV;

  public final EmojiAppCompatTextView positiveCommentTV;

  public final ImageView positiveIV;

  public final CustomTextView sentDateOrTimeCTV;

  /**
   * The shimmer views are required just like the content views, so a layout without shimmer,
   * shimmerCL, shimmerFNTV or shimmerPPCIV makes bind throw.
   */
  public final ShimmerFrameLayout shimmer;

  public final ConstraintLayout shimmerCL;

  public final TextView shimmerFNTV;

  public final CircleImageView shimmerPPCIV;

  public final CustomTextView userCommentFullNameTV;

  public final CircleImageView userImageCIV;

  public final CustomTextView userNameImageCTV;

  public final CustomTextView userTextCommentCTV;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null by the time a
   * caller sees it.
   */
  private LayoutCommentBinding(ConstraintLayout rootView, ImageView adIV,
      ImageView auIV, RatingBar commentRatingBar, TextView commentTV,
      TextView nTV, TextView negativeCommentTV, ImageView negativeIV,
      TextView pTV, EmojiAppCompatTextView positiveCommentTV,
      ImageView positiveIV, CustomTextView sentDateOrTimeCTV,
      ShimmerFrameLayout shimmer, ConstraintLayout shimmerCL,
      TextView shimmerFNTV, CircleImageView shimmerPPCIV,
      CustomTextView userCommentFullNameTV, CircleImageView userImageCIV,
      CustomTextView userNameImageCTV, CustomTextView userTextCommentCTV) {
    this.rootView = rootView;
    this.adIV = adIV;
    this.auIV = auIV;
    this.commentRatingBar = commentRatingBar;
    this.commentTV = commentTV;
    this.nTV = nTV;
    this.negativeCommentTV = negativeCommentTV;
    this.negativeIV = negativeIV;
    this.pTV = pTV;
    this.positiveCommentTV = positiveCommentTV;
    this.positiveIV = positiveIV;
    this.sentDateOrTimeCTV = sentDateOrTimeCTV;
    this.shimmer = shimmer;
    this.shimmerCL = shimmerCL;
    this.shimmerFNTV = shimmerFNTV;
    this.shimmerPPCIV = shimmerPPCIV;
    this.userCommentFullNameTV = userCommentFullNameTV;
    this.userImageCIV = userImageCIV;
    this.userNameImageCTV = userNameImageCTV;
    this.userTextCommentCTV = userTextCommentCTV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container is supplied, so the root gets no layout
   * parameters from a parent and stays detached until the caller adds it.
   */
  public static LayoutCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView
   * below would otherwise throw a NullPointerException.
   */
  public static LayoutCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters, and attaching by hand below means bind gets the layout's root, not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its descendants carry these IDs and the
   * root is a ConstraintLayout.
   */
  public static LayoutCommentBinding bind(View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the ID that was being
    // searched for.
    int id;
    // Every break leaves this labeled block, skips the return and lands on the throw below.
    missingId: {
      id = R.id.adIV;
      // The cast throws ClassCastException if a view with this ID exists but is not an ImageView.
      ImageView adIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIV == null) {
        break missingId;
      }

      id = R.id.auIV;
      ImageView auIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (auIV == null) {
        break missingId;
      }

      id = R.id.commentRatingBar;
      RatingBar commentRatingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = R.id.commentTV;
      TextView commentTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTV == null) {
        break missingId;
      }

      id = R.id.nTV;
      TextView nTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nTV == null) {
        break missingId;
      }

      id = R.id.negativeCommentTV;
      TextView negativeCommentTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeCommentTV == null) {
        break missingId;
      }

      id = R.id.negativeIV;
      ImageView negativeIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (negativeIV == null) {
        break missingId;
      }

      id = R.id.pTV;
      TextView pTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pTV == null) {
        break missingId;
      }

      id = R.id.positiveCommentTV;
      EmojiAppCompatTextView positiveCommentTV = (EmojiAppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveCommentTV == null) {
        break missingId;
      }

      id = R.id.positiveIV;
      ImageView positiveIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (positiveIV == null) {
        break missingId;
      }

      id = R.id.sentDateOrTimeCTV;
      CustomTextView sentDateOrTimeCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (sentDateOrTimeCTV == null) {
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

      id = R.id.shimmerFNTV;
      TextView shimmerFNTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerFNTV == null) {
        break missingId;
      }

      id = R.id.shimmerPPCIV;
      CircleImageView shimmerPPCIV = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerPPCIV == null) {
        break missingId;
      }

      id = R.id.userCommentFullNameTV;
      CustomTextView userCommentFullNameTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (userCommentFullNameTV == null) {
        break missingId;
      }

      id = R.id.userImageCIV;
      CircleImageView userImageCIV = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageCIV == null) {
        break missingId;
      }

      id = R.id.userNameImageCTV;
      CustomTextView userNameImageCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameImageCTV == null) {
        break missingId;
      }

      id = R.id.userTextCommentCTV;
      CustomTextView userTextCommentCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (userTextCommentCTV == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root cast throws
      // ClassCastException if the outermost view is not a ConstraintLayout.
      return new LayoutCommentBinding((ConstraintLayout) rootView, adIV, auIV, commentRatingBar,
          commentTV, nTV, negativeCommentTV, negativeIV, pTV, positiveCommentTV, positiveIV,
          sentDateOrTimeCTV, shimmer, shimmerCL, shimmerFNTV, shimmerPPCIV, userCommentFullNameTV,
          userImageCIV, userNameImageCTV, userTextCommentCTV);
    }
    // Example: if the layout lacks nTV but has the views checked before it, id equals R.id.nTV
    // here. getResourceName then returns a name of the form package:id/nTV, and the message ends
    // with it. Lookups after nTV are never tried, so only the first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
