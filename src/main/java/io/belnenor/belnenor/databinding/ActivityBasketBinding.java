/*
 * Turns the activity_basket layout into one object with a typed field for each required view, so
 * callers need no id lookups of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up all eleven child views in a fixed order and creates the binding only
 * when every lookup succeeds. The first view it cannot find ends the search with a
 * NullPointerException that names that view. The no-connection child is an included layout, so it
 * is wrapped in its own binding instead of being stored as a bare view.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Every reference is final and set once by the private constructor, so an instance always has all
 * of its views present.
 */
public final class ActivityBasketBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addProduct;

  @NonNull
  public final TextView basketEmpty;

  @NonNull
  public final LinearLayout basketItemsLL;

  @NonNull
  public final RecyclerView basketRV;

  @NonNull
  public final LinearLayout emptyLL;

  /**
   * Holds the included layout's binding, so that layout's inner views come from that binding's
   * fields, not from fields declared here.
   */
  @NonNull
  public final LayoutNoInternetConnectionBinding internetConnectionErrorLayout;

  @NonNull
  public final CardView optionCV;

  @NonNull
  public final CustomTextView payCTV;

  @NonNull
  public final CardView payCV;

  @NonNull
  public final CustomBoldTextView totalPriceCBTV;

  @NonNull
  public final CustomBoldTextView totalPriceValueCBTV;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityBasketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addProduct,
      @NonNull TextView basketEmpty, @NonNull LinearLayout basketItemsLL,
      @NonNull RecyclerView basketRV, @NonNull LinearLayout emptyLL,
      @NonNull LayoutNoInternetConnectionBinding internetConnectionErrorLayout,
      @NonNull CardView optionCV, @NonNull CustomTextView payCTV, @NonNull CardView payCV,
      @NonNull CustomBoldTextView totalPriceCBTV, @NonNull CustomBoldTextView totalPriceValueCBTV) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.basketEmpty = basketEmpty;
    this.basketItemsLL = basketItemsLL;
    this.basketRV = basketRV;
    this.emptyLL = emptyLL;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.optionCV = optionCV;
    this.payCTV = payCTV;
    this.payCV = payCV;
    this.totalPriceCBTV = totalPriceCBTV;
    this.totalPriceValueCBTV = totalPriceValueCBTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must place the returned root somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs for its cast. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_basket, parent, false);
    // A true flag with a null parent makes this addView call throw, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block.
    // Lookups run in field order, and only the first missing view is reported: with payCV and
    // totalPriceCBTV both absent, the message names payCV.
    missingId: {
      id = R.id.addProduct;
      TextView addProduct = ViewBindings.findChildViewById(rootView, R.id.addProduct);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.basketEmpty;
      TextView basketEmpty = ViewBindings.findChildViewById(rootView, R.id.basketEmpty);
      if (basketEmpty == null) {
        break missingId;
      }

      id = R.id.basketItemsLL;
      LinearLayout basketItemsLL = ViewBindings.findChildViewById(rootView, R.id.basketItemsLL);
      if (basketItemsLL == null) {
        break missingId;
      }

      id = R.id.basketRV;
      RecyclerView basketRV = ViewBindings.findChildViewById(rootView, R.id.basketRV);
      if (basketRV == null) {
        break missingId;
      }

      id = R.id.emptyLL;
      LinearLayout emptyLL = ViewBindings.findChildViewById(rootView, R.id.emptyLL);
      if (emptyLL == null) {
        break missingId;
      }

      id = R.id.internetConnectionErrorLayout;
      // The included layout's root is fetched as a plain View because its binding's bind method,
      // not this one, checks the views inside it.
      View internetConnectionErrorView = ViewBindings.findChildViewById(rootView, R.id.internetConnectionErrorLayout);
      if (internetConnectionErrorView == null) {
        break missingId;
      }
      LayoutNoInternetConnectionBinding internetConnectionErrorLayout = LayoutNoInternetConnectionBinding.bind(internetConnectionErrorView);

      id = R.id.optionCV;
      CardView optionCV = ViewBindings.findChildViewById(rootView, R.id.optionCV);
      if (optionCV == null) {
        break missingId;
      }

      id = R.id.payCTV;
      CustomTextView payCTV = ViewBindings.findChildViewById(rootView, R.id.payCTV);
      if (payCTV == null) {
        break missingId;
      }

      id = R.id.payCV;
      CardView payCV = ViewBindings.findChildViewById(rootView, R.id.payCV);
      if (payCV == null) {
        break missingId;
      }

      id = R.id.totalPriceCBTV;
      CustomBoldTextView totalPriceCBTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceCBTV);
      if (totalPriceCBTV == null) {
        break missingId;
      }

      id = R.id.totalPriceValueCBTV;
      CustomBoldTextView totalPriceValueCBTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceValueCBTV);
      if (totalPriceValueCBTV == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, for example a child view passed in by mistake, this
      // cast throws ClassCastException instead of the NullPointerException below.
      return new ActivityBasketBinding((ConstraintLayout) rootView, addProduct, basketEmpty,
          basketItemsLL, basketRV, emptyLL, internetConnectionErrorLayout, optionCV, payCTV, payCV,
          totalPriceCBTV, totalPriceValueCBTV);
    }
    // Gives the full resource name for the message, e.g. "io.belnenor.belnenor:id/basketRV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
