/*
 * Binds the activity_food_allergy layout, whose root is a ConstraintLayout, to eight children: an
 * action card with its bold label, a CustomToolbarView, two CustomTextViews, a LinearLayout, a
 * RecyclerView and a NestedScrollView. Callers create it through inflate or bind. bind walks the
 * ids in declaration order and either returns a binding with every field filled or throws a
 * NullPointerException naming the first id it could not find.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityFoodAllergyBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, returned by getRoot. It is a different object from the
   * scrollView field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionCV;

  @NonNull
  public final CustomBoldTextView actionTV;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final CustomTextView dismissCTV;

  @NonNull
  public final LinearLayout fakeFoodAllergenLoadingLL;

  @NonNull
  public final CustomTextView foodAllergyHintCTV;

  @NonNull
  public final RecyclerView foodAllergyRV;

  /**
   * A NestedScrollView found among the root's descendants, separate from the ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private; only bind calls it, and only after all eight lookups returned non-null views.
   */
  private ActivityFoodAllergyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView actionCV, @NonNull CustomBoldTextView actionTV,
      @NonNull CustomToolbarView customToolbar, @NonNull CustomTextView dismissCTV,
      @NonNull LinearLayout fakeFoodAllergenLoadingLL, @NonNull CustomTextView foodAllergyHintCTV,
      @NonNull RecyclerView foodAllergyRV, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.actionCV = actionCV;
    this.actionTV = actionTV;
    this.customToolbar = customToolbar;
    this.dismissCTV = dismissCTV;
    this.fakeFoodAllergenLoadingLL = fakeFoodAllergenLoadingLL;
    this.foodAllergyHintCTV = foodAllergyHintCTV;
    this.foodAllergyRV = foodAllergyRV;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated ConstraintLayout. parent, when
    // given, still supplies layout params, and it is only added to parent below when asked.
    View root = inflater.inflate(R.layout.activity_food_allergy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodAllergyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionCV;
      CardView actionCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (actionCV == null) {
        break missingId;
      }

      id = R.id.actionTV;
      CustomBoldTextView actionTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTV == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // The CustomToolbarView is stored as the view itself; no nested binding is created for it.
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.dismissCTV;
      CustomTextView dismissCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dismissCTV == null) {
        break missingId;
      }

      id = R.id.fakeFoodAllergenLoadingLL;
      LinearLayout fakeFoodAllergenLoadingLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fakeFoodAllergenLoadingLL == null) {
        break missingId;
      }

      id = R.id.foodAllergyHintCTV;
      CustomTextView foodAllergyHintCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (foodAllergyHintCTV == null) {
        break missingId;
      }

      id = R.id.foodAllergyRV;
      RecyclerView foodAllergyRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (foodAllergyRV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new ActivityFoodAllergyBinding((ConstraintLayout) rootView, actionCV, actionTV,
          customToolbar, dismissCTV, fakeFoodAllergenLoadingLL, foodAllergyHintCTV, foodAllergyRV,
          scrollView);
    }
    // id names the first failed step. For example, if the first four views resolve but
    // fakeFoodAllergenLoadingLL does not, the message ends in id/fakeFoodAllergenLoadingLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
