/*
 * Binds the weight-media dialog layout. inflate builds the tree from
 * R.layout.custom_dialog_update_weight_media, and bind resolves a hint text view, an image view
 * and two CustomMediumTextView children, noCMTV and yesCMTV. Lookups stop at the first absent ID,
 * which is reported by resource name in a NullPointerException; the root CardView serves both as
 * getRoot's value and as measureUnitCV.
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

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class CustomDialogUpdateWeightMediaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView measureUnitCV;

  @NonNull
  public final CustomTextView mediaHintCTV;

  @NonNull
  public final CustomMediumTextView noCMTV;

  @NonNull
  public final ImageView userImageIV;

  @NonNull
  public final CustomMediumTextView yesCMTV;

  private CustomDialogUpdateWeightMediaBinding(@NonNull CardView rootView,
      @NonNull CardView measureUnitCV, @NonNull CustomTextView mediaHintCTV,
      @NonNull CustomMediumTextView noCMTV, @NonNull ImageView userImageIV,
      @NonNull CustomMediumTextView yesCMTV) {
    this.rootView = rootView;
    this.measureUnitCV = measureUnitCV;
    this.mediaHintCTV = mediaHintCTV;
    this.noCMTV = noCMTV;
    this.userImageIV = userImageIV;
    this.yesCMTV = yesCMTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogUpdateWeightMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogUpdateWeightMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the CardView root; adding it to parent
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_dialog_update_weight_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogUpdateWeightMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // measureUnitCV is the root cast to CardView, so it is the same object getRoot returns. This
      // cast runs before any lookup, so a wrong root type fails with ClassCastException first.
      CardView measureUnitCV = (CardView) rootView;

      // The four children are searched in this order, and id is set before each search. For
      // example, a layout lacking both noCMTV and yesCMTV reports noCMTV.
      id = R.id.mediaHintCTV;
      CustomTextView mediaHintCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaHintCTV == null) {
        break missingId;
      }

      id = R.id.noCMTV;
      CustomMediumTextView noCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (noCMTV == null) {
        break missingId;
      }

      id = R.id.userImageIV;
      ImageView userImageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageIV == null) {
        break missingId;
      }

      id = R.id.yesCMTV;
      CustomMediumTextView yesCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (yesCMTV == null) {
        break missingId;
      }

      return new CustomDialogUpdateWeightMediaBinding((CardView) rootView, measureUnitCV,
          mediaHintCTV, noCMTV, userImageIV, yesCMTV);
    }
    // Reachable only by a break, with id holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
