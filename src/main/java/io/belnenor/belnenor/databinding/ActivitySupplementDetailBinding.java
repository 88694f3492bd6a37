/*
 * Binds the views of the activity_supplement_detail layout to typed final fields, so callers reach
 * them without their own findViewById calls and casts. A caller can use either inflate method,
 * both of which end in bind, or can pass an already inflated root straight to bind. bind looks up
 * each required child of the root by id and casts it to the type its field expects. Only when
 * every lookup succeeds does bind hand the views to the private constructor; the first missing id
 * ends the process with a NullPointerException naming that id. The resulting object holds nothing
 * but these view references and sets no text, listeners, adapters or data on any of them.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root view. The class is final
 * and its only constructor is private, so instances come only from bind or from the inflate
 * methods that call it.
 */
public final class ActivitySupplementDetailBinding implements ViewBinding {
  /**
   * Every public view field, this one included, is final and assigned exactly once in the
   * constructor. Because bind constructs the object only after all of its lookups have returned
   * non-null, no field is null on a returned binding. Callers may change what the views show, but
   * they can never change which view a field points to.
   */
  public final CardView backCV;

  public final ImageView backIV;

  /**
   * Each field name matches the R.id entry that bind looks up for it. Renaming an id in the layout
   * therefore breaks the R.id reference in bind at compile time until the field and its lookup are
   * renamed too.
   */
  public final CustomTextView brandDataTV;

  public final ImageView brandIV;

  public final CustomMediumTextView brandTV;

  /**
   * carbohydrateLabelCV, fatLabelCV and proteinLabelCV are plain CardView references. The binding
   * makes no connection between them and supplementPC, so any relation between these cards and the
   * chart has to be set up by the caller.
   */
  public final CardView carbohydrateLabelCV;

  public final ImageView commentIV;

  public final LinearLayout commentLL;

  public final CustomTextView companyDataTV;

  public final LinearLayout companyLL;

  public final CustomTextView companySiteDataTV;

  public final CustomMediumTextView companySiteTV;

  public final CustomMediumTextView companyTV;

  public final LinearLayout contentlinear;

  public final CustomTextView countryDataTV;

  public final ImageView countryIV;

  public final CustomMediumTextView countryTV;

  public final CardView descriptionCV;

  public final CustomBoldTextView descriptionTV;

  /**
   * The divider fields are typed as plain View, so only View methods are reachable through them
   * unless the caller casts. bind checks only that they are present.
   */
  public final View div1;

  public final View divBrand;

  public final View divCountry;

  public final View divExpirationTime;

  public final View divHowToKeep;

  public final View divItemForm;

  public final View divMeasurement;

  public final View divMethodOfUse;

  public final View divTaste;

  public final View divWeight;

  public final CustomTextView expirationTimeDataTV;

  public final ImageView expirationTimeIV;

  public final CustomMediumTextView expirationTimeTV;

  public final ImageView factoryIV;

  public final CardView fatLabelCV;

  public final CustomBoldTextView followUsOnSocialMediaCBTV;

  /**
   * The carousel, the shimmer container and the pie chart are library view types. The binding only
   * stores them and leaves all of their configuration to the caller.
   */
  public final ImageCarousel imageCarousel;

  public final ImageView instagramIV;

  public final CustomTextView itemFormDataTV;

  public final ImageView itemFormIV;

  public final CustomMediumTextView itemFormTV;

  public final LinearLayout macroLegendLL;

  public final ConstraintLayout mainCL;

  public final ImageView measurementIV;

  public final CustomMediumTextView measurementTV;

  public final CustomTextView measurementValueCTV;

  public final LinearLayout methodOfUseDataLL;

  public final CustomTextView methodOfUseDataTV;

  public final CustomMediumTextView methodOfUseTV;

  /**
   * The progress bar keeps whatever visibility and progress the layout declares; nothing here
   * shows or hides it.
   */
  public final ProgressBar progressViewingMediaPB;

  public final CardView proteinLabelCV;

  public final ImageView rateShimmerIV;

  public final CustomTextView ratingCTV;

  public final ImageView ratingStarIV;

