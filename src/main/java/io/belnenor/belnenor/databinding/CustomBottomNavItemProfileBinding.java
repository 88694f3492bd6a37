/*
 * Binds the profile bottom-navigation item layout, which has a LinearLayout root, a CustomTextView
 * and a LottieAnimationView. Either inflate method inflates the layout and hands the root to bind,
 * and callers that already have the root call bind directly. bind finds both children by ID, fails
 * fast if either is absent, and returns a holder whose final fields point at the found views.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class CustomBottomNavItemProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView profileCTV;

  @NonNull
  public final LottieAnimationView profileLAV;

  private CustomBottomNavItemProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView profileCTV, @NonNull LottieAnimationView profileLAV) {
    this.rootView = rootView;
    this.profileCTV = profileCTV;
    this.profileLAV = profileLAV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent here means the new root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomNavItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the explicit addView below attaches the root; when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.custom_bottom_nav_item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavItemProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The text view is looked up first, then the animation view; whichever lookup fails first
      // leaves its ID in id for the error message.
      id = R.id.profile_CTV;
      CustomTextView profileCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (profileCTV == null) {
        break missingId;
      }

      id = R.id.profile_LAV;
      LottieAnimationView profileLAV = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (profileLAV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CustomBottomNavItemProfileBinding((LinearLayout) rootView, profileCTV, profileLAV);
    }
    // Only a break reaches here, and the resource name of the failed ID turns into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
