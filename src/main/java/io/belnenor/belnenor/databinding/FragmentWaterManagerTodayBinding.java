/*
 * Binds the layout for today's water screen, whose root is a ScrollView holding a fill-level
 * loader, a Lottie animation, card views, labels and a RecyclerView. The inflate methods create
 * the view tree and delegate to bind, which looks up thirteen children by ID and binds a
 * fourteenth, waterSV, directly to the root. The constructor stores each reference in a final
 * field. waterSV and the value from getRoot are the same ScrollView, so callers can reach it
 * either way.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class FragmentWaterManagerTodayBinding implements ViewBinding {
  /**
   * rootView holds the same object as waterSV, assigned from the same argument to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CircularFillableLoaders circularFillableLoaders;

  @NonNull
  public final LottieAnimationView emptyAnimationLAV;

  @NonNull
  public final CustomBoldTextView emptyAnimationTextCBTV;

  @NonNull
  public final CustomMediumTextView todayDrinkWaterTV;

  @NonNull
  public final CustomMediumTextView todayWaterDrinkTV;

  @NonNull
  public final CardView waterCV;

  @NonNull
  public final ImageView waterLabelIV;

  @NonNull
  public final CustomTextView waterLabelTV;

  /**
   * waterSV is not found by lookup; it is the root view itself, taken in bind.
   */
  @NonNull
  public final ScrollView waterSV;

  @NonNull
  public final CustomBoldTextView waterTV;

  @NonNull
  public final RecyclerView waterTodayRV;

  @NonNull
  public final CardView waterUnitCV;

  @NonNull
  public final ImageView waterUnitIV;

  @NonNull
  public final CustomTextView waterValueLabelTV;

  /**
   * The root appears twice in the argument list, as rootView and as waterSV, and both arguments
   * point to the same ScrollView.
   */
  private FragmentWaterManagerTodayBinding(@NonNull ScrollView rootView,
      @NonNull CircularFillableLoaders circularFillableLoaders,
      @NonNull LottieAnimationView emptyAnimationLAV,
      @NonNull CustomBoldTextView emptyAnimationTextCBTV,
      @NonNull CustomMediumTextView todayDrinkWaterTV,
      @NonNull CustomMediumTextView todayWaterDrinkTV, @NonNull CardView waterCV,
      @NonNull ImageView waterLabelIV, @NonNull CustomTextView waterLabelTV,
      @NonNull ScrollView waterSV, @NonNull CustomBoldTextView waterTV,
      @NonNull RecyclerView waterTodayRV, @NonNull CardView waterUnitCV,
      @NonNull ImageView waterUnitIV, @NonNull CustomTextView waterValueLabelTV) {
    this.rootView = rootView;
    this.circularFillableLoaders = circularFillableLoaders;
    this.emptyAnimationLAV = emptyAnimationLAV;
    this.emptyAnimationTextCBTV = emptyAnimationTextCBTV;
    this.todayDrinkWaterTV = todayDrinkWaterTV;
    this.todayWaterDrinkTV = todayWaterDrinkTV;
    this.waterCV = waterCV;
    this.waterLabelIV = waterLabelIV;
    this.waterLabelTV = waterLabelTV;
    this.waterSV = waterSV;
    this.waterTV = waterTV;
    this.waterTodayRV = waterTodayRV;
    this.waterUnitCV = waterUnitCV;
    this.waterUnitIV = waterUnitIV;
    this.waterValueLabelTV = waterValueLabelTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterManagerTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // The result from this overload is not attached anywhere and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterManagerTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens in the branch below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_water_manager_today, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterManagerTodayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of the labeled block. The ID set just before it stays in id
    // for the error message.
    missingId: {
      // This assignment has to come first, because id is what the error path reads when the lookup
      // fails.
      id = R.id.circularFillableLoaders;
      // The cast requires the view with this ID to be a CircularFillableLoaders. Another widget
      // type throws ClassCastException, not the missing-view error.
      CircularFillableLoaders circularFillableLoaders = (CircularFillableLoaders) ViewBindings.findChildViewById(rootView, id);
      if (circularFillableLoaders == null) {
        break missingId;
      }

      id = R.id.emptyAnimationLAV;
      LottieAnimationView emptyAnimationLAV = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimationLAV == null) {
        break missingId;
      }

      id = R.id.emptyAnimationTextCBTV;
      CustomBoldTextView emptyAnimationTextCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimationTextCBTV == null) {
        break missingId;
      }

      id = R.id.todayDrinkWaterTV;
      CustomMediumTextView todayDrinkWaterTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (todayDrinkWaterTV == null) {
        break missingId;
      }

      id = R.id.todayWaterDrinkTV;
      CustomMediumTextView todayWaterDrinkTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (todayWaterDrinkTV == null) {
        break missingId;
      }

      id = R.id.waterCV;
      CardView waterCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (waterCV == null) {
        break missingId;
      }

      id = R.id.waterLabelIV;
      ImageView waterLabelIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (waterLabelIV == null) {
        break missingId;
      }

      id = R.id.waterLabelTV;
      CustomTextView waterLabelTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (waterLabelTV == null) {
        break missingId;
      }

      // findChildViewById only searches below the root and can't match the root itself. So the
      // ScrollView that carries this ID is taken from rootView, and id is not updated. A root that
      // isn't a ScrollView throws ClassCastException here, after the first eight lookups have
      // succeeded.
      ScrollView waterSV = (ScrollView) rootView;

      id = R.id.waterTV;
      CustomBoldTextView waterTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (waterTV == null) {
        break missingId;
      }

      id = R.id.waterTodayRV;
      // The RecyclerView is only found here. Its adapter and layout manager are not set anywhere
      // in this class.
      RecyclerView waterTodayRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (waterTodayRV == null) {
        break missingId;
      }

      id = R.id.waterUnitCV;
      CardView waterUnitCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (waterUnitCV == null) {
        break missingId;
      }

      id = R.id.waterUnitIV;
      ImageView waterUnitIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (waterUnitIV == null) {
        break missingId;
      }

      id = R.id.waterValueLabelTV;
      CustomTextView waterValueLabelTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (waterValueLabelTV == null) {
        break missingId;
      }

      // This second cast of rootView gives the same object already held in waterSV.
      return new FragmentWaterManagerTodayBinding((ScrollView) rootView, circularFillableLoaders,
          emptyAnimationLAV, emptyAnimationTextCBTV, todayDrinkWaterTV, todayWaterDrinkTV, waterCV,
          waterLabelIV, waterLabelTV, waterSV, waterTV, waterTodayRV, waterUnitCV, waterUnitIV,
          waterValueLabelTV);
    }
    // The example runs as follows: if waterTodayRV is missing, the ten steps before it have
    // passed, id equals R.id.waterTodayRV, and the thrown NullPointerException names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
