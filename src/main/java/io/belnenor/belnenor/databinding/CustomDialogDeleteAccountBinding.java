/*
 * Binds the delete-account dialog layout: a CardView root holding an icon, a hint text, an action
 * row and two medium-weight text views. Both inflate methods inflate the layout and end in bind.
 * bind resolves five children by ID and takes measureUnitCV straight from the root, so a binding
 * exists only if all five were found. The result is a holder whose final fields give direct access
 * to each view.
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
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class CustomDialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionLL;

  @NonNull
  public final ImageView iconIV;

  /**
   * The same object as getRoot returns, so any change made through one is seen through the other.
   */
  @NonNull
  public final CardView measureUnitCV;

  @NonNull
  public final CustomTextView mediaHintCTV;

  @NonNull
  public final CustomMediumTextView noCMTV;

  @NonNull
  public final CustomMediumTextView yesCMTV;

  /**
   * Private, so instances only come from bind, after every required view has been found.
   */
  private CustomDialogDeleteAccountBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionLL, @NonNull ImageView iconIV, @NonNull CardView measureUnitCV,
      @NonNull CustomTextView mediaHintCTV, @NonNull CustomMediumTextView noCMTV,
      @NonNull CustomMediumTextView yesCMTV) {
    this.rootView = rootView;
    this.actionLL = actionLL;
    this.iconIV = iconIV;
    this.measureUnitCV = measureUnitCV;
    this.mediaHintCTV = mediaHintCTV;
    this.noCMTV = noCMTV;
    this.yesCMTV = yesCMTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the root when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id holds the ID that failed; if
      // actionLL and iconIV resolve but no_CMTV does not, the error names no_CMTV.
      id = R.id.actionLL;
      LinearLayout actionLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLL == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      // The root card itself is the measure unit view.
      CardView measureUnitCV = (CardView) rootView;

      // The measureUnitCV step performs no lookup and cannot break, so only the five looked-up IDs
      // can ever appear in the error message.
      id = R.id.media_hint_CTV;
      CustomTextView mediaHintCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaHintCTV == null) {
        break missingId;
      }

      id = R.id.no_CMTV;
      CustomMediumTextView noCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (noCMTV == null) {
        break missingId;
      }

      id = R.id.yes_CMTV;
      CustomMediumTextView yesCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (yesCMTV == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as measureUnitCV; both casts require a CardView
      // root and throw ClassCastException otherwise.
      return new CustomDialogDeleteAccountBinding((CardView) rootView, actionLL, iconIV,
          measureUnitCV, mediaHintCTV, noCMTV, yesCMTV);
    }
    // Only a failed lookup reaches this point, and the resource name of the missing ID goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
