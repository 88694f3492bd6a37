/*
 * Holds typed references to the views of the activity_add_user_address layout, so callers reach
 * them through final fields instead of repeated id lookups. A caller can inflate the layout
 * through either inflate overload, and both end in bind, or it can hand an already inflated root
 * to bind directly. bind looks up every required view below the root in a fixed order and turns
 * the two included layouts into their own binding objects. Only then does it call the private
 * constructor, so no field of a returned instance is null. The root must be a LinearLayout, and
 * any absent id stops the whole bind with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

import org.belrotro.mapsdk.MapView;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the constructor, so an instance always refers to the view
 * tree it was built from; binding another tree needs a new instance.
 */
public final class ActivityAddUserAddressBinding implements ViewBinding {
  /**
   * This is the view that was inflated or passed to bind. bind casts it to LinearLayout, so a root
   * of any other type fails with ClassCastException and no binding is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView addressCV;

  @NonNull
  public final CustomTextInputEditText addressTIET;

  @NonNull
  public final TextInputLayout addressTIL;

  @NonNull
  public final CardView bnonCV;

  @NonNull
  public final CustomTextInputEditText bnonTIET;

  @NonNull
  public final TextInputLayout bnonTIL;

  @NonNull
  public final CustomTextView cityCTV;

  @NonNull
  public final CardView cityOrVillageCV;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final ImageView editIV;

  @NonNull
  public final CardView editMapCV;

  @NonNull
  public final MaterialCheckBox iAmReceiverMCB;

  /**
   * This view is not looked up by id: bind stores the root view itself here, so main and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout mainPartLL;

  @NonNull
  public final ImageView mapIV;

  /**
   * Holds what LayoutMapBinding.bind returned for the included view, not that view itself.
   */
  @NonNull
  public final LayoutMapBinding mapLayout;

  @NonNull
  public final MapView mapMV;

  @NonNull
  public final CardView numberOrUnitCV;

  @NonNull
  public final CustomTextInputEditText numberOrUnitTIET;

  @NonNull
  public final TextInputLayout numberOrUnitTIL;

  @NonNull
  public final CustomTextView provinceCTV;

  @NonNull
  public final CardView provinceCV;

  @NonNull
  public final CardView receiverNameCV;

  @NonNull
  public final CustomTextInputEditText receiverNameTIET;

  @NonNull
  public final TextInputLayout receiverNameTIL;

  @NonNull
  public final CardView receiverPhoneNumberCV;

  @NonNull
  public final CustomTextInputEditText receiverPhoneNumberTIET;

  @NonNull
  public final TextInputLayout receiverPhoneNumberTIL;

  @NonNull
  public final CardView receiverPlaceCV;

  @NonNull
  public final CustomTextInputEditText receiverPlaceTIET;

  @NonNull
  public final TextInputLayout receiverPlaceTIL;

  @NonNull
  public final CardView registerAddressCV;

  @NonNull
  public final CustomTextView registerAddressTV;

  /**
   * Like mapLayout, this keeps the result of LayoutListWithSearchBinding.bind for the included
   * view rather than the view.
   */
  @NonNull
  public final LayoutListWithSearchBinding searchLayout;

  @NonNull
  public final CustomTextView transportationPlaceCTV;

  @NonNull
  public final CardView userLocationMapCV;

  @NonNull
  public final LinearLayout userLocationMapLL;

  @NonNull
  public final CardView zipOrPostCodeCV;

  @NonNull
  public final CustomTextInputEditText zipOrPostCodeTIET;

  @NonNull
  public final TextInputLayout zipOrPostCodeTIL;