  /**
   * The field has the library's ShimmerFrameLayout type, so the caller can start or stop its
   * effect directly without a cast. The binding does not start or stop it.
   */
  public final ShimmerFrameLayout shimmer;

  public final ConstraintLayout shimmerCL;

  public final CustomTextView storageDataTV;

  public final ImageView storageIV;

  public final CustomMediumTextView storageTV;

  public final CardView supplementDetailCV;

  /**
   * supplementDetailSV and the private rootView refer to the same CustomScrollView, because bind
   * passes the root it received for both. Either reference can be used, and any state set through
   * one is visible through the other.
   */
  public final CustomScrollView supplementDetailSV;

  public final CardView supplementImageShimmerCV;

  public final LinearLayout supplementImagesLL;

  public final CardView supplementMainPartShimmerCV;

  public final PieChart supplementPC;

  public final LinearLayout tasteDataLL;

  public final CustomTextView tasteDataTV;

  public final ImageView tasteIV;

  /**
   * No adapter or layout manager is attached here, so the list shows nothing until the caller
   * supplies them.
   */
  public final RecyclerView tasteRV;

  public final CustomMediumTextView tasteTV;

  public final ImageView telegramIV;

  public final CustomMediumTextView titleProductCBTV;

  public final ImageView twitterIV;

  public final CustomBoldTextView warnCBTV;

  public final ImageView warnIV;

  public final ConstraintLayout warningCL;

  public final CustomTextView warningCTV;

  public final CardView warningCV;

  public final ImageView warningIV;

  public final CustomTextView warningsForUserCTV;

  public final ImageView warningsIV;

  public final ImageView websiteIV;

  public final CustomTextView weightDataTV;

  public final ImageView weightIV;

  public final CustomMediumTextView weightTV;

  public final ImageView youtubeIV;

  /**
   * rootView is private and reached through getRoot. It is declared with the concrete
   * CustomScrollView type so that the narrowed getRoot can return it without a cast.
   */
  private final CustomScrollView rootView;

