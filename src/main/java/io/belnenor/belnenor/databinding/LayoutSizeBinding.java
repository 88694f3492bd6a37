/*
 * Binds the layout_size layout: a LinearLayout root holding five text views of one custom type,
 * exposed under ordinal names. bind looks up all five by id and succeeds only if each one is
 * found. Otherwise it throws, naming the first missing id in lookup order. The public fields are
 * final, so they keep pointing at the views found at bind time.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class LayoutSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared first because fields follow alphabetical order of name ("fifth" sorts before
   * "first"). That order says nothing about where each view sits in the layout.
   */
  @NonNull
  public final CustomMediumTextView fifthCMTV;

  @NonNull
  public final CustomMediumTextView firstCMTV;

  @NonNull
  public final CustomMediumTextView fourthCMTV;

  @NonNull
  public final CustomMediumTextView secondCMTV;

  @NonNull
  public final CustomMediumTextView thirdCMTV;

  private LayoutSizeBinding(@NonNull LinearLayout rootView, @NonNull CustomMediumTextView fifthCMTV,
      @NonNull CustomMediumTextView firstCMTV, @NonNull CustomMediumTextView fourthCMTV,
      @NonNull CustomMediumTextView secondCMTV, @NonNull CustomMediumTextView thirdCMTV) {
    this.rootView = rootView;
    this.fifthCMTV = fifthCMTV;
    this.firstCMTV = firstCMTV;
    this.fourthCMTV = fourthCMTV;
    this.secondCMTV = secondCMTV;
    this.thirdCMTV = thirdCMTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached. The caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSizeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run alphabetically: fifth, first, fourth, second, third. If both firstCMTV and
    // thirdCMTV are absent, the block breaks at firstCMTV, and only that id appears in the error.
    missingId: {
      id = R.id.fifthCMTV;
      CustomMediumTextView fifthCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.fifthCMTV);
      if (fifthCMTV == null) {
        break missingId;
      }

      id = R.id.firstCMTV;
      CustomMediumTextView firstCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.firstCMTV);
      if (firstCMTV == null) {
        break missingId;
      }

      id = R.id.fourthCMTV;
      CustomMediumTextView fourthCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.fourthCMTV);
      if (fourthCMTV == null) {
        break missingId;
      }

      id = R.id.secondCMTV;
      CustomMediumTextView secondCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.secondCMTV);
      if (secondCMTV == null) {
        break missingId;
      }

      id = R.id.thirdCMTV;
      CustomMediumTextView thirdCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.thirdCMTV);
      if (thirdCMTV == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all five lookups succeed. A wrongly typed root
      // with every child present surfaces as ClassCastException here.
      return new LayoutSizeBinding((LinearLayout) rootView, fifthCMTV, firstCMTV, fourthCMTV,
          secondCMTV, thirdCMTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
