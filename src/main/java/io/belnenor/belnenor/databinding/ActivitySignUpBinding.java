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
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomCardView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Holds the views of the activity_sign_up layout. The root is a CustomScrollView that is also
 * exposed as mainSV.
 */
public final class ActivitySignUpBinding implements a_2 {
  private final CustomScrollView rootView;

  public final CustomTextView agreementCV;

  public final CustomTextView atLeast8LettersCTV;

  public final CustomTextView capitalLettersCTV;

  public final CustomCardView emailCV;

  public final TextInputLayout emailLoginTIL;

  public final CustomTextInputEditText emailRegisterTIET;

  public final ImageView handIV;

  public final ImageView iconIV;

  public final CustomTextView loginCTV;

  public final CustomTextView lowerCaseLetterCTV;

  /**
   * Same object as the one getRoot returns. It is taken from the root, not found by ID.
   */
  public final CustomScrollView mainSV;

  public final CustomTextView numbersCTV;

  public final CustomCardView passwordCV;

  public final CardView passwordCheckerCV;

  public final TextInputLayout passwordLoginTIL;

  public final CustomTextInputEditText passwordRegisterTIET;

  public final CustomBoldTextView passwordStrengthCTV;

  public final CustomCardView repeatPasswordCV;

  public final TextInputLayout repeatPasswordLoginTIL;

  public final CustomTextInputEditText repeatPasswordRegisterTIET;

  public final CustomCardView signUpCV;

  public final CustomTextView signUpTV;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private ActivitySignUpBinding(CustomScrollView rootView,
      CustomTextView agreementCV, CustomTextView atLeast8LettersCTV,
      CustomTextView capitalLettersCTV, CustomCardView emailCV,
      TextInputLayout emailLoginTIL,
      CustomTextInputEditText emailRegisterTIET, ImageView handIV,
      ImageView iconIV, CustomTextView loginCTV,
      CustomTextView lowerCaseLetterCTV, CustomScrollView mainSV,
      CustomTextView numbersCTV, CustomCardView passwordCV,
      CardView passwordCheckerCV, TextInputLayout passwordLoginTIL,
      CustomTextInputEditText passwordRegisterTIET,
      CustomBoldTextView passwordStrengthCTV, CustomCardView repeatPasswordCV,
      TextInputLayout repeatPasswordLoginTIL,
      CustomTextInputEditText repeatPasswordRegisterTIET, CustomCardView signUpCV,
      CustomTextView signUpTV) {
    this.rootView = rootView;
    this.agreementCV = agreementCV;
    this.atLeast8LettersCTV = atLeast8LettersCTV;
    this.capitalLettersCTV = capitalLettersCTV;
    this.emailCV = emailCV;
    this.emailLoginTIL = emailLoginTIL;
    this.emailRegisterTIET = emailRegisterTIET;
    this.handIV = handIV;
    this.iconIV = iconIV;
    this.loginCTV = loginCTV;
    this.lowerCaseLetterCTV = lowerCaseLetterCTV;
    this.mainSV = mainSV;
    this.numbersCTV = numbersCTV;
    this.passwordCV = passwordCV;
    this.passwordCheckerCV = passwordCheckerCV;
    this.passwordLoginTIL = passwordLoginTIL;
    this.passwordRegisterTIET = passwordRegisterTIET;
    this.passwordStrengthCTV = passwordStrengthCTV;
    this.repeatPasswordCV = repeatPasswordCV;
    this.repeatPasswordLoginTIL = repeatPasswordLoginTIL;
    this.repeatPasswordRegisterTIET = repeatPasswordRegisterTIET;
    this.signUpCV = signUpCV;
    this.signUpTV = signUpTV;
  }

