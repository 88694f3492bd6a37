/*
 * Wraps the fragment_basket layout, rooted at a ConstraintLayout, and exposes twelve children.
 * Eleven are single views. The twelfth, internetConnectionErrorLayout, is itself a binding built
 * over an included sub-layout. inflate builds the tree and passes its root to bind. bind resolves
 * each child by id in a fixed order, wraps the included view in its own binding along the way, and
 * constructs this binding only when every step succeeded. Filling the basket list, showing the
 * empty or error states and handling payment taps are left to the caller.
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
import io.belnenor.belnenor.UI.Components.CustomAnimatingProgressBar;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class FragmentBasketBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the narrower ConstraintLayout type.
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
   * Holds a child binding rather than a view; the included layout's views are reached through it,
   * not through fields of this class.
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
  public final CustomAnimatingProgressBar progressCardView;

  @NonNull
  public final CustomTextView totalPriceCTV;

  @NonNull
  public final CustomMediumTextView totalPriceValueCMTV;

  /**
   * Private so that only bind, once every lookup and the nested bind have completed, can create an
   * instance.
   */
  private FragmentBasketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addProduct,
      @NonNull TextView basketEmpty, @NonNull LinearLayout basketItemsLL,
      @NonNull RecyclerView basketRV, @NonNull LinearLayout emptyLL,
      @NonNull LayoutNoInternetConnectionBinding internetConnectionErrorLayout,
      @NonNull CardView optionCV, @NonNull CustomTextView payCTV, @NonNull CardView payCV,
      @NonNull CustomAnimatingProgressBar progressCardView, @NonNull CustomTextView totalPriceCTV,
      @NonNull CustomMediumTextView totalPriceValueCMTV) {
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
    this.progressCardView = progressCardView;
    this.totalPriceCTV = totalPriceCTV;
    this.totalPriceValueCMTV = totalPriceValueCMTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's ConstraintLayout root for bind; true
    // would return the parent. The parent is given only for fitting layout params.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error below reports.
    int id;
    // Only the return at the end exits normally; each break skips it and reaches the error with
    // the id that failed.
    missingId: {
      id = R.id.addProduct;
      TextView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.basketEmpty;
      TextView basketEmpty = ViewBindings.findChildViewById(rootView, id);
      if (basketEmpty == null) {
        break missingId;
      }

      id = R.id.basketItemsLL;
      LinearLayout basketItemsLL = ViewBindings.findChildViewById(rootView, id);
      if (basketItemsLL == null) {
        break missingId;
      }

      id = R.id.basketRV;
      RecyclerView basketRV = ViewBindings.findChildViewById(rootView, id);
      if (basketRV == null) {
        break missingId;
      }

      id = R.id.emptyLL;
      LinearLayout emptyLL = ViewBindings.findChildViewById(rootView, id);
      if (emptyLL == null) {
        break missingId;
      }

      // This check only proves the included layout's root exists; the views inside it are resolved
      // by the nested bind call that follows.
      id = R.id.internetConnectionErrorLayout;
      // Fetched as a plain View because the nested binding's bind takes a View and does its own
      // typing.
      View internetConnectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionErrorView == null) {
        break missingId;
      }
      // Runs before optionCV is looked up. Any exception from this call propagates out directly
      // and skips the missing-id message built at the end of this method.
      LayoutNoInternetConnectionBinding internetConnectionErrorLayout = LayoutNoInternetConnectionBinding.bind(internetConnectionErrorView);

      id = R.id.optionCV;
      CardView optionCV = ViewBindings.findChildViewById(rootView, id);
      if (optionCV == null) {
        break missingId;
      }

      id = R.id.payCTV;
      CustomTextView payCTV = ViewBindings.findChildViewById(rootView, id);
      if (payCTV == null) {
        break missingId;
      }

      id = R.id.payCV;
      CardView payCV = ViewBindings.findChildViewById(rootView, id);
      if (payCV == null) {
        break missingId;
      }

      id = R.id.progressCardView;
      CustomAnimatingProgressBar progressCardView = ViewBindings.findChildViewById(rootView, id);
      if (progressCardView == null) {
        break missingId;
      }

      id = R.id.totalPriceCTV;
      CustomTextView totalPriceCTV = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceCTV == null) {
        break missingId;
      }

      id = R.id.totalPriceValueCMTV;
      CustomMediumTextView totalPriceValueCMTV = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValueCMTV == null) {
        break missingId;
      }

      // The bound view must itself be a ConstraintLayout, or this cast throws ClassCastException
      // after all lookups succeeded.
      return new FragmentBasketBinding((ConstraintLayout) rootView, addProduct, basketEmpty,
          basketItemsLL, basketRV, emptyLL, internetConnectionErrorLayout, optionCV, payCTV, payCV,
          progressCardView, totalPriceCTV, totalPriceValueCMTV);
    }
    // Reports the first absent id in lookup order; if basketRV is missing, the message names
    // basketRV even when later views such as payCV are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
