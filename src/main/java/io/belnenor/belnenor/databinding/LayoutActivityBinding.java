/*
 * Binds a card layout that pairs a content area with a shimmer layout and a name label. The
 * inflate methods build the view tree and call bind. bind takes activityCV straight from the root
 * and looks up the other three children by ID, so the object needs the root to be a CardView.
 * getRoot and activityCV return the same card.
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

public final class LayoutActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView activityCV;

  @NonNull
  public final CustomTextView activityNameTV;

  @NonNull
  public final ConstraintLayout contentCL;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * rootView and activityCV get the same object from bind, so both fields refer to one CardView.
   */
  private LayoutActivityBinding(@NonNull CardView rootView, @NonNull CardView activityCV,
      @NonNull CustomTextView activityNameTV, @NonNull ConstraintLayout contentCL,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.activityCV = activityCV;
    this.activityNameTV = activityNameTV;
    this.contentCL = contentCL;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and leaves the root detached, for the caller to add
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, which throws NullPointerException if it is asked to
    // attach while parent is null.
    View root = inflater.inflate(R.layout.layout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // This is the first step in bind, and it is not a lookup. A root that isn't a CardView
      // throws ClassCastException here, before any child is searched, and id is still unset at
      // this point.
      CardView activityCV = (CardView) rootView;

      // This is the first assignment of id, so every break below carries a valid ID to the error
      // path.
      id = R.id.activityNameTV;
      CustomTextView activityNameTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (activityNameTV == null) {
        break missingId;
      }

      id = R.id.contentCL;
      ConstraintLayout contentCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentCL == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The first two arguments are the same root view, cast twice.
      return new LayoutActivityBinding((CardView) rootView, activityCV, activityNameTV, contentCL,
          shimmer);
    }
    // For example, if contentCL is missing, activityNameTV was found, shimmer is never searched,
    // and the message names contentCL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
