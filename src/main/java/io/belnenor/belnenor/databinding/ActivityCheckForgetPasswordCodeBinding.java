/*
 * Binds the views of the activity_check_forget_password_code layout to typed fields: inflate
 * builds the view tree and hands its root to bind, which finds each required child by id and
 * passes them all to the private constructor. Both inflate overloads end in bind, so a binding
 * exists only once every child was found. Lookups follow the ASCII order of the id names and stop
 * at the first missing one, which is then named in a NullPointerException. The root must be a
 * ConstraintLayout, because bind casts it to one.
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
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

/**
 * Holds one final reference per view, and none can be null, since bind never reaches the
 * constructor with a missing child.
 */
public final class ActivityCheckForgetPasswordCodeBinding implements ViewBinding {
  /**
   * The object given to bind, kept so getRoot returns the same root on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView enterOtpCTV;

  @NonNull
  public final ImageView forgetPasswordIV;

  /**
   * otp1LL to otp6LL are all looked up before any otpBox, so a missing otpBox1 is reported only
   * when all six LinearLayouts are present.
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
  public final CardView submitCV;

  @NonNull
  public final CustomTextView submitTV;

  @NonNull
  public final LinearLayout tokenLL;

  @NonNull
  public final CustomToolbarView toolbarCTV;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityCheckForgetPasswordCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView enterOtpCTV, @NonNull ImageView forgetPasswordIV,
      @NonNull LinearLayout otp1LL, @NonNull LinearLayout otp2LL, @NonNull LinearLayout otp3LL,
      @NonNull LinearLayout otp4LL, @NonNull LinearLayout otp5LL, @NonNull LinearLayout otp6LL,
      @NonNull EditText otpBox1, @NonNull EditText otpBox2, @NonNull EditText otpBox3,
      @NonNull EditText otpBox4, @NonNull EditText otpBox5, @NonNull EditText otpBox6,
      @NonNull CardView submitCV, @NonNull CustomTextView submitTV, @NonNull LinearLayout tokenLL,
      @NonNull CustomToolbarView toolbarCTV) {
    this.rootView = rootView;
    this.enterOtpCTV = enterOtpCTV;
    this.forgetPasswordIV = forgetPasswordIV;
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
    this.submitCV = submitCV;
    this.submitTV = submitTV;
    this.tokenLL = tokenLL;
    this.toolbarCTV = toolbarCTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout params on the layout's root tag
   * are dropped until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityCheckForgetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckForgetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it. Adding is done on the next lines instead, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_check_forget_password_code, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so a layout edit that drops or renames
    // one of these views fails here, not later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckForgetPasswordCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup leaves this block at once, and only reaching its end builds the binding.
    // Example: with otpBox3 and submitCV both absent, id holds R.id.otpBox3 at the break, so only
    // otpBox3 is named.
    missingId: {
      id = R.id.enterOtpCTV;
      CustomTextView enterOtpCTV = ViewBindings.findChildViewById(rootView, R.id.enterOtpCTV);
      if (enterOtpCTV == null) {
        break missingId;
      }

      id = R.id.forgetPasswordIV;
      ImageView forgetPasswordIV = ViewBindings.findChildViewById(rootView, R.id.forgetPasswordIV);
      if (forgetPasswordIV == null) {
        break missingId;
      }

      id = R.id.otp1LL;
      LinearLayout otp1LL = ViewBindings.findChildViewById(rootView, R.id.otp1LL);
      if (otp1LL == null) {
        break missingId;
      }

      id = R.id.otp2LL;
      LinearLayout otp2LL = ViewBindings.findChildViewById(rootView, R.id.otp2LL);
      if (otp2LL == null) {
        break missingId;
      }

      id = R.id.otp3LL;
      LinearLayout otp3LL = ViewBindings.findChildViewById(rootView, R.id.otp3LL);
      if (otp3LL == null) {
        break missingId;
      }

      id = R.id.otp4LL;
      LinearLayout otp4LL = ViewBindings.findChildViewById(rootView, R.id.otp4LL);
      if (otp4LL == null) {
        break missingId;
      }

      id = R.id.otp5LL;
      LinearLayout otp5LL = ViewBindings.findChildViewById(rootView, R.id.otp5LL);
      if (otp5LL == null) {
        break missingId;
      }

      id = R.id.otp6LL;
      LinearLayout otp6LL = ViewBindings.findChildViewById(rootView, R.id.otp6LL);
      if (otp6LL == null) {
        break missingId;
      }

      id = R.id.otpBox1;
      EditText otpBox1 = ViewBindings.findChildViewById(rootView, R.id.otpBox1);
      if (otpBox1 == null) {
        break missingId;
      }

      id = R.id.otpBox2;
      EditText otpBox2 = ViewBindings.findChildViewById(rootView, R.id.otpBox2);
      if (otpBox2 == null) {
        break missingId;
      }

      id = R.id.otpBox3;
      EditText otpBox3 = ViewBindings.findChildViewById(rootView, R.id.otpBox3);
      if (otpBox3 == null) {
        break missingId;
      }

      id = R.id.otpBox4;
      EditText otpBox4 = ViewBindings.findChildViewById(rootView, R.id.otpBox4);
      if (otpBox4 == null) {
        break missingId;
      }

      id = R.id.otpBox5;
      EditText otpBox5 = ViewBindings.findChildViewById(rootView, R.id.otpBox5);
      if (otpBox5 == null) {
        break missingId;
      }

      id = R.id.otpBox6;
      EditText otpBox6 = ViewBindings.findChildViewById(rootView, R.id.otpBox6);
      if (otpBox6 == null) {
        break missingId;
      }

      id = R.id.submitCV;
      CardView submitCV = ViewBindings.findChildViewById(rootView, R.id.submitCV);
      if (submitCV == null) {
        break missingId;
      }

      id = R.id.submitTV;
      CustomTextView submitTV = ViewBindings.findChildViewById(rootView, R.id.submitTV);
      if (submitTV == null) {
        break missingId;
      }

      id = R.id.tokenLL;
      LinearLayout tokenLL = ViewBindings.findChildViewById(rootView, R.id.tokenLL);
      if (tokenLL == null) {
        break missingId;
      }

      id = R.id.toolbarCTV;
      CustomToolbarView toolbarCTV = ViewBindings.findChildViewById(rootView, R.id.toolbarCTV);
      if (toolbarCTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new ActivityCheckForgetPasswordCodeBinding((ConstraintLayout) rootView, enterOtpCTV,
          forgetPasswordIV, otp1LL, otp2LL, otp3LL, otp4LL, otp5LL, otp6LL, otpBox1, otpBox2,
          otpBox3, otpBox4, otpBox5, otpBox6, submitCV, submitTV, tokenLL, toolbarCTV);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, ending in
    // id/otpBox3 in the example above. It throws Resources.NotFoundException if those resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
