/*
 * Wraps the layout_no_internet_connection layout, a LinearLayout root with a Lottie animation view
 * and two text views, in typed final fields. inflate creates the tree and passes it to bind. bind
 * resolves the children in order, returns the binding through the private constructor, or throws
 * with the name of the first missing ID.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView internalAnimationView;

  @NonNull
  public final LinearLayout noInternetLL;

  @NonNull
  public final TextView noInternetTV;

  @NonNull
  public final TextView tryAgainTV;

  private LayoutNoInternetConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView internalAnimationView, @NonNull LinearLayout noInternetLL,
      @NonNull TextView noInternetTV, @NonNull TextView tryAgainTV) {
    this.rootView = rootView;
    this.internalAnimationView = internalAnimationView;
    this.noInternetLL = noInternetLL;
    this.noInternetTV = noInternetTV;
    this.tryAgainTV = tryAgainTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and the root's layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below only if asked. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetConnectionBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched before each lookup, so a break here leaves the failing ID
    // in place for the message below.
    missingId: {
      id = R.id.internalAnimationView;
      LottieAnimationView internalAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.internalAnimationView);
      if (internalAnimationView == null) {
        break missingId;
      }

      // Uses the root directly instead of searching, so the root must be a LinearLayout. A
      // different root type throws ClassCastException once the animation view has been found.
      LinearLayout noInternetLL = (LinearLayout) rootView;

      id = R.id.noInternetTV;
      TextView noInternetTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.noInternetTV);
      if (noInternetTV == null) {
        break missingId;
      }

      id = R.id.tryAgainTV;
      TextView tryAgainTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.tryAgainTV);
      if (tryAgainTV == null) {
        break missingId;
      }

      return new LayoutNoInternetConnectionBinding((LinearLayout) rootView, internalAnimationView,
          noInternetLL, noInternetTV, tryAgainTV);
    }
    // Only reached through a break. If, for example, tryAgainTV is missing, the message ends with
    // id/tryAgainTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
