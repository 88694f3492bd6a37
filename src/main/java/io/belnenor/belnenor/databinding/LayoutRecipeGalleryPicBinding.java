/*
 * Provides typed references to the title text, description text and image of
 * layout_recipe_gallery_pic, which has a ConstraintLayout root. bind resolves the three IDs in the
 * order description, image, title, and builds the binding only when all succeed. The inflate
 * overloads inflate the layout and hand the resulting root to bind. The binding keeps no state
 * besides these view references.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutRecipeGalleryPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recipeDescribeTV;

  @NonNull
  public final ImageView recipeImageIV;

  @NonNull
  public final TextView recipeTitleTV;

  /**
   * Private, so a binding exists only after bind has checked every view. It stores the references
   * unchanged.
   */
  private LayoutRecipeGalleryPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recipeDescribeTV, @NonNull ImageView recipeImageIV,
      @NonNull TextView recipeTitleTV) {
    this.rootView = rootView;
    this.recipeDescribeTV = recipeDescribeTV;
    this.recipeImageIV = recipeImageIV;
    this.recipeTitleTV = recipeTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipeGalleryPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the new root rather than parent. Attaching,
   * if requested, is done by addView, which needs parent to be non-null.
   */
  @NonNull
  public static LayoutRecipeGalleryPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recipe_gallery_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeGalleryPicBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below knows which ID failed.
    int id;
    missingId: {
      id = R.id.recipeDescribeTV;
      TextView recipeDescribeTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeDescribeTV == null) {
        break missingId;
      }

      id = R.id.recipeImageIV;
      ImageView recipeImageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeImageIV == null) {
        break missingId;
      }

      id = R.id.recipeTitleTV;
      TextView recipeTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleTV == null) {
        break missingId;
      }

      return new LayoutRecipeGalleryPicBinding((ConstraintLayout) rootView, recipeDescribeTV,
          recipeImageIV, recipeTitleTV);
    }
    // Reached only through a break. It throws a NullPointerException whose message carries the
    // full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
