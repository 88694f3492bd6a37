/*
 * Binds the activity_user_personal_information layout, a CustomScrollView root holding image
 * views, card views, text views, text input layouts with their edit texts, an auto-complete field,
 * a RecyclerView and an inner ConstraintLayout. inflate inflates the layout, optionally attaches
 * it to a parent, and passes the root to bind. bind performs 25 id lookups in declaration order
 * and breaks out at the first one that returns null, turning that id into a NullPointerException
 * message. When all succeed, it returns a binding whose 26 public fields, including the root under
 * userPersonalInfoCSV, are non-null for as long as the object lives.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Holds one final reference per bound view; the field set and constructor parameter order must
 * stay in step with bind's argument list.
 */
public final class ActivityUserPersonalInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also published as userPersonalInfoCSV.
   */
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final CustomBoldTextView ageTV;

  @NonNull
  public final ImageView avatarIV;

  @NonNull
  public final RecyclerView avatarRV;

  @NonNull
  public final CardView avatarRapidCV;

  @NonNull
  public final TextView avatarTitleTV;

  @NonNull
  public final CustomTextView birthDateCTV;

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

  @NonNull
  public final AutoCompleteTextView genderACTV;

  @NonNull
  public final CardView genderCV;

  @NonNull
  public final TextInputLayout genderTIL;

  @NonNull
  public final CustomTextInputEditText pleaseReferToMeAsTIET;

  @NonNull
  public final TextInputLayout pleaseReferToMeAsTIL;

  @NonNull
  public final CustomTextView saveCTV;

  @NonNull
  public final CardView saveCV;

  @NonNull
  public final ImageView userImageIV;

  @NonNull
  public final CustomTextView userNameImageCTV;

  /**
   * A ConstraintLayout found by id inside the root, distinct from the root CustomScrollView.
   */
  @NonNull
  public final ConstraintLayout userPersonalInfoCL;

  /**
   * Alias of rootView; bind assigns it from the root by cast rather than by lookup.
   */
  @NonNull
  public final CustomScrollView userPersonalInfoCSV;

  @NonNull
  public final CardView userProfileCV;

  @NonNull
  public final CustomTextInputEditText whatIsYourGenderTIET;

  @NonNull
  public final TextInputLayout whatIsYourGenderTIL;

  /**
   * Private constructor that only stores the arguments; callers go through bind, which has already
   * proved each argument non-null.
   */
  private ActivityUserPersonalInformationBinding(@NonNull CustomScrollView rootView,
      @NonNull CustomBoldTextView ageTV, @NonNull ImageView avatarIV,
      @NonNull RecyclerView avatarRV, @NonNull CardView avatarRapidCV,
      @NonNull TextView avatarTitleTV, @NonNull CustomTextView birthDateCTV,
      @NonNull CardView birthDateCV, @NonNull ImageView cameraIV, @NonNull CardView chooseMediaCV,
      @NonNull ImageView chooseMediaIV, @NonNull ImageView dateIV, @NonNull ImageView galleryIV,
      @NonNull AutoCompleteTextView genderACTV, @NonNull CardView genderCV,
      @NonNull TextInputLayout genderTIL, @NonNull CustomTextInputEditText pleaseReferToMeAsTIET,
      @NonNull TextInputLayout pleaseReferToMeAsTIL, @NonNull CustomTextView saveCTV,
      @NonNull CardView saveCV, @NonNull ImageView userImageIV,
      @NonNull CustomTextView userNameImageCTV, @NonNull ConstraintLayout userPersonalInfoCL,
      @NonNull CustomScrollView userPersonalInfoCSV, @NonNull CardView userProfileCV,
      @NonNull CustomTextInputEditText whatIsYourGenderTIET,
      @NonNull TextInputLayout whatIsYourGenderTIL) {
    this.rootView = rootView;
    this.ageTV = ageTV;
    this.avatarIV = avatarIV;
    this.avatarRV = avatarRV;
    this.avatarRapidCV = avatarRapidCV;
    this.avatarTitleTV = avatarTitleTV;
    this.birthDateCTV = birthDateCTV;
    this.birthDateCV = birthDateCV;
    this.cameraIV = cameraIV;
    this.chooseMediaCV = chooseMediaCV;
    this.chooseMediaIV = chooseMediaIV;
    this.dateIV = dateIV;
    this.galleryIV = galleryIV;
    this.genderACTV = genderACTV;
    this.genderCV = genderCV;
    this.genderTIL = genderTIL;
    this.pleaseReferToMeAsTIET = pleaseReferToMeAsTIET;
    this.pleaseReferToMeAsTIL = pleaseReferToMeAsTIL;
    this.saveCTV = saveCTV;
    this.saveCV = saveCV;
    this.userImageIV = userImageIV;
    this.userNameImageCTV = userNameImageCTV;
    this.userPersonalInfoCL = userPersonalInfoCL;
    this.userPersonalInfoCSV = userPersonalInfoCSV;
    this.userProfileCV = userProfileCV;
    this.whatIsYourGenderTIET = whatIsYourGenderTIET;
    this.whatIsYourGenderTIL = whatIsYourGenderTIL;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout parameters
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout root itself; attaching to parent, when
    // requested, happens next.
    View root = inflater.inflate(R.layout.activity_user_personal_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPersonalInformationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each of the 25 lookups writes its id before searching, so a break leaves id naming the
    // failed view. Checks follow field order: if both avatarRV, the third, and saveCV, the
    // nineteenth, are missing, the message names avatarRV and saveCV is never looked up.
    missingId: {
      id = R.id.ageTV;
      // The result is cast to the field's type; a view with this id but another type throws
      // ClassCastException, which bypasses the missing-view message.
      CustomBoldTextView ageTV =
          (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTV == null) {
        break missingId;
      }

      id = R.id.avatarIV;
      ImageView avatarIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIV == null) {
        break missingId;
      }

      id = R.id.avatarRV;
      RecyclerView avatarRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (avatarRV == null) {
        break missingId;
      }

      id = R.id.avatarRapidCV;
      CardView avatarRapidCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (avatarRapidCV == null) {
        break missingId;
      }

      id = R.id.avatarTitleTV;
      TextView avatarTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avatarTitleTV == null) {
        break missingId;
      }

      id = R.id.birthDateCTV;
      CustomTextView birthDateCTV =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (birthDateCTV == null) {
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
      // genderACTV, genderTIL and whatIsYourGenderTIL/TIET are separate required views, each with
      // its own id; all four must be present.
      AutoCompleteTextView genderACTV =
          (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (genderACTV == null) {
        break missingId;
      }

      id = R.id.genderCV;
      CardView genderCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (genderCV == null) {
        break missingId;
      }

      id = R.id.genderTIL;
      TextInputLayout genderTIL =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderTIL == null) {
        break missingId;
      }

      // pleaseReferToMeAsTIET and pleaseReferToMeAsTIL are checked as separate views; a missing
      // edit text fails here even if its layout exists.
      id = R.id.pleaseReferToMeAsTIET;
      CustomTextInputEditText pleaseReferToMeAsTIET =
          (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pleaseReferToMeAsTIET == null) {
        break missingId;
      }

      id = R.id.pleaseReferToMeAsTIL;
      TextInputLayout pleaseReferToMeAsTIL =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (pleaseReferToMeAsTIL == null) {
        break missingId;
      }

      id = R.id.saveCTV;
      CustomTextView saveCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveCTV == null) {
        break missingId;
      }

      id = R.id.saveCV;
      CardView saveCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (saveCV == null) {
        break missingId;
      }

      id = R.id.userImageIV;
      ImageView userImageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageIV == null) {
        break missingId;
      }

      id = R.id.userNameImageCTV;
      CustomTextView userNameImageCTV =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameImageCTV == null) {
        break missingId;
      }

      id = R.id.userPersonalInfoCL;
      ConstraintLayout userPersonalInfoCL =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userPersonalInfoCL == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, so this step cannot break; a root of another type
      // throws ClassCastException here.
      CustomScrollView userPersonalInfoCSV = (CustomScrollView) rootView;

      // Lookups resume after the root cast; userProfileCV, whatIsYourGenderTIET and
      // whatIsYourGenderTIL remain the last three checks.
      id = R.id.userProfileCV;
      CardView userProfileCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userProfileCV == null) {
        break missingId;
      }

      id = R.id.whatIsYourGenderTIET;
      CustomTextInputEditText whatIsYourGenderTIET =
          (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (whatIsYourGenderTIET == null) {
        break missingId;
      }

      id = R.id.whatIsYourGenderTIL;
      TextInputLayout whatIsYourGenderTIL =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (whatIsYourGenderTIL == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; rootView is passed both as the root and,
      // through userPersonalInfoCSV, as a public field.
      return new ActivityUserPersonalInformationBinding((CustomScrollView) rootView, ageTV, avatarIV,
          avatarRV, avatarRapidCV, avatarTitleTV, birthDateCTV, birthDateCV, cameraIV, chooseMediaCV,
          chooseMediaIV, dateIV, galleryIV, genderACTV, genderCV, genderTIL, pleaseReferToMeAsTIET,
          pleaseReferToMeAsTIL, saveCTV, saveCV, userImageIV, userNameImageCTV, userPersonalInfoCL,
          userPersonalInfoCSV, userProfileCV, whatIsYourGenderTIET, whatIsYourGenderTIL);
    }
    // getResourceName gives the full resource name for id, so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
