/*
 * Binds the layout_simple_item_with_tag layout under a ConstraintLayout root. The children are two
 * CardViews, an item card and a tag card, plus two custom text views, a title and a muscle-type
 * label. All four are searched children rather than the root. inflate creates the tree and
 * delegates to bind. bind either returns a binding with every field set or throws for the first id
 * not found.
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

public final class LayoutSimpleItemWithTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemCV;

  @NonNull
  public final CustomTextView muscleTypeCTV;

  @NonNull
  public final CardView tagCV;

  @NonNull
  public final CustomTextView titleTV;

  private LayoutSimpleItemWithTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemCV, @NonNull CustomTextView muscleTypeCTV, @NonNull CardView tagCV,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.itemCV = itemCV;
    this.muscleTypeCTV = muscleTypeCTV;
    this.tagCV = tagCV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemWithTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemWithTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the parent only provides layout params. The optional add below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_item_with_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemWithTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The checks follow field order: itemCV, muscleTypeCTV, tagCV, titleTV. If several are
      // missing, the earliest in this order is the one reported.
      id = R.id.itemCV;
      CardView itemCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.itemCV);
      if (itemCV == null) {
        break missingId;
      }

      id = R.id.muscleTypeCTV;
      CustomTextView muscleTypeCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.muscleTypeCTV);
      if (muscleTypeCTV == null) {
        break missingId;
      }

      id = R.id.tagCV;
      // tagCV is a second card found by its own id. It is a separate object from itemCV, and
      // neither one is the root.
      CardView tagCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.tagCV);
      if (tagCV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all four lookups succeed. A root of
      // another type throws ClassCastException here.
      return new LayoutSimpleItemWithTagBinding((ConstraintLayout) rootView, itemCV, muscleTypeCTV,
          tagCV, titleTV);
    }
    // For example, a layout lacking only the tag card leaves id at R.id.tagCV, so the message ends
    // in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
