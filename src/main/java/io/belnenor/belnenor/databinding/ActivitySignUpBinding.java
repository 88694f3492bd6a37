/*
 * Binds the views of the activity_sign_up layout to typed, final fields. These include three input
 * layouts with their edit texts, the cards around them, and a group of text views about the
 * password. inflate builds the tree and passes its root to bind. bind looks up twenty-one child
 * views by id and stops at the first one absent with a NullPointerException that names it. The one
 * other field, mainSV, is not looked up at all: bind takes it from the root itself. Every public
 * field is non-null on any instance that bind returns.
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
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomCardView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The layout's root CustomScrollView, returned by getRoot; it is the same object that mainSV
   * holds.
   */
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
   * Refers to the root view itself rather than to a child, so mainSV and getRoot() return the
   * identical object, and scrolling calls on either act on the same view.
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
   * Private so that only bind can construct an instance, and only after checking every looked-up
   * view; both rootView and mainSV receive the root.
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

  public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
    // No parent means no layout params from a parent and no attaching; callers that need either
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  public static ActivitySignUpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the root is returned, not the parent, and can be
    // passed to bind. Attaching happens only through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up under rootView with ViewBindings.findChildViewById, in the order
   * of the fields. The root itself must be a CustomScrollView, because it is cast both for mainSV
   * and for the constructor call.
   */
  public static ActivitySignUpBinding bind(View rootView) {
    int id;
    // Leaving this block by break skips the constructor call and lands on the throw below. Since
    // id is set just before each lookup, it always names the view that failed.
    missingId: {
      // Example: if agreementCV is absent, the break happens at once with id equal to
      // R.id.agreementCV, and none of the later lookups, the mainSV cast included, runs.
      id = R.id.agreementCV;
      CustomTextView agreementCV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementCV == null) {
        break missingId;
      }

      id = R.id.atLeast8LettersCTV;
      CustomTextView atLeast8LettersCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (atLeast8LettersCTV == null) {
        break missingId;
      }

      id = R.id.capitalLettersCTV;
      CustomTextView capitalLettersCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (capitalLettersCTV == null) {
        break missingId;
      }

      id = R.id.emailCV;
      CustomCardView emailCV = (CustomCardView) ViewBindings.findChildViewById(rootView, id);
      if (emailCV == null) {
        break missingId;
      }

      id = R.id.emailLoginTIL;
      TextInputLayout emailLoginTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLoginTIL == null) {
        break missingId;
      }

      id = R.id.emailRegisterTIET;
      CustomTextInputEditText emailRegisterTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailRegisterTIET == null) {
        break missingId;
      }

      id = R.id.handIV;
      ImageView handIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (handIV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.loginCTV;
      CustomTextView loginCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (loginCTV == null) {
        break missingId;
      }

      id = R.id.lowerCaseLetterCTV;
      CustomTextView lowerCaseLetterCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseLetterCTV == null) {
        break missingId;
      }

      // mainSV has no lookup and no null check, because rootView is already known to be non-null
      // here. If the root is not a CustomScrollView, this cast throws ClassCastException rather
      // than reaching the missing-view path.
      CustomScrollView mainSV = (CustomScrollView) rootView;

      // Lookups resume after mainSV; the lookups before and after it have the same form, so the
      // order only decides which missing id is reported first.
      id = R.id.numbersCTV;
      CustomTextView numbersCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (numbersCTV == null) {
        break missingId;
      }

      id = R.id.passwordCV;
      CustomCardView passwordCV = (CustomCardView) ViewBindings.findChildViewById(rootView, id);
      if (passwordCV == null) {
        break missingId;
      }

      id = R.id.passwordCheckerCV;
      CardView passwordCheckerCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckerCV == null) {
        break missingId;
      }

      id = R.id.passwordLoginTIL;
      TextInputLayout passwordLoginTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginTIL == null) {
        break missingId;
      }

      id = R.id.passwordRegisterTIET;
      CustomTextInputEditText passwordRegisterTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordRegisterTIET == null) {
        break missingId;
      }

      id = R.id.passwordStrengthCTV;
      CustomBoldTextView passwordStrengthCTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthCTV == null) {
        break missingId;
      }

      id = R.id.repeatPasswordCV;
      CustomCardView repeatPasswordCV = (CustomCardView) ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordCV == null) {
        break missingId;
      }

      id = R.id.repeatPasswordLoginTIL;
      TextInputLayout repeatPasswordLoginTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordLoginTIL == null) {
        break missingId;
      }

      id = R.id.repeatPasswordRegisterTIET;
      CustomTextInputEditText repeatPasswordRegisterTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordRegisterTIET == null) {
        break missingId;
      }

      id = R.id.signUpCV;
      CustomCardView signUpCV = (CustomCardView) ViewBindings.findChildViewById(rootView, id);
      if (signUpCV == null) {
        break missingId;
      }

      id = R.id.signUpTV;
      CustomTextView signUpTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpTV == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; rootView is cast again here, and that
      // cast is the same one that already succeeded for mainSV.
      return new ActivitySignUpBinding((CustomScrollView) rootView, agreementCV,
          atLeast8LettersCTV, capitalLettersCTV, emailCV, emailLoginTIL, emailRegisterTIET, handIV,
          iconIV, loginCTV, lowerCaseLetterCTV, mainSV, numbersCTV, passwordCV, passwordCheckerCV,
          passwordLoginTIL, passwordRegisterTIET, passwordStrengthCTV, repeatPasswordCV,
          repeatPasswordLoginTIL, repeatPasswordRegisterTIET, signUpCV, signUpTV);
    }
    // getResourceName converts the int id into its full package:type/entry name, so the message
    // identifies the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks any of these views fails as soon as
    // bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
