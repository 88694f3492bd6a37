/*
 * Binds the comment option dialog layout, whose CardView root holds a delete row made of a
 * ConstraintLayout, a CustomBoldTextView and an ImageView. Both inflate overloads inflate the
 * layout and delegate to bind, which can also be called with a root inflated elsewhere. bind finds
 * the three children by ID in order, throws naming the first one that is missing, and returns a
 * holder whose final fields point at those views.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class CustomDialogCommentOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomBoldTextView deleteCBTV;

  @NonNull
  public final ConstraintLayout deleteCL;

  @NonNull
  public final ImageView deleteIV;

  private CustomDialogCommentOptionBinding(@NonNull CardView rootView,
      @NonNull CustomBoldTextView deleteCBTV, @NonNull ConstraintLayout deleteCL,
      @NonNull ImageView deleteIV) {
    this.rootView = rootView;
    this.deleteCBTV = deleteCBTV;
    this.deleteCL = deleteCL;
    this.deleteIV = deleteIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogCommentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCommentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so only the addView below attaches the root, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_comment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogCommentOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // These IDs match the field names exactly; id is set before each lookup so that, for
      // example, a missing deleteCL leaves deleteCL's ID in id for the message.
      id = R.id.deleteCBTV;
      CustomBoldTextView deleteCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteCBTV == null) {
        break missingId;
      }

      id = R.id.deleteCL;
      ConstraintLayout deleteCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteCL == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; the three children are all required,
      // so none of the fields can be null.
      return new CustomDialogCommentOptionBinding((CardView) rootView, deleteCBTV, deleteCL,
          deleteIV);
    }
    // Reached only through a break, where the failed ID is turned into its resource name for the
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
