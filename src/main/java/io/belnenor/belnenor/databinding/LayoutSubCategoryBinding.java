/*
 * Wraps the layout_sub_category card, exposing its image, label, inner linear layout and shimmer
 * container as typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up four children in a fixed order and treats the root itself as the fifth view. The first
 * missing child stops the walk and becomes the subject of the thrown exception.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class LayoutSubCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryItemIV;

  @NonNull
  public final CustomBoldTextView itemCategoryTV;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final ShimmerFrameLayout shimmerFL;

  /**
   * Holds the same CardView object as rootView, so changes made through either reference act on
   * one view.
   */
  @NonNull
  public final CardView subCategoryCV;

  private LayoutSubCategoryBinding(@NonNull CardView rootView, @NonNull ImageView categoryItemIV,
      @NonNull CustomBoldTextView itemCategoryTV, @NonNull LinearLayout mainLL,
      @NonNull ShimmerFrameLayout shimmerFL, @NonNull CardView subCategoryCV) {
    this.rootView = rootView;
    this.categoryItemIV = categoryItemIV;
    this.itemCategoryTV = itemCategoryTV;
    this.mainLL = mainLL;
    this.shimmerFL = shimmerFL;
    this.subCategoryCV = subCategoryCV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve correctly; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the block exits on the first null. If both mainLL and
    // shimmerFL were absent, id would still hold R.id.mainLL at the break, so only mainLL is
    // named.
    missingId: {
      id = R.id.categoryItemIV;
      ImageView categoryItemIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryItemIV == null) {
        break missingId;
      }

      id = R.id.itemCategoryTV;
      CustomBoldTextView itemCategoryTV =
          (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryTV == null) {
        break missingId;
      }

      id = R.id.mainLL;
      LinearLayout mainLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLL == null) {
        break missingId;
      }

      id = R.id.shimmerFL;
      ShimmerFrameLayout shimmerFL =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerFL == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than searched for among the children.
      CardView subCategoryCV = (CardView) rootView;

      return new LayoutSubCategoryBinding((CardView) rootView, categoryItemIV, itemCategoryTV,
          mainLL, shimmerFL, subCategoryCV);
    }
    // getResourceName turns the int id back into its readable package:type/entry name so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
