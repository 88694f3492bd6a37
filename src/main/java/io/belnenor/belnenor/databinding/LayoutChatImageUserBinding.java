/*
 * Binds layout_chat_image_user, a ConstraintLayout root with an image, a status icon and a time
 * label, to public final fields. inflate creates the view tree and delegates to bind. bind looks
 * up the three ids in order and builds the binding only if all are present; otherwise it throws
 * with the first missing id's name.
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

public final class LayoutChatImageUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. The three view fields below are its descendants, located by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIV;

  /**
   * Present in this layout but absent from the layout_chat_image_another_user binding, which has
   * only imageIV and timeTV.
   */
  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final TextView timeTV;

  private LayoutChatImageUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIV,
      @NonNull ImageView statusIV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.imageIV = imageIV;
    this.statusIV = statusIV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatImageUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatImageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true, it is attached via
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_chat_image_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatImageUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run imageIV, statusIV, timeTV. If statusIV and timeTV were both missing, the
      // exception would name statusIV, because the first null ends the block.
      id = R.id.imageIV;
      ImageView imageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.statusIV;
      ImageView statusIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // All three children are non-null at this point. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LayoutChatImageUserBinding((ConstraintLayout) rootView, imageIV, statusIV, timeTV);
    }
    // The id left by the failed step is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