  /**
   * The constructor is private so that only bind can build a binding, after it has checked every
   * view. Parameters follow the field order and each one is stored unchanged. Reordering arguments
   * between same-typed parameters, such as two ImageView ones, would compile and silently attach
   * views to the wrong fields.
   */
  private ActivitySupplementDetailBinding(CustomScrollView rootView,
      CardView backCV, ImageView backIV, CustomTextView brandDataTV,
      ImageView brandIV, CustomMediumTextView brandTV,
      CardView carbohydrateLabelCV, ImageView commentIV,
      LinearLayout commentLL, CustomTextView companyDataTV,
      LinearLayout companyLL, CustomTextView companySiteDataTV,
      CustomMediumTextView companySiteTV, CustomMediumTextView companyTV,
      LinearLayout contentlinear, CustomTextView countryDataTV,
      ImageView countryIV, CustomMediumTextView countryTV,
      CardView descriptionCV, CustomBoldTextView descriptionTV, View div1,
      View divBrand, View divCountry, View divExpirationTime,
      View divHowToKeep, View divItemForm, View divMeasurement,
      View divMethodOfUse, View divTaste, View divWeight,
      CustomTextView expirationTimeDataTV, ImageView expirationTimeIV,
      CustomMediumTextView expirationTimeTV, ImageView factoryIV,
      CardView fatLabelCV, CustomBoldTextView followUsOnSocialMediaCBTV,
      ImageCarousel imageCarousel, ImageView instagramIV,
      CustomTextView itemFormDataTV, ImageView itemFormIV,
      CustomMediumTextView itemFormTV, LinearLayout macroLegendLL,
      ConstraintLayout mainCL, ImageView measurementIV,
      CustomMediumTextView measurementTV, CustomTextView measurementValueCTV,
      LinearLayout methodOfUseDataLL, CustomTextView methodOfUseDataTV,
      CustomMediumTextView methodOfUseTV, ProgressBar progressViewingMediaPB,
      CardView proteinLabelCV, ImageView rateShimmerIV,
      CustomTextView ratingCTV, ImageView ratingStarIV,
      ShimmerFrameLayout shimmer, ConstraintLayout shimmerCL,
      CustomTextView storageDataTV, ImageView storageIV,
      CustomMediumTextView storageTV, CardView supplementDetailCV,
      CustomScrollView supplementDetailSV, CardView supplementImageShimmerCV,
      LinearLayout supplementImagesLL, CardView supplementMainPartShimmerCV,
      PieChart supplementPC, LinearLayout tasteDataLL,
      CustomTextView tasteDataTV, ImageView tasteIV,
      RecyclerView tasteRV, CustomMediumTextView tasteTV,
      ImageView telegramIV, CustomMediumTextView titleProductCBTV,
      ImageView twitterIV, CustomBoldTextView warnCBTV, ImageView warnIV,
      ConstraintLayout warningCL, CustomTextView warningCTV,
      CardView warningCV, ImageView warningIV,
      CustomTextView warningsForUserCTV, ImageView warningsIV,
      ImageView websiteIV, CustomTextView weightDataTV,
      ImageView weightIV, CustomMediumTextView weightTV,
      ImageView youtubeIV) {
    // rootView is stored first, but the order of these assignments has no effect, since none of
    // them reads another field.
    this.rootView = rootView;
    this.backCV = backCV;
    this.backIV = backIV;
    this.brandDataTV = brandDataTV;
    this.brandIV = brandIV;
    this.brandTV = brandTV;
    this.carbohydrateLabelCV = carbohydrateLabelCV;
    this.commentIV = commentIV;
    this.commentLL = commentLL;
    this.companyDataTV = companyDataTV;
    this.companyLL = companyLL;
    this.companySiteDataTV = companySiteDataTV;
    this.companySiteTV = companySiteTV;
    this.companyTV = companyTV;
    this.contentlinear = contentlinear;
    this.countryDataTV = countryDataTV;
    this.countryIV = countryIV;
    this.countryTV = countryTV;
    this.descriptionCV = descriptionCV;
    this.descriptionTV = descriptionTV;
    this.div1 = div1;
    this.divBrand = divBrand;
    this.divCountry = divCountry;
    this.divExpirationTime = divExpirationTime;
    this.divHowToKeep = divHowToKeep;
    this.divItemForm = divItemForm;
    this.divMeasurement = divMeasurement;
    this.divMethodOfUse = divMethodOfUse;
    this.divTaste = divTaste;
    this.divWeight = divWeight;
    this.expirationTimeDataTV = expirationTimeDataTV;
    this.expirationTimeIV = expirationTimeIV;
    this.expirationTimeTV = expirationTimeTV;
    this.factoryIV = factoryIV;
    this.fatLabelCV = fatLabelCV;
    this.followUsOnSocialMediaCBTV = followUsOnSocialMediaCBTV;
    this.imageCarousel = imageCarousel;
    this.instagramIV = instagramIV;
    this.itemFormDataTV = itemFormDataTV;
    this.itemFormIV = itemFormIV;
    this.itemFormTV = itemFormTV;
    this.macroLegendLL = macroLegendLL;
    this.mainCL = mainCL;
    this.measurementIV = measurementIV;
    this.measurementTV = measurementTV;
    this.measurementValueCTV = measurementValueCTV;
    this.methodOfUseDataLL = methodOfUseDataLL;
    this.methodOfUseDataTV = methodOfUseDataTV;
    this.methodOfUseTV = methodOfUseTV;
    this.progressViewingMediaPB = progressViewingMediaPB;
    this.proteinLabelCV = proteinLabelCV;
    this.rateShimmerIV = rateShimmerIV;
    this.ratingCTV = ratingCTV;
    this.ratingStarIV = ratingStarIV;
    this.shimmer = shimmer;
    this.shimmerCL = shimmerCL;
    this.storageDataTV = storageDataTV;
    this.storageIV = storageIV;
    this.storageTV = storageTV;
    this.supplementDetailCV = supplementDetailCV;
    this.supplementDetailSV = supplementDetailSV;
    this.supplementImageShimmerCV = supplementImageShimmerCV;
    this.supplementImagesLL = supplementImagesLL;
    this.supplementMainPartShimmerCV = supplementMainPartShimmerCV;
    this.supplementPC = supplementPC;
    this.tasteDataLL = tasteDataLL;
    this.tasteDataTV = tasteDataTV;
    this.tasteIV = tasteIV;
    this.tasteRV = tasteRV;
    this.tasteTV = tasteTV;
    this.telegramIV = telegramIV;
    this.titleProductCBTV = titleProductCBTV;
    this.twitterIV = twitterIV;
    this.warnCBTV = warnCBTV;
    this.warnIV = warnIV;
    this.warningCL = warningCL;
    this.warningCTV = warningCTV;
    this.warningCV = warningCV;
    this.warningIV = warningIV;
    this.warningsForUserCTV = warningsForUserCTV;
    this.warningsIV = warningsIV;
    this.websiteIV = websiteIV;
    this.weightDataTV = weightDataTV;
    this.weightIV = weightIV;
    this.weightTV = weightTV;
    this.youtubeIV = youtubeIV;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to CustomScrollView. Callers that
   * need scroll-view methods on the root get the concrete type without casting, and the method
   * always returns the same object as supplementDetailSV.
   */
  @Override
  public CustomScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form that delegates with a null parent and no attachment. With no parent the
   * inflater has nothing from which to build layout params, so the root's layout_ attributes are
   * not turned into LayoutParams until the view is later added to a container.
   */
  public static ActivitySupplementDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly. When it is false, parent
   * may be null and is only handed to the inflater.
   */
  public static ActivitySupplementDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachment is wanted. With a non-null parent
    // the inflater still builds layout params suited to that parent, and the addView below does
    // the attaching. Because inflate returns the inflated view itself when not attaching, root is
    // the layout's top view rather than parent. That matters because bind casts its argument to
    // CustomScrollView.
    View root = inflater.inflate(R.layout.activity_supplement_detail, parent, false);
    // The view is added to parent before bind validates it. If bind then throws, parent is left
    // holding the unbound view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException or ClassCastException thrown by bind passes straight out of inflate
    // uncaught.
    return bind(root);
  }

