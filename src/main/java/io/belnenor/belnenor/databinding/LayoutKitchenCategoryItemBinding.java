/*
 * Wraps the layout_kitchen_category_item layout with a CardView root. inflate creates the tree,
 * optionally attaches it, and calls bind. bind looks up six children by id and exposes the root a
 * second time as recipeCategoryItemCardView. The children become public final fields of the
 * returned object. The first missing child ends bind with a NullPointerException that names its
 * resource.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class LayoutKitchenCategoryItemBinding implements ViewBinding {
  /**
   * The same view as recipeCategoryItemCardView, returned through getRoot().
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewRecipeCategoryItem;

  @NonNull
  public final CardView recipeCategoryItemCardView;

  /**
   * recipeTimeTV and recipeTitleTV are both CustomBoldTextView. Each is bound by its own id, so
   * swapping ids in the layout swaps these fields without any error.
   */
  @NonNull
  public final CustomBoldTextView recipeTimeTV;

  @NonNull
  public final CustomBoldTextView recipeTitleTV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ConstraintLayout shimmerCL;

  @NonNull
  public final ImageView timerIV;

  private LayoutKitchenCategoryItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewRecipeCategoryItem,
      @NonNull CardView recipeCategoryItemCardView, @NonNull CustomBoldTextView recipeTimeTV,
      @NonNull CustomBoldTextView recipeTitleTV, @NonNull ShimmerFrameLayout shimmer,
      @NonNull ConstraintLayout shimmerCL, @NonNull ImageView timerIV) {
    this.rootView = rootView;
    this.imageViewRecipeCategoryItem = imageViewRecipeCategoryItem;
    this.recipeCategoryItemCardView = recipeCategoryItemCardView;
    this.recipeTimeTV = recipeTimeTV;
    this.recipeTitleTV = recipeTitleTV;
    this.shimmer = shimmer;
    this.shimmerCL = shimmerCL;
    this.timerIV = timerIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKitchenCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKitchenCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the new card even when a parent is given.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_kitchen_category_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKitchenCategoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups are checked in order, and id is left pointing at the first one that returned null.
    missingId: {
      id = R.id.imageViewRecipeCategoryItem;
      ImageView imageViewRecipeCategoryItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecipeCategoryItem == null) {
        break missingId;
      }

      // The card field is the root itself, so it is not searched for and cannot be reported
      // missing. A root that is not a CardView fails this cast.
      CardView recipeCategoryItemCardView = (CardView) rootView;

      id = R.id.recipeTimeTV;
      CustomBoldTextView recipeTimeTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTimeTV == null) {
        break missingId;
      }

      id = R.id.recipeTitleTV;
      CustomBoldTextView recipeTitleTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.timerIV;
      ImageView timerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timerIV == null) {
        break missingId;
      }

      // Built only once all six children are present.
      return new LayoutKitchenCategoryItemBinding((CardView) rootView, imageViewRecipeCategoryItem,
          recipeCategoryItemCardView, recipeTimeTV, recipeTitleTV, shimmer, shimmerCL, timerIV);
    }
    // Example: if timerIV is absent, the exception reads "Missing required view with ID: "
    // followed by a name of the form package:id/timerIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
