/*
 * Binds the activity_forget_password layout, rooted in a CustomScrollView, to seven typed
 * children: two cards, a TextInputLayout with a CustomTextInputEditText, an ImageView, a
 * CustomTextView and a CustomToolbarView. inflate produces the view tree and defers to bind. bind
 * checks the ids in a fixed order and builds the binding only when none is missing, so callers can
 * use every public field without null checks.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final CardView emailCV;

  /**
   * Found by the id emailOrPhoneTIL. The edit text is looked up by its own id, emailTIET, and the
   * two are not checked against each other.
   */
  @NonNull
  public final TextInputLayout emailOrPhoneTIL;

  @NonNull
  public final CustomTextInputEditText emailTIET;

  @NonNull
  public final ImageView forgetPasswordIV;

  @NonNull
  public final CardView resetPasswordCV;

  @NonNull
  public final CustomTextView resetPasswordTV;

  /**
   * Held as the CustomToolbarView itself rather than as a nested binding.
   */
  @NonNull
  public final CustomToolbarView toolbarCTV;

  private ActivityForgetPasswordBinding(@NonNull CustomScrollView rootView,
      @NonNull CardView emailCV, @NonNull TextInputLayout emailOrPhoneTIL,
      @NonNull CustomTextInputEditText emailTIET, @NonNull ImageView forgetPasswordIV,
      @NonNull CardView resetPasswordCV, @NonNull CustomTextView resetPasswordTV,
      @NonNull CustomToolbarView toolbarCTV) {
    this.rootView = rootView;
    this.emailCV = emailCV;
    this.emailOrPhoneTIL = emailOrPhoneTIL;
    this.emailTIET = emailTIET;
    this.forgetPasswordIV = forgetPasswordIV;
    this.resetPasswordCV = resetPasswordCV;
    this.resetPasswordTV = resetPasswordTV;
    this.toolbarCTV = toolbarCTV;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false for attachToParent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned and bound even when attaching. A true attachToParent requires
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emailCV;
      CardView emailCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (emailCV == null) {
        break missingId;
      }

      id = R.id.emailOrPhoneTIL;
      TextInputLayout emailOrPhoneTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailOrPhoneTIL == null) {
        break missingId;
      }

      id = R.id.emailTIET;
      // The cast expects a CustomTextInputEditText under this id. A different view type throws
      // ClassCastException instead of breaking out.
      CustomTextInputEditText emailTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailTIET == null) {
        break missingId;
      }

      id = R.id.forgetPasswordIV;
      ImageView forgetPasswordIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordIV == null) {
        break missingId;
      }

      id = R.id.resetPasswordCV;
      CardView resetPasswordCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordCV == null) {
        break missingId;
      }

      id = R.id.resetPasswordTV;
      CustomTextView resetPasswordTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTV == null) {
        break missingId;
      }

      id = R.id.toolbarCTV;
      CustomToolbarView toolbarCTV = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCTV == null) {
        break missingId;
      }

      // All seven views exist. The root cast throws ClassCastException if the root is not a
      // CustomScrollView.
      return new ActivityForgetPasswordBinding((CustomScrollView) rootView, emailCV, emailOrPhoneTIL,
          emailTIET, forgetPasswordIV, resetPasswordCV, resetPasswordTV, toolbarCTV);
    }
    // id is the lookup that failed. For example, with emailCV, emailOrPhoneTIL and emailTIET
    // present but forgetPasswordIV absent, the message ends in id/forgetPasswordIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
