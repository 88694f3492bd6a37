/*
 * Binds the activity_account_authenticator layout: a ConstraintLayout root holding a description,
 * an icon, six OTP boxes each in its own LinearLayout, a resend label, and a sign-in card with its
 * text. inflate creates the view tree and hands it to bind. bind looks up every required child by
 * id in a fixed order, then either builds the binding with all of them or throws, naming the first
 * one absent. The fields are final and non-null, so once built, a binding never changes which
 * views it points to.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class ActivityAccountAuthenticatorBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView descriptionCTV;

  @NonNull
  public final ImageView iconIV;

  /**
   * otp1LL to otp6LL and otpBox1 to otpBox6 map one-to-one onto the ids otp_1_ll to otp_6_ll and
   * otp_box_1 to otp_box_6.
   */
  @NonNull
  public final LinearLayout otp1LL;

  @NonNull
  public final LinearLayout otp2LL;

  @NonNull
  public final LinearLayout otp3LL;

  @NonNull
  public final LinearLayout otp4LL;

  @NonNull
  public final LinearLayout otp5LL;

  @NonNull
  public final LinearLayout otp6LL;

  @NonNull
  public final EditText otpBox1;

  @NonNull
  public final EditText otpBox2;

  @NonNull
  public final EditText otpBox3;

  @NonNull
  public final EditText otpBox4;

  @NonNull
  public final EditText otpBox5;

  @NonNull
  public final EditText otpBox6;

  @NonNull
  public final CustomTextView resendTokenCTV;

  @NonNull
  public final CardView signInCV;

  @NonNull
  public final CustomTextView signInTV;

  @NonNull
  public final LinearLayout tokenLL;

  /**
   * The constructor is private, so bind is the only way to build an instance, which guarantees
   * that every field was found.
   */
  private ActivityAccountAuthenticatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView descriptionCTV, @NonNull ImageView iconIV,
      @NonNull LinearLayout otp1LL, @NonNull LinearLayout otp2LL, @NonNull LinearLayout otp3LL,
      @NonNull LinearLayout otp4LL, @NonNull LinearLayout otp5LL, @NonNull LinearLayout otp6LL,
      @NonNull EditText otpBox1, @NonNull EditText otpBox2, @NonNull EditText otpBox3,
      @NonNull EditText otpBox4, @NonNull EditText otpBox5, @NonNull EditText otpBox6,
      @NonNull CustomTextView resendTokenCTV, @NonNull CardView signInCV,
      @NonNull CustomTextView signInTV, @NonNull LinearLayout tokenLL) {
    this.rootView = rootView;
    this.descriptionCTV = descriptionCTV;
    this.iconIV = iconIV;
    this.otp1LL = otp1LL;
    this.otp2LL = otp2LL;
    this.otp3LL = otp3LL;
    this.otp4LL = otp4LL;
    this.otp5LL = otp5LL;
    this.otp6LL = otp6LL;
    this.otpBox1 = otpBox1;
    this.otpBox2 = otpBox2;
    this.otpBox3 = otpBox3;
    this.otpBox4 = otpBox4;
    this.otpBox5 = otpBox5;
    this.otpBox6 = otpBox6;
    this.resendTokenCTV = resendTokenCTV;
    this.signInCV = signInCV;
    this.signInTV = signInTV;
    this.tokenLL = tokenLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent. The root
    // is then added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_authenticator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAuthenticatorBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing id is reported below.
    int id;
    // In this labelled block, each failed lookup breaks out while id still holds the id that was
    // tried, so the code after the block knows which view is absent. Reaching the return inside
    // the block means all eighteen lookups succeeded.
    missingId: {
      id = R.id.description_ctv;
      // The cast runs before the null check, so a view with this id but another type throws a
      // ClassCastException instead of the missing-view error.
      CustomTextView descriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionCTV == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.otp_1_ll;
      LinearLayout otp1LL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otp1LL == null) {
        break missingId;
      }

      id = R.id.otp_2_ll;
      LinearLayout otp2LL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otp2LL == null) {
        break missingId;
      }

      id = R.id.otp_3_ll;
      LinearLayout otp3LL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otp3LL == null) {
        break missingId;
      }

      id = R.id.otp_4_ll;
      LinearLayout otp4LL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otp4LL == null) {
        break missingId;
      }

      id = R.id.otp_5_ll;
      LinearLayout otp5LL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otp5LL == null) {
        break missingId;
      }

      id = R.id.otp_6_ll;
      LinearLayout otp6LL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otp6LL == null) {
        break missingId;
      }

      id = R.id.otp_box_1;
      EditText otpBox1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpBox1 == null) {
        break missingId;
      }

      id = R.id.otp_box_2;
      EditText otpBox2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpBox2 == null) {
        break missingId;
      }

      // Example: if only otp_box_3 is absent, the lookups pass up to otp_box_2, id is then set to
      // R.id.otp_box_3, and the exception names that id.
      id = R.id.otp_box_3;
      EditText otpBox3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpBox3 == null) {
        break missingId;
      }

      id = R.id.otp_box_4;
      EditText otpBox4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpBox4 == null) {
        break missingId;
      }

      id = R.id.otp_box_5;
      EditText otpBox5 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpBox5 == null) {
        break missingId;
      }

      id = R.id.otp_box_6;
      EditText otpBox6 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpBox6 == null) {
        break missingId;
      }

      id = R.id.resend_token_ctv;
      CustomTextView resendTokenCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (resendTokenCTV == null) {
        break missingId;
      }

      id = R.id.sign_in_cv;
      CardView signInCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (signInCV == null) {
        break missingId;
      }

      id = R.id.sign_in_tv;
      CustomTextView signInTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (signInTV == null) {
        break missingId;
      }

      id = R.id.token_ll;
      LinearLayout tokenLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tokenLL == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children were found; a root of
      // another type fails at this point.
      return new ActivityAccountAuthenticatorBinding((ConstraintLayout) rootView, descriptionCTV,
          iconIV, otp1LL, otp2LL, otp3LL, otp4LL, otp5LL, otp6LL, otpBox1, otpBox2, otpBox3,
          otpBox4, otpBox5, otpBox6, resendTokenCTV, signInCV, signInTV, tokenLL);
    }
    // getResourceName returns the full package:id/name form, so the message names the exact entry
    // that was expected.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the signal for a missing view; nothing here retries or returns a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
