package io.belnenor.belnenor.databinding;

import S2.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;

import i6.D6_2;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomCardView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Holds the views of the activity_sign_in layout, whose root is a CustomScrollView. Fields are
 * final and non-null once built.
 */
public final class ActivitySignInBinding implements a_2 {
  private final CustomScrollView rootView;

  public final CardView emailOrPhoneCV;

  public final CustomTextInputEditText emailOrPhoneLoginTIET;

  public final TextInputLayout emailOrPhoneLoginTIL;

  public final CustomTextView forgetPasswordTV;

  /**
   * Exposed as a nested binding rather than a raw View, so callers reach the included layout's
   * views through it.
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

  /**
   * With no parent, root layout_* attributes are not applied until the view is attached.
   */
  public static ActivitySignInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySignInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // A null parent with attachToParent true throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing ID in lookup order. A root of another type
   * fails with ClassCastException only at the return.
   */
  public static ActivitySignInBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so the message after the block names the view that was
    // missing.
    missingId: {
      id = R.id.emailOrPhoneCV;
      CardView emailOrPhoneCV = (CardView) D6_2.a(id, rootView);
      if (emailOrPhoneCV == null) {
        break missingId;
      }

      id = R.id.emailOrPhoneLoginTIET;
      CustomTextInputEditText emailOrPhoneLoginTIET = (CustomTextInputEditText) D6_2.a(id, rootView);
      if (emailOrPhoneLoginTIET == null) {
        break missingId;
      }

      id = R.id.emailOrPhoneLoginTIL;
      TextInputLayout emailOrPhoneLoginTIL = (TextInputLayout) D6_2.a(id, rootView);
      if (emailOrPhoneLoginTIL == null) {
        break missingId;
      }

      id = R.id.forgetPasswordTV;
      CustomTextView forgetPasswordTV = (CustomTextView) D6_2.a(id, rootView);
      if (forgetPasswordTV == null) {
        break missingId;
      }

      id = R.id.internetConnectionErrorLayout;
      View internetConnectionErrorLayout = D6_2.a(id, rootView);
      if (internetConnectionErrorLayout == null) {
        break missingId;
      }
      // The included view is wrapped as soon as its null check passes, before the remaining
      // lookups run.
      LayoutNoInternetConnectionBinding binding_internetConnectionErrorLayout = LayoutNoInternetConnectionBinding.bind(internetConnectionErrorLayout);

      id = R.id.manIV;
      ImageView manIV = (ImageView) D6_2.a(id, rootView);
      if (manIV == null) {
        break missingId;
      }

      id = R.id.passwordCV;
      CustomCardView passwordCV = (CustomCardView) D6_2.a(id, rootView);
      if (passwordCV == null) {
        break missingId;
      }

      id = R.id.passwordLoginTIET;
      CustomTextInputEditText passwordLoginTIET = (CustomTextInputEditText) D6_2.a(id, rootView);
      if (passwordLoginTIET == null) {
        break missingId;
      }

      id = R.id.passwordLoginTIL;
      TextInputLayout passwordLoginTIL = (TextInputLayout) D6_2.a(id, rootView);
      if (passwordLoginTIL == null) {
        break missingId;
      }

      id = R.id.signInCV;
      CardView signInCV = (CardView) D6_2.a(id, rootView);
      if (signInCV == null) {
        break missingId;
      }

      id = R.id.signInTV;
      CustomTextView signInTV = (CustomTextView) D6_2.a(id, rootView);
      if (signInTV == null) {
        break missingId;
      }

      id = R.id.signUpTV;
      CustomTextView signUpTV = (CustomTextView) D6_2.a(id, rootView);
      if (signUpTV == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivitySignInBinding((CustomScrollView) rootView, emailOrPhoneCV,
          emailOrPhoneLoginTIET, emailOrPhoneLoginTIL, forgetPasswordTV,
          binding_internetConnectionErrorLayout, manIV, passwordCV, passwordLoginTIET,
          passwordLoginTIL, signInCV, signInTV, signUpTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
