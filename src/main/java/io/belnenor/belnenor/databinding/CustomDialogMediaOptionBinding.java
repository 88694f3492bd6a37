/*
 * Binds the media option dialog layout, whose CardView root holds five CustomTextView and
 * ImageView pairs for delete, replace, save to gallery, share and view media. Both inflate
 * overloads inflate the layout and pass the root to bind, which can also take a root inflated
 * elsewhere. bind looks up the ten children by ID in a fixed order and reuses the root as
 * measureUnitCV. It throws naming the first missing child, or returns a holder whose final fields
 * point at each view.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class CustomDialogMediaOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView deleteCTV;

  @NonNull
  public final ImageView deleteIV;

  /**
   * Refers to the same CardView as rootView, with no lookup of its own, so it cannot be missing
   * once the root cast succeeds.
   */
  @NonNull
  public final CardView measureUnitCV;

  @NonNull
  public final CustomTextView replaceCTV;

  @NonNull
  public final ImageView replaceIV;

  @NonNull
  public final CustomTextView saveToGalleryCTV;

  @NonNull
  public final ImageView saveToGalleryIV;

  @NonNull
  public final CustomTextView shareCTV;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final CustomTextView viewMediaCTV;

  @NonNull
  public final ImageView viewMediaIV;

  /**
   * Private, so a binding can only come from bind; every view parameter has been checked non-null
   * by then, apart from the root alias.
   */
  private CustomDialogMediaOptionBinding(@NonNull CardView rootView,
      @NonNull CustomTextView deleteCTV, @NonNull ImageView deleteIV,
      @NonNull CardView measureUnitCV, @NonNull CustomTextView replaceCTV,
      @NonNull ImageView replaceIV, @NonNull CustomTextView saveToGalleryCTV,
      @NonNull ImageView saveToGalleryIV, @NonNull CustomTextView shareCTV,
      @NonNull ImageView shareIV, @NonNull CustomTextView viewMediaCTV,
      @NonNull ImageView viewMediaIV) {
    this.rootView = rootView;
    this.deleteCTV = deleteCTV;
    this.deleteIV = deleteIV;
    this.measureUnitCV = measureUnitCV;
    this.replaceCTV = replaceCTV;
    this.replaceIV = replaceIV;
    this.saveToGalleryCTV = saveToGalleryCTV;
    this.saveToGalleryIV = saveToGalleryIV;
    this.shareCTV = shareCTV;
    this.shareIV = shareIV;
    this.viewMediaCTV = viewMediaCTV;
    this.viewMediaIV = viewMediaIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogMediaOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without parent layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogMediaOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is left to addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_media_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogMediaOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves the failed ID in it; for example, if
      // deleteCTV and deleteIV resolve but replaceCTV does not, the exception names replaceCTV and
      // later lookups are skipped.
      id = R.id.deleteCTV;
      CustomTextView deleteCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteCTV == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      // The root card itself is the measure unit view.
      CardView measureUnitCV = (CardView) rootView;

      // The id from the last lookup is still set during the measureUnitCV step, but nothing there
      // can break, and this line overwrites it before the next lookup.
      id = R.id.replaceCTV;
      CustomTextView replaceCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (replaceCTV == null) {
        break missingId;
      }

      id = R.id.replaceIV;
      ImageView replaceIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replaceIV == null) {
        break missingId;
      }

      id = R.id.saveToGalleryCTV;
      CustomTextView saveToGalleryCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveToGalleryCTV == null) {
        break missingId;
      }

      id = R.id.saveToGalleryIV;
      ImageView saveToGalleryIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (saveToGalleryIV == null) {
        break missingId;
      }

      id = R.id.shareCTV;
      CustomTextView shareCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareCTV == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.viewMediaCTV;
      CustomTextView viewMediaCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewMediaCTV == null) {
        break missingId;
      }

      id = R.id.viewMediaIV;
      ImageView viewMediaIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewMediaIV == null) {
        break missingId;
      }

      // The root is cast to CardView and also passed as measureUnitCV, so a non-CardView root
      // throws ClassCastException here. The argument order must match the constructor, since
      // neighbouring parameters share types and a swap would still compile.
      return new CustomDialogMediaOptionBinding((CardView) rootView, deleteCTV, deleteIV,
          measureUnitCV, replaceCTV, replaceIV, saveToGalleryCTV, saveToGalleryIV, shareCTV,
          shareIV, viewMediaCTV, viewMediaIV);
    }
    // Reached only by a break; the resource name of the ID that failed becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
