/*
 * Binds a small layout whose FrameLayout root holds an ImageView and a TextView named cantload.
 * Both inflate paths end in bind, which finds the two children by ID and throws
 * NullPointerException naming the first one missing.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cantload;

  @NonNull
  public final ImageView image;

  private ImageBinding(@NonNull FrameLayout rootView, @NonNull TextView cantload,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cantload = cantload;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself. The branch below adds it to parent only when
    // asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break skips construction and leaves id holding the ID that was not found.
    missingId: {
      id = R.id.cantload;
      TextView cantload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cantload == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ImageBinding((FrameLayout) rootView, cantload, image);
    }
    // For example, if cantload is found but image is missing, id is R.id.image and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
