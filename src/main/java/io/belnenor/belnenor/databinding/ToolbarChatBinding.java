/*
 * Binds the toolbar_chat layout, rooted in a ConstraintLayout, to a back image, a name label and a
 * circular profile image from the CircleImageView library. The inflate overloads produce the view
 * tree, and bind looks up the three children in a fixed order. It returns a holder of final
 * references, or throws with the resource name of the first view it cannot find.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ToolbarChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final CircleImageView profileCIV;

  /**
   * Private, leaving bind as the only way to construct a binding, which guarantees that all three
   * views were found.
   */
  private ToolbarChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIV,
      @NonNull TextView nameTV, @NonNull CircleImageView profileCIV) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.nameTV = nameTV;
    this.profileCIV = profileCIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params and returns the
    // ConstraintLayout root needed by bind.
    View root = inflater.inflate(R.layout.toolbar_chat, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    // For example, when nameTV is missing, the break leaves id at R.id.nameTV, profileCIV is
    // skipped, and the error names nameTV.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backIV);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.nameTV);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.profileCIV;
      // The profileCIV view must be a CircleImageView, or the cast throws ClassCastException.
      CircleImageView profileCIV = (CircleImageView) ViewBindings.findChildViewById(rootView,
          R.id.profileCIV);
      if (profileCIV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw.
      return new ToolbarChatBinding((ConstraintLayout) rootView, backIV, nameTV, profileCIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
