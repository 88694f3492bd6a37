/*
 * Wraps the dialog_liquid_unit layout, rooted at a ConstraintLayout, and exposes sixteen of its
 * child views: a RecyclerView, a nested CardView, seven CustomTextViews, one CustomMediumTextView
 * and six ImageViews. inflate builds the tree and passes its root to bind. bind looks each child
 * up by id in a fixed sequence and builds the binding only after all sixteen are found. The
 * binding holds nothing but references into that one tree. Adapters, listeners and content for
 * those views are left to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class DialogLiquidUnitBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView cancelMeasureDialogTV;

  @NonNull
  public final RecyclerView customUnitRV;

  @NonNull
  public final CustomMediumTextView dialogLiquidTitleTV;

  /**
   * This CardView sits inside the root rather than being the root, so bind finds it by id like any
   * other child instead of casting the root to it.
   */
  @NonNull
  public final CardView mainCV;

  /**
   * The numbered text views are declared, passed and looked up in text order of their names, so
   * textView10 to textView13 come before textView8 and textView9.
   */
  @NonNull
  public final CustomTextView textView10;

  @NonNull
  public final CustomTextView textView11;

  @NonNull
  public final CustomTextView textView12;

  @NonNull
  public final CustomTextView textView13;

  @NonNull
  public final CustomTextView textView8;

  @NonNull
  public final CustomTextView textView9;

  @NonNull
  public final ImageView unitBottleIV;

  @NonNull
  public final ImageView unitCupIV;

  @NonNull
  public final ImageView unitCustomIV;

  @NonNull
  public final ImageView unitGlassIV;

  @NonNull
  public final ImageView unitLittleBottleIV;

  @NonNull
  public final ImageView unitPaperCupIV;

  /**
   * Private so that only bind, after all sixteen lookups succeed, can create an instance.
   */
  private DialogLiquidUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView cancelMeasureDialogTV, @NonNull RecyclerView customUnitRV,
      @NonNull CustomMediumTextView dialogLiquidTitleTV, @NonNull CardView mainCV,
      @NonNull CustomTextView textView10, @NonNull CustomTextView textView11,
      @NonNull CustomTextView textView12, @NonNull CustomTextView textView13,
      @NonNull CustomTextView textView8, @NonNull CustomTextView textView9,
      @NonNull ImageView unitBottleIV, @NonNull ImageView unitCupIV,
      @NonNull ImageView unitCustomIV, @NonNull ImageView unitGlassIV,
      @NonNull ImageView unitLittleBottleIV, @NonNull ImageView unitPaperCupIV) {
    this.rootView = rootView;
    this.cancelMeasureDialogTV = cancelMeasureDialogTV;
    this.customUnitRV = customUnitRV;
    this.dialogLiquidTitleTV = dialogLiquidTitleTV;
    this.mainCV = mainCV;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.unitBottleIV = unitBottleIV;
    this.unitCupIV = unitCupIV;
    this.unitCustomIV = unitCustomIV;
    this.unitGlassIV = unitGlassIV;
    this.unitLittleBottleIV = unitLittleBottleIV;
    this.unitPaperCupIV = unitPaperCupIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiquidUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for placing getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiquidUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root; passing true would
    // return the parent instead, which bind could not use. The parent still lets the inflater
    // build layout params that fit it.
    View root = inflater.inflate(R.layout.dialog_liquid_unit, parent, false);
    if (attachToParent) {
      // Manual attaching needs a non-null parent; true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiquidUnitBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error below reports.
    int id;
    // Normal flow leaves the labelled block only through the return at its end. Any break skips
    // that return and falls through to the error below.
    missingId: {
      id = R.id.cancelMeasureDialogTV;
      CustomTextView cancelMeasureDialogTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelMeasureDialogTV == null) {
        break missingId;
      }

      id = R.id.customUnitRV;
      RecyclerView customUnitRV = ViewBindings.findChildViewById(rootView, id);
      if (customUnitRV == null) {
        break missingId;
      }

      id = R.id.dialogLiquidTitleTV;
      CustomMediumTextView dialogLiquidTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (dialogLiquidTitleTV == null) {
        break missingId;
      }

      id = R.id.mainCV;
      CardView mainCV = ViewBindings.findChildViewById(rootView, id);
      if (mainCV == null) {
        break missingId;
      }

      id = R.id.textView10;
      CustomTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      CustomTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      CustomTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      CustomTextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView8;
      CustomTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      CustomTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.unitBottleIV;
      ImageView unitBottleIV = ViewBindings.findChildViewById(rootView, id);
      if (unitBottleIV == null) {
        break missingId;
      }

      id = R.id.unitCupIV;
      ImageView unitCupIV = ViewBindings.findChildViewById(rootView, id);
      if (unitCupIV == null) {
        break missingId;
      }

      id = R.id.unitCustomIV;
      ImageView unitCustomIV = ViewBindings.findChildViewById(rootView, id);
      if (unitCustomIV == null) {
        break missingId;
      }

      id = R.id.unitGlassIV;
      ImageView unitGlassIV = ViewBindings.findChildViewById(rootView, id);
      if (unitGlassIV == null) {
        break missingId;
      }

      id = R.id.unitLittleBottleIV;
      ImageView unitLittleBottleIV = ViewBindings.findChildViewById(rootView, id);
      if (unitLittleBottleIV == null) {
        break missingId;
      }

      id = R.id.unitPaperCupIV;
      ImageView unitPaperCupIV = ViewBindings.findChildViewById(rootView, id);
      if (unitPaperCupIV == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child was found.
      return new DialogLiquidUnitBinding((ConstraintLayout) rootView, cancelMeasureDialogTV,
          customUnitRV, dialogLiquidTitleTV, mainCV, textView10, textView11, textView12, textView13,
          textView8, textView9, unitBottleIV, unitCupIV, unitCustomIV, unitGlassIV,
          unitLittleBottleIV, unitPaperCupIV);
    }
    // The message names the first id in lookup order that was absent. If unitGlassIV and
    // unitPaperCupIV are both missing, it reports unitGlassIV, since the break stops further
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
