/*
 * Binds the weight-measurement dialog layout to typed fields. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up each required child by id, casts it to
 * its widget type and passes them all to the private constructor. The result holds the root card,
 * eleven radio buttons, a radio group, ten divider views, a medium text view and an image view. If
 * a required view is absent, bind stops at the first one and throws with that view's resource
 * name, so each field of a returned binding is non-null.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class CustomDialogWeightMeasurementBinding implements ViewBinding {
  /**
   * The inflated root card; getRoot returns it, and measureUnitCV refers to the same object.
   */
  private final CardView rootView;

  public final RadioButton cupRB;

  /**
   * divider5 through divider14 are plain View references: bind requires each to exist but does not
   * check their widget type.
   */
  public final View divider10;

  public final View divider11;

  public final View divider12;

  public final View divider13;

  public final View divider14;

  public final View divider5;

  public final View divider6;

  public final View divider7;

  public final View divider8;

  public final View divider9;

  public final RadioButton glassRB;

  public final RadioButton gramRB;

  public final RadioButton handRB;

  public final RadioButton jamSpoonRB;

  /**
   * Not looked up by id: bind casts the root itself to CardView, so this is the same instance as
   * getRoot().
   */
  public final CardView measureUnitCV;

  public final CustomMediumTextView measurementUnitTV;

  public final RadioButton numberRB;

  public final RadioButton porsRB;

  public final RadioButton skimmerRB;

  public final RadioButton sliceRB;

  public final RadioButton spoonRB;

  public final RadioButton teaSpoonRB;

  /**
   * A separate field from the radio buttons; bind only checks that a RadioGroup with this id
   * exists, not which buttons sit inside it.
   */
  public final RadioGroup weightMeasureUnitRG;

  public final ImageView weightScaleIV;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private CustomDialogWeightMeasurementBinding(CardView rootView,
      RadioButton cupRB, View divider10, View divider11,
      View divider12, View divider13, View divider14,
      View divider5, View divider6, View divider7,
      View divider8, View divider9, RadioButton glassRB,
      RadioButton gramRB, RadioButton handRB, RadioButton jamSpoonRB,
      CardView measureUnitCV, CustomMediumTextView measurementUnitTV,
      RadioButton numberRB, RadioButton porsRB, RadioButton skimmerRB,
      RadioButton sliceRB, RadioButton spoonRB, RadioButton teaSpoonRB,
      RadioGroup weightMeasureUnitRG, ImageView weightScaleIV) {
    this.rootView = rootView;
    this.cupRB = cupRB;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.glassRB = glassRB;
    this.gramRB = gramRB;
    this.handRB = handRB;
    this.jamSpoonRB = jamSpoonRB;
    this.measureUnitCV = measureUnitCV;
    this.measurementUnitTV = measurementUnitTV;
    this.numberRB = numberRB;
    this.porsRB = porsRB;
    this.skimmerRB = skimmerRB;
    this.sliceRB = sliceRB;
    this.spoonRB = spoonRB;
    this.teaSpoonRB = teaSpoonRB;
    this.weightMeasureUnitRG = weightMeasureUnitRG;
    this.weightScaleIV = weightScaleIV;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView return type, so callers need no cast.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static CustomDialogWeightMeasurementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomDialogWeightMeasurementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout root rather than parent and bind sees the right tree; parent still supplies
    // layout params, and the addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_weight_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomDialogWeightMeasurementBinding bind(View rootView) {
    // Holds the id currently being looked up; after a break out of the labelled block it still
    // names the view that was not found.
    int id;
    // Each lookup in this block either succeeds or breaks out, so the return at the end is reached
    // only when all succeed, and the code after the block runs only for a missing view.
    missingId: {
      id = R.id.cup_radioButton;
      // findChildViewById returns null when no view under the root has this id; the cast throws
      // ClassCastException if the id belongs to a different widget type.
      RadioButton cupRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cupRB == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.glass_radioButton;
      RadioButton glassRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (glassRB == null) {
        break missingId;
      }

      id = R.id.gram_radioButton;
      RadioButton gramRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (gramRB == null) {
        break missingId;
      }

      id = R.id.hand_radioButton;
      RadioButton handRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (handRB == null) {
        break missingId;
      }

      id = R.id.jam_spoon_radioButton;
      RadioButton jamSpoonRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (jamSpoonRB == null) {
        break missingId;
      }

      // This field is bound to the root rather than searched for, so it has no null check of its
      // own.
      CardView measureUnitCV = (CardView) rootView;

      id = R.id.measurement_unitTV;
      CustomMediumTextView measurementUnitTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (measurementUnitTV == null) {
        break missingId;
      }

      id = R.id.number_radioButton;
      RadioButton numberRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (numberRB == null) {
        break missingId;
      }

      id = R.id.pors_radioButton;
      RadioButton porsRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (porsRB == null) {
        break missingId;
      }

      id = R.id.skimmer_radioButton;
      RadioButton skimmerRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (skimmerRB == null) {
        break missingId;
      }

      id = R.id.slice_radioButton;
      RadioButton sliceRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (sliceRB == null) {
        break missingId;
      }

      id = R.id.spoon_radioButton;
      RadioButton spoonRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (spoonRB == null) {
        break missingId;
      }

      id = R.id.teaSpoon_radioButton;
      RadioButton teaSpoonRB = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (teaSpoonRB == null) {
        break missingId;
      }

      id = R.id.weightMeasureUnit_radioGroup;
      RadioGroup weightMeasureUnitRG = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (weightMeasureUnitRG == null) {
        break missingId;
      }

      id = R.id.weightScale_imageView;
      ImageView weightScaleIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weightScaleIV == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so it and measureUnitCV end up as the same
      // CardView.
      return new CustomDialogWeightMeasurementBinding((CardView) rootView, cupRB, divider10,
          divider11, divider12, divider13, divider14, divider5, divider6, divider7, divider8,
          divider9, glassRB, gramRB, handRB, jamSpoonRB, measureUnitCV, measurementUnitTV, numberRB,
          porsRB, skimmerRB, sliceRB, spoonRB, teaSpoonRB, weightMeasureUnitRG, weightScaleIV);
    }
    // Worked case: if glass_radioButton is absent, id still equals R.id.glass_radioButton,
    // getResourceName turns it into the full name ending in id/glass_radioButton, and the
    // exception reads "Missing required view with ID: " followed by that name. Lookups run in the
    // fixed order above, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
