/*
 * Gives typed access to the custom_bottom_nav_item_discount layout, a LinearLayout root with a
 * text view and a LottieAnimationView. bind finds discountCTV and then discountLAV by id and
 * builds the instance only when both exist. Otherwise it throws a NullPointerException with the
 * missing id's resource name.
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

public final class CustomBottomNavItemDiscountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CustomTextView discountCTV;

  public final LottieAnimationView discountLAV;

  private CustomBottomNavItemDiscountBinding(LinearLayout rootView,
      CustomTextView discountCTV, LottieAnimationView discountLAV) {
    this.rootView = rootView;
    this.discountCTV = discountCTV;
    this.discountLAV = discountLAV;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no params from a container. The
   * caller attaches getRoot() where needed.
   */
  public static CustomBottomNavItemDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomBottomNavItemDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root for bind. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.custom_bottom_nav_item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomBottomNavItemDiscountBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    // If both children are missing, id holds R.id.discountCTV when the block is left, so that one
    // is reported.
    missingId: {
      id = R.id.discountCTV;
      CustomTextView discountCTV = ViewBindings.findChildViewById(rootView, id);
      if (discountCTV == null) {
        break missingId;
      }

      id = R.id.discountLAV;
      LottieAnimationView discountLAV = ViewBindings.findChildViewById(rootView, id);
      if (discountLAV == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of another type, after both
      // lookups pass.
      return new CustomBottomNavItemDiscountBinding((LinearLayout) rootView, discountCTV,
          discountLAV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
