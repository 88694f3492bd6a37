/*
 * Exposes the views of the layout_simple_item_through_line layout: a CardView root containing a
 * ConstraintLayout, a plain View and a medium-weight custom text view. Both inflate methods
 * inflate the layout and call bind. bind looks up the three children in order and builds the
 * binding, or throws with the name of the first id it cannot find.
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
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class LayoutSimpleItemThroughLineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout itemCL;

  @NonNull
  public final View lineV;

  @NonNull
  public final CustomMediumTextView titleCMTV;

  private LayoutSimpleItemThroughLineBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout itemCL, @NonNull View lineV,
      @NonNull CustomMediumTextView titleCMTV) {
    this.rootView = rootView;
    this.itemCL = itemCL;
    this.lineV = lineV;
    this.titleCMTV = titleCMTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemThroughLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemThroughLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attach stays false. The root is added separately and
    // only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_item_through_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemThroughLineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.itemCL;
      ConstraintLayout itemCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.itemCL);
      if (itemCL == null) {
        break missingId;
      }

      id = R.id.lineV;
      // lineV is kept as a plain View with no cast, so any view class carrying this id is
      // accepted. Only the other two lookups can fail on a class mismatch.
      View lineV = ViewBindings.findChildViewById(rootView, R.id.lineV);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.titleCMTV;
      CustomMediumTextView titleCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.titleCMTV);
      if (titleCMTV == null) {
        break missingId;
      }

      // The root is cast to CardView last. A tree whose children all exist but whose root is some
      // other type fails here with ClassCastException.
      return new LayoutSimpleItemThroughLineBinding((CardView) rootView, itemCL, lineV, titleCMTV);
    }
    // id is the last value set before the break. For example, it is R.id.lineV when itemCL was
    // found but lineV was not, so the message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
