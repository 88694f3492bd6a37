/*
 * Binds the activity_all_supplements layout, whose root is a CustomScrollView, to final fields for
 * the twelve views it needs below that root. Both inflate overloads end in bind, which finds each
 * view in a fixed order and throws a NullPointerException naming the first id it cannot find. Only
 * when all twelve are present does bind call the private constructor, so no field of a returned
 * instance is null. getRoot returns the root typed as CustomScrollView.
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

import com.airbnb.lottie.LottieAnimationView;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextInputLayout;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only by the constructor, so an instance always describes the one view
 * tree bind was given.
 */
public final class ActivityAllSupplementsBinding implements ViewBinding {
  /**
   * Typed as CustomScrollView, so getRoot hands callers that class directly. bind casts the root
   * to it only at the very end, after all lookups.
   */
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final LottieAnimationView emptyAnimationLAV;

  @NonNull
  public final CustomBoldTextView emptyStateCBTV;

  @NonNull
  public final CustomTextView searchCTV;

  @NonNull
  public final CardView searchCV;

  @NonNull
  public final CustomBoldTextView searchIconDescriptionCBTV;

  @NonNull
  public final ImageView searchIconIV;

  @NonNull
  public final LinearLayout searchLL;

  @NonNull
  public final CustomTextInputEditText searchTIET;

  @NonNull
  public final CardView searchWordCV;

  @NonNull
  public final CustomTextInputLayout searchWordTIL;

  @NonNull
  public final RecyclerView supplementRV;

  /**
   * Private; only bind calls it. Several arguments share a type (CardView, CustomBoldTextView), so
   * their order must match the call in bind, or the wrong view lands in a field without a compile
   * error.
   */
  private ActivityAllSupplementsBinding(@NonNull CustomScrollView rootView,
      @NonNull CustomToolbarView customToolbar, @NonNull LottieAnimationView emptyAnimationLAV,
      @NonNull CustomBoldTextView emptyStateCBTV, @NonNull CustomTextView searchCTV,
      @NonNull CardView searchCV, @NonNull CustomBoldTextView searchIconDescriptionCBTV,
      @NonNull ImageView searchIconIV, @NonNull LinearLayout searchLL,
      @NonNull CustomTextInputEditText searchTIET, @NonNull CardView searchWordCV,
      @NonNull CustomTextInputLayout searchWordTIL, @NonNull RecyclerView supplementRV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.emptyAnimationLAV = emptyAnimationLAV;
    this.emptyStateCBTV = emptyStateCBTV;
    this.searchCTV = searchCTV;
    this.searchCV = searchCV;
    this.searchIconDescriptionCBTV = searchIconDescriptionCBTV;
    this.searchIconIV = searchIconIV;
    this.searchLL = searchLL;
    this.searchTIET = searchTIET;
    this.searchWordCV = searchWordCV;
    this.searchWordTIL = searchWordTIL;
    this.supplementRV = supplementRV;
  }

  /**
   * Returns the same view bind received, typed as CustomScrollView.
   */
  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSupplementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSupplementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs. When
    // attachToParent is true, the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_all_supplements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSupplementsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several views are missing, only the earliest in
      // this order is named. For example, with customToolbar present and emptyAnimationLAV absent,
      // id stays at R.id.emptyAnimationLAV for the message.
      id = R.id.customToolbar;
      // findChildViewById searches below rootView, not rootView itself. Each cast throws
      // ClassCastException if the view found has another type.
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.emptyAnimationLAV;
      LottieAnimationView emptyAnimationLAV = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimationLAV == null) {
        break missingId;
      }

      id = R.id.emptyStateCBTV;
      CustomBoldTextView emptyStateCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCBTV == null) {
        break missingId;
      }

      id = R.id.searchCTV;
      CustomTextView searchCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchCTV == null) {
        break missingId;
      }

      id = R.id.searchCV;
      CardView searchCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCV == null) {
        break missingId;
      }

      id = R.id.searchIconDescriptionCBTV;
      CustomBoldTextView searchIconDescriptionCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (searchIconDescriptionCBTV == null) {
        break missingId;
      }

      id = R.id.searchIconIV;
      ImageView searchIconIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIconIV == null) {
        break missingId;
      }

      id = R.id.searchLL;
      LinearLayout searchLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLL == null) {
        break missingId;
      }

      id = R.id.searchTIET;
      CustomTextInputEditText searchTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchTIET == null) {
        break missingId;
      }

      id = R.id.searchWordCV;
      CardView searchWordCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchWordCV == null) {
        break missingId;
      }

      id = R.id.searchWordTIL;
      CustomTextInputLayout searchWordTIL = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchWordTIL == null) {
        break missingId;
      }

      id = R.id.supplementRV;
      RecyclerView supplementRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (supplementRV == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root that is not a
      // CustomScrollView therefore fails here with ClassCastException, not with the missing-view
      // exception.
      return new ActivityAllSupplementsBinding((CustomScrollView) rootView, customToolbar,
          emptyAnimationLAV, emptyStateCBTV, searchCTV, searchCV, searchIconDescriptionCBTV,
          searchIconIV, searchLL, searchTIET, searchWordCV, searchWordTIL, supplementRV);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
