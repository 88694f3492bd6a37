/*
 * Binds the layout_simple_item layout, a ConstraintLayout root holding a card and a custom title
 * text, to typed fields. Either inflate overload inflates the layout detached and passes the root
 * to bind. bind looks up itemCV and then title_TV, and either builds the binding or throws
 * NullPointerException with the first missing id's name.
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

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSimpleItemBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, which fixes the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemCV;

  @NonNull
  public final CustomTextView titleTV;

  private LayoutSimpleItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView itemCV,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.itemCV = itemCV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and attaching is done by addView below only on request, so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.layout_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.itemCV;
      CardView itemCV = ViewBindings.findChildViewById(rootView, R.id.itemCV);
      if (itemCV == null) {
        break missingId;
      }

      // title_TV is looked up as a CustomTextView, and findChildViewById's generic result is cast
      // at this assignment. A view of another type under that id throws ClassCastException, not
      // the missing-id error.
      id = R.id.title_TV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, R.id.title_TV);
      if (titleTV == null) {
        break missingId;
      }

      return new LayoutSimpleItemBinding((ConstraintLayout) rootView, itemCV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
