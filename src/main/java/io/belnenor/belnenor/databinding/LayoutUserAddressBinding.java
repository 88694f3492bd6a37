/*
 * Wraps the layout_user_address card, exposing address, place-name and receiver text views, an
 * edit icon, a location card, a place-name card and a map view as typed fields. The inflate
 * overloads create the view and delegate to bind. bind looks up eight children in a fixed order,
 * stopping at the first not found. Once all are present, it casts the root to CardView and builds
 * the holder.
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
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

import org.belrotro.mapsdk.MapView;

public final class LayoutUserAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Despite its suffix, this field is typed CustomTextView, as the cast in bind requires.
   */
  @NonNull
  public final CustomTextView addressTextCMTV;

  @NonNull
  public final ImageView editIV;

  @NonNull
  public final CardView locationCV;

  /**
   * bind only finds and casts the map view; it calls none of its methods.
   */
  @NonNull
  public final MapView mapMV;

  @NonNull
  public final CustomTextView placeNameCTV;

  @NonNull
  public final CardView placeNameCV;

  @NonNull
  public final CustomBoldTextView receiverNameCMTV;

  @NonNull
  public final CustomMediumTextView receiverNumberCMTV;

  private LayoutUserAddressBinding(@NonNull CardView rootView,
      @NonNull CustomTextView addressTextCMTV, @NonNull ImageView editIV,
      @NonNull CardView locationCV, @NonNull MapView mapMV, @NonNull CustomTextView placeNameCTV,
      @NonNull CardView placeNameCV, @NonNull CustomBoldTextView receiverNameCMTV,
      @NonNull CustomMediumTextView receiverNumberCMTV) {
    this.rootView = rootView;
    this.addressTextCMTV = addressTextCMTV;
    this.editIV = editIV;
    this.locationCV = locationCV;
    this.mapMV = mapMV;
    this.placeNameCTV = placeNameCTV;
    this.placeNameCV = placeNameCV;
    this.receiverNameCMTV = receiverNameCMTV;
    this.receiverNumberCMTV = receiverNumberCMTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves layout params during inflation; attaching is a separate step taken only
    // when requested.
    View root = inflater.inflate(R.layout.layout_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: addressTextCMTV, editIV, locationCV, mapMV, placeNameCTV,
    // placeNameCV, receiverNameCMTV, receiverNumberCMTV. If mapMV and receiverNameCMTV were both
    // absent, id would hold R.id.mapMV at the break.
    missingId: {
      id = R.id.addressTextCMTV;
      CustomTextView addressTextCMTV =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTextCMTV == null) {
        break missingId;
      }

      id = R.id.editIV;
      ImageView editIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIV == null) {
        break missingId;
      }

      id = R.id.locationCV;
      CardView locationCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (locationCV == null) {
        break missingId;
      }

      // A view with this id that is not the imported MapView type fails the cast with
      // ClassCastException rather than being reported as missing.
      id = R.id.mapMV;
      MapView mapMV = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapMV == null) {
        break missingId;
      }

      id = R.id.placeNameCTV;
      CustomTextView placeNameCTV =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (placeNameCTV == null) {
        break missingId;
      }

      id = R.id.placeNameCV;
      CardView placeNameCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (placeNameCV == null) {
        break missingId;
      }

      id = R.id.receiverNameCMTV;
      CustomBoldTextView receiverNameCMTV =
          (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverNameCMTV == null) {
        break missingId;
      }

      // receiverNumberCMTV is checked last, so its absence is reported only when the other seven
      // are present.
      id = R.id.receiverNumberCMTV;
      CustomMediumTextView receiverNumberCMTV =
          (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverNumberCMTV == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, and it is the sole CardView not
      // found by id.
      return new LayoutUserAddressBinding((CardView) rootView, addressTextCMTV, editIV, locationCV,
          mapMV, placeNameCTV, placeNameCV, receiverNameCMTV, receiverNumberCMTV);
    }
    // Reached only through a break, so id is the first child that came back null, converted to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