  /**
   * Private, so instances come only from bind after all views have been found. The argument order
   * must match the call in bind exactly. Many arguments share a type, such as the CardView,
   * CustomTextInputEditText and TextInputLayout groups, so swapping two of them would still
   * compile and quietly put the wrong view in a field.
   */
  private ActivityAddUserAddressBinding(@NonNull LinearLayout rootView, @NonNull CardView addressCV,
      @NonNull CustomTextInputEditText addressTIET, @NonNull TextInputLayout addressTIL,
      @NonNull CardView bnonCV, @NonNull CustomTextInputEditText bnonTIET,
      @NonNull TextInputLayout bnonTIL, @NonNull CustomTextView cityCTV,
      @NonNull CardView cityOrVillageCV, @NonNull CustomToolbarView customToolbar,
      @NonNull ImageView editIV, @NonNull CardView editMapCV,
      @NonNull MaterialCheckBox iAmReceiverMCB, @NonNull LinearLayout main,
      @NonNull LinearLayout mainPartLL, @NonNull ImageView mapIV, @NonNull LayoutMapBinding mapLayout,
      @NonNull MapView mapMV, @NonNull CardView numberOrUnitCV,
      @NonNull CustomTextInputEditText numberOrUnitTIET,
      @NonNull TextInputLayout numberOrUnitTIL, @NonNull CustomTextView provinceCTV,
      @NonNull CardView provinceCV, @NonNull CardView receiverNameCV,
      @NonNull CustomTextInputEditText receiverNameTIET,
      @NonNull TextInputLayout receiverNameTIL, @NonNull CardView receiverPhoneNumberCV,
      @NonNull CustomTextInputEditText receiverPhoneNumberTIET,
      @NonNull TextInputLayout receiverPhoneNumberTIL, @NonNull CardView receiverPlaceCV,
      @NonNull CustomTextInputEditText receiverPlaceTIET,
      @NonNull TextInputLayout receiverPlaceTIL, @NonNull CardView registerAddressCV,
      @NonNull CustomTextView registerAddressTV, @NonNull LayoutListWithSearchBinding searchLayout,
      @NonNull CustomTextView transportationPlaceCTV, @NonNull CardView userLocationMapCV,
      @NonNull LinearLayout userLocationMapLL, @NonNull CardView zipOrPostCodeCV,
      @NonNull CustomTextInputEditText zipOrPostCodeTIET,
      @NonNull TextInputLayout zipOrPostCodeTIL) {
    this.rootView = rootView;
    this.addressCV = addressCV;
    this.addressTIET = addressTIET;
    this.addressTIL = addressTIL;
    this.bnonCV = bnonCV;
    this.bnonTIET = bnonTIET;
    this.bnonTIL = bnonTIL;
    this.cityCTV = cityCTV;
    this.cityOrVillageCV = cityOrVillageCV;
    this.customToolbar = customToolbar;
    this.editIV = editIV;
    this.editMapCV = editMapCV;
    this.iAmReceiverMCB = iAmReceiverMCB;
    this.main = main;
    this.mainPartLL = mainPartLL;
    this.mapIV = mapIV;
    this.mapLayout = mapLayout;
    this.mapMV = mapMV;
    this.numberOrUnitCV = numberOrUnitCV;
    this.numberOrUnitTIET = numberOrUnitTIET;
    this.numberOrUnitTIL = numberOrUnitTIL;
    this.provinceCTV = provinceCTV;
    this.provinceCV = provinceCV;
    this.receiverNameCV = receiverNameCV;
    this.receiverNameTIET = receiverNameTIET;
    this.receiverNameTIL = receiverNameTIL;
    this.receiverPhoneNumberCV = receiverPhoneNumberCV;
    this.receiverPhoneNumberTIET = receiverPhoneNumberTIET;
    this.receiverPhoneNumberTIL = receiverPhoneNumberTIL;
    this.receiverPlaceCV = receiverPlaceCV;
    this.receiverPlaceTIET = receiverPlaceTIET;
    this.receiverPlaceTIL = receiverPlaceTIL;
    this.registerAddressCV = registerAddressCV;
    this.registerAddressTV = registerAddressTV;
    this.searchLayout = searchLayout;
    this.transportationPlaceCTV = transportationPlaceCTV;
    this.userLocationMapCV = userLocationMapCV;
    this.userLocationMapLL = userLocationMapLL;
    this.zipOrPostCodeCV = zipOrPostCodeCV;
    this.zipOrPostCodeTIET = zipOrPostCodeTIET;
    this.zipOrPostCodeTIL = zipOrPostCodeTIL;
  }

