/*
 * Wraps the inflated order-detail layout so callers get typed, non-null references to its toolbar,
 * text labels, status image and order list without calling findViewById themselves. Either inflate
 * overload inflates the layout and hands the root to bind, or bind can be called directly on an
 * existing view tree. bind checks every required view in a fixed order and builds the object only
 * once all are found; otherwise it throws, naming the first absent ID. All fields are final, so
 * the references are fixed for the life of the instance.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as the public main field.
   */
  private final ScrollView rootView;

  public final CustomToolbarView customToolbar;

  /**
   * Not looked up as a child: bind casts the root itself into this field, so main is the same
   * object as getRoot() for every instance.
   */
  public final ScrollView main;

  public final CustomMediumTextView orderDateAndTimeCMTV;

  public final CustomTextView orderDateAndTimeValueCTV;

  public final CustomBoldTextView orderDetailCBTV;

  public final CustomMediumTextView orderStatusCMTV;

  public final ImageView orderStatusIV;

  public final CustomBoldTextView paymentDetailCBTV;

  public final CustomMediumTextView resNumCMTV;

  public final CustomTextView resNumValueCTV;

  public final CustomTextView statusOrderValueCTV;

  public final CustomMediumTextView totalPriceCMTV;

  public final CustomTextView totalPriceValueCTV;

  public final CustomMediumTextView userDeliveryAddressCMTV;

  public final CustomTextView userDeliveryAddressValueCTV;

  public final RecyclerView userOrderRV;

  /**
   * Private so instances only come from bind, which passes each argument only after its null
   * check, so no public view field is null.
   */
  private ActivityOrderDetailBinding(ScrollView rootView,
      CustomToolbarView customToolbar, ScrollView main,
      CustomMediumTextView orderDateAndTimeCMTV,
      CustomTextView orderDateAndTimeValueCTV,
      CustomBoldTextView orderDetailCBTV, CustomMediumTextView orderStatusCMTV,
      ImageView orderStatusIV, CustomBoldTextView paymentDetailCBTV,
      CustomMediumTextView resNumCMTV, CustomTextView resNumValueCTV,
      CustomTextView statusOrderValueCTV, CustomMediumTextView totalPriceCMTV,
      CustomTextView totalPriceValueCTV,
      CustomMediumTextView userDeliveryAddressCMTV,
      CustomTextView userDeliveryAddressValueCTV, RecyclerView userOrderRV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.main = main;
    this.orderDateAndTimeCMTV = orderDateAndTimeCMTV;
    this.orderDateAndTimeValueCTV = orderDateAndTimeValueCTV;
    this.orderDetailCBTV = orderDetailCBTV;
    this.orderStatusCMTV = orderStatusCMTV;
    this.orderStatusIV = orderStatusIV;
    this.paymentDetailCBTV = paymentDetailCBTV;
    this.resNumCMTV = resNumCMTV;
    this.resNumValueCTV = resNumValueCTV;
    this.statusOrderValueCTV = statusOrderValueCTV;
    this.totalPriceCMTV = totalPriceCMTV;
    this.totalPriceValueCTV = totalPriceValueCTV;
    this.userDeliveryAddressCMTV = userDeliveryAddressCMTV;
    this.userDeliveryAddressValueCTV = userDeliveryAddressValueCTV;
    this.userOrderRV = userOrderRV;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers can use scroll methods without a
   * cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the tree is built without parent layout params and is
   * never attached.
   */
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build layout params and
    // returns the layout's own top view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ScrollView holding all the required IDs, such as one
   * inflated by the overloads above.
   */
  public static ActivityOrderDetailBinding bind(View rootView) {
    // Holds the ID under test; it is set before each lookup so that, on a break, it names the view
    // that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the error path; only the first absent view is reported.
    missingId: {
      id = R.id.customToolbar;
      CustomToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      // The cast runs after the toolbar check, so a non-ScrollView root that lacks the toolbar
      // reports the toolbar first, while one that has it throws ClassCastException here.
      ScrollView main = (ScrollView) rootView;

      id = R.id.orderDateAndTimeCMTV;
      CustomMediumTextView orderDateAndTimeCMTV = ViewBindings.findChildViewById(rootView, R.id.orderDateAndTimeCMTV);
      if (orderDateAndTimeCMTV == null) {
        break missingId;
      }

      id = R.id.orderDateAndTimeValueCTV;
      CustomTextView orderDateAndTimeValueCTV = ViewBindings.findChildViewById(rootView, R.id.orderDateAndTimeValueCTV);
      if (orderDateAndTimeValueCTV == null) {
        break missingId;
      }

      id = R.id.orderDetailCBTV;
      CustomBoldTextView orderDetailCBTV = ViewBindings.findChildViewById(rootView, R.id.orderDetailCBTV);
      if (orderDetailCBTV == null) {
        break missingId;
      }

      id = R.id.orderStatusCMTV;
      CustomMediumTextView orderStatusCMTV = ViewBindings.findChildViewById(rootView, R.id.orderStatusCMTV);
      if (orderStatusCMTV == null) {
        break missingId;
      }

      id = R.id.orderStatusIV;
      ImageView orderStatusIV = ViewBindings.findChildViewById(rootView, R.id.orderStatusIV);
      if (orderStatusIV == null) {
        break missingId;
      }

      id = R.id.paymentDetailCBTV;
      CustomBoldTextView paymentDetailCBTV = ViewBindings.findChildViewById(rootView, R.id.paymentDetailCBTV);
      if (paymentDetailCBTV == null) {
        break missingId;
      }

      id = R.id.resNumCMTV;
      CustomMediumTextView resNumCMTV = ViewBindings.findChildViewById(rootView, R.id.resNumCMTV);
      if (resNumCMTV == null) {
        break missingId;
      }

      id = R.id.resNumValueCTV;
      CustomTextView resNumValueCTV = ViewBindings.findChildViewById(rootView, R.id.resNumValueCTV);
      if (resNumValueCTV == null) {
        break missingId;
      }

      id = R.id.statusOrderValueCTV;
      CustomTextView statusOrderValueCTV = ViewBindings.findChildViewById(rootView, R.id.statusOrderValueCTV);
      if (statusOrderValueCTV == null) {
        break missingId;
      }

      id = R.id.totalPriceCMTV;
      CustomMediumTextView totalPriceCMTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceCMTV);
      if (totalPriceCMTV == null) {
        break missingId;
      }

      id = R.id.totalPriceValueCTV;
      CustomTextView totalPriceValueCTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceValueCTV);
      if (totalPriceValueCTV == null) {
        break missingId;
      }

      id = R.id.userDeliveryAddressCMTV;
      CustomMediumTextView userDeliveryAddressCMTV = ViewBindings.findChildViewById(rootView, R.id.userDeliveryAddressCMTV);
      if (userDeliveryAddressCMTV == null) {
        break missingId;
      }

      id = R.id.userDeliveryAddressValueCTV;
      CustomTextView userDeliveryAddressValueCTV = ViewBindings.findChildViewById(rootView, R.id.userDeliveryAddressValueCTV);
      if (userDeliveryAddressValueCTV == null) {
        break missingId;
      }

      id = R.id.userOrderRV;
      RecyclerView userOrderRV = ViewBindings.findChildViewById(rootView, R.id.userOrderRV);
      if (userOrderRV == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // field, giving the same object as main.
      return new ActivityOrderDetailBinding((ScrollView) rootView, customToolbar, main,
          orderDateAndTimeCMTV, orderDateAndTimeValueCTV, orderDetailCBTV, orderStatusCMTV,
          orderStatusIV, paymentDetailCBTV, resNumCMTV, resNumValueCTV, statusOrderValueCTV,
          totalPriceCMTV, totalPriceValueCTV, userDeliveryAddressCMTV, userDeliveryAddressValueCTV,
          userOrderRV);
    }
    // getResourceName gives the full package:type/entry name of the failing ID; e.g. if
    // orderStatusIV is absent, id holds R.id.orderStatusIV and the message ends with that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a required view resolved to null; the layout must contain every ID checked
    // above for bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
