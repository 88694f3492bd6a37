/*
 * Binds the fragment_market layout: a ConstraintLayout root with sixteen required child views.
 * These are three RecyclerViews, an ImageCarousel from the whynotimagecarousel library, a
 * ScrollView, a CardView, a LinearLayout, and several text and image views. Either inflate
 * overload produces the tree and passes it to bind, which looks the sixteen views up one by one in
 * declaration order and throws at the first that is missing. When all are found, the private
 * constructor stores them in final public fields, so callers read views straight from the binding
 * instead of searching for them.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alphaProductListLabelIV;

  @NonNull
  public final CustomBoldTextView alphaProductListTV;

  /**
   * One of three RecyclerView fields. Each is bound only by its own ID, so nothing but the ID
   * keeps them apart.
   */
  @NonNull
  public final RecyclerView alphaProductsRV;

  @NonNull
  public final CustomBoldTextView betaProductListCTV;

  @NonNull
  public final ImageView betaProductListLabelIV;

  @NonNull
  public final RecyclerView betaProductsRV;

  /**
   * Comes from an external carousel library. The layout must declare that class under this ID, or
   * the cast in bind fails.
   */
  @NonNull
  public final ImageCarousel imageCarousel;

  /**
   * Found among the root's children, so it is a descendant of rootView rather than the root.
   * getRoot returns the ConstraintLayout, not this ScrollView.
   */
  @NonNull
  public final ScrollView mainSV;

  @NonNull
  public final CustomTextView marqueeTextView;

  @NonNull
  public final RecyclerView productCategoryRV;

  @NonNull
  public final CardView searchCV;

  @NonNull
  public final LinearLayout searchLL;

  @NonNull
  public final CustomBoldTextView seeAllAlphaProductsCBTV;

  @NonNull
  public final ImageView seeAllAlphaProductsIV;

  @NonNull
  public final CustomBoldTextView seeAllBetaProductCBTV;

  @NonNull
  public final ImageView seeAllBetaProductTIV;

  /**
   * Takes the root plus the sixteen views in the same order bind finds them. Several parameters
   * share a type, so swapping, say, the alphaProductsRV and betaProductsRV arguments would still
   * compile but bind the wrong lists.
   */
  private FragmentMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alphaProductListLabelIV,
      @NonNull CustomBoldTextView alphaProductListTV, @NonNull RecyclerView alphaProductsRV,
      @NonNull CustomBoldTextView betaProductListCTV, @NonNull ImageView betaProductListLabelIV,
      @NonNull RecyclerView betaProductsRV, @NonNull ImageCarousel imageCarousel,
      @NonNull ScrollView mainSV, @NonNull CustomTextView marqueeTextView,
      @NonNull RecyclerView productCategoryRV, @NonNull CardView searchCV,
      @NonNull LinearLayout searchLL, @NonNull CustomBoldTextView seeAllAlphaProductsCBTV,
      @NonNull ImageView seeAllAlphaProductsIV, @NonNull CustomBoldTextView seeAllBetaProductCBTV,
      @NonNull ImageView seeAllBetaProductTIV) {
    this.rootView = rootView;
    this.alphaProductListLabelIV = alphaProductListLabelIV;
    this.alphaProductListTV = alphaProductListTV;
    this.alphaProductsRV = alphaProductsRV;
    this.betaProductListCTV = betaProductListCTV;
    this.betaProductListLabelIV = betaProductListLabelIV;
    this.betaProductsRV = betaProductsRV;
    this.imageCarousel = imageCarousel;
    this.mainSV = mainSV;
    this.marqueeTextView = marqueeTextView;
    this.productCategoryRV = productCategoryRV;
    this.searchCV = searchCV;
    this.searchLL = searchLL;
    this.seeAllAlphaProductsCBTV = seeAllAlphaProductsCBTV;
    this.seeAllAlphaProductsIV = seeAllAlphaProductsIV;
    this.seeAllBetaProductCBTV = seeAllBetaProductCBTV;
    this.seeAllBetaProductTIV = seeAllBetaProductTIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own top view. A true attachToParent
    // then adds it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can name it after a break.
    int id;
    missingId: {
      // Lookups run in field declaration order. This order decides which ID is reported when
      // several views are missing at once.
      id = R.id.alphaProductListLabelIV;
      ImageView alphaProductListLabelIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alphaProductListLabelIV == null) {
        break missingId;
      }

      id = R.id.alphaProductListTV;
      CustomBoldTextView alphaProductListTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (alphaProductListTV == null) {
        break missingId;
      }

      id = R.id.alphaProductsRV;
      RecyclerView alphaProductsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (alphaProductsRV == null) {
        break missingId;
      }

      id = R.id.betaProductListCTV;
      CustomBoldTextView betaProductListCTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (betaProductListCTV == null) {
        break missingId;
      }

      id = R.id.betaProductListLabelIV;
      ImageView betaProductListLabelIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (betaProductListLabelIV == null) {
        break missingId;
      }

      id = R.id.betaProductsRV;
      RecyclerView betaProductsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (betaProductsRV == null) {
        break missingId;
      }

      id = R.id.imageCarousel;
      // Cast to the library's ImageCarousel. A view of another class under this ID throws
      // ClassCastException rather than breaking to the missing-ID path, since only null triggers
      // the break.
      ImageCarousel imageCarousel = (ImageCarousel) ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.mainSV;
      ScrollView mainSV = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainSV == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      CustomTextView marqueeTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.productCategoryRV;
      RecyclerView productCategoryRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productCategoryRV == null) {
        break missingId;
      }

      id = R.id.searchCV;
      CardView searchCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCV == null) {
        break missingId;
      }

      id = R.id.searchLL;
      LinearLayout searchLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLL == null) {
        break missingId;
      }

      id = R.id.seeAllAlphaProductsCBTV;
      CustomBoldTextView seeAllAlphaProductsCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllAlphaProductsCBTV == null) {
        break missingId;
      }

      id = R.id.seeAllAlphaProductsIV;
      ImageView seeAllAlphaProductsIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllAlphaProductsIV == null) {
        break missingId;
      }

      id = R.id.seeAllBetaProductCBTV;
      CustomBoldTextView seeAllBetaProductCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllBetaProductCBTV == null) {
        break missingId;
      }

      id = R.id.seeAllBetaProductTIV;
      ImageView seeAllBetaProductTIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllBetaProductTIV == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups are non-null. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentMarketBinding((ConstraintLayout) rootView, alphaProductListLabelIV,
          alphaProductListTV, alphaProductsRV, betaProductListCTV, betaProductListLabelIV,
          betaProductsRV, imageCarousel, mainSV, marqueeTextView, productCategoryRV, searchCV,
          searchLL, seeAllAlphaProductsCBTV, seeAllAlphaProductsIV, seeAllBetaProductCBTV,
          seeAllBetaProductTIV);
    }
    // For example, if both searchCV and marqueeTextView are missing, marqueeTextView is looked up
    // first. id is then R.id.marqueeTextView, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
