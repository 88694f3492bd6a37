/*
 * Inflates or wraps layout_ingredient, a CardView root holding an amount and a title
 * CustomMediumTextView, a MaterialCheckBox and an ImageView, and keeps each as a final field. bind
 * checks the four children in order, with the root cast between them, and only constructs the
 * binding when all are found. Otherwise it throws NullPointerException naming the first absent id.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class LayoutIngredientBinding implements ViewBinding {
  /**
   * Same CardView as ingredientCV.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomMediumTextView ingredientAmountTV;

  @NonNull
  public final MaterialCheckBox ingredientCB;

  @NonNull
  public final CardView ingredientCV;

  @NonNull
  public final ImageView ingredientIV;

  @NonNull
  public final CustomMediumTextView ingredientTitleTV;

  private LayoutIngredientBinding(@NonNull CardView rootView,
      @NonNull CustomMediumTextView ingredientAmountTV, @NonNull MaterialCheckBox ingredientCB,
      @NonNull CardView ingredientCV, @NonNull ImageView ingredientIV,
      @NonNull CustomMediumTextView ingredientTitleTV) {
    this.rootView = rootView;
    this.ingredientAmountTV = ingredientAmountTV;
    this.ingredientCB = ingredientCB;
    this.ingredientCV = ingredientCV;
    this.ingredientIV = ingredientIV;
    this.ingredientTitleTV = ingredientTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the card, while a given parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_ingredient, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIngredientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ingredient_amount_t_v;
      CustomMediumTextView ingredientAmountTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientAmountTV == null) {
        break missingId;
      }

      id = R.id.ingredient_c_b;
      // A view with this id that is not a MaterialCheckBox throws ClassCastException instead of
      // reaching the missing-view path.
      MaterialCheckBox ingredientCB = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ingredientCB == null) {
        break missingId;
      }

      // The card is the root, so there is no lookup and no id: it cannot be the reported missing
      // view, but a non-CardView root throws ClassCastException.
      CardView ingredientCV = (CardView) rootView;

      id = R.id.ingredient_i_v;
      ImageView ingredientIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientIV == null) {
        break missingId;
      }

      id = R.id.ingredient_title_t_v;
      CustomMediumTextView ingredientTitleTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientTitleTV == null) {
        break missingId;
      }

      return new LayoutIngredientBinding((CardView) rootView, ingredientAmountTV, ingredientCB,
          ingredientCV, ingredientIV, ingredientTitleTV);
    }
    // If ingredient_c_b and ingredient_title_t_v are both absent, the checkbox is checked first,
    // so the message names ingredient_c_b in package-qualified form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
