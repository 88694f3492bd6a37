/*
 * Turns the profile fragment's layout into one object with typed references to its views, so
 * callers don't look views up by hand. Both inflate methods build the view tree and then hand its
 * root to bind, and callers may also pass bind a root inflated elsewhere. bind resolves all nine
 * children by ID and passes them to the private constructor. The object's fields are final and
 * never change, and getRoot gives back the ConstraintLayout that was bound.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountInformationIV;

  @NonNull
  public final ImageView addressIV;

  @NonNull
  public final CustomBoldTextView fullNameCBTV;

  @NonNull
  public final ConstraintLayout myAddressCL;

  @NonNull
  public final ConstraintLayout myOrderCL;

  @NonNull
  public final ImageView orderIV;

  @NonNull
  public final LinearLayout rapidUserAccountLL;

  @NonNull
  public final CustomMediumTextView targetUserCMTV;

  @NonNull
  public final ConstraintLayout userProfileInformationCL;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already confirmed that every argument is non-null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountInformationIV, @NonNull ImageView addressIV,
      @NonNull CustomBoldTextView fullNameCBTV, @NonNull ConstraintLayout myAddressCL,
      @NonNull ConstraintLayout myOrderCL, @NonNull ImageView orderIV,
      @NonNull LinearLayout rapidUserAccountLL, @NonNull CustomMediumTextView targetUserCMTV,
      @NonNull ConstraintLayout userProfileInformationCL) {
    this.rootView = rootView;
    this.accountInformationIV = accountInformationIV;
    this.addressIV = addressIV;
    this.fullNameCBTV = fullNameCBTV;
    this.myAddressCL = myAddressCL;
    this.myOrderCL = myOrderCL;
    this.orderIV = orderIV;
    this.rapidUserAccountLL = rapidUserAccountLL;
    this.targetUserCMTV = targetUserCMTV;
    this.userProfileInformationCL = userProfileInformationCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built to match it. Attachment here is
    // always false, and the addView below is the only step that attaches the root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException, so true must be paired with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // When a lookup fails, the break skips the constructor and jumps to the code after the block,
    // with id still holding the ID that was not found.
    missingId: {
      // id is set before each lookup so that the error names the right view. If a lookup ran
      // before its assignment, the message would report the previous ID.
      id = R.id.accountInformationIV;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant matches.
      ImageView accountInformationIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountInformationIV == null) {
        break missingId;
      }

      id = R.id.addressIV;
      ImageView addressIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressIV == null) {
        break missingId;
      }

      id = R.id.fullNameCBTV;
      CustomBoldTextView fullNameCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (fullNameCBTV == null) {
        break missingId;
      }

      id = R.id.myAddressCL;
      ConstraintLayout myAddressCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myAddressCL == null) {
        break missingId;
      }

      id = R.id.myOrderCL;
      ConstraintLayout myOrderCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myOrderCL == null) {
        break missingId;
      }

      id = R.id.orderIV;
      ImageView orderIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderIV == null) {
        break missingId;
      }

      id = R.id.rapidUserAccountLL;
      LinearLayout rapidUserAccountLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rapidUserAccountLL == null) {
        break missingId;
      }

      id = R.id.targetUserCMTV;
      CustomMediumTextView targetUserCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (targetUserCMTV == null) {
        break missingId;
      }

      id = R.id.userProfileInformationCL;
      ConstraintLayout userProfileInformationCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userProfileInformationCL == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all nine lookups have succeeded.
      return new FragmentProfileBinding((ConstraintLayout) rootView, accountInformationIV,
          addressIV, fullNameCBTV, myAddressCL, myOrderCL, orderIV, rapidUserAccountLL,
          targetUserCMTV, userProfileInformationCL);
    }
    // This line is reached only through a break. If addressIV is absent, for example, id is
    // R.id.addressIV, and the message ends with its full resource name in the form
    // package:id/addressIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
