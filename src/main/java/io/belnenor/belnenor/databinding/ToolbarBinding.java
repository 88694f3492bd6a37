/*
 * Binds the toolbar layout, rooted in a ConstraintLayout, to typed references for a back button
 * (card and image), an action button (card and image), a bare action image and a title view.
 * Callers either inflate the layout through one of the two inflate overloads or hand an existing
 * root to bind. bind resolves all six children in order and either returns an immutable holder or
 * throws, naming the first missing id. The title is a project-specific CustomMediumTextView, so
 * the layout must declare exactly that class.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionCV;

  @NonNull
  public final ImageView actionIV;

  @NonNull
  public final ImageView actionWithoutBackgroundIV;

  @NonNull
  public final CustomMediumTextView activityNameTV;

  @NonNull
  public final CardView backCV;

  @NonNull
  public final ImageView backIV;

  /**
   * Private, so every instance has passed the full set of lookups in bind.
   */
  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView actionCV,
      @NonNull ImageView actionIV, @NonNull ImageView actionWithoutBackgroundIV,
      @NonNull CustomMediumTextView activityNameTV, @NonNull CardView backCV,
      @NonNull ImageView backIV) {
    this.rootView = rootView;
    this.actionCV = actionCV;
    this.actionIV = actionIV;
    this.actionWithoutBackgroundIV = actionWithoutBackgroundIV;
    this.activityNameTV = activityNameTV;
    this.backCV = backCV;
    this.backIV = backIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout itself, while parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    // parent is dereferenced only on this branch, so it may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    // Six lookups run in sequence, and a miss exits at once. For example, if backCV is missing, id
    // holds R.id.backCV and backIV is never searched.
    missingId: {
      id = R.id.actionCV;
      CardView actionCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.actionCV);
      if (actionCV == null) {
        break missingId;
      }

      id = R.id.actionIV;
      ImageView actionIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.actionIV);
      if (actionIV == null) {
        break missingId;
      }

      id = R.id.actionWithoutBackgroundIV;
      ImageView actionWithoutBackgroundIV = (ImageView) ViewBindings.findChildViewById(
          rootView, R.id.actionWithoutBackgroundIV);
      if (actionWithoutBackgroundIV == null) {
        break missingId;
      }

      id = R.id.activityNameTV;
      // The cast throws ClassCastException if the view under this id is a plain TextView or any
      // class other than CustomMediumTextView.
      CustomMediumTextView activityNameTV = (CustomMediumTextView) ViewBindings.findChildViewById(
          rootView, R.id.activityNameTV);
      if (activityNameTV == null) {
        break missingId;
      }

      id = R.id.backCV;
      CardView backCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.backCV);
      if (backCV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backIV);
      if (backIV == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if this is called with a root that is not a
      // ConstraintLayout.
      return new ToolbarBinding((ConstraintLayout) rootView, actionCV, actionIV,
          actionWithoutBackgroundIV, activityNameTV, backCV, backIV);
    }
    // Reached only by a break, so id names the view that was not found, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
