/*
 * Wraps the layout_simple_item_with_url layout so callers get its ConstraintLayout root and three
 * child views as typed fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which finds each child by id and either builds the binding with every view present or throws,
 * naming the first id it could not find.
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

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSimpleItemWithUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final CardView itemCV;

  @NonNull
  public final CustomTextView titleTV;

  private LayoutSimpleItemWithUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIV, @NonNull CardView itemCV, @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.imageIV = imageIV;
    this.itemCV = itemCV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemWithUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, and the returned root is detached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemWithUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only shapes the root's
    // layout params. The addView below does the attaching. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_simple_item_with_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemWithUrlBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageIV;
      ImageView imageIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageIV);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.itemCV;
      CardView itemCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.itemCV);
      if (itemCV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all three children were found.
      return new LayoutSimpleItemWithUrlBinding((ConstraintLayout) rootView, imageIV, itemCV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message carries the full resource name, for example
    // "io.belnenor.belnenor:id/itemCV" when imageIV was found but itemCV was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