  @Override
  public CustomScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root's layout_* attributes stay unapplied until it is
   * attached.
   */
  public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySignUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose. With true, LayoutInflater would return the parent, and bind
    // would check the wrong view.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID. A root that is not a CustomScrollView
   * throws ClassCastException at the mainSV cast, after the first ten lookups have already run.
   */
  public static ActivitySignUpBinding bind(View rootView) {
    int id;
    // Every lookup writes its ID to id first, so the message below reports the exact view that was
    // absent.
    missingId: {
      id = R.id.agreementCV;
      CustomTextView agreementCV = (CustomTextView) D6_2.a(id, rootView);
      if (agreementCV == null) {
        break missingId;
      }

      id = R.id.atLeast8LettersCTV;
      CustomTextView atLeast8LettersCTV = (CustomTextView) D6_2.a(id, rootView);
      if (atLeast8LettersCTV == null) {
        break missingId;
      }

      id = R.id.capitalLettersCTV;
      CustomTextView capitalLettersCTV = (CustomTextView) D6_2.a(id, rootView);
      if (capitalLettersCTV == null) {
        break missingId;
      }

      id = R.id.emailCV;
      CustomCardView emailCV = (CustomCardView) D6_2.a(id, rootView);
      if (emailCV == null) {
        break missingId;
      }

      id = R.id.emailLoginTIL;
      TextInputLayout emailLoginTIL = (TextInputLayout) D6_2.a(id, rootView);
      if (emailLoginTIL == null) {
        break missingId;
      }

      id = R.id.emailRegisterTIET;
      CustomTextInputEditText emailRegisterTIET = (CustomTextInputEditText) D6_2.a(id, rootView);
      if (emailRegisterTIET == null) {
        break missingId;
      }

      id = R.id.handIV;
      ImageView handIV = (ImageView) D6_2.a(id, rootView);
      if (handIV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = (ImageView) D6_2.a(id, rootView);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.loginCTV;
      CustomTextView loginCTV = (CustomTextView) D6_2.a(id, rootView);
      if (loginCTV == null) {
        break missingId;
      }

      id = R.id.lowerCaseLetterCTV;
      CustomTextView lowerCaseLetterCTV = (CustomTextView) D6_2.a(id, rootView);
      if (lowerCaseLetterCTV == null) {
        break missingId;
      }

      // No lookup here and id is not updated. The cast throws ClassCastException when the layout
      // root is another type, so only the ten lookups above can report a missing ID first.
      CustomScrollView mainSV = (CustomScrollView) rootView;

      id = R.id.numbersCTV;
      CustomTextView numbersCTV = (CustomTextView) D6_2.a(id, rootView);
      if (numbersCTV == null) {
        break missingId;
      }

      id = R.id.passwordCV;
      CustomCardView passwordCV = (CustomCardView) D6_2.a(id, rootView);
      if (passwordCV == null) {
        break missingId;
      }

      id = R.id.passwordCheckerCV;
      CardView passwordCheckerCV = (CardView) D6_2.a(id, rootView);
      if (passwordCheckerCV == null) {
        break missingId;
      }

      id = R.id.passwordLoginTIL;
      TextInputLayout passwordLoginTIL = (TextInputLayout) D6_2.a(id, rootView);
      if (passwordLoginTIL == null) {
        break missingId;
      }

      id = R.id.passwordRegisterTIET;
      CustomTextInputEditText passwordRegisterTIET = (CustomTextInputEditText) D6_2.a(id, rootView);
      if (passwordRegisterTIET == null) {
        break missingId;
      }

      id = R.id.passwordStrengthCTV;
      CustomBoldTextView passwordStrengthCTV = (CustomBoldTextView) D6_2.a(id, rootView);
      if (passwordStrengthCTV == null) {
        break missingId;
      }

      id = R.id.repeatPasswordCV;
      CustomCardView repeatPasswordCV = (CustomCardView) D6_2.a(id, rootView);
      if (repeatPasswordCV == null) {
        break missingId;
      }

      id = R.id.repeatPasswordLoginTIL;
      TextInputLayout repeatPasswordLoginTIL = (TextInputLayout) D6_2.a(id, rootView);
      if (repeatPasswordLoginTIL == null) {
        break missingId;
      }

      id = R.id.repeatPasswordRegisterTIET;
      CustomTextInputEditText repeatPasswordRegisterTIET = (CustomTextInputEditText) D6_2.a(id, rootView);
      if (repeatPasswordRegisterTIET == null) {
        break missingId;
      }

      id = R.id.signUpCV;
      CustomCardView signUpCV = (CustomCardView) D6_2.a(id, rootView);
      if (signUpCV == null) {
        break missingId;
      }

      id = R.id.signUpTV;
      CustomTextView signUpTV = (CustomTextView) D6_2.a(id, rootView);
      if (signUpTV == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. rootView and mainSV are the same
      // reference.
      return new ActivitySignUpBinding((CustomScrollView) rootView, agreementCV,
          atLeast8LettersCTV, capitalLettersCTV, emailCV, emailLoginTIL, emailRegisterTIET, handIV,
          iconIV, loginCTV, lowerCaseLetterCTV, mainSV, numbersCTV, passwordCV, passwordCheckerCV,
          passwordLoginTIL, passwordRegisterTIET, passwordStrengthCTV, repeatPasswordCV,
          repeatPasswordLoginTIL, repeatPasswordRegisterTIET, signUpCV, signUpTV);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
