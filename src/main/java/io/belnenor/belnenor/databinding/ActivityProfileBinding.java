/*
 * Holds typed references to the views of the activity_profile layout, so callers reach each widget
 * through a final field instead of repeated id lookups. Both inflate overloads build the view tree
 * from R.layout.activity_profile and pass its root to bind. bind resolves every required id under
 * that root in a fixed order and hands the results to the private constructor. If any lookup
 * returns null, bind stops at the first failure and throws a NullPointerException naming that id,
 * so an instance exists only when every view was found. After construction nothing is recomputed;
 * getRoot just returns the stored root.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

/**
 * Implements ViewBinding, whose contract is getRoot. The other members are the view fields, the
 * constructor and three static factories: two inflate overloads and bind.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the view it
   * was given to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ageCL;

  @NonNull
  public final CustomMediumTextView ageCMTV;

  @NonNull
  public final ImageView ageIV;

  @NonNull
  public final CustomTextView ageTitleCTV;

  /**
   * Declared as ImageView and cast to ImageView in bind from R.id.allergen_c_m_t_v, so the layout
   * must keep an ImageView, or a subclass of it, at that id. Any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView allergenCMTV;

  @NonNull
  public final ImageView allergenIV;

  @NonNull
  public final CustomTextView allergenTitleCTV;

  @NonNull
  public final CardView avatarCV;

  @NonNull
  public final CardView avatarUserCV;

  @NonNull
  public final ConstraintLayout birthDateCL;

  @NonNull
  public final CustomTextView birthDateCTV;

  @NonNull
  public final CardView birthDateCV;

  @NonNull
  public final ConstraintLayout birthDateOptionCL;

  @NonNull
  public final ImageView calendarIV;

  @NonNull
  public final LinearLayout calendarLL;

  @NonNull
  public final ImageView changeProfileIV;

  @NonNull
  public final CustomTextView chargeTV;

  @NonNull
  public final CustomTextView chargeTitleTV;

  /**
   * Cast to the project's CustomToolbarView in bind, so the view at R.id.custom_toolbar must be
   * that class or a subclass for binding to succeed.
   */
  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final ImageView dateIV;

  @NonNull
  public final LinearLayout deleteAccountLL;

  @NonNull
  public final ConstraintLayout diseaseCL;

  /**
   * Like allergenCMTV, typed and cast as ImageView; the widget at R.id.disease_c_m_t_v must extend
   * ImageView.
   */
  @NonNull
  public final ImageView diseaseCMTV;

  @NonNull
  public final ImageView diseaseIV;

  @NonNull
  public final CustomTextView diseaseTitleCTV;

  @NonNull
  public final CustomTextView dismissCTV;

  @NonNull
  public final CardView exitFromAccountCV;

  @NonNull
  public final LinearLayout exitFromAccountLL;

  @NonNull
  public final ConstraintLayout foodAllergyCL;

  @NonNull
  public final AutoCompleteTextView genderACTV;

  @NonNull
  public final ConstraintLayout genderCL;

  @NonNull
  public final CustomMediumTextView genderCMTV;

  @NonNull
  public final CardView genderCV;

  @NonNull
  public final ImageView genderIV;

  @NonNull
  public final ConstraintLayout genderOptionCL;

  @NonNull
  public final CardView genderOptionCV;

  @NonNull
  public final ConstraintLayout genderOptionsCL;

  /**
   * genderTIL, genderACTV and the whatIsYourGender pair further down are looked up as separate
   * ids. bind does not check how they are nested, only that each one resolves.
   */
  @NonNull
  public final TextInputLayout genderTIL;

  @NonNull
  public final CustomTextView genderTitleCTV;

  @NonNull
  public final ConstraintLayout heightCL;

  @NonNull
  public final CustomMediumTextView heightCMTV;

  @NonNull
  public final ImageView heightIV;

  @NonNull
  public final CustomTextView heightTitleCTV;

  /**
   * Field names are the camelCase form of their snake_case ids, for example age_c_l becomes ageCL
   * and join_date_c_b_t_v becomes joinDateCBTV. imageView2 and imageView3 keep their ids unchanged
   * because those ids are already camelCase.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CustomTextView joinDateCBTV;

  /**
   * Like every field here, this one is only stored. The class reads none of its fields after
   * construction, so state such as visibility or a running shimmer effect is for the code holding
   * the binding to manage.
   */
  @NonNull
  public final ShimmerFrameLayout joinDateShimmerSFL;

  @NonNull
  public final ConstraintLayout nameCL;

  @NonNull
  public final CustomMediumTextView nameCMTV;

  @NonNull
  public final ImageView nameIV;

  @NonNull
  public final CustomTextView nameTitleCTV;

  @NonNull
  public final ImageView newChargeIV;

  @NonNull
  public final CardView optionCV;

  @NonNull
  public final CustomBoldTextView personalInformationCMTV;

  @NonNull
  public final HorizontalScrollView personalInformationHSV;

  @NonNull
  public final ProgressBar personalInformationPB;

  @NonNull
  public final CustomTextView personalInformationProgressDescriptionCTV;

  @NonNull
  public final CustomBoldTextView physicalCharacteristicsCMTV;

  @NonNull
  public final HorizontalScrollView physicalCharacteristicsHSV;

  @NonNull
  public final ProgressBar physicalCharacteristicsPB;

  @NonNull
  public final CustomTextView physicalCharacteristicsProgressDescriptionCTV;

  /**
   * The edit text and its TextInputLayout below are found by two independent lookups. A layout
   * that kept one id but dropped the other would still fail in bind.
   */
  @NonNull
  public final CustomTextInputEditText pleaseReferToMeAsTIET;

  @NonNull
  public final TextInputLayout pleaseReferToMeAsTIL;

  @NonNull
  public final ShimmerFrameLayout remainingSubDaysSFL;

  @NonNull
  public final CustomTextView remainingSubDaysTV;

  @NonNull
  public final CustomTextView remainingSubTV;

  @NonNull
  public final CustomTextView saveCTV;

  @NonNull
  public final CardView saveCV;

  @NonNull
  public final CustomTextView saveGenderCTV;

  @NonNull
  public final CardView saveGenderCV;

  @NonNull
  public final CustomMediumTextView subDetailTV;

  @NonNull
  public final CardView subscriptionCV;

  /**
   * Cast to CircleImageView from the de.hdodenhof library, which this class imports directly, so
   * that library has to be available when the class is compiled.
   */
  @NonNull
  public final CircleImageView userCIV;

  @NonNull
  public final CustomBoldTextView userFullNameCBTV;

  @NonNull
  public final CustomTextView userNameImageCTV;

  @NonNull
  public final ConstraintLayout weightCL;

  @NonNull
  public final CustomMediumTextView weightCMTV;

  @NonNull
  public final ImageView weightIV;

  @NonNull
  public final CustomTextView weightTitleCTV;

  @NonNull
  public final CustomTextInputEditText whatIsYourGenderTIET;

  /**
   * Last field. Fields, constructor parameters, bind's lookups and the constructor call all follow
   * this same order, so a new view has to be added at the matching place in all four.
   */
  @NonNull
  public final TextInputLayout whatIsYourGenderTIL;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ageCL, @NonNull CustomMediumTextView ageCMTV,
      @NonNull ImageView ageIV, @NonNull CustomTextView ageTitleCTV, @NonNull ImageView allergenCMTV,
      @NonNull ImageView allergenIV, @NonNull CustomTextView allergenTitleCTV,
      @NonNull CardView avatarCV, @NonNull CardView avatarUserCV,
      @NonNull ConstraintLayout birthDateCL, @NonNull CustomTextView birthDateCTV,
      @NonNull CardView birthDateCV, @NonNull ConstraintLayout birthDateOptionCL,
      @NonNull ImageView calendarIV, @NonNull LinearLayout calendarLL,
      @NonNull ImageView changeProfileIV, @NonNull CustomTextView chargeTV,
      @NonNull CustomTextView chargeTitleTV, @NonNull CustomToolbarView customToolbar,
      @NonNull ImageView dateIV, @NonNull LinearLayout deleteAccountLL,
      @NonNull ConstraintLayout diseaseCL, @NonNull ImageView diseaseCMTV,
      @NonNull ImageView diseaseIV, @NonNull CustomTextView diseaseTitleCTV,
      @NonNull CustomTextView dismissCTV, @NonNull CardView exitFromAccountCV,
      @NonNull LinearLayout exitFromAccountLL, @NonNull ConstraintLayout foodAllergyCL,
      @NonNull AutoCompleteTextView genderACTV, @NonNull ConstraintLayout genderCL,
      @NonNull CustomMediumTextView genderCMTV, @NonNull CardView genderCV,
      @NonNull ImageView genderIV, @NonNull ConstraintLayout genderOptionCL,
      @NonNull CardView genderOptionCV, @NonNull ConstraintLayout genderOptionsCL,
      @NonNull TextInputLayout genderTIL, @NonNull CustomTextView genderTitleCTV,
      @NonNull ConstraintLayout heightCL, @NonNull CustomMediumTextView heightCMTV,
      @NonNull ImageView heightIV, @NonNull CustomTextView heightTitleCTV,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull CustomTextView joinDateCBTV, @NonNull ShimmerFrameLayout joinDateShimmerSFL,
      @NonNull ConstraintLayout nameCL, @NonNull CustomMediumTextView nameCMTV,
      @NonNull ImageView nameIV, @NonNull CustomTextView nameTitleCTV,
      @NonNull ImageView newChargeIV, @NonNull CardView optionCV,
      @NonNull CustomBoldTextView personalInformationCMTV,
      @NonNull HorizontalScrollView personalInformationHSV,
      @NonNull ProgressBar personalInformationPB,
      @NonNull CustomTextView personalInformationProgressDescriptionCTV,
      @NonNull CustomBoldTextView physicalCharacteristicsCMTV,
      @NonNull HorizontalScrollView physicalCharacteristicsHSV,
      @NonNull ProgressBar physicalCharacteristicsPB,
      @NonNull CustomTextView physicalCharacteristicsProgressDescriptionCTV,
      @NonNull CustomTextInputEditText pleaseReferToMeAsTIET,
      @NonNull TextInputLayout pleaseReferToMeAsTIL,
      @NonNull ShimmerFrameLayout remainingSubDaysSFL, @NonNull CustomTextView remainingSubDaysTV,
      @NonNull CustomTextView remainingSubTV, @NonNull CustomTextView saveCTV,
      @NonNull CardView saveCV, @NonNull CustomTextView saveGenderCTV,
      @NonNull CardView saveGenderCV, @NonNull CustomMediumTextView subDetailTV,
      @NonNull CardView subscriptionCV, @NonNull CircleImageView userCIV,
      @NonNull CustomBoldTextView userFullNameCBTV, @NonNull CustomTextView userNameImageCTV,
      @NonNull ConstraintLayout weightCL, @NonNull CustomMediumTextView weightCMTV,
      @NonNull ImageView weightIV, @NonNull CustomTextView weightTitleCTV,
      @NonNull CustomTextInputEditText whatIsYourGenderTIET,
      @NonNull TextInputLayout whatIsYourGenderTIL) {
    // Plain assignment of every argument. Because all fields are final, the references never
    // change after construction, even if a view is later removed from the tree.
    this.rootView = rootView;
    this.ageCL = ageCL;
    this.ageCMTV = ageCMTV;
    this.ageIV = ageIV;
    this.ageTitleCTV = ageTitleCTV;
    this.allergenCMTV = allergenCMTV;
    this.allergenIV = allergenIV;
    this.allergenTitleCTV = allergenTitleCTV;
    this.avatarCV = avatarCV;
    this.avatarUserCV = avatarUserCV;
    this.birthDateCL = birthDateCL;
    this.birthDateCTV = birthDateCTV;
    this.birthDateCV = birthDateCV;
    this.birthDateOptionCL = birthDateOptionCL;
    this.calendarIV = calendarIV;
    this.calendarLL = calendarLL;
    this.changeProfileIV = changeProfileIV;
    this.chargeTV = chargeTV;
    this.chargeTitleTV = chargeTitleTV;
    this.customToolbar = customToolbar;
    this.dateIV = dateIV;
    this.deleteAccountLL = deleteAccountLL;
    this.diseaseCL = diseaseCL;
    this.diseaseCMTV = diseaseCMTV;
    this.diseaseIV = diseaseIV;
    this.diseaseTitleCTV = diseaseTitleCTV;
    this.dismissCTV = dismissCTV;
    this.exitFromAccountCV = exitFromAccountCV;
    this.exitFromAccountLL = exitFromAccountLL;
    this.foodAllergyCL = foodAllergyCL;
    this.genderACTV = genderACTV;
    this.genderCL = genderCL;
    this.genderCMTV = genderCMTV;
    this.genderCV = genderCV;
    this.genderIV = genderIV;
    this.genderOptionCL = genderOptionCL;
    this.genderOptionCV = genderOptionCV;
    this.genderOptionsCL = genderOptionsCL;
    this.genderTIL = genderTIL;
    this.genderTitleCTV = genderTitleCTV;
    this.heightCL = heightCL;
    this.heightCMTV = heightCMTV;
    this.heightIV = heightIV;
    this.heightTitleCTV = heightTitleCTV;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.joinDateCBTV = joinDateCBTV;
    this.joinDateShimmerSFL = joinDateShimmerSFL;
    this.nameCL = nameCL;
    this.nameCMTV = nameCMTV;
    this.nameIV = nameIV;
    this.nameTitleCTV = nameTitleCTV;
    this.newChargeIV = newChargeIV;
    this.optionCV = optionCV;
    this.personalInformationCMTV = personalInformationCMTV;
    this.personalInformationHSV = personalInformationHSV;
    this.personalInformationPB = personalInformationPB;
    this.personalInformationProgressDescriptionCTV = personalInformationProgressDescriptionCTV;
    this.physicalCharacteristicsCMTV = physicalCharacteristicsCMTV;
    this.physicalCharacteristicsHSV = physicalCharacteristicsHSV;
    this.physicalCharacteristicsPB = physicalCharacteristicsPB;
    this.physicalCharacteristicsProgressDescriptionCTV = physicalCharacteristicsProgressDescriptionCTV;
    this.pleaseReferToMeAsTIET = pleaseReferToMeAsTIET;
    this.pleaseReferToMeAsTIL = pleaseReferToMeAsTIL;
    this.remainingSubDaysSFL = remainingSubDaysSFL;
    this.remainingSubDaysTV = remainingSubDaysTV;
    this.remainingSubTV = remainingSubTV;
    this.saveCTV = saveCTV;
    this.saveCV = saveCV;
    this.saveGenderCTV = saveGenderCTV;
    this.saveGenderCV = saveGenderCV;
    this.subDetailTV = subDetailTV;
    this.subscriptionCV = subscriptionCV;
    this.userCIV = userCIV;
    this.userFullNameCBTV = userFullNameCBTV;
    this.userNameImageCTV = userNameImageCTV;
    this.weightCL = weightCL;
    this.weightCMTV = weightCMTV;
    this.weightIV = weightIV;
    this.weightTitleCTV = weightTitleCTV;
    this.whatIsYourGenderTIET = whatIsYourGenderTIET;
    this.whatIsYourGenderTIL = whatIsYourGenderTIL;
  }

  /**
   * Satisfies ViewBinding with a narrower ConstraintLayout return type, so callers get the root
   * without a cast. It is the same object bind received and inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * has no ViewGroup to build LayoutParams from, so the root's own layout_width and layout_height
   * attributes take no effect through this call.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, control reaches parent.addView and a NullPointerException is thrown there.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create fitting LayoutParams for the root, but always with
    // attachToRoot false. With true, LayoutInflater.inflate would return parent instead of the new
    // view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Attaching is done by hand after inflation, which gives the same tree as attachToRoot true
    // while root still points at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, addView has already run before bind, so the root stays in
    // parent even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code below turns into a readable name.
    int id;
    // A labeled block, not a loop: break missingId skips the return and falls through to the
    // throw. The label shares its name with the String after the block, which Java allows because
    // labels and local variables are in separate namespaces.
    missingId: {
      // id is assigned before each lookup, so at every break it names the view that just came back
      // null. For example, if age_c_l resolves but age_c_m_t_v does not, id equals
      // R.id.age_c_m_t_v when control reaches the throw.
      id = R.id.age_c_l;
      // findChildViewById returns null when no view with this id is found under rootView. Casting
      // null succeeds, so the null test below detects absence, not the cast. A view that exists
      // but has an incompatible class fails here with ClassCastException instead of producing the
      // missing-id message.
      ConstraintLayout ageCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ageCL == null) {
        break missingId;
      }

      id = R.id.age_c_m_t_v;
      CustomMediumTextView ageCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (ageCMTV == null) {
        break missingId;
      }

      id = R.id.age_i_v;
      ImageView ageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ageIV == null) {
        break missingId;
      }

      id = R.id.age_title_c_t_v;
      CustomTextView ageTitleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTitleCTV == null) {
        break missingId;
      }

      id = R.id.allergen_c_m_t_v;
      // Because lookups run in this fixed order, only the earliest absent id is reported when
      // several are missing; the later ones are never tried.
      ImageView allergenCMTV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (allergenCMTV == null) {
        break missingId;
      }

      id = R.id.allergen_i_v;
      ImageView allergenIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (allergenIV == null) {
        break missingId;
      }

      id = R.id.allergen_title_c_t_v;
      CustomTextView allergenTitleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (allergenTitleCTV == null) {
        break missingId;
      }

      id = R.id.avatar_c_v;
      CardView avatarCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (avatarCV == null) {
        break missingId;
      }

      id = R.id.avatar_user_c_v;
      CardView avatarUserCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (avatarUserCV == null) {
        break missingId;
      }

      id = R.id.birth_date_c_l;
      ConstraintLayout birthDateCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthDateCL == null) {
        break missingId;
      }

      id = R.id.birth_date_c_t_v;
      CustomTextView birthDateCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (birthDateCTV == null) {
        break missingId;
      }

      id = R.id.birth_date_c_v;
      CardView birthDateCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (birthDateCV == null) {
        break missingId;
      }

      id = R.id.birth_date_option_c_l;
      ConstraintLayout birthDateOptionCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (birthDateOptionCL == null) {
        break missingId;
      }

      id = R.id.calendar_i_v;
      ImageView calendarIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendarIV == null) {
        break missingId;
      }

      id = R.id.calendar_l_l;
      LinearLayout calendarLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarLL == null) {
        break missingId;
      }

      id = R.id.change_profile_i_v;
      ImageView changeProfileIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (changeProfileIV == null) {
        break missingId;
      }

      id = R.id.charge_t_v;
      CustomTextView chargeTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargeTV == null) {
        break missingId;
      }

      id = R.id.charge_title_t_v;
      CustomTextView chargeTitleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (chargeTitleTV == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // If this id resolves to a view that is not a CustomToolbarView, the exception comes from
      // this cast, before any of the later ids are checked.
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.date_i_v;
      ImageView dateIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateIV == null) {
        break missingId;
      }

      id = R.id.delete_account_l_l;
      LinearLayout deleteAccountLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLL == null) {
        break missingId;
      }

      id = R.id.disease_c_l;
      ConstraintLayout diseaseCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (diseaseCL == null) {
        break missingId;
      }

      id = R.id.disease_c_m_t_v;
      ImageView diseaseCMTV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diseaseCMTV == null) {
        break missingId;
      }

      id = R.id.disease_i_v;
      ImageView diseaseIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diseaseIV == null) {
        break missingId;
      }

      id = R.id.disease_title_c_t_v;
      CustomTextView diseaseTitleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (diseaseTitleCTV == null) {
        break missingId;
      }

      id = R.id.dismiss_c_t_v;
      CustomTextView dismissCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dismissCTV == null) {
        break missingId;
      }

      id = R.id.exit_from_account_c_v;
      CardView exitFromAccountCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (exitFromAccountCV == null) {
        break missingId;
      }

      id = R.id.exit_from_account_l_l;
      LinearLayout exitFromAccountLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exitFromAccountLL == null) {
        break missingId;
      }

      id = R.id.food_allergy_c_l;
      ConstraintLayout foodAllergyCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (foodAllergyCL == null) {
        break missingId;
      }

      id = R.id.gender_a_c_t_v;
      // AutoCompleteTextView is a platform class; any subclass of it in the layout at
      // R.id.gender_a_c_t_v also passes this cast.
      AutoCompleteTextView genderACTV = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (genderACTV == null) {
        break missingId;
      }

      id = R.id.gender_c_l;
      ConstraintLayout genderCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderCL == null) {
        break missingId;
      }

      id = R.id.gender_c_m_t_v;
      CustomMediumTextView genderCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (genderCMTV == null) {
        break missingId;
      }

      id = R.id.gender_c_v;
      CardView genderCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (genderCV == null) {
        break missingId;
      }

      id = R.id.gender_i_v;
      ImageView genderIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (genderIV == null) {
        break missingId;
      }

      id = R.id.gender_option_c_l;
      ConstraintLayout genderOptionCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderOptionCL == null) {
        break missingId;
      }

      id = R.id.gender_option_c_v;
      CardView genderOptionCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (genderOptionCV == null) {
        break missingId;
      }

      id = R.id.gender_options_c_l;
      ConstraintLayout genderOptionsCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderOptionsCL == null) {
        break missingId;
      }

      id = R.id.gender_t_i_l;
      TextInputLayout genderTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderTIL == null) {
        break missingId;
      }

      id = R.id.gender_title_c_t_v;
      CustomTextView genderTitleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (genderTitleCTV == null) {
        break missingId;
      }

      id = R.id.height_c_l;
      ConstraintLayout heightCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (heightCL == null) {
        break missingId;
      }

      id = R.id.height_c_m_t_v;
      CustomMediumTextView heightCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (heightCMTV == null) {
        break missingId;
      }

      id = R.id.height_i_v;
      ImageView heightIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heightIV == null) {
        break missingId;
      }

      id = R.id.height_title_c_t_v;
      CustomTextView heightTitleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (heightTitleCTV == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.join_date_c_b_t_v;
      CustomTextView joinDateCBTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (joinDateCBTV == null) {
        break missingId;
      }

      // This lookup and the one for remaining_sub_days_s_f_l both expect a ShimmerFrameLayout, so
      // the layout must keep both as shimmer containers for bind to succeed.
      id = R.id.join_date_shimmer_s_f_l;
      ShimmerFrameLayout joinDateShimmerSFL = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (joinDateShimmerSFL == null) {
        break missingId;
      }

      id = R.id.name_c_l;
      ConstraintLayout nameCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameCL == null) {
        break missingId;
      }

      id = R.id.name_c_m_t_v;
      CustomMediumTextView nameCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameCMTV == null) {
        break missingId;
      }

      id = R.id.name_i_v;
      ImageView nameIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameIV == null) {
        break missingId;
      }

      id = R.id.name_title_c_t_v;
      CustomTextView nameTitleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTitleCTV == null) {
        break missingId;
      }

      id = R.id.new_charge_i_v;
      ImageView newChargeIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newChargeIV == null) {
        break missingId;
      }

      id = R.id.option_c_v;
      CardView optionCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (optionCV == null) {
        break missingId;
      }

      id = R.id.personal_information_c_m_t_v;
      CustomBoldTextView personalInformationCMTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (personalInformationCMTV == null) {
        break missingId;
      }

      id = R.id.personal_information_h_s_v;
      HorizontalScrollView personalInformationHSV = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (personalInformationHSV == null) {
        break missingId;
      }

      id = R.id.personal_information_p_b;
      ProgressBar personalInformationPB = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (personalInformationPB == null) {
        break missingId;
      }

      id = R.id.personal_information_progress_description_c_t_v;
      CustomTextView personalInformationProgressDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (personalInformationProgressDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.physical_characteristics_c_m_t_v;
      CustomBoldTextView physicalCharacteristicsCMTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (physicalCharacteristicsCMTV == null) {
        break missingId;
      }

      id = R.id.physical_characteristics_h_s_v;
      HorizontalScrollView physicalCharacteristicsHSV = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (physicalCharacteristicsHSV == null) {
        break missingId;
      }

      id = R.id.physical_characteristics_p_b;
      ProgressBar physicalCharacteristicsPB = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (physicalCharacteristicsPB == null) {
        break missingId;
      }

      id = R.id.physical_characteristics_progress_description_c_t_v;
      CustomTextView physicalCharacteristicsProgressDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (physicalCharacteristicsProgressDescriptionCTV == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are checked one after the other; if both are absent,
      // only please_refer_to_me_as_t_i_e_t is named in the exception.
      id = R.id.please_refer_to_me_as_t_i_e_t;
      CustomTextInputEditText pleaseReferToMeAsTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pleaseReferToMeAsTIET == null) {
        break missingId;
      }

      id = R.id.please_refer_to_me_as_t_i_l;
      TextInputLayout pleaseReferToMeAsTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (pleaseReferToMeAsTIL == null) {
        break missingId;
      }

      id = R.id.remaining_sub_days_s_f_l;
      ShimmerFrameLayout remainingSubDaysSFL = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (remainingSubDaysSFL == null) {
        break missingId;
      }

      id = R.id.remaining_sub_days_t_v;
      CustomTextView remainingSubDaysTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingSubDaysTV == null) {
        break missingId;
      }

      id = R.id.remaining_sub_t_v;
      CustomTextView remainingSubTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainingSubTV == null) {
        break missingId;
      }

      id = R.id.save_c_t_v;
      CustomTextView saveCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveCTV == null) {
        break missingId;
      }

      id = R.id.save_c_v;
      CardView saveCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (saveCV == null) {
        break missingId;
      }

      id = R.id.save_gender_c_t_v;
      CustomTextView saveGenderCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveGenderCTV == null) {
        break missingId;
      }

      id = R.id.save_gender_c_v;
      CardView saveGenderCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (saveGenderCV == null) {
        break missingId;
      }

      id = R.id.sub_detail_t_v;
      CustomMediumTextView subDetailTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (subDetailTV == null) {
        break missingId;
      }

      id = R.id.subscription_c_v;
      CardView subscriptionCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCV == null) {
        break missingId;
      }

      // The cast fixes the class expected at R.id.user_c_i_v to CircleImageView; a plain ImageView
      // there would fail with ClassCastException.
      id = R.id.user_c_i_v;
      CircleImageView userCIV = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userCIV == null) {
        break missingId;
      }

      id = R.id.user_full_name_c_b_t_v;
      CustomBoldTextView userFullNameCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (userFullNameCBTV == null) {
        break missingId;
      }

      id = R.id.user_name_image_c_t_v;
      CustomTextView userNameImageCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameImageCTV == null) {
        break missingId;
      }

      id = R.id.weight_c_l;
      ConstraintLayout weightCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (weightCL == null) {
        break missingId;
      }

      id = R.id.weight_c_m_t_v;
      CustomMediumTextView weightCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (weightCMTV == null) {
        break missingId;
      }

      id = R.id.weight_i_v;
      ImageView weightIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (weightIV == null) {
        break missingId;
      }

      id = R.id.weight_title_c_t_v;
      CustomTextView weightTitleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (weightTitleCTV == null) {
        break missingId;
      }

      id = R.id.what_is_your_gender_t_i_e_t;
      CustomTextInputEditText whatIsYourGenderTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (whatIsYourGenderTIET == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means every id above resolved to a non-null view
      // of the expected type.
      id = R.id.what_is_your_gender_t_i_l;
      TextInputLayout whatIsYourGenderTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (whatIsYourGenderTIL == null) {
        break missingId;
      }

      // The only call to the private constructor. Arguments are positional and many share a type,
      // such as the ImageView and CustomTextView ones, so swapping two would compile but bind
      // views to the wrong fields.
      return new ActivityProfileBinding((ConstraintLayout) rootView, ageCL, ageCMTV, ageIV,
          ageTitleCTV, allergenCMTV, allergenIV, allergenTitleCTV, avatarCV, avatarUserCV,
          birthDateCL, birthDateCTV, birthDateCV, birthDateOptionCL, calendarIV, calendarLL,
          changeProfileIV, chargeTV, chargeTitleTV, customToolbar, dateIV, deleteAccountLL,
          diseaseCL, diseaseCMTV, diseaseIV, diseaseTitleCTV, dismissCTV, exitFromAccountCV,
          exitFromAccountLL, foodAllergyCL, genderACTV, genderCL, genderCMTV, genderCV, genderIV,
          genderOptionCL, genderOptionCV, genderOptionsCL, genderTIL, genderTitleCTV, heightCL,
          heightCMTV, heightIV, heightTitleCTV, imageView2, imageView3, joinDateCBTV,
          joinDateShimmerSFL, nameCL, nameCMTV, nameIV, nameTitleCTV, newChargeIV, optionCV,
          personalInformationCMTV, personalInformationHSV, personalInformationPB,
          personalInformationProgressDescriptionCTV, physicalCharacteristicsCMTV,
          physicalCharacteristicsHSV, physicalCharacteristicsPB,
          physicalCharacteristicsProgressDescriptionCTV, pleaseReferToMeAsTIET,
          pleaseReferToMeAsTIL, remainingSubDaysSFL, remainingSubDaysTV, remainingSubTV, saveCTV,
          saveCV, saveGenderCTV, saveGenderCV, subDetailTV, subscriptionCV, userCIV,
          userFullNameCBTV, userNameImageCTV, weightCL, weightCMTV, weightIV, weightTitleCTV,
          whatIsYourGenderTIET, whatIsYourGenderTIL);
    }
    // Reached only through break missingId. getResourceName gives the full "package:type/entry"
    // form. For example, if the first lookup fails the message ends in
    // "io.belnenor.belnenor:id/age_c_l".
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null or a partly filled binding: a caller gets either a
    // complete instance or this exception, whose message ends with the resource name of the first
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
