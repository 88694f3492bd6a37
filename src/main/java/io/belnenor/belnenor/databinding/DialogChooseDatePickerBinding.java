/*
 * Wraps the dialog_choose_date_picker layout, whose root is a CardView, and exposes six of its
 * child views as final fields so callers don't repeat id lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds each child by id and calls the private
 * constructor only when all six are present. A caller that already holds an inflated tree can call
 * bind directly. The binding keeps only the references captured at construction, so each instance
 * is tied to one view tree.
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
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class DialogChooseDatePickerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to CardView so
   * callers get the concrete root without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomBoldTextView cancelMeasureDialogTV;

  @NonNull
  public final CustomBoldTextView dialogLiquidTitleTV;

  @NonNull
  public final CustomTextView gregorianCalenderCTV;

  @NonNull
  public final CustomTextView shamsiCalenderCTV;

  @NonNull
  public final ImageView shamsiIV;

  @NonNull
  public final ImageView unitCupIV;

  /**
   * Private so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private DialogChooseDatePickerBinding(@NonNull CardView rootView,
      @NonNull CustomBoldTextView cancelMeasureDialogTV,
      @NonNull CustomBoldTextView dialogLiquidTitleTV,
      @NonNull CustomTextView gregorianCalenderCTV, @NonNull CustomTextView shamsiCalenderCTV,
      @NonNull ImageView shamsiIV, @NonNull ImageView unitCupIV) {
    this.rootView = rootView;
    this.cancelMeasureDialogTV = cancelMeasureDialogTV;
    this.dialogLiquidTitleTV = dialogLiquidTitleTV;
    this.gregorianCalenderCTV = gregorianCalenderCTV;
    this.shamsiCalenderCTV = shamsiCalenderCTV;
    this.shamsiIV = shamsiIV;
    this.unitCupIV = unitCupIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the check below. With true here the inflater would return the
    // parent rather than the layout's own root, and bind needs that root. The parent is passed
    // only so the inflater can build layout params that fit it.
    View root = inflater.inflate(R.layout.dialog_choose_date_picker, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so that
      // combination needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDatePickerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.cancelMeasureDialogTV;
      CustomBoldTextView cancelMeasureDialogTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelMeasureDialogTV == null) {
        break missingId;
      }

      id = R.id.dialogLiquidTitleTV;
      CustomBoldTextView dialogLiquidTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiquidTitleTV == null) {
        break missingId;
      }

      id = R.id.gregorianCalenderCTV;
      CustomTextView gregorianCalenderCTV = ViewBindings.findChildViewById(rootView, id);
      if (gregorianCalenderCTV == null) {
        break missingId;
      }

      id = R.id.shamsiCalenderCTV;
      CustomTextView shamsiCalenderCTV = ViewBindings.findChildViewById(rootView, id);
      if (shamsiCalenderCTV == null) {
        break missingId;
      }

      id = R.id.shamsiIV;
      ImageView shamsiIV = ViewBindings.findChildViewById(rootView, id);
      if (shamsiIV == null) {
        break missingId;
      }

      id = R.id.unitCupIV;
      ImageView unitCupIV = ViewBindings.findChildViewById(rootView, id);
      if (unitCupIV == null) {
        break missingId;
      }

      // The cast assumes the given view is a CardView. Binding another view type that happens to
      // contain these ids throws ClassCastException here.
      return new DialogChooseDatePickerBinding((CardView) rootView, cancelMeasureDialogTV,
          dialogLiquidTitleTV, gregorianCalenderCTV, shamsiCalenderCTV, shamsiIV, unitCupIV);
    }
    // id still holds the value from the last assignment before the break, and getResourceName
    // turns it into its full resource name for the message. Lookups run in field order and stop at
    // the first miss, so a tree lacking both shamsiIV and unitCupIV reports shamsiIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
