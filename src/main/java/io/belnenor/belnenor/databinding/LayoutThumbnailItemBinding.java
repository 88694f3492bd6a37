/*
 * Wraps the layout_thumbnail_item layout, exposing an image, a linear layout and a shimmer
 * container as typed fields over a ConstraintLayout root. The inflate overloads create the view
 * and call bind. bind requires the three children in a fixed order and casts the root only when
 * building the holder. The first absent child is named in the thrown exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private LayoutThumbnailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIV,
      @NonNull LinearLayout mainLL, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.imageIV = imageIV;
    this.mainLL = mainLL;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; the caller's attachToParent
    // flag decides whether addView runs.
    View root = inflater.inflate(R.layout.layout_thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThumbnailItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the code after the labeled block can name the child that
    // was null.
    int id;
    missingId: {
      id = R.id.imageIV;
      ImageView imageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.mainLL;
      LinearLayout mainLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLL == null) {
        break missingId;
      }

      // shimmer is checked last, so it is reported only when imageIV and mainLL are both present.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast here, after all lookups succeed, so a wrong root type surfaces only when
      // no child is missing.
      return new LayoutThumbnailItemBinding((ConstraintLayout) rootView, imageIV, mainLL, shimmer);
    }
    // getResourceName maps the failing int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
