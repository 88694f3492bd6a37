/*
 * Binds the nutrients-and-activities layout to typed fields. inflate builds the view tree from
 * R.layout.activity_nutrients_and_activities and passes its root to bind. bind looks up thirteen
 * child views by resource id and stops at the first one it cannot find. If all are present, it
 * hands them with the root to the private constructor, so every field is non-null once a binding
 * exists. The root must be a CustomScrollView, because bind casts it to that type.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

/**
 * Implements ViewBinding so callers can reach the tree generically through getRoot. The
 * constructor is private, so instances come only from bind.
 */
public final class ActivityNutrientsAndActivitiesBinding implements ViewBinding {
  // ------- Class Level Variables
  @NonNull
  private final CustomScrollView rootView;

  /**
   * Each public field is one view found below the root by the R.id of the same name. The fields
   * are listed in the same alphabetical order that bind checks them.
   */
  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final ImageView micIV;

  @NonNull
  public final RecyclerView nutrientAndActivityItemsRV;

  @NonNull
  public final CardView searchCV;

  @NonNull
  public final LinearLayout searchHintLL;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final LinearLayout searchLL;

  @NonNull
  public final CustomTextInputEditText searchNutrientORFoodCTIET;

  @NonNull
  public final TextInputLayout searchNutrientORFoodTIL;

  @NonNull
  public final CustomTextView sortCTV;

  @NonNull
  public final CardView sortCV;

  @NonNull
  public final ImageView sortIV;

  @NonNull
  public final LinearLayout sortLL;

  // ------- Constructor
  private ActivityNutrientsAndActivitiesBinding(@NonNull CustomScrollView rootView, @NonNull CustomToolbarView customToolbar,
      @NonNull ImageView micIV, @NonNull RecyclerView nutrientAndActivityItemsRV, @NonNull CardView searchCV, @NonNull LinearLayout searchHintLL,
      @NonNull ImageView searchIV, @NonNull LinearLayout searchLL, @NonNull CustomTextInputEditText searchNutrientORFoodCTIET,
      @NonNull TextInputLayout searchNutrientORFoodTIL, @NonNull CustomTextView sortCTV, @NonNull CardView sortCV, @NonNull ImageView sortIV,
      @NonNull LinearLayout sortLL) {
    // Only stores references and does no lookup or validation of its own, because bind has already
    // rejected any missing view.
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.micIV = micIV;
    this.nutrientAndActivityItemsRV = nutrientAndActivityItemsRV;
    this.searchCV = searchCV;
    this.searchHintLL = searchHintLL;
    this.searchIV = searchIV;
    this.searchLL = searchLL;
    this.searchNutrientORFoodCTIET = searchNutrientORFoodCTIET;
    this.searchNutrientORFoodTIL = searchNutrientORFoodTIL;
    this.sortCTV = sortCTV;
    this.sortCV = sortCV;
    this.sortIV = sortIV;
    this.sortLL = sortLL;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    // Returns the view that was passed to bind, typed as CustomScrollView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityNutrientsAndActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // params, and the root is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNutrientsAndActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is wanted, because LayoutInflater would otherwise
    // return parent rather than the new root, and bind needs the new root. Passing parent still
    // lets the root's layout params be built for that container.
    final View root = inflater.inflate(R.layout.activity_nutrients_and_activities, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivityNutrientsAndActivitiesBinding bind(@NonNull View rootView) {
    // Resource Identifiers
    int id;

    // Leaves the block with id set to the first required view that is missing.
    missingId:
    {
      // id is set before each lookup and the checks run in a fixed order, so the error names the
      // earliest missing view. For example, if micIV and sortLL were both absent, the message
      // would name micIV.
      id = R.id.customToolbar;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. It returns null when no view has the id, and also when the root is not a
      // ViewGroup. A view with this id but a different class fails the cast with
      // ClassCastException instead.
      final CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.micIV;
      final ImageView micIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (micIV == null) {
        break missingId;
      }

      id = R.id.nutrientAndActivityItemsRV;
      final RecyclerView nutrientAndActivityItemsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nutrientAndActivityItemsRV == null) {
        break missingId;
      }

      id = R.id.searchCV;
      final CardView searchCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCV == null) {
        break missingId;
      }

      id = R.id.searchHintLL;
      final LinearLayout searchHintLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchHintLL == null) {
        break missingId;
      }

      id = R.id.searchIV;
      final ImageView searchIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.searchLL;
      final LinearLayout searchLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLL == null) {
        break missingId;
      }

      id = R.id.searchNutrientORFoodCTIET;
      final CustomTextInputEditText searchNutrientORFoodCTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchNutrientORFoodCTIET == null) {
        break missingId;
      }

      id = R.id.searchNutrientORFoodTIL;
      final TextInputLayout searchNutrientORFoodTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchNutrientORFoodTIL == null) {
        break missingId;
      }

      id = R.id.sortCTV;
      final CustomTextView sortCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (sortCTV == null) {
        break missingId;
      }

      id = R.id.sortCV;
      final CardView sortCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (sortCV == null) {
        break missingId;
      }

      id = R.id.sortIV;
      final ImageView sortIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortIV == null) {
        break missingId;
      }

      id = R.id.sortLL;
      final LinearLayout sortLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortLL == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast of rootView requires the
      // layout's top element to be a CustomScrollView.
      return new ActivityNutrientsAndActivitiesBinding((CustomScrollView) rootView, customToolbar, micIV, nutrientAndActivityItemsRV, searchCV,
          searchHintLL, searchIV, searchLL, searchNutrientORFoodCTIET, searchNutrientORFoodTIL, sortCTV, sortCV, sortIV, sortLL);
    }

    // Reached only through a break, with id holding the missing view's resource id.
    // getResourceName returns a package:id/entry string, so a missing sortLL produces a message
    // ending in id/sortLL.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
