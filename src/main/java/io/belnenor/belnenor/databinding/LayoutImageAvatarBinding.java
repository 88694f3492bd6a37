/*
 * Inflates or wraps layout_image_avatar, a ConstraintLayout root holding one ImageView, and keeps
 * both as final fields; bind fails with NullPointerException naming imageIV when that child is
 * absent.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutImageAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIV;

  private LayoutImageAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIV) {
    this.rootView = rootView;
    this.imageIV = imageIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, using a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the root layout itself; addView below attaches it and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageAvatarBinding bind(@NonNull View rootView) {
    // Set before the lookup so the exception after the block can name the id that failed.
    int id;
    missingId: {
      id = R.id.imageIV;
      ImageView imageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutImageAvatarBinding((ConstraintLayout) rootView, imageIV);
    }
    // imageIV is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
