/*
 * Gives typed access to the views of the layout_simple_item_full_width layout, whose root is a
 * CardView. Both inflate methods end in bind, which finds the content ConstraintLayout, the title
 * text view and the shimmer container, then passes them to the private constructor. The itemCV
 * field and getRoot return the same object: the root card. Every field is final, so a binding
 * keeps the views found at bind time for its whole life.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSimpleItemFullWidthBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentCL;

  @NonNull
  public final CardView itemCV;

  @NonNull
  public final CustomTextView itemTitleTV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private LayoutSimpleItemFullWidthBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentCL, @NonNull CardView itemCV,
      @NonNull CustomTextView itemTitleTV, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.contentCL = contentCL;
    this.itemCV = itemCV;
    this.itemTitleTV = itemTitleTV;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but always attach set to false, so the root takes its layout
   * params from the parent without being added yet. The add happens only on request, and then the
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutSimpleItemFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_item_full_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemFullWidthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.contentCL;
      ConstraintLayout contentCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentCL);
      if (contentCL == null) {
        break missingId;
      }

      // itemCV is the root cast to CardView, not a searched child. It therefore never updates id
      // and cannot be reported missing.
      CardView itemCV = (CardView) rootView;

      id = R.id.itemTitleTV;
      CustomTextView itemTitleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.itemTitleTV);
      if (itemTitleTV == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      return new LayoutSimpleItemFullWidthBinding((CardView) rootView, contentCL, itemCV,
          itemTitleTV, shimmer);
    }
    // This line is reached only through a break. id then holds the first view not found. For
    // example, with contentCL present but itemTitleTV absent, the message ends in the resource
    // name of itemTitleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
