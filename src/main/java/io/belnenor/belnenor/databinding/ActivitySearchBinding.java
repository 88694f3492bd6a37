/*
 * Binds the activity_search layout to typed references to its child views. inflate loads the
 * layout and passes its root to bind. bind looks up nine required child views by id and stores
 * them in the final fields of a new instance. The lookups run in a fixed order and stop at the
 * first view that is missing, which becomes a NullPointerException naming that resource. Callers
 * use getRoot as the content view and the public fields to reach each child.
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
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final CustomBoldTextView imageDescriptionCBTV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final CardView searchCV;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final CustomBoldTextView searchNoResultCBTV;

  @NonNull
  public final CustomTextInputEditText searchProductCTIET;

  @NonNull
  public final TextInputLayout searchProductTIL;

  @NonNull
  public final RecyclerView searchRV;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolbarView customToolbar, @NonNull CustomBoldTextView imageDescriptionCBTV,
      @NonNull ImageView imageIV, @NonNull CardView searchCV, @NonNull ImageView searchIV,
      @NonNull CustomBoldTextView searchNoResultCBTV,
      @NonNull CustomTextInputEditText searchProductCTIET,
      @NonNull TextInputLayout searchProductTIL, @NonNull RecyclerView searchRV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.imageDescriptionCBTV = imageDescriptionCBTV;
    this.imageIV = imageIV;
    this.searchCV = searchCV;
    this.searchIV = searchIV;
    this.searchNoResultCBTV = searchNoResultCBTV;
    this.searchProductCTIET = searchProductCTIET;
    this.searchProductTIL = searchProductTIL;
    this.searchRV = searchRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and any attaching is done by hand below. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A null parent is allowed only when attachToParent is false; passing true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned just before each lookup, so after a break it still holds the id that failed.
    // For example, if customToolbar and imageDescriptionCBTV are found but imageIV is not, id ends
    // as R.id.imageIV and the remaining six lookups are skipped.
    missingId: {
      id = R.id.customToolbar;
      // findChildViewById searches below rootView and returns null when nothing has the id. The
      // cast throws ClassCastException if the id belongs to a view of a different class.
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.imageDescriptionCBTV;
      CustomBoldTextView imageDescriptionCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.imageDescriptionCBTV);
      if (imageDescriptionCBTV == null) {
        break missingId;
      }

      id = R.id.imageIV;
      ImageView imageIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageIV);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.searchCV;
      CardView searchCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.searchCV);
      if (searchCV == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.searchIV);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.searchNoResultCBTV;
      CustomBoldTextView searchNoResultCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.searchNoResultCBTV);
      if (searchNoResultCBTV == null) {
        break missingId;
      }

      id = R.id.searchProductCTIET;
      CustomTextInputEditText searchProductCTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, R.id.searchProductCTIET);
      if (searchProductCTIET == null) {
        break missingId;
      }

      id = R.id.searchProductTIL;
      TextInputLayout searchProductTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.searchProductTIL);
      if (searchProductTIL == null) {
        break missingId;
      }

      id = R.id.searchRV;
      RecyclerView searchRV = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.searchRV);
      if (searchRV == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivitySearchBinding((LinearLayout) rootView, customToolbar,
          imageDescriptionCBTV, imageIV, searchCV, searchIV, searchNoResultCBTV,
          searchProductCTIET, searchProductTIL, searchRV);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
