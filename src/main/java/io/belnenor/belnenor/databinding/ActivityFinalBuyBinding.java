/*
 * Binds the activity_final_buy layout, whose root is a ScrollView, to ten typed child fields:
 * price and reference-id texts, a Lottie animation, a back-to-app card with its label, and a
 * payment-result row with a status image. inflate builds the view tree and forwards its root to
 * bind. bind resolves the ten ids one by one and stops at the first one that is absent. The
 * private constructor runs only when all ten were found, and the public final references never
 * change after that.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class ActivityFinalBuyBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, exposed through getRoot with the narrower ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomBoldTextView allPriceFinalTV;

  /**
   * Looked up under the layout id animation_view, unlike the camel-case ids used for the other
   * fields.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CustomTextView backToAppCTV;

  @NonNull
  public final CardView backToAppCV;

  @NonNull
  public final CustomBoldTextView paidPriceCBTV;

  @NonNull
  public final CustomBoldTextView paymentResultCBTV;

  @NonNull
  public final LinearLayout paymentResultLL;

  @NonNull
  public final ImageView paymentStatusIV;

  @NonNull
  public final CustomBoldTextView refIdFinalTV;

  @NonNull
  public final CustomBoldTextView refIdTV;

  private ActivityFinalBuyBinding(@NonNull ScrollView rootView,
      @NonNull CustomBoldTextView allPriceFinalTV, @NonNull LottieAnimationView animationView,
      @NonNull CustomTextView backToAppCTV, @NonNull CardView backToAppCV,
      @NonNull CustomBoldTextView paidPriceCBTV, @NonNull CustomBoldTextView paymentResultCBTV,
      @NonNull LinearLayout paymentResultLL, @NonNull ImageView paymentStatusIV,
      @NonNull CustomBoldTextView refIdFinalTV, @NonNull CustomBoldTextView refIdTV) {
    this.rootView = rootView;
    this.allPriceFinalTV = allPriceFinalTV;
    this.animationView = animationView;
    this.backToAppCTV = backToAppCTV;
    this.backToAppCV = backToAppCV;
    this.paidPriceCBTV = paidPriceCBTV;
    this.paymentResultCBTV = paymentResultCBTV;
    this.paymentResultLL = paymentResultLL;
    this.paymentStatusIV = paymentStatusIV;
    this.refIdFinalTV = refIdFinalTV;
    this.refIdTV = refIdTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without being attached, so root is the inflated
    // ScrollView itself and not the parent.
    View root = inflater.inflate(R.layout.activity_final_buy, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allPriceFinalTV;
      // The cast assumes the layout declares this id as a CustomBoldTextView. Any other view type
      // under this id throws ClassCastException before the null check is reached.
      CustomBoldTextView allPriceFinalTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (allPriceFinalTV == null) {
        break missingId;
      }

      // The local and the field are named animationView, but the id searched for is
      // animation_view.
      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backToAppCTV;
      CustomTextView backToAppCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (backToAppCTV == null) {
        break missingId;
      }

      id = R.id.backToAppCV;
      CardView backToAppCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backToAppCV == null) {
        break missingId;
      }

      id = R.id.paidPriceCBTV;
      CustomBoldTextView paidPriceCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (paidPriceCBTV == null) {
        break missingId;
      }

      id = R.id.paymentResultCBTV;
      CustomBoldTextView paymentResultCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentResultCBTV == null) {
        break missingId;
      }

      id = R.id.paymentResultLL;
      LinearLayout paymentResultLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentResultLL == null) {
        break missingId;
      }

      id = R.id.paymentStatusIV;
      ImageView paymentStatusIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusIV == null) {
        break missingId;
      }

      id = R.id.refIdFinalTV;
      CustomBoldTextView refIdFinalTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (refIdFinalTV == null) {
        break missingId;
      }

      id = R.id.refIdTV;
      CustomBoldTextView refIdTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (refIdTV == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityFinalBuyBinding((ScrollView) rootView, allPriceFinalTV, animationView,
          backToAppCTV, backToAppCV, paidPriceCBTV, paymentResultCBTV, paymentResultLL,
          paymentStatusIV, refIdFinalTV, refIdTV);
    }
    // Each step overwrites id before it searches, so id holds the first lookup that failed. For
    // example, with allPriceFinalTV and animation_view present but backToAppCTV absent, the
    // message ends in id/backToAppCTV and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
