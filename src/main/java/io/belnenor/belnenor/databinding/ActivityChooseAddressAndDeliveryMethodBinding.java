/*
 * Binds the views of the activity_choose_address_and_delivery_method layout to typed fields.
 * inflate builds the tree and calls bind, which looks up each required child by id in the ASCII
 * order of the id names and stops at the first one missing, reporting it by name in a
 * NullPointerException. The root is a ConstraintLayout and is exposed twice, as getRoot and as the
 * field main. The binding is built only when every lookup succeeds, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

/**
 * One final field per required view, plus the root, which is fixed for the life of the binding.
 */
public final class ActivityChooseAddressAndDeliveryMethodBinding implements ViewBinding {
  /**
   * The object passed to bind and returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBoldTextView addAddressCBTV;

  @NonNull
  public final LinearLayout addressNotSelectedStateLL;

  @NonNull
  public final RecyclerView carrierAndSendMethodRV;

  @NonNull
  public final CustomTextView continueCTV;

  @NonNull
  public final CardView continueCV;

  @NonNull
  public final LinearLayout continueLL;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final ImageView emptyMapIV;

  /**
   * Not a child: bind fills it by casting the root, so main == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CardView mapEmptyStateCV;

  @NonNull
  public final CardView optionCV;

  @NonNull
  public final CustomTextView totalPriceCTV;

  @NonNull
  public final CustomMediumTextView totalPriceValueCMTV;

  @NonNull
  public final RecyclerView userAddressRV;

  /**
   * Private, so only bind creates instances, after every argument was checked for null.
   */
  private ActivityChooseAddressAndDeliveryMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBoldTextView addAddressCBTV,
      @NonNull LinearLayout addressNotSelectedStateLL, @NonNull RecyclerView carrierAndSendMethodRV,
      @NonNull CustomTextView continueCTV, @NonNull CardView continueCV,
      @NonNull LinearLayout continueLL, @NonNull CustomToolbarView customToolbar,
      @NonNull LinearLayout dotsLayout, @NonNull ImageView emptyMapIV,
      @NonNull ConstraintLayout main, @NonNull CardView mapEmptyStateCV, @NonNull CardView optionCV,
      @NonNull CustomTextView totalPriceCTV, @NonNull CustomMediumTextView totalPriceValueCMTV,
      @NonNull RecyclerView userAddressRV) {
    this.rootView = rootView;
    this.addAddressCBTV = addAddressCBTV;
    this.addressNotSelectedStateLL = addressNotSelectedStateLL;
    this.carrierAndSendMethodRV = carrierAndSendMethodRV;
    this.continueCTV = continueCTV;
    this.continueCV = continueCV;
    this.continueLL = continueLL;
    this.customToolbar = customToolbar;
    this.dotsLayout = dotsLayout;
    this.emptyMapIV = emptyMapIV;
    this.main = main;
    this.mapEmptyStateCV = mapEmptyStateCV;
    this.optionCV = optionCV;
    this.totalPriceCTV = totalPriceCTV;
    this.totalPriceValueCMTV = totalPriceValueCMTV;
    this.userAddressRV = userAddressRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout params from the layout are not applied
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityChooseAddressAndDeliveryMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressAndDeliveryMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params to the root here; adding is deferred to the next lines,
    // so bind sees the inflated root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_choose_address_and_delivery_method, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressAndDeliveryMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the view just tried. Example: if dotsLayout and
    // userAddressRV are both missing, the lookups stop at dotsLayout and only it is named.
    missingId: {
      id = R.id.addAddressCBTV;
      CustomBoldTextView addAddressCBTV = ViewBindings.findChildViewById(rootView, R.id.addAddressCBTV);
      if (addAddressCBTV == null) {
        break missingId;
      }

      id = R.id.addressNotSelectedStateLL;
      LinearLayout addressNotSelectedStateLL = ViewBindings.findChildViewById(rootView, R.id.addressNotSelectedStateLL);
      if (addressNotSelectedStateLL == null) {
        break missingId;
      }

      id = R.id.carrierAndSendMethodRV;
      RecyclerView carrierAndSendMethodRV = ViewBindings.findChildViewById(rootView, R.id.carrierAndSendMethodRV);
      if (carrierAndSendMethodRV == null) {
        break missingId;
      }

      id = R.id.continueCTV;
      CustomTextView continueCTV = ViewBindings.findChildViewById(rootView, R.id.continueCTV);
      if (continueCTV == null) {
        break missingId;
      }

      id = R.id.continueCV;
      CardView continueCV = ViewBindings.findChildViewById(rootView, R.id.continueCV);
      if (continueCV == null) {
        break missingId;
      }

      id = R.id.continueLL;
      LinearLayout continueLL = ViewBindings.findChildViewById(rootView, R.id.continueLL);
      if (continueLL == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dotsLayout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, R.id.dotsLayout);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.emptyMapIV;
      ImageView emptyMapIV = ViewBindings.findChildViewById(rootView, R.id.emptyMapIV);
      if (emptyMapIV == null) {
        break missingId;
      }

      // main is the root itself, so there is no lookup and id keeps the previous view's value. A
      // root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapEmptyStateCV;
      CardView mapEmptyStateCV = ViewBindings.findChildViewById(rootView, R.id.mapEmptyStateCV);
      if (mapEmptyStateCV == null) {
        break missingId;
      }

      id = R.id.optionCV;
      CardView optionCV = ViewBindings.findChildViewById(rootView, R.id.optionCV);
      if (optionCV == null) {
        break missingId;
      }

      id = R.id.totalPriceCTV;
      CustomTextView totalPriceCTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceCTV);
      if (totalPriceCTV == null) {
        break missingId;
      }

      id = R.id.totalPriceValueCMTV;
      CustomMediumTextView totalPriceValueCMTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceValueCMTV);
      if (totalPriceValueCMTV == null) {
        break missingId;
      }

      id = R.id.userAddressRV;
      RecyclerView userAddressRV = ViewBindings.findChildViewById(rootView, R.id.userAddressRV);
      if (userAddressRV == null) {
        break missingId;
      }

      // This second cast of the root yields the same object already held in main.
      return new ActivityChooseAddressAndDeliveryMethodBinding((ConstraintLayout) rootView,
          addAddressCBTV, addressNotSelectedStateLL, carrierAndSendMethodRV, continueCTV,
          continueCV, continueLL, customToolbar, dotsLayout, emptyMapIV, main, mapEmptyStateCV,
          optionCV, totalPriceCTV, totalPriceValueCMTV, userAddressRV);
    }
    // Converts the recorded int id into its package:id/entry name for the message.
    // Resources.NotFoundException is thrown instead if the id is not known to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
