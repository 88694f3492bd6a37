/*
 * Binds the layout_sport layout, a CardView root, to typed references: the root itself as sportCV,
 * plus five descendants found by id. Those five are a ConstraintLayout, a ShimmerFrameLayout, an
 * image and two text views. inflate creates the tree and delegates to bind. bind either returns a
 * binding with all six fields set, or throws naming the first missing id in alphabetical lookup
 * order.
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
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class LayoutSportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout mainContentCL;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Points at the root card, and getRoot() returns this same object. No id lookup is made for it.
   */
  @NonNull
  public final CardView sportCV;

  @NonNull
  public final ImageView sportIV;

  @NonNull
  public final CustomMediumTextView sportTitleCTV;

  /**
   * A plain TextView, unlike sportTitleCTV, which is a CustomMediumTextView. Each id must use the
   * matching class, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView titleShimmerTV;

  private LayoutSportBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout mainContentCL, @NonNull ShimmerFrameLayout shimmer,
      @NonNull CardView sportCV, @NonNull ImageView sportIV,
      @NonNull CustomMediumTextView sportTitleCTV, @NonNull TextView titleShimmerTV) {
    this.rootView = rootView;
    this.mainContentCL = mainContentCL;
    this.shimmer = shimmer;
    this.sportCV = sportCV;
    this.sportIV = sportIV;
    this.sportTitleCTV = sportTitleCTV;
    this.titleShimmerTV = titleShimmerTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached card with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.mainContentCL;
      ConstraintLayout mainContentCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mainContentCL);
      if (mainContentCL == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing mainContentCL or shimmer is reported first, but
      // otherwise a non-CardView root throws ClassCastException here, before sportIV is looked up.
      CardView sportCV = (CardView) rootView;

      id = R.id.sportIV;
      ImageView sportIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sportIV);
      if (sportIV == null) {
        break missingId;
      }

      id = R.id.sportTitleCTV;
      CustomMediumTextView sportTitleCTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.sportTitleCTV);
      if (sportTitleCTV == null) {
        break missingId;
      }

      // The last lookup. If only titleTV is missing, every other view has already been found, and
      // the error still names titleShimmerTV alone.
      id = R.id.titleShimmerTV;
      TextView titleShimmerTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleShimmerTV);
      if (titleShimmerTV == null) {
        break missingId;
      }

      // rootView and sportCV receive the same object. The other arguments follow the order of the
      // lookups above.
      return new LayoutSportBinding((CardView) rootView, mainContentCL, shimmer, sportCV, sportIV,
          sportTitleCTV, titleShimmerTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
