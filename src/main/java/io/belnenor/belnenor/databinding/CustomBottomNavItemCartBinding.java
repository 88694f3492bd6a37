/*
 * Gives typed access to the custom_bottom_nav_item_cart layout, a LinearLayout root with a text
 * view and a LottieAnimationView. bind finds cartCTV and then cartLAV by id and builds the
 * instance only when both exist. Otherwise it throws a NullPointerException with the missing id's
 * resource name.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class CustomBottomNavItemCartBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomTextView cartCTV;

  public final LottieAnimationView cartLAV;

  private CustomBottomNavItemCartBinding(LinearLayout rootView,
      CustomTextView cartCTV, LottieAnimationView cartLAV) {
    this.rootView = rootView;
    this.cartCTV = cartCTV;
    this.cartLAV = cartLAV;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout attributes get no params from a container.
   * Use the three-argument overload to inflate into a parent.
   */
  public static CustomBottomNavItemCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomBottomNavItemCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that inflate returns this layout's root for bind, while a
    // given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.custom_bottom_nav_item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomBottomNavItemCartBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // If both children are missing, id still holds R.id.cartCTV when the block is left, so that
      // id is reported.
      id = R.id.cartCTV;
      CustomTextView cartCTV = ViewBindings.findChildViewById(rootView, id);
      if (cartCTV == null) {
        break missingId;
      }

      id = R.id.cartLAV;
      LottieAnimationView cartLAV = ViewBindings.findChildViewById(rootView, id);
      if (cartLAV == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of another type, after both
      // lookups pass.
      return new CustomBottomNavItemCartBinding((LinearLayout) rootView, cartCTV, cartLAV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
