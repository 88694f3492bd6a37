/*
 * Binds the item dialog layout, a CardView holding a RadioGroup, four RadioButtons, a filter icon
 * and a bold title. Both inflate paths end in bind, which looks up seven children by ID and binds
 * measureUnitCV to the root itself. After construction every reference is final. Callers reach the
 * radio buttons either one by one or through itemRG.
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
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class ItemDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton MostPopRB1;

  @NonNull
  public final RadioButton MostSalesRB2;

  @NonNull
  public final CustomBoldTextView filterCBTV;

  @NonNull
  public final ImageView filterIV;

  @NonNull
  public final RadioGroup itemRG;

  /**
   * measureUnitCV is the root CardView itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView measureUnitCV;

  @NonNull
  public final RadioButton priceDownRB4;

  @NonNull
  public final RadioButton priceUpRB3;

  /**
   * Only bind calls this constructor, and it passes the root twice: once as rootView and once as
   * measureUnitCV.
   */
  private ItemDialogBinding(@NonNull CardView rootView, @NonNull RadioButton MostPopRB1,
      @NonNull RadioButton MostSalesRB2, @NonNull CustomBoldTextView filterCBTV,
      @NonNull ImageView filterIV, @NonNull RadioGroup itemRG, @NonNull CardView measureUnitCV,
      @NonNull RadioButton priceDownRB4, @NonNull RadioButton priceUpRB3) {
    this.rootView = rootView;
    this.MostPopRB1 = MostPopRB1;
    this.MostSalesRB2 = MostSalesRB2;
    this.filterCBTV = filterCBTV;
    this.filterIV = filterIV;
    this.itemRG = itemRG;
    this.measureUnitCV = measureUnitCV;
    this.priceDownRB4 = priceDownRB4;
    this.priceUpRB3 = priceUpRB3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached. The caller must add getRoot to a container, or use it as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The branch below performs the one
    // attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block turns any failed lookup into a jump to the error path. Lookups run in the
    // order written, and the first miss ends them.
    missingId: {
      // id is set before each search so that the error path can name the exact view that was
      // missing.
      id = R.id.MostPopRB1;
      RadioButton MostPopRB1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (MostPopRB1 == null) {
        break missingId;
      }

      id = R.id.MostSalesRB2;
      RadioButton MostSalesRB2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (MostSalesRB2 == null) {
        break missingId;
      }

      id = R.id.filterCBTV;
      CustomBoldTextView filterCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (filterCBTV == null) {
        break missingId;
      }

      id = R.id.filterIV;
      ImageView filterIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIV == null) {
        break missingId;
      }

      id = R.id.itemRG;
      RadioGroup itemRG = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (itemRG == null) {
        break missingId;
      }

      // The root carries this ID, and findChildViewById never matches the root itself. So the root
      // is cast directly, and no null check is needed. A root that isn't a CardView throws
      // ClassCastException here.
      CardView measureUnitCV = (CardView) rootView;

      id = R.id.priceDownRB4;
      RadioButton priceDownRB4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (priceDownRB4 == null) {
        break missingId;
      }

      id = R.id.priceUpRB3;
      RadioButton priceUpRB3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (priceUpRB3 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Each RadioButton is typed the
      // same, so a swap would still compile but bind the wrong button.
      return new ItemDialogBinding((CardView) rootView, MostPopRB1, MostSalesRB2, filterCBTV,
          filterIV, itemRG, measureUnitCV, priceDownRB4, priceUpRB3);
    }
    // For example, if priceDownRB4 is missing, MostPopRB1 through itemRG were found, priceUpRB3 is
    // never searched, and the message names priceDownRB4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
