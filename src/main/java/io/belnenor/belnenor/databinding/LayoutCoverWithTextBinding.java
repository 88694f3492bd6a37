/*
 * Wraps the cover layout, whose LinearLayout root holds an image and a bold text view. inflate
 * builds R.layout.layout_cover_with_text and hands the root to bind. bind finds both children by
 * ID and throws a NullPointerException naming the first one that is absent. getRoot returns the
 * LinearLayout.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class LayoutCoverWithTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView coverImageIV;

  public final CustomBoldTextView coverTextCBTV;

  private LayoutCoverWithTextBinding(LinearLayout rootView,
      ImageView coverImageIV, CustomBoldTextView coverTextCBTV) {
    this.rootView = rootView;
    this.coverImageIV = coverImageIV;
    this.coverTextCBTV = coverTextCBTV;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the result is a detached root without container layout
   * parameters.
   */
  public static LayoutCoverWithTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added with parent.addView
   * after inflation, so bind still receives the LinearLayout root.
   */
  public static LayoutCoverWithTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cover_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCoverWithTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.coverImageIV;
      ImageView coverImageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImageIV == null) {
        break missingId;
      }

      id = R.id.coverTextCBTV;
      CustomBoldTextView coverTextCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTextCBTV == null) {
        break missingId;
      }

      // The root cast requires the outermost view to be a LinearLayout, or it throws
      // ClassCastException.
      return new LayoutCoverWithTextBinding((LinearLayout) rootView, coverImageIV, coverTextCBTV);
    }
    // id holds coverImageIV's or coverTextCBTV's ID, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
