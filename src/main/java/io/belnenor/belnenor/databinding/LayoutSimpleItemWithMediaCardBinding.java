/*
 * Holds the views of the layout_simple_item_with_media_card layout, whose root is a CardView.
 * There are five searched children: two medium text views, a ConstraintLayout, a description text
 * view and an ImageView. paymentMethodCV is the root itself, so it and getRoot refer to one
 * object. Both inflate methods end in bind, which collects the children in field order and builds
 * the binding. Any absent child stops bind with an exception naming that child's id.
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

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSimpleItemWithMediaCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomMediumTextView item2CMTV;

  @NonNull
  public final ConstraintLayout itemCL;

  @NonNull
  public final CustomMediumTextView itemCMTV;

  @NonNull
  public final CustomTextView itemDescriptionCTV;

  @NonNull
  public final ImageView itemIV;

  @NonNull
  public final CardView paymentMethodCV;

  private LayoutSimpleItemWithMediaCardBinding(@NonNull CardView rootView,
      @NonNull CustomMediumTextView item2CMTV, @NonNull ConstraintLayout itemCL,
      @NonNull CustomMediumTextView itemCMTV, @NonNull CustomTextView itemDescriptionCTV,
      @NonNull ImageView itemIV, @NonNull CardView paymentMethodCV) {
    this.rootView = rootView;
    this.item2CMTV = item2CMTV;
    this.itemCL = itemCL;
    this.itemCMTV = itemCMTV;
    this.itemDescriptionCTV = itemDescriptionCTV;
    this.itemIV = itemIV;
    this.paymentMethodCV = paymentMethodCV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemWithMediaCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemWithMediaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. The root is then added
    // explicitly only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_item_with_media_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemWithMediaCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups go in alphabetical field order, starting with item2CMTV. If item2CMTV and
      // itemIV are both missing, only item2CMTV is reported.
      id = R.id.item2CMTV;
      CustomMediumTextView item2CMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.item2CMTV);
      if (item2CMTV == null) {
        break missingId;
      }

      id = R.id.itemCL;
      ConstraintLayout itemCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.itemCL);
      if (itemCL == null) {
        break missingId;
      }

      id = R.id.itemCMTV;
      CustomMediumTextView itemCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.itemCMTV);
      if (itemCMTV == null) {
        break missingId;
      }

      id = R.id.itemDescriptionCTV;
      // itemDescriptionCTV is a regular CustomTextView, while the two item text fields use
      // CustomMediumTextView. Each cast must match the class placed under its id, or a
      // ClassCastException results.
      CustomTextView itemDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.itemDescriptionCTV);
      if (itemDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.itemIV;
      ImageView itemIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.itemIV);
      if (itemIV == null) {
        break missingId;
      }

      // paymentMethodCV is the root cast to CardView rather than a searched child, so it never
      // sets id and cannot trigger the missing-view path. By this point all five searched children
      // have been found.
      CardView paymentMethodCV = (CardView) rootView;

      return new LayoutSimpleItemWithMediaCardBinding((CardView) rootView, item2CMTV, itemCL,
          itemCMTV, itemDescriptionCTV, itemIV, paymentMethodCV);
    }
    // id names the lookup that broke out. For example, it is R.id.itemCL when item2CMTV exists but
    // itemCL does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
