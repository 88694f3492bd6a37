/*
 * Binds the fragment_personal layout, whose root is a ScrollView, so getRoot returns that type and
 * bind casts the root to it. bind looks up eighteen required views in declaration order and throws
 * naming the first missing ID. These include Material TextInputLayout and TextInputEditText views,
 * an AutoCompleteTextView, CardViews, and several image and text views. Only after every lookup
 * succeeds does the private constructor store them in final public fields.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so callers get a ScrollView from getRoot. bind fails with
   * ClassCastException for a layout whose top element is another type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomBoldTextView ageTV;

  @NonNull
  public final ImageView avatarIV;

  @NonNull
  public final CardView birthDateCV;

  @NonNull
  public final ImageView cameraIV;

  @NonNull
  public final CardView chooseMediaCV;

  @NonNull
  public final ImageView chooseMediaIV;

  @NonNull
  public final ImageView dateIV;

  @NonNull
  public final ImageView galleryIV;

  /**
   * Found by its own ID independently of genderTIL. bind does not check how the two are nested in
   * the layout.
   */
  @NonNull
  public final AutoCompleteTextView genderACTV;

  @NonNull
  public final TextInputLayout genderTIL;

  @NonNull
  public final CustomTextView nextTV;

  /**
   * Each TextInputEditText and TextInputLayout field is a separate lookup. bind relates none of
   * them to one another, so each ID must exist on its own.
   */
  @NonNull
  public final TextInputEditText pleaseReferToMeAsTIET;

  @NonNull
  public final TextInputLayout pleaseReferToMeAsTIL;

  @NonNull
  public final ImageView userImageIV;

  /**
   * A plain TextView rather than one of the custom text view classes used in this binding, so the
   * element under this ID may be any TextView.
   */
  @NonNull
  public final TextView userNameImageTV;

  @NonNull
  public final CardView userProfileCV;

  @NonNull
  public final TextInputEditText whatIsYourGenderTIET;

  @NonNull
  public final TextInputLayout whatIsYourGenderTIL;

  /**
   * Argument order must match the call in bind. There are runs of ImageView, CardView,
   * TextInputLayout and TextInputEditText parameters, so swapping two of the same type compiles
   * but binds the wrong view.
   */
  private FragmentPersonalBinding(@NonNull ScrollView rootView,
      @NonNull CustomBoldTextView ageTV, @NonNull ImageView avatarIV,
      @NonNull CardView birthDateCV, @NonNull ImageView cameraIV, @NonNull CardView chooseMediaCV,
      @NonNull ImageView chooseMediaIV, @NonNull ImageView dateIV, @NonNull ImageView galleryIV,
      @NonNull AutoCompleteTextView genderACTV, @NonNull TextInputLayout genderTIL,
      @NonNull CustomTextView nextTV, @NonNull TextInputEditText pleaseReferToMeAsTIET,
      @NonNull TextInputLayout pleaseReferToMeAsTIL, @NonNull ImageView userImageIV,
      @NonNull TextView userNameImageTV, @NonNull CardView userProfileCV,
      @NonNull TextInputEditText whatIsYourGenderTIET,
      @NonNull TextInputLayout whatIsYourGenderTIL) {
    this.rootView = rootView;
    this.ageTV = ageTV;
    this.avatarIV = avatarIV;
    this.birthDateCV = birthDateCV;
    this.cameraIV = cameraIV;
    this.chooseMediaCV = chooseMediaCV;
    this.chooseMediaIV = chooseMediaIV;
    this.dateIV = dateIV;
    this.galleryIV = galleryIV;
    this.genderACTV = genderACTV;
    this.genderTIL = genderTIL;
    this.nextTV = nextTV;
    this.pleaseReferToMeAsTIET = pleaseReferToMeAsTIET;
    this.pleaseReferToMeAsTIL = pleaseReferToMeAsTIL;
    this.userImageIV = userImageIV;
    this.userNameImageTV = userNameImageTV;
    this.userProfileCV = userProfileCV;
    this.whatIsYourGenderTIET = whatIsYourGenderTIET;
    this.whatIsYourGenderTIL = whatIsYourGenderTIL;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ScrollView root is returned. Attachment, when requested, is
    // done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, which the error path reads after a break.
    int id;
    missingId: {
      // Lookups follow field declaration order, which sets which ID is reported first when several
      // are absent.
      id = R.id.ageTV;
      CustomBoldTextView ageTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTV == null) {
        break missingId;
      }

      id = R.id.avatarIV;
      ImageView avatarIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIV == null) {
        break missingId;
      }

      id = R.id.birthDateCV;
      CardView birthDateCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (birthDateCV == null) {
        break missingId;
      }

      id = R.id.cameraIV;
      ImageView cameraIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraIV == null) {
        break missingId;
      }

      id = R.id.chooseMediaCV;
      CardView chooseMediaCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (chooseMediaCV == null) {
        break missingId;
      }

      id = R.id.chooseMediaIV;
      ImageView chooseMediaIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chooseMediaIV == null) {
        break missingId;
      }

      id = R.id.dateIV;
      ImageView dateIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateIV == null) {
        break missingId;
      }

      id = R.id.galleryIV;
      ImageView galleryIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (galleryIV == null) {
        break missingId;
      }

      id = R.id.genderACTV;
      // Cast to AutoCompleteTextView. A different widget type under this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      AutoCompleteTextView genderACTV = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (genderACTV == null) {
        break missingId;
      }

      id = R.id.genderTIL;
      TextInputLayout genderTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderTIL == null) {
        break missingId;
      }

      id = R.id.nextTV;
      CustomTextView nextTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (nextTV == null) {
        break missingId;
      }

      id = R.id.pleaseReferToMeAsTIET;
      TextInputEditText pleaseReferToMeAsTIET = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pleaseReferToMeAsTIET == null) {
        break missingId;
      }

      id = R.id.pleaseReferToMeAsTIL;
      TextInputLayout pleaseReferToMeAsTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (pleaseReferToMeAsTIL == null) {
        break missingId;
      }

      id = R.id.userImageIV;
      ImageView userImageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageIV == null) {
        break missingId;
      }

      id = R.id.userNameImageTV;
      TextView userNameImageTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameImageTV == null) {
        break missingId;
      }

      id = R.id.userProfileCV;
      CardView userProfileCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userProfileCV == null) {
        break missingId;
      }

      id = R.id.whatIsYourGenderTIET;
      TextInputEditText whatIsYourGenderTIET = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (whatIsYourGenderTIET == null) {
        break missingId;
      }

      id = R.id.whatIsYourGenderTIL;
      TextInputLayout whatIsYourGenderTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (whatIsYourGenderTIL == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view. The root is cast to ScrollView here,
      // matching getRoot.
      return new FragmentPersonalBinding((ScrollView) rootView, ageTV, avatarIV, birthDateCV,
          cameraIV, chooseMediaCV, chooseMediaIV, dateIV, galleryIV, genderACTV, genderTIL, nextTV,
          pleaseReferToMeAsTIET, pleaseReferToMeAsTIL, userImageIV, userNameImageTV, userProfileCV,
          whatIsYourGenderTIET, whatIsYourGenderTIL);
    }
    // For example, a layout without cameraIV passes ageTV, avatarIV and birthDateCV, then breaks
    // with id equal to R.id.cameraIV. It throws the missing-view message followed by that resource
    // name, and none of the later fourteen views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
