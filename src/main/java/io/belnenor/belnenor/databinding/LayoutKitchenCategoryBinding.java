/*
 * Wraps the layout_kitchen_category layout, whose root is a CardView. The inflate methods produce
 * the tree and hand it to bind. bind finds five children by id and reuses the root as
 * recipeCategoryCardView. The resulting object exposes these views as public final fields. If any
 * child is missing, bind throws instead of returning a partly filled binding.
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
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutKitchenCategoryBinding implements ViewBinding {
  /**
   * Shared with recipeCategoryCardView; both refer to the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewRecipeCategory;

  @NonNull
  public final CardView recipeCategoryCardView;

  @NonNull
  public final CustomTextView recipeTitleTV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ConstraintLayout shimmerCL;

  @NonNull
  public final TextView titleShimmerTV;

  private LayoutKitchenCategoryBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewRecipeCategory, @NonNull CardView recipeCategoryCardView,
      @NonNull CustomTextView recipeTitleTV, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ConstraintLayout shimmerCL, @NonNull TextView titleShimmerTV) {
    this.rootView = rootView;
    this.imageViewRecipeCategory = imageViewRecipeCategory;
    this.recipeCategoryCardView = recipeCategoryCardView;
    this.recipeTitleTV = recipeTitleTV;
    this.shimmer = shimmer;
    this.shimmerCL = shimmerCL;
    this.titleShimmerTV = titleShimmerTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKitchenCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKitchenCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.layout_kitchen_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKitchenCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id keeps the last requested resource id, so the throw after the block names the view whose
    // lookup broke out.
    missingId: {
      id = R.id.imageViewRecipeCategory;
      ImageView imageViewRecipeCategory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecipeCategory == null) {
        break missingId;
      }

      // Taken directly from rootView rather than searched for, so this field can never trigger the
      // missing-view error. It fails with ClassCastException if the root is not a CardView.
      CardView recipeCategoryCardView = (CardView) rootView;

      id = R.id.recipeTitleTV;
      CustomTextView recipeTitleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleTV == null) {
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

      id = R.id.titleShimmerTV;
      TextView titleShimmerTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleShimmerTV == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so all constructor arguments are non-null.
      return new LayoutKitchenCategoryBinding((CardView) rootView, imageViewRecipeCategory,
          recipeCategoryCardView, recipeTitleTV, shimmer, shimmerCL, titleShimmerTV);
    }
    // For a missing titleShimmerTV, id is R.id.titleShimmerTV and the message ends with a name of
    // the form package:id/titleShimmerTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
