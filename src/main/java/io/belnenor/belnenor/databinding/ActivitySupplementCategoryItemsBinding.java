/*
 * Binds the activity_supplement_category_items layout to typed fields: a toolbar, a group of sort
 * views (a text view, a card, an image and a LinearLayout) and a RecyclerView, all under a
 * LinearLayout root. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up each child by ID in a fixed order and builds an
 * instance only when all of them were found; otherwise it throws with the name of the first absent
 * ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivitySupplementCategoryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final CustomTextView sortCTV;

  @NonNull
  public final CardView sortCV;

  @NonNull
  public final ImageView sortIV;

  /**
   * A second LinearLayout, distinct from rootView even though the two share a type.
   */
  @NonNull
  public final LinearLayout sortLL;

  @NonNull
  public final RecyclerView supplementCategoryItems;

  /**
   * rootView and sortLL are both LinearLayouts, so swapping them in the call from bind would still
   * compile; the arguments in bind must keep this parameter order.
   */
  private ActivitySupplementCategoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarView customToolbar, @NonNull CustomTextView sortCTV,
      @NonNull CardView sortCV, @NonNull ImageView sortIV, @NonNull LinearLayout sortLL,
      @NonNull RecyclerView supplementCategoryItems) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.sortCTV = sortCTV;
    this.sortCV = sortCV;
    this.sortIV = sortIV;
    this.sortLL = sortLL;
    this.supplementCategoryItems = supplementCategoryItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplementCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back with no parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplementCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root instead of parent, which
    // keeps bind searching and casting the right view.
    View root = inflater.inflate(R.layout.activity_supplement_category_items, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplementCategoryItemsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // The sort views are looked up in the order sortCTV, sortCV, sortIV, sortLL, and the
      // earliest missing one is reported. For example, with sortCV and sortLL both absent, the
      // message names sortCV.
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

      id = R.id.supplementCategoryItems;
      RecyclerView supplementCategoryItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (supplementCategoryItems == null) {
        break missingId;
      }

      // The root cast is checked only here, after all the children are found, so a
      // non-LinearLayout root throws ClassCastException at this point.
      return new ActivitySupplementCategoryItemsBinding((LinearLayout) rootView, customToolbar,
          sortCTV, sortCV, sortIV, sortLL, supplementCategoryItems);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
