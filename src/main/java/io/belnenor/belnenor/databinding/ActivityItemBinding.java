/*
 * Binds the item layout's twenty-three child views to final typed fields under a LinearLayout
 * root. Among them are three RecyclerViews, a ScrollView, seven LinearLayouts, two
 * ConstraintLayouts, a CardView, three ImageViews and several custom text and toolbar views. Both
 * inflate methods inflate the layout and pass its root to bind. bind looks the views up in a fixed
 * order, leaves at the first missing one and throws an exception naming it, and otherwise hands
 * all of them to the private constructor. Each field is therefore non-null and never reassigned
 * after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

import androidx.viewbinding.ViewBindings;

public final class ActivityItemBinding implements ViewBinding {

  /**
   * Guaranteed non-null, as are all twenty-three public view fields, because bind only calls the
   * constructor after every lookup succeeded.
   */
  public final CustomMediumTextView applyFilterCMTV;

  public final ImageView closeIV;

  public final CustomToolbarView customToolbar;

  public final LinearLayout emptyStateLL;

  public final LinearLayout filterAndSortLL;

  public final ConstraintLayout filterCL;

  public final CustomTextView filterCTV;

  public final ImageView filterIV;

  public final LinearLayout filterLL;

  public final LinearLayout filterPartLL;

  public final LinearLayout filterValuePartLL;

  public final LinearLayout itemLL;

  /**
   * One of three RecyclerViews bound here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  public final RecyclerView itemRV;

  public final CustomTextView leastExpensiveCTV;

  /**
   * A ScrollView found by id below the root. The root itself is a LinearLayout and is not exposed
   * as a public field.
   */
  public final ScrollView mainSV;

  public final CustomTextView mostExpensiveCTV;

  public final RecyclerView productFilterValuesRV;

  public final RecyclerView productFiltersRV;

  public final CustomTextView sortCTV;

  public final CardView sortCV;

  public final ImageView sortIV;

  public final LinearLayout sortLL;

  public final ConstraintLayout sortRapidCL;

  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout only after all lookups have
   * passed, so a root of another type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Private, leaving bind as the only source of instances; the arguments are stored without
   * checks.
   */
  private ActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMediumTextView applyFilterCMTV, @NonNull ImageView closeIV,
      @NonNull CustomToolbarView customToolbar, @NonNull LinearLayout emptyStateLL,
      @NonNull LinearLayout filterAndSortLL, @NonNull ConstraintLayout filterCL,
      @NonNull CustomTextView filterCTV, @NonNull ImageView filterIV, @NonNull LinearLayout filterLL,
      @NonNull LinearLayout filterPartLL, @NonNull LinearLayout filterValuePartLL,
      @NonNull LinearLayout itemLL, @NonNull RecyclerView itemRV,
      @NonNull CustomTextView leastExpensiveCTV, @NonNull ScrollView mainSV,
      @NonNull CustomTextView mostExpensiveCTV, @NonNull RecyclerView productFilterValuesRV,
      @NonNull RecyclerView productFiltersRV, @NonNull CustomTextView sortCTV,
      @NonNull CardView sortCV, @NonNull ImageView sortIV, @NonNull LinearLayout sortLL,
      @NonNull ConstraintLayout sortRapidCL) {
    this.rootView = rootView;
    this.applyFilterCMTV = applyFilterCMTV;
    this.closeIV = closeIV;
    this.customToolbar = customToolbar;
    this.emptyStateLL = emptyStateLL;
    this.filterAndSortLL = filterAndSortLL;
    this.filterCL = filterCL;
    this.filterCTV = filterCTV;
    this.filterIV = filterIV;
    this.filterLL = filterLL;
    this.filterPartLL = filterPartLL;
    this.filterValuePartLL = filterValuePartLL;
    this.itemLL = itemLL;
    this.itemRV = itemRV;
    this.leastExpensiveCTV = leastExpensiveCTV;
    this.mainSV = mainSV;
    this.mostExpensiveCTV = mostExpensiveCTV;
    this.productFilterValuesRV = productFilterValuesRV;
    this.productFiltersRV = productFiltersRV;
    this.sortCTV = sortCTV;
    this.sortCV = sortCV;
    this.sortIV = sortIV;
    this.sortLL = sortLL;
    this.sortRapidCL = sortRapidCL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; the parent is
    // used only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_item, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    // A break from this labeled block is the only way to reach the exception; a full pass returns
    // from inside it. The local string declared after the block reuses the label's name, which
    // Java permits.
    missingId: {
      // Lookups follow declaration order. For a layout lacking both filterCL and sortLL, the break
      // at filterCL, the sixth lookup, means the exception names filterCL and sortLL is never
      // tried.
      id = R.id.applyFilterCMTV;
      CustomMediumTextView applyFilterCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (applyFilterCMTV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.emptyStateLL;
      LinearLayout emptyStateLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLL == null) {
        break missingId;
      }

      id = R.id.filterAndSortLL;
      LinearLayout filterAndSortLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortLL == null) {
        break missingId;
      }

      id = R.id.filterCL;
      ConstraintLayout filterCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterCL == null) {
        break missingId;
      }

      id = R.id.filterCTV;
      CustomTextView filterCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (filterCTV == null) {
        break missingId;
      }

      id = R.id.filterIV;
      ImageView filterIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIV == null) {
        break missingId;
      }

      id = R.id.filterLL;
      LinearLayout filterLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterLL == null) {
        break missingId;
      }

      id = R.id.filterPartLL;
      LinearLayout filterPartLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterPartLL == null) {
        break missingId;
      }

      id = R.id.filterValuePartLL;
      LinearLayout filterValuePartLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterValuePartLL == null) {
        break missingId;
      }

      id = R.id.itemLL;
      LinearLayout itemLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLL == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById returns null for no match rather than throwing, which is
      // why each result is tested before the next lookup.
      id = R.id.itemRV;
      RecyclerView itemRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemRV == null) {
        break missingId;
      }

      id = R.id.leastExpensiveCTV;
      CustomTextView leastExpensiveCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (leastExpensiveCTV == null) {
        break missingId;
      }

      // If a view has this id but is not a ScrollView, the cast throws ClassCastException, not the
      // missing-view exception below.
      id = R.id.mainSV;
      ScrollView mainSV = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainSV == null) {
        break missingId;
      }

      id = R.id.mostExpensiveCTV;
      CustomTextView mostExpensiveCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (mostExpensiveCTV == null) {
        break missingId;
      }

      id = R.id.productFilterValuesRV;
      RecyclerView productFilterValuesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productFilterValuesRV == null) {
        break missingId;
      }

      id = R.id.productFiltersRV;
      RecyclerView productFiltersRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productFiltersRV == null) {
        break missingId;
      }

      id = R.id.sortCTV;
      CustomTextView sortCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (sortCTV == null) {
        break missingId;
      }

      id = R.id.sortCV;
      CardView sortCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (sortCV == null) {
        break missingId;
      }

      id = R.id.sortIV;
      ImageView sortIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortIV == null) {
        break missingId;
      }

      id = R.id.sortLL;
      LinearLayout sortLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortLL == null) {
        break missingId;
      }

      id = R.id.sortRapidCL;
      ConstraintLayout sortRapidCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortRapidCL == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Same-typed views such as the
      // seven LinearLayouts or three RecyclerViews would still compile if swapped, but the fields
      // would point at the wrong views.
      return new ActivityItemBinding((LinearLayout) rootView, applyFilterCMTV, closeIV,
          customToolbar, emptyStateLL, filterAndSortLL, filterCL, filterCTV, filterIV, filterLL,
          filterPartLL, filterValuePartLL, itemLL, itemRV, leastExpensiveCTV, mainSV, mostExpensiveCTV,
          productFilterValuesRV, productFiltersRV, sortCTV, sortCV, sortIV, sortLL, sortRapidCL);
    }
    // The failed lookup's id is turned into its package:type/entry name so the message identifies
    // the view; NullPointerException is the type thrown for every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
