/*
 * Binds the agreement dialog layout, whose CardView root holds a scrollable agreement text, a
 * title row, a confirmation text and an inner CardView. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the five children by ID in order, throws on the first
 * missing one, and returns a holder whose final fields point at the found views.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class CustomDialogAgreementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView agreementCTV;

  @NonNull
  public final ScrollView agreementSV;

  /**
   * A nested CardView that is looked up by its own ID, so it is a separate object from the
   * CardView returned by getRoot.
   */
  @NonNull
  public final CardView applyFilterCV;

  @NonNull
  public final CustomTextView iReadThisCTV;

  @NonNull
  public final LinearLayout titleLL;

  private CustomDialogAgreementBinding(@NonNull CardView rootView,
      @NonNull CustomTextView agreementCTV, @NonNull ScrollView agreementSV,
      @NonNull CardView applyFilterCV, @NonNull CustomTextView iReadThisCTV,
      @NonNull LinearLayout titleLL) {
    this.rootView = rootView;
    this.agreementCTV = agreementCTV;
    this.agreementSV = agreementSV;
    this.applyFilterCV = applyFilterCV;
    this.iReadThisCTV = iReadThisCTV;
    this.titleLL = titleLL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root fitting layout params, and attaching waits for
    // the addView below; attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.custom_dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it holding the ID that failed; if
      // agreement_CTV and agreement_SV resolve but apply_filter_CV does not, the message names
      // apply_filter_CV.
      id = R.id.agreement_CTV;
      CustomTextView agreementCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (agreementCTV == null) {
        break missingId;
      }

      id = R.id.agreement_SV;
      ScrollView agreementSV = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (agreementSV == null) {
        break missingId;
      }

      id = R.id.apply_filter_CV;
      CardView applyFilterCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (applyFilterCV == null) {
        break missingId;
      }

      id = R.id.i_read_this_CTV;
      CustomTextView iReadThisCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (iReadThisCTV == null) {
        break missingId;
      }

      id = R.id.title_LL;
      LinearLayout titleLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLL == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, otherwise it throws
      // ClassCastException.
      return new CustomDialogAgreementBinding((CardView) rootView, agreementCTV, agreementSV,
          applyFilterCV, iReadThisCTV, titleLL);
    }
    // Only a failed lookup gets here, and that ID's resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
