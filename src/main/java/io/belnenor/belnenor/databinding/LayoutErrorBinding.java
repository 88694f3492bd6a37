/*
 * Binds layout_error to five fields: an ImageView, a CustomMediumTextView, a CustomTextView and a
 * CardView found below the ConstraintLayout root, plus errorLayout, which is the root itself.
 * inflate builds the tree and passes the root to bind. bind throws a NullPointerException naming
 * the first missing id instead of returning a partial binding.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView errorImageIV;

  /**
   * Holds the same object as getRoot(), since bind casts the root for it instead of searching by
   * id.
   */
  public final ConstraintLayout errorLayout;

  public final CustomMediumTextView errorText;

  public final CustomTextView tryAgainCTV;

  public final CardView tryAgainCV;

  private LayoutErrorBinding(ConstraintLayout rootView, ImageView errorImageIV,
      ConstraintLayout errorLayout, CustomMediumTextView errorText,
      CustomTextView tryAgainCTV, CardView tryAgainCV) {
    this.rootView = rootView;
    this.errorImageIV = errorImageIV;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.tryAgainCTV = tryAgainCTV;
    this.tryAgainCV = tryAgainCV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutErrorBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.errorImageIV;
      ImageView errorImageIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.errorImageIV);
      if (errorImageIV == null) {
        break missingId;
      }

      // id is left at errorImageIV here and is reassigned before the next lookup, so this step is
      // never the one reported. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout errorLayout = (ConstraintLayout) rootView;

      id = R.id.errorText;
      CustomMediumTextView errorText = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.errorText);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tryAgainCTV;
      CustomTextView tryAgainCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tryAgainCTV);
      if (tryAgainCTV == null) {
        break missingId;
      }

      id = R.id.tryAgainCV;
      CardView tryAgainCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.tryAgainCV);
      if (tryAgainCV == null) {
        break missingId;
      }

      return new LayoutErrorBinding((ConstraintLayout) rootView, errorImageIV, errorLayout,
          errorText, tryAgainCTV, tryAgainCV);
    }
    // Resolves the id of the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
