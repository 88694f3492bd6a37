/*
 * Binds the activity_first_and_last_name layout, rooted in a CustomScrollView, to nine typed
 * children. These are a TextInputLayout and a CustomTextInputEditText for each of the first and
 * last name, three CardViews, a CustomTextView and a CustomBoldTextView. inflate builds the tree
 * and passes it to bind, which resolves each id in declaration order. The binding is constructed
 * only when all nine exist, so every public field is non-null on a live instance; the first
 * missing id is reported in a NullPointerException.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class ActivityFirstAndLastNameBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same object that was passed to bind, typed as CustomScrollView
   * for getRoot.
   */
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final CustomTextInputEditText firstnameTIET;

  @NonNull
  public final TextInputLayout firstnameTIL;

  @NonNull
  public final CustomTextInputEditText lastnameTIET;

  @NonNull
  public final TextInputLayout lastnameTIL;

  @NonNull
  public final CardView registerNameCV;

  @NonNull
  public final CustomTextView registerNameTV;

  @NonNull
  public final CustomBoldTextView titleFullNameCBTV;

  @NonNull
  public final CardView userFirstnameCV;

  @NonNull
  public final CardView userLastnameCV;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityFirstAndLastNameBinding(@NonNull CustomScrollView rootView,
      @NonNull CustomTextInputEditText firstnameTIET, @NonNull TextInputLayout firstnameTIL,
      @NonNull CustomTextInputEditText lastnameTIET, @NonNull TextInputLayout lastnameTIL,
      @NonNull CardView registerNameCV, @NonNull CustomTextView registerNameTV,
      @NonNull CustomBoldTextView titleFullNameCBTV, @NonNull CardView userFirstnameCV,
      @NonNull CardView userLastnameCV) {
    this.rootView = rootView;
    this.firstnameTIET = firstnameTIET;
    this.firstnameTIL = firstnameTIL;
    this.lastnameTIET = lastnameTIET;
    this.lastnameTIL = lastnameTIL;
    this.registerNameCV = registerNameCV;
    this.registerNameTV = registerNameTV;
    this.titleFullNameCBTV = titleFullNameCBTV;
    this.userFirstnameCV = userFirstnameCV;
    this.userLastnameCV = userLastnameCV;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstAndLastNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstAndLastNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned root is always the inflated
    // CustomScrollView. A true flag then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_first_and_last_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstAndLastNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.firstnameTIET;
      // The edit text and its TextInputLayout are looked up separately by their own ids. bind does
      // not check whether one is nested in the other.
      CustomTextInputEditText firstnameTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstnameTIET == null) {
        break missingId;
      }

      id = R.id.firstnameTIL;
      TextInputLayout firstnameTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstnameTIL == null) {
        break missingId;
      }

      id = R.id.lastnameTIET;
      CustomTextInputEditText lastnameTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastnameTIET == null) {
        break missingId;
      }

      id = R.id.lastnameTIL;
      TextInputLayout lastnameTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastnameTIL == null) {
        break missingId;
      }

      id = R.id.registerNameCV;
      CardView registerNameCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (registerNameCV == null) {
        break missingId;
      }

      id = R.id.registerNameTV;
      CustomTextView registerNameTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (registerNameTV == null) {
        break missingId;
      }

      id = R.id.titleFullNameCBTV;
      CustomBoldTextView titleFullNameCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFullNameCBTV == null) {
        break missingId;
      }

      id = R.id.userFirstnameCV;
      CardView userFirstnameCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userFirstnameCV == null) {
        break missingId;
      }

      id = R.id.userLastnameCV;
      CardView userLastnameCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userLastnameCV == null) {
        break missingId;
      }

      // All nine children were found. The root cast throws ClassCastException if the layout root
      // is not a CustomScrollView.
      return new ActivityFirstAndLastNameBinding((CustomScrollView) rootView, firstnameTIET,
          firstnameTIL, lastnameTIET, lastnameTIL, registerNameCV, registerNameTV, titleFullNameCBTV,
          userFirstnameCV, userLastnameCV);
    }
    // id was left at the failing lookup. For example, if firstnameTIET and firstnameTIL exist but
    // lastnameTIET does not, the message names lastnameTIET, even when later views are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
