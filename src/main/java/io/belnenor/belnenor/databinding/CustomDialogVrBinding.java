/*
 * Binds the dialog laid out in R.layout.custom_dialog_vr. The root CardView doubles as arVrCV, and
 * bind requires an image, a plain View named divider1, two radio buttons, a CustomMediumTextView
 * and a RadioGroup beneath it. inflate and bind share one path, so a layout lacking any of these
 * fails with the first missing ID's resource name.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class CustomDialogVrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView arVrCV;

  @NonNull
  public final ImageView arVrIV;

  /**
   * Typed as plain View because bind keeps whatever view carries this ID without casting it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RadioButton googleARCoreRB;

  @NonNull
  public final RadioButton modelViewerRB;

  @NonNull
  public final CustomMediumTextView viewModelMethodCTV;

  @NonNull
  public final RadioGroup viewModelRG;

  private CustomDialogVrBinding(@NonNull CardView rootView, @NonNull CardView arVrCV,
      @NonNull ImageView arVrIV, @NonNull View divider1, @NonNull RadioButton googleARCoreRB,
      @NonNull RadioButton modelViewerRB, @NonNull CustomMediumTextView viewModelMethodCTV,
      @NonNull RadioGroup viewModelRG) {
    this.rootView = rootView;
    this.arVrCV = arVrCV;
    this.arVrIV = arVrIV;
    this.divider1 = divider1;
    this.googleARCoreRB = googleARCoreRB;
    this.modelViewerRB = modelViewerRB;
    this.viewModelMethodCTV = viewModelMethodCTV;
    this.viewModelRG = viewModelRG;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated CardView as the returned view; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogVrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast and reused as arVrCV, so arVrCV and getRoot refer to one object. This
      // cast runs first, so a root that is not a CardView fails before any child lookup.
      CardView arVrCV = (CardView) rootView;

      // Lookups run in this order with id set beforehand; if arVrIV and viewModelRG were both
      // missing, the message would name arVrIV.
      id = R.id.arVrIV;
      ImageView arVrIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arVrIV == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Unlike the other lookups there is no cast here, so this step can fail only on absence,
      // never on a type mismatch.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.googleARCoreRB;
      RadioButton googleARCoreRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (googleARCoreRB == null) {
        break missingId;
      }

      id = R.id.modelViewerRB;
      RadioButton modelViewerRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (modelViewerRB == null) {
        break missingId;
      }

      id = R.id.viewModelMethodCTV;
      CustomMediumTextView viewModelMethodCTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewModelMethodCTV == null) {
        break missingId;
      }

      id = R.id.viewModelRG;
      RadioGroup viewModelRG = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (viewModelRG == null) {
        break missingId;
      }

      return new CustomDialogVrBinding((CardView) rootView, arVrCV, arVrIV, divider1,
          googleARCoreRB, modelViewerRB, viewModelMethodCTV, viewModelRG);
    }
    // Reached only after a break; the thrown message ends with the resource name of the ID stored
    // last in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
