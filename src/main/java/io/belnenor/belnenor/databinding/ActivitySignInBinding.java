/*
 * Binds the views of the activity_sign_in layout, whose root is a CustomScrollView, to typed,
 * final fields. inflate builds the tree and calls bind. bind looks up twelve child views by id,
 * stopping with a NullPointerException that names the first one absent. One of those views is the
 * root of an included layout; it is wrapped in its own LayoutNoInternetConnectionBinding instead
 * of being stored as a plain view. Each public field is non-null on any instance that bind
 * returns.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomCardView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The root is the layout's CustomScrollView; it is private and reached only through getRoot,
   * which returns this same object.
   */
  private final CustomScrollView rootView;

  public final CardView emailOrPhoneCV;

  public final CustomTextInputEditText emailOrPhoneLoginTIET;

  public final TextInputLayout emailOrPhoneLoginTIL;

  public final CustomTextView forgetPasswordTV;

  /**
   * Holds the binding of the included layout rather than its root view; callers reach that
   * layout's views through this object's own fields and getRoot.
   */
  public final LayoutNoInternetConnectionBinding internetConnectionErrorLayout;

  public final ImageView manIV;

  public final CustomCardView passwordCV;

  public final CustomTextInputEditText passwordLoginTIET;

  public final TextInputLayout passwordLoginTIL;

  public final CardView signInCV;

  public final CustomTextView signInTV;

  public final CustomTextView signUpTV;

  private ActivitySignInBinding(CustomScrollView rootView,
      CardView emailOrPhoneCV, CustomTextInputEditText emailOrPhoneLoginTIET,
      TextInputLayout emailOrPhoneLoginTIL, CustomTextView forgetPasswordTV,
      LayoutNoInternetConnectionBinding internetConnectionErrorLayout,
      ImageView manIV, CustomCardView passwordCV,
      CustomTextInputEditText passwordLoginTIET, TextInputLayout passwordLoginTIL,
      CardView signInCV, CustomTextView signInTV,
      CustomTextView signUpTV) {
    this.rootView = rootView;
    this.emailOrPhoneCV = emailOrPhoneCV;
    this.emailOrPhoneLoginTIET = emailOrPhoneLoginTIET;
    this.emailOrPhoneLoginTIL = emailOrPhoneLoginTIL;
    this.forgetPasswordTV = forgetPasswordTV;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.manIV = manIV;
    this.passwordCV = passwordCV;
    this.passwordLoginTIET = passwordLoginTIET;
    this.passwordLoginTIL = passwordLoginTIL;
    this.signInCV = signInCV;
    this.signInTV = signInTV;
    this.signUpTV = signUpTV;
  }

  @Override
  public CustomScrollView getRoot() {
    return rootView;
  }

  public static ActivitySignInBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivitySignInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, and attaching is done separately below. With
    // attachToParent true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order, tracking the current id in the
   * local variable so the error path can name it. The final cast requires the root to be a
   * CustomScrollView.
   */
  public static ActivitySignInBinding bind(View rootView) {
    int id;
    // Any break out of this block skips the constructor call and falls through to the throw, with
    // id holding the lookup that failed.
    missingId: {
      id = R.id.emailOrPhoneCV;
      CardView emailOrPhoneCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (emailOrPhoneCV == null) {
        break missingId;
      }

      id = R.id.emailOrPhoneLoginTIET;
      CustomTextInputEditText emailOrPhoneLoginTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailOrPhoneLoginTIET == null) {
        break missingId;
      }

      id = R.id.emailOrPhoneLoginTIL;
      TextInputLayout emailOrPhoneLoginTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailOrPhoneLoginTIL == null) {
        break missingId;
      }

      id = R.id.forgetPasswordTV;
      CustomTextView forgetPasswordTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTV == null) {
        break missingId;
      }

      id = R.id.internetConnectionErrorLayout;
      // Found as a plain View, not cast, because the include's root is handed to another binding
      // class instead of being stored directly.
      View internetConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionErrorLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutNoInternetConnectionBinding.bind always receives
      // a real view; any checks of its own happen inside that call, before the remaining lookups
      // here.
      LayoutNoInternetConnectionBinding binding_internetConnectionErrorLayout = LayoutNoInternetConnectionBinding.bind(internetConnectionErrorLayout);

      id = R.id.manIV;
      ImageView manIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (manIV == null) {
        break missingId;
      }

      id = R.id.passwordCV;
      CustomCardView passwordCV = (CustomCardView) ViewBindings.findChildViewById(rootView, id);
      if (passwordCV == null) {
        break missingId;
      }

      id = R.id.passwordLoginTIET;
      CustomTextInputEditText passwordLoginTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginTIET == null) {
        break missingId;
      }

      id = R.id.passwordLoginTIL;
      TextInputLayout passwordLoginTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginTIL == null) {
        break missingId;
      }

      id = R.id.signInCV;
      CardView signInCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (signInCV == null) {
        break missingId;
      }

      id = R.id.signInTV;
      CustomTextView signInTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (signInTV == null) {
        break missingId;
      }

      id = R.id.signUpTV;
      CustomTextView signUpTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpTV == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the binding never holds a null view or a null
      // nested binding.
      return new ActivitySignInBinding((CustomScrollView) rootView, emailOrPhoneCV,
          emailOrPhoneLoginTIET, emailOrPhoneLoginTIL, forgetPasswordTV,
          binding_internetConnectionErrorLayout, manIV, passwordCV, passwordLoginTIET,
          passwordLoginTIL, signInCV, signInTV, signUpTV);
    }
    // Turns the failing id into its full resource name for the message, for example the name of
    // R.id.manIV if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
