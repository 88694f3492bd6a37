/*
 * Binds layout_chat_image_another_user, a ConstraintLayout root with an image and a time label, to
 * two public fields. Both inflate overloads build the tree and pass it to bind. bind checks each
 * child id in turn and throws a NullPointerException naming the first one it cannot find.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutChatImageAnotherUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. This layout has no status icon, unlike the layout_chat_image_user
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView timeTV;

  private LayoutChatImageAnotherUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.imageIV = imageIV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatImageAnotherUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatImageAnotherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_chat_image_another_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatImageAnotherUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so that, after a break, it identifies the view that was
      // not found. Here imageIV is checked before timeTV.
      id = R.id.imageIV;
      ImageView imageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutChatImageAnotherUserBinding((ConstraintLayout) rootView, imageIV, timeTV);
    }
    // Turns the numeric id back into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
