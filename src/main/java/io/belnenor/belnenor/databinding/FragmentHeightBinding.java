/*
 * Binds the fragment_height layout: a ConstraintLayout root holding two NumberPickers, heightNP
 * and heightDecimalNp, plus actionCV, actionTV, heightIconIV and prevTV. Both inflate overloads
 * end in bind. bind finds the six views in a fixed order and throws NullPointerException naming
 * the first absent one; otherwise it builds the instance through the private constructor. The
 * binding keeps no other state, and every field is final and non-null once built.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class FragmentHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionCV;

  @NonNull
  public final CustomTextView actionTV;

  /**
   * Declared as NumberPicker, so the view behind R.id.heightDecimalNp must be one, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final NumberPicker heightDecimalNp;

  @NonNull
  public final ImageView heightIconIV;

  @NonNull
  public final NumberPicker heightNP;

  @NonNull
  public final CustomTextView prevTV;

  private FragmentHeightBinding(@NonNull ConstraintLayout rootView, @NonNull CardView actionCV,
      @NonNull CustomTextView actionTV, @NonNull NumberPicker heightDecimalNp,
      @NonNull ImageView heightIconIV, @NonNull NumberPicker heightNP,
      @NonNull CustomTextView prevTV) {
    this.rootView = rootView;
    this.actionCV = actionCV;
    this.actionTV = actionTV;
    this.heightDecimalNp = heightDecimalNp;
    this.heightIconIV = heightIconIV;
    this.heightNP = heightNP;
    this.prevTV = prevTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned tree's root is the fragment's ConstraintLayout.
    // When attachToParent is true, the tree is added to parent afterwards, and parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeightBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.actionCV;
      CardView actionCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (actionCV == null) {
        break missingId;
      }

      id = R.id.actionTV;
      CustomTextView actionTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTV == null) {
        break missingId;
      }

      id = R.id.heightDecimalNp;
      // Only a null result leads to the break. A view of the wrong class under this ID throws at
      // the cast instead of producing the missing-ID message.
      NumberPicker heightDecimalNp = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (heightDecimalNp == null) {
        break missingId;
      }

      id = R.id.heightIconIV;
      ImageView heightIconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heightIconIV == null) {
        break missingId;
      }

      id = R.id.heightNP;
      NumberPicker heightNP = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (heightNP == null) {
        break missingId;
      }

      id = R.id.prevTV;
      CustomTextView prevTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (prevTV == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new FragmentHeightBinding((ConstraintLayout) rootView, actionCV, actionTV,
          heightDecimalNp, heightIconIV, heightNP, prevTV);
    }
    // For example, a layout lacking heightIconIV passes the first three lookups, breaks with id
    // equal to R.id.heightIconIV, and throws with that ID's resource name. Later views such as
    // heightNP and prevTV are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
