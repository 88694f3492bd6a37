/*
 * Binds layout_discount_code, rooted in a CardView, to sixteen public view fields, including a
 * CustomScratchView, custom text views, linear layouts, images and three plain Views. inflate
 * builds the tree and passes its root to bind. bind resolves every id in field declaration order,
 * casts each result, and only then calls the private constructor. A single missing id aborts
 * binding with a NullPointerException that names it, so a returned binding has every field set.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomScratchView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutDiscountCodeBinding implements ViewBinding {
  /**
   * No public field refers to this root, so callers reach it only through getRoot.
   */
  private final CardView rootView;

  public final CustomTextView actionCTV;

  public final LinearLayout actionLL;

  /**
   * circleEndIV, circleStartIV and dividerIV are declared as plain View, so bind stores them
   * without a cast and accepts any widget class under those ids.
   */
  public final View circleEndIV;

  public final View circleStartIV;

  public final ImageView copyIV;

  public final CustomMediumTextView descriptionCMTV;

  public final CustomTextView discountCodeCTV;

  public final LinearLayout discountCodeLL;

  public final CustomTextView discountTagCTV;

  public final CardView discountTagCV;

  public final View dividerIV;

  public final CustomTextView expirationCTV;

  public final CustomTextView maxUsageCountCTV;

  /**
   * The cast requires CustomScratchView or a subclass under this id. Any other class makes bind
   * throw ClassCastException rather than the missing-view error.
   */
  public final CustomScratchView scratchView;

  public final LinearLayout sectionOneLL;

  public final ImageView tagIV;

  /**
   * Private, so bindings come only from bind, after all sixteen lookups have returned non-null.
   * Parameters follow field declaration order, so a new view needs a field, a parameter, a lookup
   * and a place in the final call.
   */
  private LayoutDiscountCodeBinding(CardView rootView, CustomTextView actionCTV,
      LinearLayout actionLL, View circleEndIV, View circleStartIV,
      ImageView copyIV, CustomMediumTextView descriptionCMTV,
      CustomTextView discountCodeCTV, LinearLayout discountCodeLL,
      CustomTextView discountTagCTV, CardView discountTagCV,
      View dividerIV, CustomTextView expirationCTV,
      CustomTextView maxUsageCountCTV, CustomScratchView scratchView,
      LinearLayout sectionOneLL, ImageView tagIV) {
    this.rootView = rootView;
    this.actionCTV = actionCTV;
    this.actionLL = actionLL;
    this.circleEndIV = circleEndIV;
    this.circleStartIV = circleStartIV;
    this.copyIV = copyIV;
    this.descriptionCMTV = descriptionCMTV;
    this.discountCodeCTV = discountCodeCTV;
    this.discountCodeLL = discountCodeLL;
    this.discountTagCTV = discountTagCTV;
    this.discountTagCV = discountTagCV;
    this.dividerIV = dividerIV;
    this.expirationCTV = expirationCTV;
    this.maxUsageCountCTV = maxUsageCountCTV;
    this.scratchView = scratchView;
    this.sectionOneLL = sectionOneLL;
    this.tagIV = tagIV;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutDiscountCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDiscountCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout
    // parameters. The attach happens by addView, which needs a non-null parent when attachToParent
    // is true. bind runs after it, so a missing view is reported with the root already attached.
    View root = inflater.inflate(R.layout.layout_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDiscountCodeBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the step that failed. With copyIV and
      // tagIV both absent, the block is left at copyIV and only that name appears in the message.
      id = R.id.actionCTV;
      CustomTextView actionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.actionCTV);
      if (actionCTV == null) {
        break missingId;
      }

      id = R.id.actionLL;
      LinearLayout actionLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.actionLL);
      if (actionLL == null) {
        break missingId;
      }

      id = R.id.circleEndIV;
      // No cast is needed since the field type is View, so the null check alone decides this step.
      View circleEndIV = ViewBindings.findChildViewById(rootView, R.id.circleEndIV);
      if (circleEndIV == null) {
        break missingId;
      }

      id = R.id.circleStartIV;
      View circleStartIV = ViewBindings.findChildViewById(rootView, R.id.circleStartIV);
      if (circleStartIV == null) {
        break missingId;
      }

      id = R.id.copyIV;
      ImageView copyIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.copyIV);
      if (copyIV == null) {
        break missingId;
      }

      id = R.id.descriptionCMTV;
      CustomMediumTextView descriptionCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.descriptionCMTV);
      if (descriptionCMTV == null) {
        break missingId;
      }

      id = R.id.discountCodeCTV;
      CustomTextView discountCodeCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.discountCodeCTV);
      if (discountCodeCTV == null) {
        break missingId;
      }

      id = R.id.discountCodeLL;
      LinearLayout discountCodeLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.discountCodeLL);
      if (discountCodeLL == null) {
        break missingId;
      }

      id = R.id.discountTagCTV;
      CustomTextView discountTagCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.discountTagCTV);
      if (discountTagCTV == null) {
        break missingId;
      }

      id = R.id.discountTagCV;
      CardView discountTagCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.discountTagCV);
      if (discountTagCV == null) {
        break missingId;
      }

      id = R.id.dividerIV;
      View dividerIV = ViewBindings.findChildViewById(rootView, R.id.dividerIV);
      if (dividerIV == null) {
        break missingId;
      }

      id = R.id.expirationCTV;
      CustomTextView expirationCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.expirationCTV);
      if (expirationCTV == null) {
        break missingId;
      }

      id = R.id.maxUsageCountCTV;
      CustomTextView maxUsageCountCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.maxUsageCountCTV);
      if (maxUsageCountCTV == null) {
        break missingId;
      }

      id = R.id.scratchView;
      CustomScratchView scratchView = (CustomScratchView) ViewBindings.findChildViewById(rootView, R.id.scratchView);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.sectionOneLL;
      LinearLayout sectionOneLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sectionOneLL);
      if (sectionOneLL == null) {
        break missingId;
      }

      id = R.id.tagIV;
      ImageView tagIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tagIV);
      if (tagIV == null) {
        break missingId;
      }

      // Reached only when none of the sixteen lookups broke out. rootView is cast to CardView
      // here, so a root of another class fails only now, after all child lookups.
      return new LayoutDiscountCodeBinding((CardView) rootView, actionCTV, actionLL, circleEndIV,
          circleStartIV, copyIV, descriptionCMTV, discountCodeCTV, discountCodeLL, discountTagCTV,
          discountTagCV, dividerIV, expirationCTV, maxUsageCountCTV, scratchView, sectionOneLL,
          tagIV);
    }
    // Uses the root's Resources to turn the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
