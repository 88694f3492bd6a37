/*
 * Binds the activity_product layout to typed references. inflate turns the layout resource into a
 * view tree and hands it to bind. bind looks up each required child by resource id, and the
 * private constructor stores the results in public final fields. Callers either call inflate or
 * call bind directly on a view tree they already hold. bind succeeds only when every required id
 * is present under the root and the root itself is a ConstraintLayout; otherwise it throws before
 * any binding exists. Once built, the object's references never change, so they can be read in any
 * order.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;
import io.belnenor.belnenor.UI.Components.ThickStrikeThroughTextView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Implements ViewBinding so code written against that interface can reach the layout root through
 * getRoot without knowing any of the concrete view types held here.
 */
public final class ActivityProductBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field in this class is final and set once by the constructor. None can be null,
   * because bind throws before constructing if any lookup yields null.
   */
  @NonNull
  public final CardView addToCartCV;

  @NonNull
  public final CardView buyHintCV;

  @NonNull
  public final CustomTextView buyHintCTV;

  @NonNull
  public final CardView commentCV;

  @NonNull
  public final CardView commentShimmerCV;

  @NonNull
  public final CustomTextView commentCTV;

  @NonNull
  public final ImageView commentsIV;

  @NonNull
  public final CustomMediumTextView choose1CMTV;

  @NonNull
  public final LinearLayout contentlinear;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView descriptionShimmerTV;

  @NonNull
  public final CardView discountCV;

  @NonNull
  public final CustomMediumTextView detailCTV;

  @NonNull
  public final ConstraintLayout itemCountControllerCL;

  @NonNull
  public final CustomTextView itemCountHintCMTV;

  @NonNull
  public final CustomTextView itemCounterCTV;

  @NonNull
  public final CustomMediumTextView labelCMTV;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final ScrollView mainSV;

  @NonNull
  public final CardView minusOrDeleteCV;

  @NonNull
  public final ImageView minusOrDeleteIV;

  @NonNull
  public final CardView optionCV;

  @NonNull
  public final CustomMediumTextView otherCMTV;

  @NonNull
  public final CardView plusCV;

  @NonNull
  public final ImageView plusIV;

  /**
   * The RecyclerView fields hold only the views; no adapter is attached anywhere in this class, so
   * callers must supply one before a list shows items.
   */
  @NonNull
  public final RecyclerView productColorRV;

  @NonNull
  public final CustomTextView productDetailCMTV;

  @NonNull
  public final LinearLayout productGalleryLL;

  @NonNull
  public final ShimmerFrameLayout productGalleryShimmer;

  @NonNull
  public final ThickStrikeThroughTextView productPriceTSTTV;

  @NonNull
  public final LinearLayout productSpecificationLL;

  @NonNull
  public final RecyclerView productSpecificationRV;

  @NonNull
  public final CustomMediumTextView productTitleCMTV;

  @NonNull
  public final CardView propertiesCV;

  @NonNull
  public final CardView propertiesShimmerCV;

  @NonNull
  public final CustomTextView providerCTV;

  @NonNull
  public final ImageView providerIV;

  @NonNull
  public final ImageView rateIV;

  @NonNull
  public final ImageView ratingIV;

  @NonNull
  public final ImageView ratingShimmerIV;

  @NonNull
  public final CustomBoldTextView ratingShimmerTV;

  @NonNull
  public final CustomBoldTextView ratingTV;

  @NonNull
  public final CustomBoldTextView selectProductColorCBTV;

  @NonNull
  public final CustomMediumTextView sellerCMTV;

  /**
   * This is the second ShimmerFrameLayout held by the binding, separate from
   * productGalleryShimmer; both are required by bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final CustomTextView showMoreOrLessCTV;

  @NonNull
  public final ImageView showMoreOrLessIV;

  @NonNull
  public final LinearLayout sizeLL;

  @NonNull
  public final RecyclerView sizeRV;

  @NonNull
  public final CustomTextView sizeSelectionHintCTV;

  @NonNull
  public final ImageView sizeSelectionHintIV;

  @NonNull
  public final CustomMediumTextView specificationCTV;

  @NonNull
  public final RecyclerView subProductRV;

  @NonNull
  public final LinearLayout supProductLL;

  @NonNull
  public final TextView timerTV;

  @NonNull
  public final CustomToolbarView toolbarCToV;

  @NonNull
  public final TextView totalPriceValueCBTV;

  @NonNull
  public final ImageCarousel imageCarousel;

  /**
   * VRIV is declared last and passed last to the constructor, yet bind looks it up first, so field
   * order has no effect on the order of checks.
   */
  @NonNull
  public final ImageView VRIV;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are matched by position, and
   * several CardView, ImageView and text view parameters sit side by side. Swapping two of the
   * same type still compiles but binds each field to the other's view, so edits here must be
   * mirrored exactly in the call inside bind.
   */
  private ActivityProductBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addToCartCV,
      @NonNull CardView buyHintCV, @NonNull CustomTextView buyHintCTV, @NonNull CardView commentCV,
      @NonNull CardView commentShimmerCV, @NonNull CustomTextView commentCTV,
      @NonNull ImageView commentsIV, @NonNull CustomMediumTextView choose1CMTV,
      @NonNull LinearLayout contentlinear, @NonNull TextView descriptionTV,
      @NonNull TextView descriptionShimmerTV, @NonNull CardView discountCV,
      @NonNull CustomMediumTextView detailCTV, @NonNull ConstraintLayout itemCountControllerCL,
      @NonNull CustomTextView itemCountHintCMTV, @NonNull CustomTextView itemCounterCTV,
      @NonNull CustomMediumTextView labelCMTV, @NonNull ConstraintLayout mainCL,
      @NonNull ScrollView mainSV, @NonNull CardView minusOrDeleteCV,
      @NonNull ImageView minusOrDeleteIV, @NonNull CardView optionCV,
      @NonNull CustomMediumTextView otherCMTV, @NonNull CardView plusCV, @NonNull ImageView plusIV,
      @NonNull RecyclerView productColorRV, @NonNull CustomTextView productDetailCMTV,
      @NonNull LinearLayout productGalleryLL, @NonNull ShimmerFrameLayout productGalleryShimmer,
      @NonNull ThickStrikeThroughTextView productPriceTSTTV,
      @NonNull LinearLayout productSpecificationLL, @NonNull RecyclerView productSpecificationRV,
      @NonNull CustomMediumTextView productTitleCMTV, @NonNull CardView propertiesCV,
      @NonNull CardView propertiesShimmerCV, @NonNull CustomTextView providerCTV,
      @NonNull ImageView providerIV, @NonNull ImageView rateIV, @NonNull ImageView ratingIV,
      @NonNull ImageView ratingShimmerIV, @NonNull CustomBoldTextView ratingShimmerTV,
      @NonNull CustomBoldTextView ratingTV, @NonNull CustomBoldTextView selectProductColorCBTV,
      @NonNull CustomMediumTextView sellerCMTV, @NonNull ShimmerFrameLayout shimmer,
      @NonNull CustomTextView showMoreOrLessCTV, @NonNull ImageView showMoreOrLessIV,
      @NonNull LinearLayout sizeLL, @NonNull RecyclerView sizeRV,
      @NonNull CustomTextView sizeSelectionHintCTV, @NonNull ImageView sizeSelectionHintIV,
      @NonNull CustomMediumTextView specificationCTV, @NonNull RecyclerView subProductRV,
      @NonNull LinearLayout supProductLL, @NonNull TextView timerTV,
      @NonNull CustomToolbarView toolbarCToV, @NonNull TextView totalPriceValueCBTV,
      @NonNull ImageCarousel imageCarousel, @NonNull ImageView VRIV) {
    // Plain assignments with no checks of their own; non-null values are guaranteed only because
    // bind validated each view before calling this constructor.
    this.rootView = rootView;
    this.addToCartCV = addToCartCV;
    this.buyHintCV = buyHintCV;
    this.buyHintCTV = buyHintCTV;
    this.commentCV = commentCV;
    this.commentShimmerCV = commentShimmerCV;
    this.commentCTV = commentCTV;
    this.commentsIV = commentsIV;
    this.choose1CMTV = choose1CMTV;
    this.contentlinear = contentlinear;
    this.descriptionTV = descriptionTV;
    this.descriptionShimmerTV = descriptionShimmerTV;
    this.discountCV = discountCV;
    this.detailCTV = detailCTV;
    this.itemCountControllerCL = itemCountControllerCL;
    this.itemCountHintCMTV = itemCountHintCMTV;
    this.itemCounterCTV = itemCounterCTV;
    this.labelCMTV = labelCMTV;
    this.mainCL = mainCL;
    this.mainSV = mainSV;
    this.minusOrDeleteCV = minusOrDeleteCV;
    this.minusOrDeleteIV = minusOrDeleteIV;
    this.optionCV = optionCV;
    this.otherCMTV = otherCMTV;
    this.plusCV = plusCV;
    this.plusIV = plusIV;
    this.productColorRV = productColorRV;
    this.productDetailCMTV = productDetailCMTV;
    this.productGalleryLL = productGalleryLL;
    this.productGalleryShimmer = productGalleryShimmer;
    this.productPriceTSTTV = productPriceTSTTV;
    this.productSpecificationLL = productSpecificationLL;
    this.productSpecificationRV = productSpecificationRV;
    this.productTitleCMTV = productTitleCMTV;
    this.propertiesCV = propertiesCV;
    this.propertiesShimmerCV = propertiesShimmerCV;
    this.providerCTV = providerCTV;
    this.providerIV = providerIV;
    this.rateIV = rateIV;
    this.ratingIV = ratingIV;
    this.ratingShimmerIV = ratingShimmerIV;
    this.ratingShimmerTV = ratingShimmerTV;
    this.ratingTV = ratingTV;
    this.selectProductColorCBTV = selectProductColorCBTV;
    this.sellerCMTV = sellerCMTV;
    this.shimmer = shimmer;
    this.showMoreOrLessCTV = showMoreOrLessCTV;
    this.showMoreOrLessIV = showMoreOrLessIV;
    this.sizeLL = sizeLL;
    this.sizeRV = sizeRV;
    this.sizeSelectionHintCTV = sizeSelectionHintCTV;
    this.sizeSelectionHintIV = sizeSelectionHintIV;
    this.specificationCTV = specificationCTV;
    this.subProductRV = subProductRV;
    this.supProductLL = supProductLL;
    this.timerTV = timerTV;
    this.toolbarCToV = toolbarCToV;
    this.totalPriceValueCBTV = totalPriceValueCBTV;
    this.imageCarousel = imageCarousel;
    this.VRIV = VRIV;
  }

  /**
   * Returns the outermost view of the layout, which is the view callers display or attach; the
   * child fields all live beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container from which to build layout params,
   * and the root's layout_ attributes go unused. Use the three-argument form when a container is
   * known.
   */
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater.inflate would return the
    // parent instead of the inflated root, and bind would then search and cast the wrong view.
    // Passing parent here still gives the root layout params that fit that container.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with a null parent this branch throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so inflating and binding an existing tree share one set of
    // checks and one failure mode.
    return bind(root);
  }

  /**
   * rootView must be the top view of an activity_product tree and must be a ConstraintLayout. Each
   * id is searched for under it, and the cast in the final return throws ClassCastException for
   * any other root type, even after every lookup has passed.
   */
  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its resource name.
    int id;
    // A labeled block used as a forward jump. A successful pass ends in the return inside it, and
    // every break lands on the code after it, which only builds the error message.
    missingId: {
      // The first view checked. When several ids are missing, the one reported is whichever comes
      // earliest in this sequence; with both VRIV and plusCV absent, the message names VRIV.
      id = R.id.VRIV;
      ImageView VRIV = ViewBindings.findChildViewById(rootView, R.id.VRIV);
      if (VRIV == null) {
        break missingId;
      }

      id = R.id.addToCartCV;
      CardView addToCartCV = ViewBindings.findChildViewById(rootView, R.id.addToCartCV);
      if (addToCartCV == null) {
        break missingId;
      }

      id = R.id.buyHintCTV;
      // findChildViewById is generic and its result is assigned to a declared type. A view that
      // exists under this id but is of another class therefore fails here with ClassCastException
      // instead of taking the missing-view path.
      CustomTextView buyHintCTV = ViewBindings.findChildViewById(rootView, R.id.buyHintCTV);
      if (buyHintCTV == null) {
        break missingId;
      }

      id = R.id.buyHintCV;
      CardView buyHintCV = ViewBindings.findChildViewById(rootView, R.id.buyHintCV);
      if (buyHintCV == null) {
        break missingId;
      }

      id = R.id.choose1CMTV;
      CustomMediumTextView choose1CMTV = ViewBindings.findChildViewById(rootView, R.id.choose1CMTV);
      if (choose1CMTV == null) {
        break missingId;
      }

      id = R.id.commentCTV;
      CustomTextView commentCTV = ViewBindings.findChildViewById(rootView, R.id.commentCTV);
      if (commentCTV == null) {
        break missingId;
      }

      id = R.id.commentCV;
      CardView commentCV = ViewBindings.findChildViewById(rootView, R.id.commentCV);
      if (commentCV == null) {
        break missingId;
      }

      id = R.id.commentShimmerCV;
      CardView commentShimmerCV = ViewBindings.findChildViewById(rootView, R.id.commentShimmerCV);
      if (commentShimmerCV == null) {
        break missingId;
      }

      id = R.id.commentsIV;
      ImageView commentsIV = ViewBindings.findChildViewById(rootView, R.id.commentsIV);
      if (commentsIV == null) {
        break missingId;
      }

      id = R.id.contentlinear;
      LinearLayout contentlinear = ViewBindings.findChildViewById(rootView, R.id.contentlinear);
      if (contentlinear == null) {
        break missingId;
      }

      id = R.id.descriptionShimmerTV;
      TextView descriptionShimmerTV = ViewBindings.findChildViewById(rootView, R.id.descriptionShimmerTV);
      if (descriptionShimmerTV == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, R.id.descriptionTV);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.detailCTV;
      CustomMediumTextView detailCTV = ViewBindings.findChildViewById(rootView, R.id.detailCTV);
      if (detailCTV == null) {
        break missingId;
      }

      id = R.id.discountCV;
      CardView discountCV = ViewBindings.findChildViewById(rootView, R.id.discountCV);
      if (discountCV == null) {
        break missingId;
      }

      id = R.id.imageCarousel;
      // ImageCarousel comes from an imported library; the lookup treats it like any other view and
      // checks only that it is present and of that type.
      ImageCarousel imageCarousel = ViewBindings.findChildViewById(rootView, R.id.imageCarousel);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.itemCountControllerCL;
      ConstraintLayout itemCountControllerCL = ViewBindings.findChildViewById(rootView, R.id.itemCountControllerCL);
      if (itemCountControllerCL == null) {
        break missingId;
      }

      id = R.id.itemCountHintCMTV;
      CustomTextView itemCountHintCMTV = ViewBindings.findChildViewById(rootView, R.id.itemCountHintCMTV);
      if (itemCountHintCMTV == null) {
        break missingId;
      }

      id = R.id.itemCounterCTV;
      CustomTextView itemCounterCTV = ViewBindings.findChildViewById(rootView, R.id.itemCounterCTV);
      if (itemCounterCTV == null) {
        break missingId;
      }

      id = R.id.labelCMTV;
      CustomMediumTextView labelCMTV = ViewBindings.findChildViewById(rootView, R.id.labelCMTV);
      if (labelCMTV == null) {
        break missingId;
      }

      id = R.id.mainCL;
      // mainCL has the same ConstraintLayout type as the root but is looked up by its own id, so
      // it is a separate view from the one returned by getRoot.
      ConstraintLayout mainCL = ViewBindings.findChildViewById(rootView, R.id.mainCL);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.mainSV;
      ScrollView mainSV = ViewBindings.findChildViewById(rootView, R.id.mainSV);
      if (mainSV == null) {
        break missingId;
      }

      id = R.id.minusOrDeleteCV;
      CardView minusOrDeleteCV = ViewBindings.findChildViewById(rootView, R.id.minusOrDeleteCV);
      if (minusOrDeleteCV == null) {
        break missingId;
      }

      id = R.id.minusOrDeleteIV;
      ImageView minusOrDeleteIV = ViewBindings.findChildViewById(rootView, R.id.minusOrDeleteIV);
      if (minusOrDeleteIV == null) {
        break missingId;
      }

      id = R.id.optionCV;
      CardView optionCV = ViewBindings.findChildViewById(rootView, R.id.optionCV);
      if (optionCV == null) {
        break missingId;
      }

      id = R.id.otherCMTV;
      CustomMediumTextView otherCMTV = ViewBindings.findChildViewById(rootView, R.id.otherCMTV);
      if (otherCMTV == null) {
        break missingId;
      }

      id = R.id.plusCV;
      CardView plusCV = ViewBindings.findChildViewById(rootView, R.id.plusCV);
      if (plusCV == null) {
        break missingId;
      }

      id = R.id.plusIV;
      ImageView plusIV = ViewBindings.findChildViewById(rootView, R.id.plusIV);
      if (plusIV == null) {
        break missingId;
      }

      id = R.id.productColorRV;
      RecyclerView productColorRV = ViewBindings.findChildViewById(rootView, R.id.productColorRV);
      if (productColorRV == null) {
        break missingId;
      }

      id = R.id.productDetailCMTV;
      CustomTextView productDetailCMTV = ViewBindings.findChildViewById(rootView, R.id.productDetailCMTV);
      if (productDetailCMTV == null) {
        break missingId;
      }

      id = R.id.productGalleryLL;
      LinearLayout productGalleryLL = ViewBindings.findChildViewById(rootView, R.id.productGalleryLL);
      if (productGalleryLL == null) {
        break missingId;
      }

      id = R.id.productGalleryShimmer;
      // productGalleryShimmer and the later shimmer must both be present, although nothing in this
      // class starts or stops a shimmer effect.
      ShimmerFrameLayout productGalleryShimmer = ViewBindings.findChildViewById(rootView, R.id.productGalleryShimmer);
      if (productGalleryShimmer == null) {
        break missingId;
      }

      id = R.id.productPriceTSTTV;
      // ThickStrikeThroughTextView is bound by type like the others; nothing here sets its text or
      // styling.
      ThickStrikeThroughTextView productPriceTSTTV = ViewBindings.findChildViewById(rootView, R.id.productPriceTSTTV);
      if (productPriceTSTTV == null) {
        break missingId;
      }

      id = R.id.productSpecificationLL;
      LinearLayout productSpecificationLL = ViewBindings.findChildViewById(rootView, R.id.productSpecificationLL);
      if (productSpecificationLL == null) {
        break missingId;
      }

      id = R.id.productSpecificationRV;
      RecyclerView productSpecificationRV = ViewBindings.findChildViewById(rootView, R.id.productSpecificationRV);
      if (productSpecificationRV == null) {
        break missingId;
      }

      id = R.id.productTitleCMTV;
      CustomMediumTextView productTitleCMTV = ViewBindings.findChildViewById(rootView, R.id.productTitleCMTV);
      if (productTitleCMTV == null) {
        break missingId;
      }

      id = R.id.propertiesCV;
      CardView propertiesCV = ViewBindings.findChildViewById(rootView, R.id.propertiesCV);
      if (propertiesCV == null) {
        break missingId;
      }

      id = R.id.propertiesShimmerCV;
      CardView propertiesShimmerCV = ViewBindings.findChildViewById(rootView, R.id.propertiesShimmerCV);
      if (propertiesShimmerCV == null) {
        break missingId;
      }

      id = R.id.providerCTV;
      CustomTextView providerCTV = ViewBindings.findChildViewById(rootView, R.id.providerCTV);
      if (providerCTV == null) {
        break missingId;
      }

      id = R.id.providerIV;
      ImageView providerIV = ViewBindings.findChildViewById(rootView, R.id.providerIV);
      if (providerIV == null) {
        break missingId;
      }

      id = R.id.rateIV;
      ImageView rateIV = ViewBindings.findChildViewById(rootView, R.id.rateIV);
      if (rateIV == null) {
        break missingId;
      }

      id = R.id.ratingIV;
      ImageView ratingIV = ViewBindings.findChildViewById(rootView, R.id.ratingIV);
      if (ratingIV == null) {
        break missingId;
      }

      id = R.id.ratingShimmerIV;
      ImageView ratingShimmerIV = ViewBindings.findChildViewById(rootView, R.id.ratingShimmerIV);
      if (ratingShimmerIV == null) {
        break missingId;
      }

      id = R.id.ratingShimmerTV;
      CustomBoldTextView ratingShimmerTV = ViewBindings.findChildViewById(rootView, R.id.ratingShimmerTV);
      if (ratingShimmerTV == null) {
        break missingId;
      }

      id = R.id.ratingTV;
      CustomBoldTextView ratingTV = ViewBindings.findChildViewById(rootView, R.id.ratingTV);
      if (ratingTV == null) {
        break missingId;
      }

      id = R.id.selectProductColorCBTV;
      CustomBoldTextView selectProductColorCBTV = ViewBindings.findChildViewById(rootView, R.id.selectProductColorCBTV);
      if (selectProductColorCBTV == null) {
        break missingId;
      }

      id = R.id.sellerCMTV;
      CustomMediumTextView sellerCMTV = ViewBindings.findChildViewById(rootView, R.id.sellerCMTV);
      if (sellerCMTV == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Reaching this lookup means productGalleryShimmer was already found, so a layout missing
      // both reports productGalleryShimmer.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.showMoreOrLessCTV;
      CustomTextView showMoreOrLessCTV = ViewBindings.findChildViewById(rootView, R.id.showMoreOrLessCTV);
      if (showMoreOrLessCTV == null) {
        break missingId;
      }

      id = R.id.showMoreOrLessIV;
      ImageView showMoreOrLessIV = ViewBindings.findChildViewById(rootView, R.id.showMoreOrLessIV);
      if (showMoreOrLessIV == null) {
        break missingId;
      }

      id = R.id.sizeLL;
      LinearLayout sizeLL = ViewBindings.findChildViewById(rootView, R.id.sizeLL);
      if (sizeLL == null) {
        break missingId;
      }

      id = R.id.sizeRV;
      RecyclerView sizeRV = ViewBindings.findChildViewById(rootView, R.id.sizeRV);
      if (sizeRV == null) {
        break missingId;
      }

      id = R.id.sizeSelectionHintCTV;
      CustomTextView sizeSelectionHintCTV = ViewBindings.findChildViewById(rootView, R.id.sizeSelectionHintCTV);
      if (sizeSelectionHintCTV == null) {
        break missingId;
      }

      id = R.id.sizeSelectionHintIV;
      ImageView sizeSelectionHintIV = ViewBindings.findChildViewById(rootView, R.id.sizeSelectionHintIV);
      if (sizeSelectionHintIV == null) {
        break missingId;
      }

      id = R.id.specificationCTV;
      CustomMediumTextView specificationCTV = ViewBindings.findChildViewById(rootView, R.id.specificationCTV);
      if (specificationCTV == null) {
        break missingId;
      }

      id = R.id.subProductRV;
      RecyclerView subProductRV = ViewBindings.findChildViewById(rootView, R.id.subProductRV);
      if (subProductRV == null) {
        break missingId;
      }

      id = R.id.supProductLL;
      LinearLayout supProductLL = ViewBindings.findChildViewById(rootView, R.id.supProductLL);
      if (supProductLL == null) {
        break missingId;
      }

      id = R.id.timerTV;
      TextView timerTV = ViewBindings.findChildViewById(rootView, R.id.timerTV);
      if (timerTV == null) {
        break missingId;
      }

      id = R.id.toolbarCToV;
      // The toolbar is required as well; a layout without it fails binding rather than yielding a
      // binding with an absent toolbar.
      CustomToolbarView toolbarCToV = ViewBindings.findChildViewById(rootView, R.id.toolbarCToV);
      if (toolbarCToV == null) {
        break missingId;
      }

      id = R.id.totalPriceValueCBTV;
      // The last check in the sequence. Passing it means every lookup above succeeded, since any
      // null would already have broken out of the block.
      TextView totalPriceValueCBTV = ViewBindings.findChildViewById(rootView, R.id.totalPriceValueCBTV);
      if (totalPriceValueCBTV == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, and the rootView cast is the one step
      // left unchecked. The argument order must match the constructor's parameter list, which
      // differs from the order of the lookups above.
      return new ActivityProductBinding((ConstraintLayout) rootView, addToCartCV, buyHintCV,
          buyHintCTV, commentCV, commentShimmerCV, commentCTV, commentsIV, choose1CMTV,
          contentlinear, descriptionTV, descriptionShimmerTV, discountCV, detailCTV,
          itemCountControllerCL, itemCountHintCMTV, itemCounterCTV, labelCMTV, mainCL, mainSV,
          minusOrDeleteCV, minusOrDeleteIV, optionCV, otherCMTV, plusCV, plusIV, productColorRV,
          productDetailCMTV, productGalleryLL, productGalleryShimmer, productPriceTSTTV,
          productSpecificationLL, productSpecificationRV, productTitleCMTV, propertiesCV,
          propertiesShimmerCV, providerCTV, providerIV, rateIV, ratingIV, ratingShimmerIV,
          ratingShimmerTV, ratingTV, selectProductColorCBTV, sellerCMTV, shimmer, showMoreOrLessCTV,
          showMoreOrLessIV, sizeLL, sizeRV, sizeSelectionHintCTV, sizeSelectionHintIV,
          specificationCTV, subProductRV, supProductLL, timerTV, toolbarCToV, totalPriceValueCBTV,
          imageCarousel, VRIV);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry form, such as io.belnenor.belnenor:id/plusIV, which can be read in a
    // crash log where the raw integer cannot.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull promise on bind and on both inflate
    // overloads holds. Callers either get a complete binding or an exception naming the absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