  /**
   * Entry point for a root that has already been inflated. rootView must be the layout's top
   * CustomScrollView. It is cast to that type without a check, so any other view throws
   * ClassCastException at the point in the sequence where the scroll view is taken from the root,
   * provided the lookups before that point have passed.
   */
  public static ActivitySupplementDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // The labeled block lets any failed check leave with break, which skips the return at its end
    // and falls through to the exception code after it. id is declared outside the block so its
    // last value, the one that failed, is still in scope there.
    missingId: {
      // id is reassigned before every lookup, so that if the lookup fails it names exactly the
      // view that was missing.
      id = R.id.backCV;
      // Each lookup is cast straight to its field's type. If the layout has a view with this id
      // but of another class, this line throws ClassCastException instead of the missing-view
      // exception below.
      CardView backCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backCV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.brandDataTV;
      CustomTextView brandDataTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (brandDataTV == null) {
        break missingId;
      }

      id = R.id.brandIV;
      ImageView brandIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandIV == null) {
        break missingId;
      }

      id = R.id.brandTV;
      CustomMediumTextView brandTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (brandTV == null) {
        break missingId;
      }

      id = R.id.carbohydrateLabelCV;
      CardView carbohydrateLabelCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (carbohydrateLabelCV == null) {
        break missingId;
      }

