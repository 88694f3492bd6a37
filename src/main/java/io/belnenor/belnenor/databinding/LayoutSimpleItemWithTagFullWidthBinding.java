/*
 * Exposes the views of the layout_simple_item_with_tag_full_width layout, a CardView root holding
 * a content ConstraintLayout, a title text view, a shimmer container and a tag row of a
 * LinearLayout with a text view. itemCV is the root itself, so it and getRoot return one object.
 * Both inflate methods finish in bind, which finds the five searched children in field order. bind
 * builds the binding when all are present and throws naming the first absent one otherwise.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSimpleItemWithTagFullWidthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentCL;

  @NonNull
  public final CardView itemCV;

  @NonNull
  public final CustomTextView itemTitleCTV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final CustomTextView tagCTV;

  @NonNull
  public final LinearLayout tagLL;

  private LayoutSimpleItemWithTagFullWidthBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentCL, @NonNull CardView itemCV,
      @NonNull CustomTextView itemTitleCTV, @NonNull ShimmerFrameLayout shimmer,
      @NonNull CustomTextView tagCTV, @NonNull LinearLayout tagLL) {
    this.rootView = rootView;
    this.contentCL = contentCL;
    this.itemCV = itemCV;
    this.itemTitleCTV = itemTitleCTV;
    this.shimmer = shimmer;
    this.tagCTV = tagCTV;
    this.tagLL = tagLL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemWithTagFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemWithTagFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach stays false. The root is added afterwards only
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_item_with_tag_full_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemWithTagFullWidthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.contentCL;
      ConstraintLayout contentCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentCL);
      if (contentCL == null) {
        break missingId;
      }

      // itemCV is the root cast to CardView rather than a looked-up child. It therefore leaves id
      // unchanged and cannot be reported missing.
      CardView itemCV = (CardView) rootView;

      id = R.id.itemTitleCTV;
      CustomTextView itemTitleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.itemTitleCTV);
      if (itemTitleCTV == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The cast requires the shimmer library's ShimmerFrameLayout under this id. Another view
      // class here raises ClassCastException instead of the missing-view error.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tagCTV;
      // tagCTV and tagLL are looked up separately, so a layout with the row but no text inside
      // still fails, on tagCTV.
      CustomTextView tagCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tagCTV);
      if (tagCTV == null) {
        break missingId;
      }

      id = R.id.tagLL;
      LinearLayout tagLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.tagLL);
      if (tagLL == null) {
        break missingId;
      }

      return new LayoutSimpleItemWithTagFullWidthBinding((CardView) rootView, contentCL, itemCV,
          itemTitleCTV, shimmer, tagCTV, tagLL);
    }
    // id holds the first failed lookup. For example, with contentCL, itemTitleCTV and shimmer
    // found but tagCTV absent, the message names tagCTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
