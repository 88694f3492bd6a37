/*
 * Binds the activity_barcode_reader layout, a ConstraintLayout root holding a single TextureView.
 * inflate passes the root to bind. bind looks up the TextureView by ID and either builds the
 * binding or throws a NullPointerException naming the missing ID.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityBarcodeReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one child view held; bind checks it for null before construction, so it is never null on a
   * returned binding.
   */
  @NonNull
  public final TextureView textureView;

  private ActivityBarcodeReaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_barcode_reader, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeReaderBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by name.
    int id;
    missingId: {
      id = R.id.textureView;
      TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityBarcodeReaderBinding((ConstraintLayout) rootView, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
