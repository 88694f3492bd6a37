/*
 * Wraps the change-password layout so callers get typed references to its seven child views and
 * its CustomScrollView root without calling findViewById. Both inflate overloads build the view
 * tree from R.layout.activity_change_password and pass it to bind. bind looks up every child in a
 * fixed order and either builds the immutable binding or throws at the first view it cannot find.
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

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final ImageView forgetPasswordIV;

  @NonNull
  public final CardView passwordCV;

  @NonNull
  public final CustomTextInputEditText passwordTIET;

  @NonNull
  public final TextInputLayout passwordTIL;

  @NonNull
  public final CardView submitPasswordCV;

  @NonNull
  public final CustomTextView submitPasswordTV;

  @NonNull
  public final CustomToolbarView toolbarCTV;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityChangePasswordBinding(@NonNull CustomScrollView rootView,
      @NonNull ImageView forgetPasswordIV, @NonNull CardView passwordCV,
      @NonNull CustomTextInputEditText passwordTIET, @NonNull TextInputLayout passwordTIL,
      @NonNull CardView submitPasswordCV, @NonNull CustomTextView submitPasswordTV,
      @NonNull CustomToolbarView toolbarCTV) {
    this.rootView = rootView;
    this.forgetPasswordIV = forgetPasswordIV;
    this.passwordCV = passwordCV;
    this.passwordTIET = passwordTIET;
    this.passwordTIL = passwordTIL;
    this.submitPasswordCV = submitPasswordCV;
    this.submitPasswordTV = submitPasswordTV;
    this.toolbarCTV = toolbarCTV;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is inflated without a parent, so it gets no
    // parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because with true
    // LayoutInflater.inflate returns the parent rather than the inflated view, and bind needs the
    // layout's own root. The parent is still passed so the root gets layout params of the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead; with attachToParent true the parent must be non-null or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id naming the first view not found, and the later lookups are skipped.
    missingId: {
      id = R.id.forgetPasswordIV;
      ImageView forgetPasswordIV = ViewBindings.findChildViewById(rootView, R.id.forgetPasswordIV);
      if (forgetPasswordIV == null) {
        break missingId;
      }

      id = R.id.passwordCV;
      CardView passwordCV = ViewBindings.findChildViewById(rootView, R.id.passwordCV);
      if (passwordCV == null) {
        break missingId;
      }

      id = R.id.passwordTIET;
      CustomTextInputEditText passwordTIET = ViewBindings.findChildViewById(rootView, R.id.passwordTIET);
      if (passwordTIET == null) {
        break missingId;
      }

      id = R.id.passwordTIL;
      TextInputLayout passwordTIL = ViewBindings.findChildViewById(rootView, R.id.passwordTIL);
      if (passwordTIL == null) {
        break missingId;
      }

      id = R.id.submitPasswordCV;
      CardView submitPasswordCV = ViewBindings.findChildViewById(rootView, R.id.submitPasswordCV);
      if (submitPasswordCV == null) {
        break missingId;
      }

      id = R.id.submitPasswordTV;
      CustomTextView submitPasswordTV = ViewBindings.findChildViewById(rootView, R.id.submitPasswordTV);
      if (submitPasswordTV == null) {
        break missingId;
      }

      id = R.id.toolbarCTV;
      CustomToolbarView toolbarCTV = ViewBindings.findChildViewById(rootView, R.id.toolbarCTV);
      if (toolbarCTV == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a CustomScrollView.
      return new ActivityChangePasswordBinding((CustomScrollView) rootView, forgetPasswordIV,
          passwordCV, passwordTIET, passwordTIL, submitPasswordCV, submitPasswordTV, toolbarCTV);
    }
    // Turns the numeric ID into its resource name, in the package:id/entry form, so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
