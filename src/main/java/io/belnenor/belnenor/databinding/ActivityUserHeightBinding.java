/*
 * Binds the activity_user_height layout, whose ConstraintLayout root contains a card, text views,
 * two NumberPickers, an image and layout containers. Each inflate overload inflates the layout and
 * defers to bind. bind resolves nine children by id and either returns a fully populated binding
 * or throws for the first one that is absent. Because construction only happens after all nine
 * checks pass, holders of the binding can use every field without null checks.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Final and built only through bind, so no subclass or partial instance exists.
 */
public final class ActivityUserHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionCV;

  @NonNull
  public final LinearLayout actionLL;

  @NonNull
  public final CustomTextView actionTV;

  @NonNull
  public final CustomTextView dismissCTV;

  /**
   * Found under R.id.heightDecimalNp, separately from heightNP; both pickers must exist or bind
   * throws.
   */
  @NonNull
  public final NumberPicker heightDecimalNp;

  @NonNull
  public final ImageView heightIconIV;

  @NonNull
  public final NumberPicker heightNP;

  @NonNull
  public final LinearLayout heightNumberPickersLL;

  @NonNull
  public final LinearLayout unitLL;

  /**
   * Takes the root plus nine children, in the same order as bind's lookups.
   */
  private ActivityUserHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView actionCV, @NonNull LinearLayout actionLL,
      @NonNull CustomTextView actionTV, @NonNull CustomTextView dismissCTV,
      @NonNull NumberPicker heightDecimalNp, @NonNull ImageView heightIconIV,
      @NonNull NumberPicker heightNP, @NonNull LinearLayout heightNumberPickersLL,
      @NonNull LinearLayout unitLL) {
    this.rootView = rootView;
    this.actionCV = actionCV;
    this.actionLL = actionLL;
    this.actionTV = actionTV;
    this.dismissCTV = dismissCTV;
    this.heightDecimalNp = heightDecimalNp;
    this.heightIconIV = heightIconIV;
    this.heightNP = heightNP;
    this.heightNumberPickersLL = heightNumberPickersLL;
    this.unitLL = unitLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form of the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root rather than parent, which
    // bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_user_height, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHeightBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Nine lookups run in a fixed order. The first null one sets the break: if dismissCTV, the
    // fourth, and unitLL, the ninth, are both missing, id is R.id.dismissCTV and the message names
    // it alone; unitLL is never searched.
    missingId: {
      id = R.id.actionCV;
      CardView actionCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (actionCV == null) {
        break missingId;
      }

      id = R.id.actionLL;
      LinearLayout actionLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLL == null) {
        break missingId;
      }

      id = R.id.actionTV;
      CustomTextView actionTV =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTV == null) {
        break missingId;
      }

      id = R.id.dismissCTV;
      CustomTextView dismissCTV =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dismissCTV == null) {
        break missingId;
      }

      id = R.id.heightDecimalNp;
      NumberPicker heightDecimalNp =
          (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (heightDecimalNp == null) {
        break missingId;
      }

      id = R.id.heightIconIV;
      ImageView heightIconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heightIconIV == null) {
        break missingId;
      }

      id = R.id.heightNP;
      // A view with this id that is not a NumberPicker causes a ClassCastException here instead of
      // the missing-view message.
      NumberPicker heightNP = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (heightNP == null) {
        break missingId;
      }

      id = R.id.heightNumberPickersLL;
      LinearLayout heightNumberPickersLL =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (heightNumberPickersLL == null) {
        break missingId;
      }

      id = R.id.unitLL;
      LinearLayout unitLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (unitLL == null) {
        break missingId;
      }

      return new ActivityUserHeightBinding((ConstraintLayout) rootView, actionCV, actionLL, actionTV,
          dismissCTV, heightDecimalNp, heightIconIV, heightNP, heightNumberPickersLL, unitLL);
    }
    // Converts the failing id to its resource name before building the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