      id = R.id.commentIV;
      ImageView commentIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentIV == null) {
        break missingId;
      }

      id = R.id.commentLL;
      LinearLayout commentLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentLL == null) {
        break missingId;
      }

      id = R.id.companyDataTV;
      CustomTextView companyDataTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (companyDataTV == null) {
        break missingId;
      }

      id = R.id.companyLL;
      LinearLayout companyLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (companyLL == null) {
        break missingId;
      }

      id = R.id.companySiteDataTV;
      CustomTextView companySiteDataTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (companySiteDataTV == null) {
        break missingId;
      }

      id = R.id.companySiteTV;
      CustomMediumTextView companySiteTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (companySiteTV == null) {
        break missingId;
      }

      id = R.id.companyTV;
      CustomMediumTextView companyTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (companyTV == null) {
        break missingId;
      }

      id = R.id.contentlinear;
      LinearLayout contentlinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentlinear == null) {
        break missingId;
      }

      id = R.id.countryDataTV;
      CustomTextView countryDataTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryDataTV == null) {
        break missingId;
      }

      id = R.id.countryIV;
      ImageView countryIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryIV == null) {
        break missingId;
      }

      id = R.id.countryTV;
      CustomMediumTextView countryTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryTV == null) {
        break missingId;
      }

      id = R.id.descriptionCV;
      CardView descriptionCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionCV == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      CustomBoldTextView descriptionTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.div1;
      // Dividers need no cast because findChildViewById already returns View.
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.divBrand;
      View divBrand = ViewBindings.findChildViewById(rootView, id);
      if (divBrand == null) {
        break missingId;
      }

      id = R.id.divCountry;
      View divCountry = ViewBindings.findChildViewById(rootView, id);
      if (divCountry == null) {
        break missingId;
      }

      id = R.id.divExpirationTime;
      View divExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (divExpirationTime == null) {
        break missingId;
      }

      id = R.id.divHowToKeep;
      View divHowToKeep = ViewBindings.findChildViewById(rootView, id);
      if (divHowToKeep == null) {
        break missingId;
      }

      id = R.id.divItemForm;
      View divItemForm = ViewBindings.findChildViewById(rootView, id);
      if (divItemForm == null) {
        break missingId;
      }

      id = R.id.divMeasurement;
      View divMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (divMeasurement == null) {
        break missingId;
      }

      id = R.id.divMethodOfUse;
      View divMethodOfUse = ViewBindings.findChildViewById(rootView, id);
      if (divMethodOfUse == null) {
        break missingId;
      }

      id = R.id.divTaste;
      View divTaste = ViewBindings.findChildViewById(rootView, id);
      if (divTaste == null) {
        break missingId;
      }

      id = R.id.divWeight;
      View divWeight = ViewBindings.findChildViewById(rootView, id);
      if (divWeight == null) {
        break missingId;
      }

      id = R.id.expirationTimeDataTV;
      CustomTextView expirationTimeDataTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (expirationTimeDataTV == null) {
        break missingId;
      }

      id = R.id.expirationTimeIV;
      ImageView expirationTimeIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expirationTimeIV == null) {
        break missingId;
      }

      id = R.id.expirationTimeTV;
      CustomMediumTextView expirationTimeTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (expirationTimeTV == null) {
        break missingId;
      }

      id = R.id.factoryIV;
      ImageView factoryIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (factoryIV == null) {
        break missingId;
      }

      id = R.id.fatLabelCV;
      CardView fatLabelCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (fatLabelCV == null) {
        break missingId;
      }

      id = R.id.followUsOnSocialMediaCBTV;
      CustomBoldTextView followUsOnSocialMediaCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (followUsOnSocialMediaCBTV == null) {
        break missingId;
      }

      id = R.id.imageCarousel;
      // Library views are checked the same way as the rest. The layout must declare this exact
      // carousel class, or a subclass of it, for the cast to pass.
      ImageCarousel imageCarousel = (ImageCarousel) ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.instagramIV;
      ImageView instagramIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (instagramIV == null) {
        break missingId;
      }

      id = R.id.itemFormDataTV;
      CustomTextView itemFormDataTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFormDataTV == null) {
        break missingId;
      }

      id = R.id.itemFormIV;
      ImageView itemFormIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemFormIV == null) {
        break missingId;
      }

      id = R.id.itemFormTV;
      CustomMediumTextView itemFormTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemFormTV == null) {
        break missingId;
      }

      id = R.id.macroLegendLL;
      LinearLayout macroLegendLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (macroLegendLL == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.measurementIV;
      ImageView measurementIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (measurementIV == null) {
        break missingId;
      }

      id = R.id.measurementTV;
      CustomMediumTextView measurementTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (measurementTV == null) {
        break missingId;
      }

      id = R.id.measurementValueCTV;
      CustomTextView measurementValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (measurementValueCTV == null) {
        break missingId;
      }

      id = R.id.methodOfUseDataLL;
      LinearLayout methodOfUseDataLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (methodOfUseDataLL == null) {
        break missingId;
      }

      id = R.id.methodOfUseDataTV;
      CustomTextView methodOfUseDataTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (methodOfUseDataTV == null) {
        break missingId;
      }

      id = R.id.methodOfUseTV;
      CustomMediumTextView methodOfUseTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (methodOfUseTV == null) {
        break missingId;
      }

      id = R.id.progressViewingMediaPB;
      ProgressBar progressViewingMediaPB = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressViewingMediaPB == null) {
        break missingId;
      }

      id = R.id.proteinLabelCV;
      CardView proteinLabelCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (proteinLabelCV == null) {
        break missingId;
      }

      id = R.id.rateShimmerIV;
      ImageView rateShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateShimmerIV == null) {
        break missingId;
      }

      id = R.id.ratingCTV;
      CustomTextView ratingCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ratingCTV == null) {
        break missingId;
      }

      id = R.id.ratingStarIV;
      ImageView ratingStarIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ratingStarIV == null) {
        break missingId;
      }

      // The shimmer container and the nearby placeholder views (shimmerCL, rateShimmerIV and the
      // shimmer cards) are looked up independently. The binding does not link their visibility to
      // the real content views, so the caller must switch between them.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmerCL;
      ConstraintLayout shimmerCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerCL == null) {
        break missingId;
      }

      id = R.id.storageDataTV;
      CustomTextView storageDataTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (storageDataTV == null) {
        break missingId;
      }

      id = R.id.storageIV;
      ImageView storageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (storageIV == null) {
        break missingId;
      }

      id = R.id.storageTV;
      CustomMediumTextView storageTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (storageTV == null) {
        break missingId;
      }

      id = R.id.supplementDetailCV;
      CardView supplementDetailCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (supplementDetailCV == null) {
        break missingId;
      }

      // No lookup happens here: the scroll view is the root itself, so it is cast from rootView
      // rather than searched for among the root's children. It therefore can never be reported
      // missing. If rootView is not a CustomScrollView, this cast throws ClassCastException, but
      // only after every earlier lookup in the sequence has succeeded.
      CustomScrollView supplementDetailSV = (CustomScrollView) rootView;

      id = R.id.supplementImageShimmerCV;
      CardView supplementImageShimmerCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (supplementImageShimmerCV == null) {
        break missingId;
      }

      id = R.id.supplementImagesLL;
      LinearLayout supplementImagesLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (supplementImagesLL == null) {
        break missingId;
      }

      id = R.id.supplementMainPartShimmerCV;
      CardView supplementMainPartShimmerCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (supplementMainPartShimmerCV == null) {
        break missingId;
      }

      id = R.id.supplementPC;
      // The layout must declare this PieChart class, or a subclass, for this id. A different chart
      // class from the same library would fail this cast.
      PieChart supplementPC = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (supplementPC == null) {
        break missingId;
      }

      id = R.id.tasteDataLL;
      LinearLayout tasteDataLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tasteDataLL == null) {
        break missingId;
      }

      id = R.id.tasteDataTV;
      CustomTextView tasteDataTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tasteDataTV == null) {
        break missingId;
      }

      id = R.id.tasteIV;
      ImageView tasteIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tasteIV == null) {
        break missingId;
      }

      // Worked trace: if the layout lacked only tasteRV, every check up to tasteIV would pass, id
      // would be set to R.id.tasteRV here, and the lookup would return null. The break would then
      // lead to a message ending in id/tasteRV.
      id = R.id.tasteRV;
      RecyclerView tasteRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tasteRV == null) {
        break missingId;
      }

      id = R.id.tasteTV;
      CustomMediumTextView tasteTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (tasteTV == null) {
        break missingId;
      }

      id = R.id.telegramIV;
      ImageView telegramIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (telegramIV == null) {
        break missingId;
      }

      id = R.id.titleProductCBTV;
      CustomMediumTextView titleProductCBTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleProductCBTV == null) {
        break missingId;
      }

      id = R.id.twitterIV;
      ImageView twitterIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (twitterIV == null) {
        break missingId;
      }

      id = R.id.warnCBTV;
      CustomBoldTextView warnCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (warnCBTV == null) {
        break missingId;
      }

      id = R.id.warnIV;
      ImageView warnIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warnIV == null) {
        break missingId;
      }

      id = R.id.warningCL;
      ConstraintLayout warningCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (warningCL == null) {
        break missingId;
      }

      id = R.id.warningCTV;
      CustomTextView warningCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (warningCTV == null) {
        break missingId;
      }

      id = R.id.warningCV;
      CardView warningCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (warningCV == null) {
        break missingId;
      }

      id = R.id.warningIV;
      ImageView warningIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningIV == null) {
        break missingId;
      }

      id = R.id.warningsForUserCTV;
      CustomTextView warningsForUserCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (warningsForUserCTV == null) {
        break missingId;
      }

      id = R.id.warningsIV;
      ImageView warningsIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningsIV == null) {
        break missingId;
      }

      id = R.id.websiteIV;
      ImageView websiteIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (websiteIV == null) {
        break missingId;
      }

      id = R.id.weightDataTV;
      CustomTextView weightDataTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (weightDataTV == null) {
        break missingId;
      }

      id = R.id.weightIV;
      ImageView weightIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weightIV == null) {
        break missingId;
      }

      id = R.id.weightTV;
      CustomMediumTextView weightTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (weightTV == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every required view was found and
      // had the expected type.
      id = R.id.youtubeIV;
      ImageView youtubeIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (youtubeIV == null) {
        break missingId;
      }

      // The views are passed in field order, with the cast root first. The same root object is
      // passed again later as supplementDetailSV, so both references hold one view.
      return new ActivitySupplementDetailBinding((CustomScrollView) rootView, backCV, backIV,
          brandDataTV, brandIV, brandTV, carbohydrateLabelCV, commentIV, commentLL, companyDataTV,
          companyLL, companySiteDataTV, companySiteTV, companyTV, contentlinear, countryDataTV,
          countryIV, countryTV, descriptionCV, descriptionTV, div1, divBrand, divCountry,
          divExpirationTime, divHowToKeep, divItemForm, divMeasurement, divMethodOfUse, divTaste,
          divWeight, expirationTimeDataTV, expirationTimeIV, expirationTimeTV, factoryIV, fatLabelCV,
          followUsOnSocialMediaCBTV, imageCarousel, instagramIV, itemFormDataTV, itemFormIV,
          itemFormTV, macroLegendLL, mainCL, measurementIV, measurementTV, measurementValueCTV,
          methodOfUseDataLL, methodOfUseDataTV, methodOfUseTV, progressViewingMediaPB, proteinLabelCV,
          rateShimmerIV, ratingCTV, ratingStarIV, shimmer, shimmerCL, storageDataTV, storageIV,
          storageTV, supplementDetailCV, supplementDetailSV, supplementImageShimmerCV,
          supplementImagesLL, supplementMainPartShimmerCV, supplementPC, tasteDataLL, tasteDataTV,
          tasteIV, tasteRV, tasteTV, telegramIV, titleProductCBTV, twitterIV, warnCBTV, warnIV,
          warningCL, warningCTV, warningCV, warningIV, warningsForUserCTV, warningsIV, websiteIV,
          weightDataTV, weightIV, weightTV, youtubeIV);
    }
    // The id is turned into its full resource name so the message is readable. For the first check
    // it would read "Missing required view with ID: io.belnenor.belnenor:id/backCV", in the
    // usual package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, and only the first missing view in the check
    // order is reported. If brandIV and weightTV were both absent, the message would name brandIV
    // alone, and weightTV would surface only after brandIV was restored. An exception is thrown
    // rather than null returned, so neither inflate nor bind ever hands back a partially bound
    // object. The local string can share its name with the block label because Java keeps labels
    // and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
