/*
 * Builds and holds the views of the layout_item layout. Either inflate method turns that layout
 * resource into a view tree, optionally adds it to a parent, and passes the root to bind. bind
 * finds eleven required children by id and hands them, with the ConstraintLayout root, to the
 * private constructor. Callers then reach each child through a public final field instead of
 * calling findViewById. bind can also wrap a tree inflated elsewhere, but only if its root is a
 * ConstraintLayout and every listed id is present below it; otherwise it throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;

public final class LayoutItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so it is reached only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView discountCV;

  @NonNull
  public final CustomTextView firstAttributeCTV;

  @NonNull
  public final CustomTextView hintCTV;

  @NonNull
  public final CustomMediumTextView labelCMTV;

  @NonNull
  public final LinearLayout partOneLL;

  @NonNull
  public final ImageView productImageIV;

  @NonNull
  public final LinearLayout productMediaLL;

  @NonNull
  public final ThickStrikeThroughTextView productPriceTSTTV;

  @NonNull
  public final CustomMediumTextView productTitleCMTV;

  @NonNull
  public final CustomMediumTextView productTotalPriceCMTV;

  @NonNull
  public final CustomTextView secondAttributeCTV;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * can hold null.
   */
  private LayoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView discountCV,
      @NonNull CustomTextView firstAttributeCTV, @NonNull CustomTextView hintCTV,
      @NonNull CustomMediumTextView labelCMTV, @NonNull LinearLayout partOneLL,
      @NonNull ImageView productImageIV, @NonNull LinearLayout productMediaLL,
      @NonNull ThickStrikeThroughTextView productPriceTSTTV,
      @NonNull CustomMediumTextView productTitleCMTV,
      @NonNull CustomMediumTextView productTotalPriceCMTV,
      @NonNull CustomTextView secondAttributeCTV) {
    this.rootView = rootView;
    this.discountCV = discountCV;
    this.firstAttributeCTV = firstAttributeCTV;
    this.hintCTV = hintCTV;
    this.labelCMTV = labelCMTV;
    this.partOneLL = partOneLL;
    this.productImageIV = productImageIV;
    this.productMediaLL = productMediaLL;
    this.productPriceTSTTV = productPriceTSTTV;
    this.productTitleCMTV = productTitleCMTV;
    this.productTotalPriceCMTV = productTotalPriceCMTV;
    this.secondAttributeCTV = secondAttributeCTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. The root therefore gets no layout params from a container
   * and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but a non-null parent is still passed so the inflater can
    // give the root layout params suited to that parent. Attaching is done by hand below, so that
    // root stays the inflated view rather than the parent, which the inflater would return if
    // asked to attach.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking of children happens in bind, so a tree from either inflate path is validated
    // the same way.
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the resource
    // id of the lookup that failed. The lookups run in the order written, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.discountCV;
      // The search runs below rootView, not on rootView itself. A view found with the wrong class
      // fails on this cast with ClassCastException instead of reaching the null check.
      CardView discountCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (discountCV == null) {
        break missingId;
      }

      id = R.id.firstAttributeCTV;
      CustomTextView firstAttributeCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstAttributeCTV == null) {
        break missingId;
      }

      id = R.id.hintCTV;
      CustomTextView hintCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintCTV == null) {
        break missingId;
      }

      id = R.id.labelCMTV;
      CustomMediumTextView labelCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelCMTV == null) {
        break missingId;
      }

      id = R.id.partOneLL;
      LinearLayout partOneLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (partOneLL == null) {
        break missingId;
      }

      id = R.id.productImageIV;
      ImageView productImageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImageIV == null) {
        break missingId;
      }

      id = R.id.productMediaLL;
      LinearLayout productMediaLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productMediaLL == null) {
        break missingId;
      }

      id = R.id.productPriceTSTTV;
      ThickStrikeThroughTextView productPriceTSTTV = (ThickStrikeThroughTextView) ViewBindings.findChildViewById(rootView, id);
      if (productPriceTSTTV == null) {
        break missingId;
      }

      id = R.id.productTitleCMTV;
      CustomMediumTextView productTitleCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productTitleCMTV == null) {
        break missingId;
      }

      id = R.id.productTotalPriceCMTV;
      CustomMediumTextView productTotalPriceCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (productTotalPriceCMTV == null) {
        break missingId;
      }

      id = R.id.secondAttributeCTV;
      CustomTextView secondAttributeCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondAttributeCTV == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutItemBinding((ConstraintLayout) rootView, discountCV, firstAttributeCTV,
          hintCTV, labelCMTV, partOneLL, productImageIV, productMediaLL, productPriceTSTTV,
          productTitleCMTV, productTotalPriceCMTV, secondAttributeCTV);
    }
    // Example: if hintCTV is absent, id is R.id.hintCTV and getResourceName returns a name of the
    // form package:id/hintCTV, so the message reads "Missing required view with ID:
    // package:id/hintCTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