  /**
   * Returns the view bind received, typed as LinearLayout through the covariant return; it is the
   * same object as main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root is attached to nothing and
   * gets no layout params from a container.
   */
  @NonNull
  public static ActivityAddUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivityAddUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here and the
    // explicit addView below does the attaching. With true, the inflater would return parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_add_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that already exists. Nothing is inflated, so it also works
   * on a root inflated elsewhere, as long as that root carries every id looked up below.
   */
  @NonNull
  public static ActivityAddUserAddressBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block to the code after it. The
    // only normal exit from the block is the return at its end, so falling through always means a
    // view was missing. The label and the String declared after the block share the name
    // missingId, which Java allows because labels and variables use separate namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even when several are absent. For example, with addressCV present and addressTIET
      // absent, the break leaves id at R.id.addressTIET, and the message names addressTIET
      // whatever else is missing after it.
      id = R.id.addressCV;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The cast throws ClassCastException if the view found under this id has another
      // type.
      CardView addressCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (addressCV == null) {
        break missingId;
      }

      id = R.id.addressTIET;
      CustomTextInputEditText addressTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressTIET == null) {
        break missingId;
      }

      id = R.id.addressTIL;
      TextInputLayout addressTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressTIL == null) {
        break missingId;
      }

      id = R.id.bnonCV;
      CardView bnonCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bnonCV == null) {
        break missingId;
      }

      id = R.id.bnonTIET;
      CustomTextInputEditText bnonTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (bnonTIET == null) {
        break missingId;
      }

      id = R.id.bnonTIL;
      TextInputLayout bnonTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (bnonTIL == null) {
        break missingId;
      }

      id = R.id.cityCTV;
      CustomTextView cityCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityCTV == null) {
        break missingId;
      }

      id = R.id.cityOrVillageCV;
      CardView cityOrVillageCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cityOrVillageCV == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.editIV;
      ImageView editIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIV == null) {
        break missingId;
      }

      id = R.id.editMapCV;
      CardView editMapCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (editMapCV == null) {
        break missingId;
      }

      id = R.id.iAmReceiverMCB;
      MaterialCheckBox iAmReceiverMCB = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (iAmReceiverMCB == null) {
        break missingId;
      }

      // main is the root itself, taken by a cast rather than by findChildViewById, which never
      // matches the root. The cast runs after the lookups above and before the ones below. A root
      // that is not a LinearLayout therefore fails here with ClassCastException, even if later
      // views are also missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mainPartLL;
      LinearLayout mainPartLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainPartLL == null) {
        break missingId;
      }

      id = R.id.mapIV;
      ImageView mapIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapIV == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      // Found as a plain View, since the included layout decides its root type. The null check
      // comes before LayoutMapBinding.bind, so a missing include is reported under the mapLayout
      // id.
      View mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }
      LayoutMapBinding binding_mapLayout = LayoutMapBinding.bind(mapLayout);

      id = R.id.mapMV;
      MapView mapMV = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapMV == null) {
        break missingId;
      }

      id = R.id.numberOrUnitCV;
      CardView numberOrUnitCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (numberOrUnitCV == null) {
        break missingId;
      }

      id = R.id.numberOrUnitTIET;
      CustomTextInputEditText numberOrUnitTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (numberOrUnitTIET == null) {
        break missingId;
      }

      id = R.id.numberOrUnitTIL;
      TextInputLayout numberOrUnitTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (numberOrUnitTIL == null) {
        break missingId;
      }

      id = R.id.provinceCTV;
      CustomTextView provinceCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (provinceCTV == null) {
        break missingId;
      }

      id = R.id.provinceCV;
      CardView provinceCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (provinceCV == null) {
        break missingId;
      }

      id = R.id.receiverNameCV;
      CardView receiverNameCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (receiverNameCV == null) {
        break missingId;
      }

      id = R.id.receiverNameTIET;
      CustomTextInputEditText receiverNameTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (receiverNameTIET == null) {
        break missingId;
      }

      id = R.id.receiverNameTIL;
      TextInputLayout receiverNameTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiverNameTIL == null) {
        break missingId;
      }

      id = R.id.receiverPhoneNumberCV;
      CardView receiverPhoneNumberCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (receiverPhoneNumberCV == null) {
        break missingId;
      }

      id = R.id.receiverPhoneNumberTIET;
      CustomTextInputEditText receiverPhoneNumberTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (receiverPhoneNumberTIET == null) {
        break missingId;
      }

      id = R.id.receiverPhoneNumberTIL;
      TextInputLayout receiverPhoneNumberTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiverPhoneNumberTIL == null) {
        break missingId;
      }

      id = R.id.receiverPlaceCV;
      CardView receiverPlaceCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (receiverPlaceCV == null) {
        break missingId;
      }

      id = R.id.receiverPlaceTIET;
      CustomTextInputEditText receiverPlaceTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (receiverPlaceTIET == null) {
        break missingId;
      }

      id = R.id.receiverPlaceTIL;
      TextInputLayout receiverPlaceTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiverPlaceTIL == null) {
        break missingId;
      }

      id = R.id.registerAddressCV;
      CardView registerAddressCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressCV == null) {
        break missingId;
      }

      id = R.id.registerAddressTV;
      CustomTextView registerAddressTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (registerAddressTV == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // Same pattern as mapLayout: check the include's view for null, then hand it to
      // LayoutListWithSearchBinding.bind.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutListWithSearchBinding binding_searchLayout = LayoutListWithSearchBinding.bind(searchLayout);

      id = R.id.transportationPlaceCTV;
      CustomTextView transportationPlaceCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (transportationPlaceCTV == null) {
        break missingId;
      }

      id = R.id.userLocationMapCV;
      CardView userLocationMapCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userLocationMapCV == null) {
        break missingId;
      }

      id = R.id.userLocationMapLL;
      LinearLayout userLocationMapLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userLocationMapLL == null) {
        break missingId;
      }

      id = R.id.zipOrPostCodeCV;
      CardView zipOrPostCodeCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (zipOrPostCodeCV == null) {
        break missingId;
      }

      id = R.id.zipOrPostCodeTIET;
      CustomTextInputEditText zipOrPostCodeTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (zipOrPostCodeTIET == null) {
        break missingId;
      }

      id = R.id.zipOrPostCodeTIL;
      TextInputLayout zipOrPostCodeTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (zipOrPostCodeTIL == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to LinearLayout again for the
      // private field; it is the same object already stored as main.
      return new ActivityAddUserAddressBinding((LinearLayout) rootView, addressCV, addressTIET,
          addressTIL, bnonCV, bnonTIET, bnonTIL, cityCTV, cityOrVillageCV, customToolbar, editIV,
          editMapCV, iAmReceiverMCB, main, mainPartLL, mapIV, binding_mapLayout, mapMV,
          numberOrUnitCV, numberOrUnitTIET, numberOrUnitTIL, provinceCTV, provinceCV,
          receiverNameCV, receiverNameTIET, receiverNameTIL, receiverPhoneNumberCV,
          receiverPhoneNumberTIET, receiverPhoneNumberTIL, receiverPlaceCV, receiverPlaceTIET,
          receiverPlaceTIL, registerAddressCV, registerAddressTV, binding_searchLayout,
          transportationPlaceCTV, userLocationMapCV, userLocationMapLL, zipOrPostCodeCV,
          zipOrPostCodeTIET, zipOrPostCodeTIL);
    }
    // Reached only through a break, with id still set to the view that was missing.
    // getResourceName turns that number into its full package:type/entry name for the message,
    // such as one ending in id/addressTIET.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
