/*
 * Binds the activity_supplements layout, whose root is a CustomScrollView, to typed fields for its
 * header, cards, image views and several RecyclerViews. Callers inflate through either inflate
 * overload or hand an existing root straight to bind. bind resolves every child by ID in a fixed
 * order, stopping at the first absent one and throwing with its resource name, so a returned
 * binding never holds a null view. The fields are final and assigned once in the private
 * constructor, and getRoot hands back the scroll view.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;

/**
 * The root type is the imported CustomScrollView rather than ScrollView, so getRoot and the cast
 * in bind both use that type, and a plain ScrollView root would fail the cast.
 */
public final class ActivitySupplementsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it exactly as bind received it.
   */
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final ImageView dumbbellIV;

  @NonNull
  public final ImageView energySupplementIV;

  /**
   * Bound from the ID header_cl, so the snake-case ID appears here as the camel-case field name.
   */
  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final CardView mainPartCV;

  /**
   * This class sets no adapter or layout manager on this field or on the other three RecyclerView
   * fields; it only holds references to them.
   */
  @NonNull
  public final RecyclerView mostComentedRV;

  @NonNull
  public final RecyclerView mostVisitedSupplementRV;

  @NonNull
  public final ImageView popularIV;

  @NonNull
  public final LinearLayout popularLL;

  @NonNull
  public final CardView searchCV;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final CustomBoldTextView seeAllBrandCBTV;

  @NonNull
  public final CardView seeAllCV;

  @NonNull
  public final ImageView seenIV;

  @NonNull
  public final LinearLayout seenLL;

  @NonNull
  public final ImageView supplement1IV;

  @NonNull
  public final CardView supplementBasedOnTypeCV;

  @NonNull
  public final CustomBoldTextView supplementBrandsCBTV;

  @NonNull
  public final RecyclerView supplementBrandsRV;

  @NonNull
  public final RecyclerView supplementCategoryRV;

  @NonNull
  public final CustomBoldTextView supplementDescriptionCBTV;

  /**
   * Several parameters share a type, for example the ImageView and CardView ones, so the compiler
   * cannot catch swapped arguments. The call in bind must keep the same order as this signature.
   */
  private ActivitySupplementsBinding(@NonNull CustomScrollView rootView,
      @NonNull ImageView dumbbellIV, @NonNull ImageView energySupplementIV,
      @NonNull ConstraintLayout headerCl, @NonNull LinearLayout mainLL,
      @NonNull CardView mainPartCV, @NonNull RecyclerView mostComentedRV,
      @NonNull RecyclerView mostVisitedSupplementRV, @NonNull ImageView popularIV,
      @NonNull LinearLayout popularLL, @NonNull CardView searchCV, @NonNull ImageView searchIV,
      @NonNull CustomBoldTextView seeAllBrandCBTV, @NonNull CardView seeAllCV,
      @NonNull ImageView seenIV, @NonNull LinearLayout seenLL, @NonNull ImageView supplement1IV,
      @NonNull CardView supplementBasedOnTypeCV, @NonNull CustomBoldTextView supplementBrandsCBTV,
      @NonNull RecyclerView supplementBrandsRV, @NonNull RecyclerView supplementCategoryRV,
      @NonNull CustomBoldTextView supplementDescriptionCBTV) {
    this.rootView = rootView;
    this.dumbbellIV = dumbbellIV;
    this.energySupplementIV = energySupplementIV;
    this.headerCl = headerCl;
    this.mainLL = mainLL;
    this.mainPartCV = mainPartCV;
    this.mostComentedRV = mostComentedRV;
    this.mostVisitedSupplementRV = mostVisitedSupplementRV;
    this.popularIV = popularIV;
    this.popularLL = popularLL;
    this.searchCV = searchCV;
    this.searchIV = searchIV;
    this.seeAllBrandCBTV = seeAllBrandCBTV;
    this.seeAllCV = seeAllCV;
    this.seenIV = seenIV;
    this.seenLL = seenLL;
    this.supplement1IV = supplement1IV;
    this.supplementBasedOnTypeCV = supplementBasedOnTypeCV;
    this.supplementBrandsCBTV = supplementBrandsCBTV;
    this.supplementBrandsRV = supplementBrandsRV;
    this.supplementCategoryRV = supplementCategoryRV;
    this.supplementDescriptionCBTV = supplementDescriptionCBTV;
  }

  /**
   * The covariant return lets callers use CustomScrollView methods on the root without a cast.
   */
  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and the inflater has no
    // container from which to build layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the CustomScrollView itself. If the
    // inflater attached the view, it would return parent instead, and bind would then cast and
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_supplements, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check. bind runs afterwards, so a failed lookup leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry these IDs, whether it came from inflate or from
   * elsewhere. Each found view is cast to its field type, so an ID on a view of a different class
   * throws ClassCastException rather than reaching the missing-view path.
   */
  @NonNull
  public static ActivitySupplementsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The block is left either by the return at its end or by a break. A break carries no value,
    // so the failing ID is recovered from id, which each step overwrites just before its lookup.
    missingId: {
      // Lookups run in the same order as the constructor parameters. With dumbbellIV and seenIV
      // both absent, the first break happens at dumbbellIV, so only its name appears in the
      // exception.
      id = R.id.dumbbellIV;
      ImageView dumbbellIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dumbbellIV == null) {
        break missingId;
      }

      id = R.id.energySupplementIV;
      ImageView energySupplementIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (energySupplementIV == null) {
        break missingId;
      }

      id = R.id.header_cl;
      ConstraintLayout headerCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.mainLL;
      LinearLayout mainLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLL == null) {
        break missingId;
      }

      id = R.id.mainPartCV;
      CardView mainPartCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainPartCV == null) {
        break missingId;
      }

      id = R.id.mostComentedRV;
      RecyclerView mostComentedRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mostComentedRV == null) {
        break missingId;
      }

      id = R.id.mostVisitedSupplementRV;
      RecyclerView mostVisitedSupplementRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mostVisitedSupplementRV == null) {
        break missingId;
      }

      id = R.id.popularIV;
      ImageView popularIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popularIV == null) {
        break missingId;
      }

      id = R.id.popularLL;
      LinearLayout popularLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popularLL == null) {
        break missingId;
      }

      id = R.id.searchCV;
      CardView searchCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCV == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.seeAllBrandCBTV;
      CustomBoldTextView seeAllBrandCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllBrandCBTV == null) {
        break missingId;
      }

      id = R.id.seeAllCV;
      CardView seeAllCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllCV == null) {
        break missingId;
      }

      id = R.id.seenIV;
      ImageView seenIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (seenIV == null) {
        break missingId;
      }

      id = R.id.seenLL;
      LinearLayout seenLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seenLL == null) {
        break missingId;
      }

      id = R.id.supplement1IV;
      ImageView supplement1IV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (supplement1IV == null) {
        break missingId;
      }

      id = R.id.supplementBasedOnTypeCV;
      CardView supplementBasedOnTypeCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (supplementBasedOnTypeCV == null) {
        break missingId;
      }

      id = R.id.supplementBrandsCBTV;
      CustomBoldTextView supplementBrandsCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (supplementBrandsCBTV == null) {
        break missingId;
      }

      id = R.id.supplementBrandsRV;
      RecyclerView supplementBrandsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (supplementBrandsRV == null) {
        break missingId;
      }

      id = R.id.supplementCategoryRV;
      RecyclerView supplementCategoryRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (supplementCategoryRV == null) {
        break missingId;
      }

      id = R.id.supplementDescriptionCBTV;
      CustomBoldTextView supplementDescriptionCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (supplementDescriptionCBTV == null) {
        break missingId;
      }

      // The root cast happens only after all the children are found, so a root of the wrong type
      // surfaces here as ClassCastException, not as a missing-view error.
      return new ActivitySupplementsBinding((CustomScrollView) rootView, dumbbellIV,
          energySupplementIV, headerCl, mainLL, mainPartCV, mostComentedRV, mostVisitedSupplementRV,
          popularIV, popularLL, searchCV, searchIV, seeAllBrandCBTV, seeAllCV, seenIV, seenLL,
          supplement1IV, supplementBasedOnTypeCV, supplementBrandsCBTV, supplementBrandsRV,
          supplementCategoryRV, supplementDescriptionCBTV);
    }
    // getResourceName yields the full name of the failing ID, in the form package:type/entry. The
    // local variable reuses the label's name, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so inflate and bind either give a complete binding or
    // fail. The message is the fixed prefix joined to the resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
