/*
 * Holds typed references to the views of the activity_nutrients_item layout, so callers reach them
 * through fields instead of repeated findViewById calls. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or by calling bind directly
 * on a tree already inflated from that layout. bind looks up every required id under the root,
 * stops and throws at the first one it cannot find, and otherwise hands all the found views to the
 * private constructor, which stores them in public final fields. An instance keeps no state beyond
 * those references, and getRoot returns the CustomScrollView at the top of the tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomCardView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete class. An
 * instance cannot change once built: every field is final and is set only in the private
 * constructor, and only bind calls that constructor. The fields point at live views, so a binding
 * kept after its view tree is discarded keeps that whole tree reachable in memory.
 */
public final class ActivityNutrientsItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind passes the same object here and as
   * nutrientsItemSV, so both fields name one CustomScrollView instance.
   */
  @NonNull
  private final CustomScrollView rootView;

  /**
   * Field names copy the layout ids exactly, including the leading capital letter here. Renaming
   * an id in the layout therefore renames the field and breaks every caller that reads it. Because
   * names are ordered with uppercase before lowercase, this field comes first in both the
   * declarations and the lookups in bind.
   */
  @NonNull
  public final CustomBoldTextView NutritionalValueCBTV;

  /**
   * One of the ConstraintLayout fields, together with loadingCL and mainCL. A field's declared
   * type is the class that bind casts to, so the view carrying this id must be a ConstraintLayout
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout NutritionalValueTopPartCONS;

  /**
   * Declared as CustomTextView even though its suffix matches the CustomBoldTextView fields. The
   * declared type follows the cast in bind, not the suffix, so callers get only CustomTextView
   * methods here without a further cast.
   */
  @NonNull
  public final CustomTextView addCBTV;

  /**
   * Plain CardView, like backCV, natureCV and nutritionalValueTableCV. amountCV is the only card
   * typed as CustomCardView.
   */
  @NonNull
  public final CardView addCV;

  /**
   * First of a label, lock-image and value triple that share the alanine prefix. Many prefixes
   * below repeat the same CTV, LockIV and ValueCTV pattern, and bind looks up the members of each
   * triple in that same order.
   */
  @NonNull
  public final CustomTextView alanineCTV;

  /**
   * Typed only as ImageView, so bind checks nothing narrower: any ImageView subclass with this id
   * passes the cast. The binding never changes the image. It shows whatever the layout sets until
   * a caller replaces it.
   */
  @NonNull
  public final ImageView alanineLockIV;

  /**
   * Value member of the alanine triple. The binding never sets its text, so it shows what the
   * layout declares until a caller writes to it through this field.
   */
  @NonNull
  public final CustomTextView alanineValueCTV;

  /**
   * Bold-text field. The CustomBoldTextView fields are NutritionalValueCBTV, aminoAcidsCBTV,
   * fatsCBTV, mineralsCBTV and vitaminsCBTV. aminoAcids, minerals and vitamins each also have an
   * IV field with the same prefix, while the image matching fatsCBTV's prefix is named fatIV.
   */
  @NonNull
  public final CustomBoldTextView aminoAcidsCBTV;

  @NonNull
  public final ImageView aminoAcidsIV;

  /**
   * The only field typed as the project's CustomCardView. The layout element with this id and this
   * declared type must agree, because bind casts to CustomCardView and a view of any other class
   * throws ClassCastException there.
   */
  @NonNull
  public final CustomCardView amountCV;

  /**
   * Bound separately from amountTIL. Callers read or set the entered text through this
   * CustomTextInputEditText and use the TextInputLayout's own API for hint and error display.
   */
  @NonNull
  public final CustomTextInputEditText amountTIET;

  /**
   * Material TextInputLayout. Like every field, it must be present for bind to succeed, even
   * though it may only serve as a decorator around amountTIET.
   */
  @NonNull
  public final TextInputLayout amountTIL;

  @NonNull
  public final CustomTextView arginineCTV;

  @NonNull
  public final ImageView arginineLockIV;

  @NonNull
  public final CustomTextView arginineValueCTV;

  @NonNull
  public final CustomTextView asparagineCTV;

  @NonNull
  public final ImageView asparagineLockIV;

  @NonNull
  public final CustomTextView asparagineValueCTV;

  @NonNull
  public final CustomTextView asparticAcidCTV;

  @NonNull
  public final ImageView asparticAcidLockIV;

  @NonNull
  public final CustomTextView asparticAcidValueCTV;

  /**
   * backCV and backIV are two separate required views. A click listener set on one is not shared
   * with the other unless a caller sets it on both.
   */
  @NonNull
  public final CardView backCV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final CustomTextView calciumCTV;

  @NonNull
  public final ImageView calciumLockIV;

  @NonNull
  public final CustomTextView calciumValueCTV;

  /**
   * Unlike the triples around it, calorie has no lock image. Its value field also ends in ValueTV
   * rather than ValueCTV, although it is still typed CustomTextView.
   */
  @NonNull
  public final CustomTextView calorieCTV;

  @NonNull
  public final CustomTextView calorieValueTV;

  @NonNull
  public final CustomTextView carbohydrateCTV;

  @NonNull
  public final ImageView carbohydrateLockIV;

  @NonNull
  public final CustomTextView carbohydrateValueCTV;

  @NonNull
  public final CustomTextView cysteineCTV;

  @NonNull
  public final ImageView cysteineLockIV;

  @NonNull
  public final CustomTextView cysteineValueCTV;

  /**
   * fat is the one prefix with two images: fatIV as well as fatLockIV. The two are looked up in
   * that order in bind.
   */
  @NonNull
  public final CustomTextView fatCTV;

  @NonNull
  public final ImageView fatIV;

  @NonNull
  public final ImageView fatLockIV;

  @NonNull
  public final CustomTextView fatValueCTV;

  @NonNull
  public final CustomBoldTextView fatsCBTV;

  @NonNull
  public final CustomTextView feriumCTV;

  @NonNull
  public final ImageView feriumLockIV;

  @NonNull
  public final CustomTextView feriumValueCTV;

  @NonNull
  public final CustomTextView fiberCTV;

  @NonNull
  public final ImageView fiberLockIV;

  @NonNull
  public final CustomTextView fiberValueCTV;

  /**
   * glutamicAcid entries come before glutamine entries because, comparing character by character,
   * 'c' sorts before 'n' at the first point where the names differ.
   */
  @NonNull
  public final CustomTextView glutamicAcidCTV;

  @NonNull
  public final ImageView glutamicAcidLockIV;

  @NonNull
  public final CustomTextView glutamicAcidValueCTV;

  @NonNull
  public final CustomTextView glutamineCTV;

  @NonNull
  public final ImageView glutamineLockIV;

  @NonNull
  public final CustomTextView glutamineValueCTV;

  @NonNull
  public final CustomTextView glycineCTV;

  @NonNull
  public final ImageView glycineLockIV;

  @NonNull
  public final CustomTextView glycineValueCTV;

  @NonNull
  public final CustomTextView histidineCTV;

  @NonNull
  public final ImageView histidineLockIV;

  @NonNull
  public final CustomTextView histidineValueCTV;

  /**
   * Lottie's animation view, bound like any other widget. It therefore exists in every successful
   * binding, and callers control playback only through this reference. The binding itself never
   * starts or stops it.
   */
  @NonNull
  public final LottieAnimationView internalAnimationView;

  @NonNull
  public final CustomTextView isoleucineCTV;

  @NonNull
  public final ImageView isoleucineLockIV;

  @NonNull
  public final CustomTextView isoleucineValueCTV;

  @NonNull
  public final CustomTextView leucineCTV;

  @NonNull
  public final ImageView leucineLockIV;

  @NonNull
  public final CustomTextView leucineValueCTV;

  /**
   * Required like every other field. findViewById-style lookups find views whatever their
   * visibility, so a layout that hides this container must keep it in the tree, for example with
   * visibility GONE. Deleting the element from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout loadingCL;

  @NonNull
  public final CustomTextView lysineCTV;

  @NonNull
  public final ImageView lysineLockIV;

  @NonNull
  public final CustomTextView lysineValueCTV;

  @NonNull
  public final CustomTextView magnesiumCTV;

  @NonNull
  public final ImageView magnesiumLockIV;

  @NonNull
  public final CustomTextView magnesiumValueCTV;

  /**
   * ConstraintLayout held separately from the root scroll view. Callers that need the scroll
   * container use getRoot or nutrientsItemSV instead.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  /**
   * measureUnitsIV and measureUnitsTV are separate required views under one prefix: an ImageView
   * and a CustomTextView.
   */
  @NonNull
  public final ImageView measureUnitsIV;

  @NonNull
  public final CustomTextView measureUnitsTV;

  @NonNull
  public final CustomTextView methionineCTV;

  @NonNull
  public final ImageView methionineLockIV;

  @NonNull
  public final CustomTextView methionineValueCTV;

  @NonNull
  public final CustomBoldTextView mineralsCBTV;

  @NonNull
  public final ImageView mineralsIV;

  @NonNull
  public final CustomTextView monounsaturatedfattyacidCTV;

  @NonNull
  public final ImageView monounsaturatedfattyacidLockIV;

  @NonNull
  public final CustomTextView monounsaturatedfattyacidValueCTV;

  /**
   * One of the two RecyclerView fields. The binding only holds the reference, so a caller must
   * still attach a LayoutManager and an adapter before the list lays out any items.
   */
  @NonNull
  public final RecyclerView moslehsRV;

  @NonNull
  public final CustomTextView natureCTV;

  @NonNull
  public final CardView natureCV;

  /**
   * CustomMediumTextView is the declared type of three fields: natureSupplementCTV,
   * nutrientAttributeCTV and nutrientItemNameTV. Each of them must be that class in the layout, or
   * the cast in bind fails.
   */
  @NonNull
  public final CustomMediumTextView natureSupplementCTV;

  @NonNull
  public final CustomMediumTextView nutrientAttributeCTV;

  @NonNull
  public final CustomMediumTextView nutrientItemNameTV;

  /**
   * Second RecyclerView. Like moslehsRV, it comes with no adapter or LayoutManager from the
   * binding.
   */
  @NonNull
  public final RecyclerView nutrientTagsRV;

  /**
   * Same object as rootView. bind casts the root into this field instead of searching for it, so
   * this field and getRoot() always return the same instance.
   */
  @NonNull
  public final CustomScrollView nutrientsItemSV;

  /**
   * The last CardView-typed field in order. Its lookup in bind follows the root cast for
   * nutrientsItemSV.
   */
  @NonNull
  public final CardView nutritionalValueTableCV;

  @NonNull
  public final CustomTextView phenylalanineCTV;

  @NonNull
  public final ImageView phenylalanineLockIV;

  @NonNull
  public final CustomTextView phenylalanineValueCTV;

  @NonNull
  public final CustomTextView phosphorusCTV;

  @NonNull
  public final ImageView phosphorusLockIV;

  @NonNull
  public final CustomTextView phosphorusValueCTV;

  @NonNull
  public final CustomTextView potassiumCTV;

  @NonNull
  public final ImageView potassiumLockIV;

  @NonNull
  public final CustomTextView potassiumValueCTV;

  @NonNull
  public final CustomTextView prolineCTV;

  @NonNull
  public final ImageView prolineLockIV;

  @NonNull
  public final CustomTextView prolineValueCTV;

  @NonNull
  public final CustomTextView proteinCTV;

  @NonNull
  public final ImageView proteinLockIV;

  @NonNull
  public final CustomTextView proteinValueCTV;

  /**
   * saturatedfat entries come before saturatedfattyacid entries because, after the shared
   * saturatedfat prefix, 'C' sorts before 't'.
   */
  @NonNull
  public final CustomTextView saturatedfatCTV;

  @NonNull
  public final ImageView saturatedfatLockIV;

  @NonNull
  public final CustomTextView saturatedfatValueCTV;

  @NonNull
  public final CustomTextView saturatedfattyacidCTV;

  @NonNull
  public final ImageView saturatedfattyacidLockIV;

  @NonNull
  public final CustomTextView saturatedfattyacidValueCTV;

  @NonNull
  public final CustomTextView serineCTV;

  @NonNull
  public final ImageView serineLockIV;

  @NonNull
  public final CustomTextView serineValueCTV;

  @NonNull
  public final CustomTextView sodiumCTV;

  @NonNull
  public final ImageView sodiumLockIV;

  @NonNull
  public final CustomTextView sodiumValueCTV;

  @NonNull
  public final CustomTextView sugarCTV;

  @NonNull
  public final ImageView sugarLockIV;

  @NonNull
  public final CustomTextView sugarValueCTV;

  @NonNull
  public final CustomTextView threonineCTV;

  @NonNull
  public final ImageView threonineLockIV;

  @NonNull
  public final CustomTextView threonineValueCTV;

  @NonNull
  public final CustomTextView transfatCTV;

  @NonNull
  public final ImageView transfatLockIV;

  @NonNull
  public final CustomTextView transfatValueCTV;

  @NonNull
  public final CustomTextView tryptophanCTV;

  @NonNull
  public final ImageView tryptophanLockIV;

  @NonNull
  public final CustomTextView tryptophanValueCTV;

  @NonNull
  public final CustomTextView tyrosineCTV;

  @NonNull
  public final ImageView tyrosineLockIV;

  @NonNull
  public final CustomTextView tyrosineValueCTV;

  @NonNull
  public final CustomTextView valineCTV;

  @NonNull
  public final ImageView valineLockIV;

  @NonNull
  public final CustomTextView valineValueCTV;

  /**
   * Plain View with no narrower type. bind applies no cast to it, so the view with this id may be
   * of any widget class. The names in this run are taken unchanged from the layout ids.
   */
  @NonNull
  public final View view;

  /**
   * Fields are declared and looked up in character order of their ids. That is why view10 precedes
   * view2, and why the capital viewA to viewE come before the lowercase viewa.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * viewA and viewa are different fields. Resource ids are case-sensitive, so each refers to its
   * own view and each must exist in the layout.
   */
  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewC;

  @NonNull
  public final View viewD;

  @NonNull
  public final View viewE;

  /**
   * Lowercase counterpart of viewA, declared after all the uppercase single-letter suffixes
   * because uppercase sorts first.
   */
  @NonNull
  public final View viewa;

  @NonNull
  public final View viewb;

  @NonNull
  public final View viewc;

  @NonNull
  public final View viewd;

  @NonNull
  public final View viewe;

  @NonNull
  public final View viewf;

  @NonNull
  public final View viewg;

  @NonNull
  public final View viewh;

  @NonNull
  public final View viewi;

  @NonNull
  public final View viewj;

  @NonNull
  public final View viewk;

  @NonNull
  public final View viewl;

  @NonNull
  public final View viewm;

  @NonNull
  public final View viewn;

  @NonNull
  public final View viewo;

  @NonNull
  public final View viewp;

  @NonNull
  public final View viewq;

  @NonNull
  public final View viewr;

  @NonNull
  public final View views;

  @NonNull
  public final View viewt;

  @NonNull
  public final View viewu;

  @NonNull
  public final View viewv;

  @NonNull
  public final View vieww;

  @NonNull
  public final View viewx;

  @NonNull
  public final View viewy;

  @NonNull
  public final View viewz;

  /**
   * Its id uses a capital K, unlike vitkCTV and vitkValueCTV. The ordering therefore puts it ahead
   * of every vit-prefixed field rather than beside its lowercase namesakes.
   */
  @NonNull
  public final ImageView vitKLockIV;

  /**
   * Start of the vit-prefixed triples, which run in character order: vita, then the vitb numbers,
   * then vitc, vitd, vite and vitk.
   */
  @NonNull
  public final CustomTextView vitaCTV;

  @NonNull
  public final ImageView vitaLockIV;

  @NonNull
  public final CustomTextView vitaValueCTV;

  @NonNull
  public final CustomBoldTextView vitaminsCBTV;

  @NonNull
  public final ImageView vitaminsIV;

  /**
   * vitb12 precedes vitb1 because the character '2' sorts before 'C', the first point where
   * vitb12CTV and vitb1CTV differ.
   */
  @NonNull
  public final CustomTextView vitb12CTV;

  @NonNull
  public final ImageView vitb12LockIV;

  @NonNull
  public final CustomTextView vitb12ValueCTV;

  @NonNull
  public final CustomTextView vitb1CTV;

  @NonNull
  public final ImageView vitb1LockIV;

  @NonNull
  public final CustomTextView vitb1ValueCTV;

  @NonNull
  public final CustomTextView vitb2CTV;

  @NonNull
  public final ImageView vitb2LockIV;

  @NonNull
  public final CustomTextView vitb2ValueCTV;

  @NonNull
  public final CustomTextView vitb3CTV;

  @NonNull
  public final ImageView vitb3LockIV;

  @NonNull
  public final CustomTextView vitb3ValueCTV;

  @NonNull
  public final CustomTextView vitb5CTV;

  @NonNull
  public final ImageView vitb5LockIV;

  @NonNull
  public final CustomTextView vitb5ValueCTV;

  @NonNull
  public final CustomTextView vitb6CTV;

  @NonNull
  public final ImageView vitb6LockIV;

  @NonNull
  public final CustomTextView vitb6ValueCTV;

  @NonNull
  public final CustomTextView vitb7CTV;

  @NonNull
  public final ImageView vitb7LockIV;

  @NonNull
  public final CustomTextView vitb7ValueCTV;

  @NonNull
  public final CustomTextView vitb9CTV;

  @NonNull
  public final ImageView vitb9LockIV;

  @NonNull
  public final CustomTextView vitb9ValueCTV;

  @NonNull
  public final CustomTextView vitcCTV;

  @NonNull
  public final ImageView vitcLockIV;

  @NonNull
  public final CustomTextView vitcValueCTV;

  @NonNull
  public final CustomTextView vitdCTV;

  @NonNull
  public final ImageView vitdLockIV;

  @NonNull
  public final CustomTextView vitdValueCTV;

  @NonNull
  public final CustomTextView viteCTV;

  @NonNull
  public final ImageView viteLockIV;

  @NonNull
  public final CustomTextView viteValueCTV;

  /**
   * vitk has only a label and a value field under this prefix. Its lock image is the capital-K
   * field vitKLockIV.
   */
  @NonNull
  public final CustomTextView vitkCTV;

  @NonNull
  public final CustomTextView vitkValueCTV;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup returned non-null. The constructor only stores references and checks nothing itself.
   * Its parameter order must match the argument order in bind's return statement one for one: many
   * parameters share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private ActivityNutrientsItemBinding(@NonNull CustomScrollView rootView,
      @NonNull CustomBoldTextView NutritionalValueCBTV,
      @NonNull ConstraintLayout NutritionalValueTopPartCONS, @NonNull CustomTextView addCBTV,
      @NonNull CardView addCV, @NonNull CustomTextView alanineCTV, @NonNull ImageView alanineLockIV,
      @NonNull CustomTextView alanineValueCTV, @NonNull CustomBoldTextView aminoAcidsCBTV,
      @NonNull ImageView aminoAcidsIV, @NonNull CustomCardView amountCV,
      @NonNull CustomTextInputEditText amountTIET, @NonNull TextInputLayout amountTIL,
      @NonNull CustomTextView arginineCTV, @NonNull ImageView arginineLockIV,
      @NonNull CustomTextView arginineValueCTV, @NonNull CustomTextView asparagineCTV,
      @NonNull ImageView asparagineLockIV, @NonNull CustomTextView asparagineValueCTV,
      @NonNull CustomTextView asparticAcidCTV, @NonNull ImageView asparticAcidLockIV,
      @NonNull CustomTextView asparticAcidValueCTV, @NonNull CardView backCV,
      @NonNull ImageView backIV, @NonNull CustomTextView calciumCTV,
      @NonNull ImageView calciumLockIV, @NonNull CustomTextView calciumValueCTV,
      @NonNull CustomTextView calorieCTV, @NonNull CustomTextView calorieValueTV,
      @NonNull CustomTextView carbohydrateCTV, @NonNull ImageView carbohydrateLockIV,
      @NonNull CustomTextView carbohydrateValueCTV, @NonNull CustomTextView cysteineCTV,
      @NonNull ImageView cysteineLockIV, @NonNull CustomTextView cysteineValueCTV,
      @NonNull CustomTextView fatCTV, @NonNull ImageView fatIV, @NonNull ImageView fatLockIV,
      @NonNull CustomTextView fatValueCTV, @NonNull CustomBoldTextView fatsCBTV,
      @NonNull CustomTextView feriumCTV, @NonNull ImageView feriumLockIV,
      @NonNull CustomTextView feriumValueCTV, @NonNull CustomTextView fiberCTV,
      @NonNull ImageView fiberLockIV, @NonNull CustomTextView fiberValueCTV,
      @NonNull CustomTextView glutamicAcidCTV, @NonNull ImageView glutamicAcidLockIV,
      @NonNull CustomTextView glutamicAcidValueCTV, @NonNull CustomTextView glutamineCTV,
      @NonNull ImageView glutamineLockIV, @NonNull CustomTextView glutamineValueCTV,
      @NonNull CustomTextView glycineCTV, @NonNull ImageView glycineLockIV,
      @NonNull CustomTextView glycineValueCTV, @NonNull CustomTextView histidineCTV,
      @NonNull ImageView histidineLockIV, @NonNull CustomTextView histidineValueCTV,
      @NonNull LottieAnimationView internalAnimationView, @NonNull CustomTextView isoleucineCTV,
      @NonNull ImageView isoleucineLockIV, @NonNull CustomTextView isoleucineValueCTV,
      @NonNull CustomTextView leucineCTV, @NonNull ImageView leucineLockIV,
      @NonNull CustomTextView leucineValueCTV, @NonNull ConstraintLayout loadingCL,
      @NonNull CustomTextView lysineCTV, @NonNull ImageView lysineLockIV,
      @NonNull CustomTextView lysineValueCTV, @NonNull CustomTextView magnesiumCTV,
      @NonNull ImageView magnesiumLockIV, @NonNull CustomTextView magnesiumValueCTV,
      @NonNull ConstraintLayout mainCL, @NonNull ImageView measureUnitsIV,
      @NonNull CustomTextView measureUnitsTV, @NonNull CustomTextView methionineCTV,
      @NonNull ImageView methionineLockIV, @NonNull CustomTextView methionineValueCTV,
      @NonNull CustomBoldTextView mineralsCBTV, @NonNull ImageView mineralsIV,
      @NonNull CustomTextView monounsaturatedfattyacidCTV,
      @NonNull ImageView monounsaturatedfattyacidLockIV,
      @NonNull CustomTextView monounsaturatedfattyacidValueCTV, @NonNull RecyclerView moslehsRV,
      @NonNull CustomTextView natureCTV, @NonNull CardView natureCV,
      @NonNull CustomMediumTextView natureSupplementCTV,
      @NonNull CustomMediumTextView nutrientAttributeCTV,
      @NonNull CustomMediumTextView nutrientItemNameTV, @NonNull RecyclerView nutrientTagsRV,
      @NonNull CustomScrollView nutrientsItemSV, @NonNull CardView nutritionalValueTableCV,
      @NonNull CustomTextView phenylalanineCTV, @NonNull ImageView phenylalanineLockIV,
      @NonNull CustomTextView phenylalanineValueCTV, @NonNull CustomTextView phosphorusCTV,
      @NonNull ImageView phosphorusLockIV, @NonNull CustomTextView phosphorusValueCTV,
      @NonNull CustomTextView potassiumCTV, @NonNull ImageView potassiumLockIV,
      @NonNull CustomTextView potassiumValueCTV, @NonNull CustomTextView prolineCTV,
      @NonNull ImageView prolineLockIV, @NonNull CustomTextView prolineValueCTV,
      @NonNull CustomTextView proteinCTV, @NonNull ImageView proteinLockIV,
      @NonNull CustomTextView proteinValueCTV, @NonNull CustomTextView saturatedfatCTV,
      @NonNull ImageView saturatedfatLockIV, @NonNull CustomTextView saturatedfatValueCTV,
      @NonNull CustomTextView saturatedfattyacidCTV, @NonNull ImageView saturatedfattyacidLockIV,
      @NonNull CustomTextView saturatedfattyacidValueCTV, @NonNull CustomTextView serineCTV,
      @NonNull ImageView serineLockIV, @NonNull CustomTextView serineValueCTV,
      @NonNull CustomTextView sodiumCTV, @NonNull ImageView sodiumLockIV,
      @NonNull CustomTextView sodiumValueCTV, @NonNull CustomTextView sugarCTV,
      @NonNull ImageView sugarLockIV, @NonNull CustomTextView sugarValueCTV,
      @NonNull CustomTextView threonineCTV, @NonNull ImageView threonineLockIV,
      @NonNull CustomTextView threonineValueCTV, @NonNull CustomTextView transfatCTV,
      @NonNull ImageView transfatLockIV, @NonNull CustomTextView transfatValueCTV,
      @NonNull CustomTextView tryptophanCTV, @NonNull ImageView tryptophanLockIV,
      @NonNull CustomTextView tryptophanValueCTV, @NonNull CustomTextView tyrosineCTV,
      @NonNull ImageView tyrosineLockIV, @NonNull CustomTextView tyrosineValueCTV,
      @NonNull CustomTextView valineCTV, @NonNull ImageView valineLockIV,
      @NonNull CustomTextView valineValueCTV, @NonNull View view, @NonNull View view10,
      @NonNull View view11, @NonNull View view13, @NonNull View view14, @NonNull View view15,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9,
      @NonNull View viewA, @NonNull View viewB, @NonNull View viewC, @NonNull View viewD,
      @NonNull View viewE, @NonNull View viewa, @NonNull View viewb, @NonNull View viewc,
      @NonNull View viewd, @NonNull View viewe, @NonNull View viewf, @NonNull View viewg,
      @NonNull View viewh, @NonNull View viewi, @NonNull View viewj, @NonNull View viewk,
      @NonNull View viewl, @NonNull View viewm, @NonNull View viewn, @NonNull View viewo,
      @NonNull View viewp, @NonNull View viewq, @NonNull View viewr, @NonNull View views,
      @NonNull View viewt, @NonNull View viewu, @NonNull View viewv, @NonNull View vieww,
      @NonNull View viewx, @NonNull View viewy, @NonNull View viewz, @NonNull ImageView vitKLockIV,
      @NonNull CustomTextView vitaCTV, @NonNull ImageView vitaLockIV,
      @NonNull CustomTextView vitaValueCTV, @NonNull CustomBoldTextView vitaminsCBTV,
      @NonNull ImageView vitaminsIV, @NonNull CustomTextView vitb12CTV,
      @NonNull ImageView vitb12LockIV, @NonNull CustomTextView vitb12ValueCTV,
      @NonNull CustomTextView vitb1CTV, @NonNull ImageView vitb1LockIV,
      @NonNull CustomTextView vitb1ValueCTV, @NonNull CustomTextView vitb2CTV,
      @NonNull ImageView vitb2LockIV, @NonNull CustomTextView vitb2ValueCTV,
      @NonNull CustomTextView vitb3CTV, @NonNull ImageView vitb3LockIV,
      @NonNull CustomTextView vitb3ValueCTV, @NonNull CustomTextView vitb5CTV,
      @NonNull ImageView vitb5LockIV, @NonNull CustomTextView vitb5ValueCTV,
      @NonNull CustomTextView vitb6CTV, @NonNull ImageView vitb6LockIV,
      @NonNull CustomTextView vitb6ValueCTV, @NonNull CustomTextView vitb7CTV,
      @NonNull ImageView vitb7LockIV, @NonNull CustomTextView vitb7ValueCTV,
      @NonNull CustomTextView vitb9CTV, @NonNull ImageView vitb9LockIV,
      @NonNull CustomTextView vitb9ValueCTV, @NonNull CustomTextView vitcCTV,
      @NonNull ImageView vitcLockIV, @NonNull CustomTextView vitcValueCTV,
      @NonNull CustomTextView vitdCTV, @NonNull ImageView vitdLockIV,
      @NonNull CustomTextView vitdValueCTV, @NonNull CustomTextView viteCTV,
      @NonNull ImageView viteLockIV, @NonNull CustomTextView viteValueCTV,
      @NonNull CustomTextView vitkCTV, @NonNull CustomTextView vitkValueCTV) {
    // rootView and nutrientsItemSV receive the same object from bind, so assigning both stores one
    // instance twice.
    this.rootView = rootView;
    this.NutritionalValueCBTV = NutritionalValueCBTV;
    this.NutritionalValueTopPartCONS = NutritionalValueTopPartCONS;
    this.addCBTV = addCBTV;
    this.addCV = addCV;
    this.alanineCTV = alanineCTV;
    this.alanineLockIV = alanineLockIV;
    this.alanineValueCTV = alanineValueCTV;
    this.aminoAcidsCBTV = aminoAcidsCBTV;
    this.aminoAcidsIV = aminoAcidsIV;
    this.amountCV = amountCV;
    this.amountTIET = amountTIET;
    this.amountTIL = amountTIL;
    this.arginineCTV = arginineCTV;
    this.arginineLockIV = arginineLockIV;
    this.arginineValueCTV = arginineValueCTV;
    this.asparagineCTV = asparagineCTV;
    this.asparagineLockIV = asparagineLockIV;
    this.asparagineValueCTV = asparagineValueCTV;
    this.asparticAcidCTV = asparticAcidCTV;
    this.asparticAcidLockIV = asparticAcidLockIV;
    this.asparticAcidValueCTV = asparticAcidValueCTV;
    this.backCV = backCV;
    this.backIV = backIV;
    this.calciumCTV = calciumCTV;
    this.calciumLockIV = calciumLockIV;
    this.calciumValueCTV = calciumValueCTV;
    this.calorieCTV = calorieCTV;
    this.calorieValueTV = calorieValueTV;
    this.carbohydrateCTV = carbohydrateCTV;
    this.carbohydrateLockIV = carbohydrateLockIV;
    this.carbohydrateValueCTV = carbohydrateValueCTV;
    this.cysteineCTV = cysteineCTV;
    this.cysteineLockIV = cysteineLockIV;
    this.cysteineValueCTV = cysteineValueCTV;
    this.fatCTV = fatCTV;
    this.fatIV = fatIV;
    this.fatLockIV = fatLockIV;
    this.fatValueCTV = fatValueCTV;
    this.fatsCBTV = fatsCBTV;
    this.feriumCTV = feriumCTV;
    this.feriumLockIV = feriumLockIV;
    this.feriumValueCTV = feriumValueCTV;
    this.fiberCTV = fiberCTV;
    this.fiberLockIV = fiberLockIV;
    this.fiberValueCTV = fiberValueCTV;
    this.glutamicAcidCTV = glutamicAcidCTV;
    this.glutamicAcidLockIV = glutamicAcidLockIV;
    this.glutamicAcidValueCTV = glutamicAcidValueCTV;
    this.glutamineCTV = glutamineCTV;
    this.glutamineLockIV = glutamineLockIV;
    this.glutamineValueCTV = glutamineValueCTV;
    this.glycineCTV = glycineCTV;
    this.glycineLockIV = glycineLockIV;
    this.glycineValueCTV = glycineValueCTV;
    this.histidineCTV = histidineCTV;
    this.histidineLockIV = histidineLockIV;
    this.histidineValueCTV = histidineValueCTV;
    this.internalAnimationView = internalAnimationView;
    this.isoleucineCTV = isoleucineCTV;
    this.isoleucineLockIV = isoleucineLockIV;
    this.isoleucineValueCTV = isoleucineValueCTV;
    this.leucineCTV = leucineCTV;
    this.leucineLockIV = leucineLockIV;
    this.leucineValueCTV = leucineValueCTV;
    this.loadingCL = loadingCL;
    this.lysineCTV = lysineCTV;
    this.lysineLockIV = lysineLockIV;
    this.lysineValueCTV = lysineValueCTV;
    this.magnesiumCTV = magnesiumCTV;
    this.magnesiumLockIV = magnesiumLockIV;
    this.magnesiumValueCTV = magnesiumValueCTV;
    this.mainCL = mainCL;
    this.measureUnitsIV = measureUnitsIV;
    this.measureUnitsTV = measureUnitsTV;
    this.methionineCTV = methionineCTV;
    this.methionineLockIV = methionineLockIV;
    this.methionineValueCTV = methionineValueCTV;
    this.mineralsCBTV = mineralsCBTV;
    this.mineralsIV = mineralsIV;
    this.monounsaturatedfattyacidCTV = monounsaturatedfattyacidCTV;
    this.monounsaturatedfattyacidLockIV = monounsaturatedfattyacidLockIV;
    this.monounsaturatedfattyacidValueCTV = monounsaturatedfattyacidValueCTV;
    this.moslehsRV = moslehsRV;
    this.natureCTV = natureCTV;
    this.natureCV = natureCV;
    this.natureSupplementCTV = natureSupplementCTV;
    this.nutrientAttributeCTV = nutrientAttributeCTV;
    this.nutrientItemNameTV = nutrientItemNameTV;
    this.nutrientTagsRV = nutrientTagsRV;
    this.nutrientsItemSV = nutrientsItemSV;
    this.nutritionalValueTableCV = nutritionalValueTableCV;
    this.phenylalanineCTV = phenylalanineCTV;
    this.phenylalanineLockIV = phenylalanineLockIV;
    this.phenylalanineValueCTV = phenylalanineValueCTV;
    this.phosphorusCTV = phosphorusCTV;
    this.phosphorusLockIV = phosphorusLockIV;
    this.phosphorusValueCTV = phosphorusValueCTV;
    this.potassiumCTV = potassiumCTV;
    this.potassiumLockIV = potassiumLockIV;
    this.potassiumValueCTV = potassiumValueCTV;
    this.prolineCTV = prolineCTV;
    this.prolineLockIV = prolineLockIV;
    this.prolineValueCTV = prolineValueCTV;
    this.proteinCTV = proteinCTV;
    this.proteinLockIV = proteinLockIV;
    this.proteinValueCTV = proteinValueCTV;
    this.saturatedfatCTV = saturatedfatCTV;
    this.saturatedfatLockIV = saturatedfatLockIV;
    this.saturatedfatValueCTV = saturatedfatValueCTV;
    this.saturatedfattyacidCTV = saturatedfattyacidCTV;
    this.saturatedfattyacidLockIV = saturatedfattyacidLockIV;
    this.saturatedfattyacidValueCTV = saturatedfattyacidValueCTV;
    this.serineCTV = serineCTV;
    this.serineLockIV = serineLockIV;
    this.serineValueCTV = serineValueCTV;
    this.sodiumCTV = sodiumCTV;
    this.sodiumLockIV = sodiumLockIV;
    this.sodiumValueCTV = sodiumValueCTV;
    this.sugarCTV = sugarCTV;
    this.sugarLockIV = sugarLockIV;
    this.sugarValueCTV = sugarValueCTV;
    this.threonineCTV = threonineCTV;
    this.threonineLockIV = threonineLockIV;
    this.threonineValueCTV = threonineValueCTV;
    this.transfatCTV = transfatCTV;
    this.transfatLockIV = transfatLockIV;
    this.transfatValueCTV = transfatValueCTV;
    this.tryptophanCTV = tryptophanCTV;
    this.tryptophanLockIV = tryptophanLockIV;
    this.tryptophanValueCTV = tryptophanValueCTV;
    this.tyrosineCTV = tyrosineCTV;
    this.tyrosineLockIV = tyrosineLockIV;
    this.tyrosineValueCTV = tyrosineValueCTV;
    this.valineCTV = valineCTV;
    this.valineLockIV = valineLockIV;
    this.valineValueCTV = valineValueCTV;
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewA = viewA;
    this.viewB = viewB;
    this.viewC = viewC;
    this.viewD = viewD;
    this.viewE = viewE;
    this.viewa = viewa;
    this.viewb = viewb;
    this.viewc = viewc;
    this.viewd = viewd;
    this.viewe = viewe;
    this.viewf = viewf;
    this.viewg = viewg;
    this.viewh = viewh;
    this.viewi = viewi;
    this.viewj = viewj;
    this.viewk = viewk;
    this.viewl = viewl;
    this.viewm = viewm;
    this.viewn = viewn;
    this.viewo = viewo;
    this.viewp = viewp;
    this.viewq = viewq;
    this.viewr = viewr;
    this.views = views;
    this.viewt = viewt;
    this.viewu = viewu;
    this.viewv = viewv;
    this.vieww = vieww;
    this.viewx = viewx;
    this.viewy = viewy;
    this.viewz = viewz;
    this.vitKLockIV = vitKLockIV;
    this.vitaCTV = vitaCTV;
    this.vitaLockIV = vitaLockIV;
    this.vitaValueCTV = vitaValueCTV;
    this.vitaminsCBTV = vitaminsCBTV;
    this.vitaminsIV = vitaminsIV;
    this.vitb12CTV = vitb12CTV;
    this.vitb12LockIV = vitb12LockIV;
    this.vitb12ValueCTV = vitb12ValueCTV;
    this.vitb1CTV = vitb1CTV;
    this.vitb1LockIV = vitb1LockIV;
    this.vitb1ValueCTV = vitb1ValueCTV;
    this.vitb2CTV = vitb2CTV;
    this.vitb2LockIV = vitb2LockIV;
    this.vitb2ValueCTV = vitb2ValueCTV;
    this.vitb3CTV = vitb3CTV;
    this.vitb3LockIV = vitb3LockIV;
    this.vitb3ValueCTV = vitb3ValueCTV;
    this.vitb5CTV = vitb5CTV;
    this.vitb5LockIV = vitb5LockIV;
    this.vitb5ValueCTV = vitb5ValueCTV;
    this.vitb6CTV = vitb6CTV;
    this.vitb6LockIV = vitb6LockIV;
    this.vitb6ValueCTV = vitb6ValueCTV;
    this.vitb7CTV = vitb7CTV;
    this.vitb7LockIV = vitb7LockIV;
    this.vitb7ValueCTV = vitb7ValueCTV;
    this.vitb9CTV = vitb9CTV;
    this.vitb9LockIV = vitb9LockIV;
    this.vitb9ValueCTV = vitb9ValueCTV;
    this.vitcCTV = vitcCTV;
    this.vitcLockIV = vitcLockIV;
    this.vitcValueCTV = vitcValueCTV;
    this.vitdCTV = vitdCTV;
    this.vitdLockIV = vitdLockIV;
    this.vitdValueCTV = vitdValueCTV;
    this.viteCTV = viteCTV;
    this.viteLockIV = viteLockIV;
    this.viteValueCTV = viteValueCTV;
    this.vitkCTV = vitkCTV;
    this.vitkValueCTV = vitkValueCTV;
  }

  /**
   * Returns the top CustomScrollView. The narrower return type lets callers use scroll-view
   * methods without a cast, while code written against ViewBinding sees it as a View. This is the
   * view to pass to setContentView or to return from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. Without a parent, the inflated root
   * gets no LayoutParams generated from a parent. Use the three-argument form when those
   * parameters matter, and attach the returned root yourself, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityNutrientsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, and binds it. parent may be null only
   * when attachToParent is false.
   */
  @NonNull
  public static ActivityNutrientsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. LayoutInflater
    // returns the parent rather than the inflated root when it attaches itself, so bind would then
    // search the wrong view. The parent, if given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_nutrients_item, parent, false);
    // Attaching happens manually after inflation. With attachToParent true and parent null,
    // addView is called on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If an id is missing, the exception is thrown with the
    // inflated root already added to parent.
    return bind(root);
  }

  /**
   * Looks up every id in field order, casting each result to its declared type, and builds the
   * binding only if none is absent. rootView must be the root of an inflated
   * activity_nutrients_item. A tree from another layout fails at its first absent id, and a root
   * that is not a CustomScrollView fails with ClassCastException once the lookups reach the root
   * cast.
   */
  @NonNull
  public static ActivityNutrientsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is reassigned before every checked lookup, so
    // after a break it still names the view that was missing, and the message built after the
    // block uses it. Example: if both addCV and valineCTV were absent, the break happens at addCV
    // and only addCV is reported.
    int id;
    // Every child view is required; the first one not found leaves the block and is reported.
    missingId: {
      // The cast runs on the lookup result. A null result casts to null without error, so the null
      // check below is what detects absence. A view of the wrong class throws ClassCastException
      // at the cast and never reaches that check.
      id = R.id.NutritionalValueCBTV;
      CustomBoldTextView NutritionalValueCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.NutritionalValueCBTV);
      if (NutritionalValueCBTV == null) {
        break missingId;
      }

      id = R.id.NutritionalValueTopPartCONS;
      ConstraintLayout NutritionalValueTopPartCONS = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.NutritionalValueTopPartCONS);
      if (NutritionalValueTopPartCONS == null) {
        break missingId;
      }

      id = R.id.addCBTV;
      CustomTextView addCBTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.addCBTV);
      if (addCBTV == null) {
        break missingId;
      }

      id = R.id.addCV;
      CardView addCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.addCV);
      if (addCV == null) {
        break missingId;
      }

      id = R.id.alanineCTV;
      CustomTextView alanineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.alanineCTV);
      if (alanineCTV == null) {
        break missingId;
      }

      id = R.id.alanineLockIV;
      ImageView alanineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.alanineLockIV);
      if (alanineLockIV == null) {
        break missingId;
      }

      id = R.id.alanineValueCTV;
      CustomTextView alanineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.alanineValueCTV);
      if (alanineValueCTV == null) {
        break missingId;
      }

      id = R.id.aminoAcidsCBTV;
      CustomBoldTextView aminoAcidsCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.aminoAcidsCBTV);
      if (aminoAcidsCBTV == null) {
        break missingId;
      }

      id = R.id.aminoAcidsIV;
      ImageView aminoAcidsIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.aminoAcidsIV);
      if (aminoAcidsIV == null) {
        break missingId;
      }

      // Casts to CustomCardView, so a plain CardView with this id fails here even though the other
      // card fields accept one.
      id = R.id.amountCV;
      CustomCardView amountCV = (CustomCardView) ViewBindings.findChildViewById(rootView, R.id.amountCV);
      if (amountCV == null) {
        break missingId;
      }

      // The edit text and its TextInputLayout are looked up as two separate ids. Each must exist
      // independently for the binding to succeed.
      id = R.id.amountTIET;
      CustomTextInputEditText amountTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, R.id.amountTIET);
      if (amountTIET == null) {
        break missingId;
      }

      id = R.id.amountTIL;
      TextInputLayout amountTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.amountTIL);
      if (amountTIL == null) {
        break missingId;
      }

      id = R.id.arginineCTV;
      CustomTextView arginineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.arginineCTV);
      if (arginineCTV == null) {
        break missingId;
      }

      id = R.id.arginineLockIV;
      ImageView arginineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arginineLockIV);
      if (arginineLockIV == null) {
        break missingId;
      }

      id = R.id.arginineValueCTV;
      CustomTextView arginineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.arginineValueCTV);
      if (arginineValueCTV == null) {
        break missingId;
      }

      id = R.id.asparagineCTV;
      CustomTextView asparagineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.asparagineCTV);
      if (asparagineCTV == null) {
        break missingId;
      }

      id = R.id.asparagineLockIV;
      ImageView asparagineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.asparagineLockIV);
      if (asparagineLockIV == null) {
        break missingId;
      }

      id = R.id.asparagineValueCTV;
      CustomTextView asparagineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.asparagineValueCTV);
      if (asparagineValueCTV == null) {
        break missingId;
      }

      id = R.id.asparticAcidCTV;
      CustomTextView asparticAcidCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.asparticAcidCTV);
      if (asparticAcidCTV == null) {
        break missingId;
      }

      id = R.id.asparticAcidLockIV;
      ImageView asparticAcidLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.asparticAcidLockIV);
      if (asparticAcidLockIV == null) {
        break missingId;
      }

      id = R.id.asparticAcidValueCTV;
      CustomTextView asparticAcidValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.asparticAcidValueCTV);
      if (asparticAcidValueCTV == null) {
        break missingId;
      }

      id = R.id.backCV;
      CardView backCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.backCV);
      if (backCV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backIV);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.calciumCTV;
      CustomTextView calciumCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.calciumCTV);
      if (calciumCTV == null) {
        break missingId;
      }

      id = R.id.calciumLockIV;
      ImageView calciumLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.calciumLockIV);
      if (calciumLockIV == null) {
        break missingId;
      }

      id = R.id.calciumValueCTV;
      CustomTextView calciumValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.calciumValueCTV);
      if (calciumValueCTV == null) {
        break missingId;
      }

      id = R.id.calorieCTV;
      CustomTextView calorieCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.calorieCTV);
      if (calorieCTV == null) {
        break missingId;
      }

      id = R.id.calorieValueTV;
      CustomTextView calorieValueTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.calorieValueTV);
      if (calorieValueTV == null) {
        break missingId;
      }

      id = R.id.carbohydrateCTV;
      CustomTextView carbohydrateCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.carbohydrateCTV);
      if (carbohydrateCTV == null) {
        break missingId;
      }

      id = R.id.carbohydrateLockIV;
      ImageView carbohydrateLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.carbohydrateLockIV);
      if (carbohydrateLockIV == null) {
        break missingId;
      }

      id = R.id.carbohydrateValueCTV;
      CustomTextView carbohydrateValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.carbohydrateValueCTV);
      if (carbohydrateValueCTV == null) {
        break missingId;
      }

      id = R.id.cysteineCTV;
      CustomTextView cysteineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.cysteineCTV);
      if (cysteineCTV == null) {
        break missingId;
      }

      id = R.id.cysteineLockIV;
      ImageView cysteineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cysteineLockIV);
      if (cysteineLockIV == null) {
        break missingId;
      }

      id = R.id.cysteineValueCTV;
      CustomTextView cysteineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.cysteineValueCTV);
      if (cysteineValueCTV == null) {
        break missingId;
      }

      id = R.id.fatCTV;
      CustomTextView fatCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.fatCTV);
      if (fatCTV == null) {
        break missingId;
      }

      id = R.id.fatIV;
      ImageView fatIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fatIV);
      if (fatIV == null) {
        break missingId;
      }

      id = R.id.fatLockIV;
      ImageView fatLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fatLockIV);
      if (fatLockIV == null) {
        break missingId;
      }

      id = R.id.fatValueCTV;
      CustomTextView fatValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.fatValueCTV);
      if (fatValueCTV == null) {
        break missingId;
      }

      id = R.id.fatsCBTV;
      CustomBoldTextView fatsCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.fatsCBTV);
      if (fatsCBTV == null) {
        break missingId;
      }

      id = R.id.feriumCTV;
      CustomTextView feriumCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.feriumCTV);
      if (feriumCTV == null) {
        break missingId;
      }

      id = R.id.feriumLockIV;
      ImageView feriumLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.feriumLockIV);
      if (feriumLockIV == null) {
        break missingId;
      }

      id = R.id.feriumValueCTV;
      CustomTextView feriumValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.feriumValueCTV);
      if (feriumValueCTV == null) {
        break missingId;
      }

      id = R.id.fiberCTV;
      CustomTextView fiberCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.fiberCTV);
      if (fiberCTV == null) {
        break missingId;
      }

      id = R.id.fiberLockIV;
      ImageView fiberLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fiberLockIV);
      if (fiberLockIV == null) {
        break missingId;
      }

      id = R.id.fiberValueCTV;
      CustomTextView fiberValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.fiberValueCTV);
      if (fiberValueCTV == null) {
        break missingId;
      }

      id = R.id.glutamicAcidCTV;
      CustomTextView glutamicAcidCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.glutamicAcidCTV);
      if (glutamicAcidCTV == null) {
        break missingId;
      }

      id = R.id.glutamicAcidLockIV;
      ImageView glutamicAcidLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.glutamicAcidLockIV);
      if (glutamicAcidLockIV == null) {
        break missingId;
      }

      id = R.id.glutamicAcidValueCTV;
      CustomTextView glutamicAcidValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.glutamicAcidValueCTV);
      if (glutamicAcidValueCTV == null) {
        break missingId;
      }

      id = R.id.glutamineCTV;
      CustomTextView glutamineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.glutamineCTV);
      if (glutamineCTV == null) {
        break missingId;
      }

      id = R.id.glutamineLockIV;
      ImageView glutamineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.glutamineLockIV);
      if (glutamineLockIV == null) {
        break missingId;
      }

      id = R.id.glutamineValueCTV;
      CustomTextView glutamineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.glutamineValueCTV);
      if (glutamineValueCTV == null) {
        break missingId;
      }

      id = R.id.glycineCTV;
      CustomTextView glycineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.glycineCTV);
      if (glycineCTV == null) {
        break missingId;
      }

      id = R.id.glycineLockIV;
      ImageView glycineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.glycineLockIV);
      if (glycineLockIV == null) {
        break missingId;
      }

      id = R.id.glycineValueCTV;
      CustomTextView glycineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.glycineValueCTV);
      if (glycineValueCTV == null) {
        break missingId;
      }

      id = R.id.histidineCTV;
      CustomTextView histidineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.histidineCTV);
      if (histidineCTV == null) {
        break missingId;
      }

      id = R.id.histidineLockIV;
      ImageView histidineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.histidineLockIV);
      if (histidineLockIV == null) {
        break missingId;
      }

      id = R.id.histidineValueCTV;
      CustomTextView histidineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.histidineValueCTV);
      if (histidineValueCTV == null) {
        break missingId;
      }

      // The view with this id must be a LottieAnimationView. Replacing it in the layout with
      // another class makes this cast throw.
      id = R.id.internalAnimationView;
      LottieAnimationView internalAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.internalAnimationView);
      if (internalAnimationView == null) {
        break missingId;
      }

      id = R.id.isoleucineCTV;
      CustomTextView isoleucineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.isoleucineCTV);
      if (isoleucineCTV == null) {
        break missingId;
      }

      id = R.id.isoleucineLockIV;
      ImageView isoleucineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.isoleucineLockIV);
      if (isoleucineLockIV == null) {
        break missingId;
      }

      id = R.id.isoleucineValueCTV;
      CustomTextView isoleucineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.isoleucineValueCTV);
      if (isoleucineValueCTV == null) {
        break missingId;
      }

      id = R.id.leucineCTV;
      CustomTextView leucineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.leucineCTV);
      if (leucineCTV == null) {
        break missingId;
      }

      id = R.id.leucineLockIV;
      ImageView leucineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.leucineLockIV);
      if (leucineLockIV == null) {
        break missingId;
      }

      id = R.id.leucineValueCTV;
      CustomTextView leucineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.leucineValueCTV);
      if (leucineValueCTV == null) {
        break missingId;
      }

      // Found regardless of visibility, so this lookup succeeds whether the container is currently
      // shown or hidden.
      id = R.id.loadingCL;
      ConstraintLayout loadingCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.loadingCL);
      if (loadingCL == null) {
        break missingId;
      }

      id = R.id.lysineCTV;
      CustomTextView lysineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.lysineCTV);
      if (lysineCTV == null) {
        break missingId;
      }

      id = R.id.lysineLockIV;
      ImageView lysineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lysineLockIV);
      if (lysineLockIV == null) {
        break missingId;
      }

      id = R.id.lysineValueCTV;
      CustomTextView lysineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.lysineValueCTV);
      if (lysineValueCTV == null) {
        break missingId;
      }

      id = R.id.magnesiumCTV;
      CustomTextView magnesiumCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.magnesiumCTV);
      if (magnesiumCTV == null) {
        break missingId;
      }

      id = R.id.magnesiumLockIV;
      ImageView magnesiumLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.magnesiumLockIV);
      if (magnesiumLockIV == null) {
        break missingId;
      }

      id = R.id.magnesiumValueCTV;
      CustomTextView magnesiumValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.magnesiumValueCTV);
      if (magnesiumValueCTV == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mainCL);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.measureUnitsIV;
      ImageView measureUnitsIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.measureUnitsIV);
      if (measureUnitsIV == null) {
        break missingId;
      }

      id = R.id.measureUnitsTV;
      CustomTextView measureUnitsTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.measureUnitsTV);
      if (measureUnitsTV == null) {
        break missingId;
      }

      id = R.id.methionineCTV;
      CustomTextView methionineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.methionineCTV);
      if (methionineCTV == null) {
        break missingId;
      }

      id = R.id.methionineLockIV;
      ImageView methionineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.methionineLockIV);
      if (methionineLockIV == null) {
        break missingId;
      }

      id = R.id.methionineValueCTV;
      CustomTextView methionineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.methionineValueCTV);
      if (methionineValueCTV == null) {
        break missingId;
      }

      id = R.id.mineralsCBTV;
      CustomBoldTextView mineralsCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.mineralsCBTV);
      if (mineralsCBTV == null) {
        break missingId;
      }

      id = R.id.mineralsIV;
      ImageView mineralsIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mineralsIV);
      if (mineralsIV == null) {
        break missingId;
      }

      id = R.id.monounsaturatedfattyacidCTV;
      CustomTextView monounsaturatedfattyacidCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.monounsaturatedfattyacidCTV);
      if (monounsaturatedfattyacidCTV == null) {
        break missingId;
      }

      id = R.id.monounsaturatedfattyacidLockIV;
      ImageView monounsaturatedfattyacidLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.monounsaturatedfattyacidLockIV);
      if (monounsaturatedfattyacidLockIV == null) {
        break missingId;
      }

      id = R.id.monounsaturatedfattyacidValueCTV;
      CustomTextView monounsaturatedfattyacidValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.monounsaturatedfattyacidValueCTV);
      if (monounsaturatedfattyacidValueCTV == null) {
        break missingId;
      }

      // First of the two RecyclerView lookups. The binding does not configure the list; it only
      // checks the view exists and has the right class.
      id = R.id.moslehsRV;
      RecyclerView moslehsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.moslehsRV);
      if (moslehsRV == null) {
        break missingId;
      }

      id = R.id.natureCTV;
      CustomTextView natureCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.natureCTV);
      if (natureCTV == null) {
        break missingId;
      }

      id = R.id.natureCV;
      CardView natureCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.natureCV);
      if (natureCV == null) {
        break missingId;
      }

      id = R.id.natureSupplementCTV;
      CustomMediumTextView natureSupplementCTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.natureSupplementCTV);
      if (natureSupplementCTV == null) {
        break missingId;
      }

      id = R.id.nutrientAttributeCTV;
      CustomMediumTextView nutrientAttributeCTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.nutrientAttributeCTV);
      if (nutrientAttributeCTV == null) {
        break missingId;
      }

      id = R.id.nutrientItemNameTV;
      CustomMediumTextView nutrientItemNameTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, R.id.nutrientItemNameTV);
      if (nutrientItemNameTV == null) {
        break missingId;
      }

      id = R.id.nutrientTagsRV;
      RecyclerView nutrientTagsRV = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.nutrientTagsRV);
      if (nutrientTagsRV == null) {
        break missingId;
      }

      // id is not reassigned and no null check follows, because this is rootView itself cast
      // directly: findChildViewById searches below the root and would not return it. If rootView
      // is not a CustomScrollView, the failure appears here as a ClassCastException rather than as
      // a missing-id message.
      CustomScrollView nutrientsItemSV = (CustomScrollView) rootView;

      // From here on, id again tracks each lookup. A failure after the root cast still reports a
      // proper missing id.
      id = R.id.nutritionalValueTableCV;
      CardView nutritionalValueTableCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.nutritionalValueTableCV);
      if (nutritionalValueTableCV == null) {
        break missingId;
      }

      id = R.id.phenylalanineCTV;
      CustomTextView phenylalanineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.phenylalanineCTV);
      if (phenylalanineCTV == null) {
        break missingId;
      }

      id = R.id.phenylalanineLockIV;
      ImageView phenylalanineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.phenylalanineLockIV);
      if (phenylalanineLockIV == null) {
        break missingId;
      }

      id = R.id.phenylalanineValueCTV;
      CustomTextView phenylalanineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.phenylalanineValueCTV);
      if (phenylalanineValueCTV == null) {
        break missingId;
      }

      id = R.id.phosphorusCTV;
      CustomTextView phosphorusCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.phosphorusCTV);
      if (phosphorusCTV == null) {
        break missingId;
      }

      id = R.id.phosphorusLockIV;
      ImageView phosphorusLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.phosphorusLockIV);
      if (phosphorusLockIV == null) {
        break missingId;
      }

      id = R.id.phosphorusValueCTV;
      CustomTextView phosphorusValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.phosphorusValueCTV);
      if (phosphorusValueCTV == null) {
        break missingId;
      }

      id = R.id.potassiumCTV;
      CustomTextView potassiumCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.potassiumCTV);
      if (potassiumCTV == null) {
        break missingId;
      }

      id = R.id.potassiumLockIV;
      ImageView potassiumLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.potassiumLockIV);
      if (potassiumLockIV == null) {
        break missingId;
      }

      id = R.id.potassiumValueCTV;
      CustomTextView potassiumValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.potassiumValueCTV);
      if (potassiumValueCTV == null) {
        break missingId;
      }

      id = R.id.prolineCTV;
      CustomTextView prolineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.prolineCTV);
      if (prolineCTV == null) {
        break missingId;
      }

      id = R.id.prolineLockIV;
      ImageView prolineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.prolineLockIV);
      if (prolineLockIV == null) {
        break missingId;
      }

      id = R.id.prolineValueCTV;
      CustomTextView prolineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.prolineValueCTV);
      if (prolineValueCTV == null) {
        break missingId;
      }

      id = R.id.proteinCTV;
      CustomTextView proteinCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.proteinCTV);
      if (proteinCTV == null) {
        break missingId;
      }

      id = R.id.proteinLockIV;
      ImageView proteinLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.proteinLockIV);
      if (proteinLockIV == null) {
        break missingId;
      }

      id = R.id.proteinValueCTV;
      CustomTextView proteinValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.proteinValueCTV);
      if (proteinValueCTV == null) {
        break missingId;
      }

      id = R.id.saturatedfatCTV;
      CustomTextView saturatedfatCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.saturatedfatCTV);
      if (saturatedfatCTV == null) {
        break missingId;
      }

      id = R.id.saturatedfatLockIV;
      ImageView saturatedfatLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.saturatedfatLockIV);
      if (saturatedfatLockIV == null) {
        break missingId;
      }

      id = R.id.saturatedfatValueCTV;
      CustomTextView saturatedfatValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.saturatedfatValueCTV);
      if (saturatedfatValueCTV == null) {
        break missingId;
      }

      id = R.id.saturatedfattyacidCTV;
      CustomTextView saturatedfattyacidCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.saturatedfattyacidCTV);
      if (saturatedfattyacidCTV == null) {
        break missingId;
      }

      id = R.id.saturatedfattyacidLockIV;
      ImageView saturatedfattyacidLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.saturatedfattyacidLockIV);
      if (saturatedfattyacidLockIV == null) {
        break missingId;
      }

      id = R.id.saturatedfattyacidValueCTV;
      CustomTextView saturatedfattyacidValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.saturatedfattyacidValueCTV);
      if (saturatedfattyacidValueCTV == null) {
        break missingId;
      }

      id = R.id.serineCTV;
      CustomTextView serineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.serineCTV);
      if (serineCTV == null) {
        break missingId;
      }

      id = R.id.serineLockIV;
      ImageView serineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.serineLockIV);
      if (serineLockIV == null) {
        break missingId;
      }

      id = R.id.serineValueCTV;
      CustomTextView serineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.serineValueCTV);
      if (serineValueCTV == null) {
        break missingId;
      }

      id = R.id.sodiumCTV;
      CustomTextView sodiumCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.sodiumCTV);
      if (sodiumCTV == null) {
        break missingId;
      }

      id = R.id.sodiumLockIV;
      ImageView sodiumLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sodiumLockIV);
      if (sodiumLockIV == null) {
        break missingId;
      }

      id = R.id.sodiumValueCTV;
      CustomTextView sodiumValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.sodiumValueCTV);
      if (sodiumValueCTV == null) {
        break missingId;
      }

      id = R.id.sugarCTV;
      CustomTextView sugarCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.sugarCTV);
      if (sugarCTV == null) {
        break missingId;
      }

      id = R.id.sugarLockIV;
      ImageView sugarLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sugarLockIV);
      if (sugarLockIV == null) {
        break missingId;
      }

      id = R.id.sugarValueCTV;
      CustomTextView sugarValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.sugarValueCTV);
      if (sugarValueCTV == null) {
        break missingId;
      }

      id = R.id.threonineCTV;
      CustomTextView threonineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.threonineCTV);
      if (threonineCTV == null) {
        break missingId;
      }

      id = R.id.threonineLockIV;
      ImageView threonineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.threonineLockIV);
      if (threonineLockIV == null) {
        break missingId;
      }

      id = R.id.threonineValueCTV;
      CustomTextView threonineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.threonineValueCTV);
      if (threonineValueCTV == null) {
        break missingId;
      }

      id = R.id.transfatCTV;
      CustomTextView transfatCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.transfatCTV);
      if (transfatCTV == null) {
        break missingId;
      }

      id = R.id.transfatLockIV;
      ImageView transfatLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.transfatLockIV);
      if (transfatLockIV == null) {
        break missingId;
      }

      id = R.id.transfatValueCTV;
      CustomTextView transfatValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.transfatValueCTV);
      if (transfatValueCTV == null) {
        break missingId;
      }

      id = R.id.tryptophanCTV;
      CustomTextView tryptophanCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tryptophanCTV);
      if (tryptophanCTV == null) {
        break missingId;
      }

      id = R.id.tryptophanLockIV;
      ImageView tryptophanLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tryptophanLockIV);
      if (tryptophanLockIV == null) {
        break missingId;
      }

      id = R.id.tryptophanValueCTV;
      CustomTextView tryptophanValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tryptophanValueCTV);
      if (tryptophanValueCTV == null) {
        break missingId;
      }

      id = R.id.tyrosineCTV;
      CustomTextView tyrosineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tyrosineCTV);
      if (tyrosineCTV == null) {
        break missingId;
      }

      id = R.id.tyrosineLockIV;
      ImageView tyrosineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tyrosineLockIV);
      if (tyrosineLockIV == null) {
        break missingId;
      }

      id = R.id.tyrosineValueCTV;
      CustomTextView tyrosineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tyrosineValueCTV);
      if (tyrosineValueCTV == null) {
        break missingId;
      }

      id = R.id.valineCTV;
      CustomTextView valineCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.valineCTV);
      if (valineCTV == null) {
        break missingId;
      }

      id = R.id.valineLockIV;
      ImageView valineLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.valineLockIV);
      if (valineLockIV == null) {
        break missingId;
      }

      id = R.id.valineValueCTV;
      CustomTextView valineValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.valineValueCTV);
      if (valineValueCTV == null) {
        break missingId;
      }

      // These lookups have no cast because the fields are typed View. The ids only need to exist,
      // and their widget class is never checked.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, R.id.view10);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, R.id.view11);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, R.id.view13);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, R.id.view14);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, R.id.view15);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, R.id.view7);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, R.id.view8);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, R.id.view9);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewA;
      View viewA = ViewBindings.findChildViewById(rootView, R.id.viewA);
      if (viewA == null) {
        break missingId;
      }

      id = R.id.viewB;
      View viewB = ViewBindings.findChildViewById(rootView, R.id.viewB);
      if (viewB == null) {
        break missingId;
      }

      id = R.id.viewC;
      View viewC = ViewBindings.findChildViewById(rootView, R.id.viewC);
      if (viewC == null) {
        break missingId;
      }

      id = R.id.viewD;
      View viewD = ViewBindings.findChildViewById(rootView, R.id.viewD);
      if (viewD == null) {
        break missingId;
      }

      id = R.id.viewE;
      View viewE = ViewBindings.findChildViewById(rootView, R.id.viewE);
      if (viewE == null) {
        break missingId;
      }

      id = R.id.viewa;
      View viewa = ViewBindings.findChildViewById(rootView, R.id.viewa);
      if (viewa == null) {
        break missingId;
      }

      id = R.id.viewb;
      View viewb = ViewBindings.findChildViewById(rootView, R.id.viewb);
      if (viewb == null) {
        break missingId;
      }

      id = R.id.viewc;
      View viewc = ViewBindings.findChildViewById(rootView, R.id.viewc);
      if (viewc == null) {
        break missingId;
      }

      id = R.id.viewd;
      View viewd = ViewBindings.findChildViewById(rootView, R.id.viewd);
      if (viewd == null) {
        break missingId;
      }

      id = R.id.viewe;
      View viewe = ViewBindings.findChildViewById(rootView, R.id.viewe);
      if (viewe == null) {
        break missingId;
      }

      id = R.id.viewf;
      View viewf = ViewBindings.findChildViewById(rootView, R.id.viewf);
      if (viewf == null) {
        break missingId;
      }

      id = R.id.viewg;
      View viewg = ViewBindings.findChildViewById(rootView, R.id.viewg);
      if (viewg == null) {
        break missingId;
      }

      id = R.id.viewh;
      View viewh = ViewBindings.findChildViewById(rootView, R.id.viewh);
      if (viewh == null) {
        break missingId;
      }

      id = R.id.viewi;
      View viewi = ViewBindings.findChildViewById(rootView, R.id.viewi);
      if (viewi == null) {
        break missingId;
      }

      id = R.id.viewj;
      View viewj = ViewBindings.findChildViewById(rootView, R.id.viewj);
      if (viewj == null) {
        break missingId;
      }

      id = R.id.viewk;
      View viewk = ViewBindings.findChildViewById(rootView, R.id.viewk);
      if (viewk == null) {
        break missingId;
      }

      id = R.id.viewl;
      View viewl = ViewBindings.findChildViewById(rootView, R.id.viewl);
      if (viewl == null) {
        break missingId;
      }

      id = R.id.viewm;
      View viewm = ViewBindings.findChildViewById(rootView, R.id.viewm);
      if (viewm == null) {
        break missingId;
      }

      id = R.id.viewn;
      View viewn = ViewBindings.findChildViewById(rootView, R.id.viewn);
      if (viewn == null) {
        break missingId;
      }

      id = R.id.viewo;
      View viewo = ViewBindings.findChildViewById(rootView, R.id.viewo);
      if (viewo == null) {
        break missingId;
      }

      id = R.id.viewp;
      View viewp = ViewBindings.findChildViewById(rootView, R.id.viewp);
      if (viewp == null) {
        break missingId;
      }

      id = R.id.viewq;
      View viewq = ViewBindings.findChildViewById(rootView, R.id.viewq);
      if (viewq == null) {
        break missingId;
      }

      id = R.id.viewr;
      View viewr = ViewBindings.findChildViewById(rootView, R.id.viewr);
      if (viewr == null) {
        break missingId;
      }

      id = R.id.views;
      View views = ViewBindings.findChildViewById(rootView, R.id.views);
      if (views == null) {
        break missingId;
      }

      id = R.id.viewt;
      View viewt = ViewBindings.findChildViewById(rootView, R.id.viewt);
      if (viewt == null) {
        break missingId;
      }

      id = R.id.viewu;
      View viewu = ViewBindings.findChildViewById(rootView, R.id.viewu);
      if (viewu == null) {
        break missingId;
      }

      id = R.id.viewv;
      View viewv = ViewBindings.findChildViewById(rootView, R.id.viewv);
      if (viewv == null) {
        break missingId;
      }

      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, R.id.vieww);
      if (vieww == null) {
        break missingId;
      }

      id = R.id.viewx;
      View viewx = ViewBindings.findChildViewById(rootView, R.id.viewx);
      if (viewx == null) {
        break missingId;
      }

      id = R.id.viewy;
      View viewy = ViewBindings.findChildViewById(rootView, R.id.viewy);
      if (viewy == null) {
        break missingId;
      }

      id = R.id.viewz;
      View viewz = ViewBindings.findChildViewById(rootView, R.id.viewz);
      if (viewz == null) {
        break missingId;
      }

      // Comes before vitaCTV because its id has a capital K, and uppercase sorts ahead of
      // lowercase in this ordering.
      id = R.id.vitKLockIV;
      ImageView vitKLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitKLockIV);
      if (vitKLockIV == null) {
        break missingId;
      }

      id = R.id.vitaCTV;
      CustomTextView vitaCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitaCTV);
      if (vitaCTV == null) {
        break missingId;
      }

      id = R.id.vitaLockIV;
      ImageView vitaLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitaLockIV);
      if (vitaLockIV == null) {
        break missingId;
      }

      id = R.id.vitaValueCTV;
      CustomTextView vitaValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitaValueCTV);
      if (vitaValueCTV == null) {
        break missingId;
      }

      id = R.id.vitaminsCBTV;
      CustomBoldTextView vitaminsCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, R.id.vitaminsCBTV);
      if (vitaminsCBTV == null) {
        break missingId;
      }

      id = R.id.vitaminsIV;
      ImageView vitaminsIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitaminsIV);
      if (vitaminsIV == null) {
        break missingId;
      }

      id = R.id.vitb12CTV;
      CustomTextView vitb12CTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb12CTV);
      if (vitb12CTV == null) {
        break missingId;
      }

      id = R.id.vitb12LockIV;
      ImageView vitb12LockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitb12LockIV);
      if (vitb12LockIV == null) {
        break missingId;
      }

      id = R.id.vitb12ValueCTV;
      CustomTextView vitb12ValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb12ValueCTV);
      if (vitb12ValueCTV == null) {
        break missingId;
      }

      id = R.id.vitb1CTV;
      CustomTextView vitb1CTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb1CTV);
      if (vitb1CTV == null) {
        break missingId;
      }

      id = R.id.vitb1LockIV;
      ImageView vitb1LockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitb1LockIV);
      if (vitb1LockIV == null) {
        break missingId;
      }

      id = R.id.vitb1ValueCTV;
      CustomTextView vitb1ValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb1ValueCTV);
      if (vitb1ValueCTV == null) {
        break missingId;
      }

      id = R.id.vitb2CTV;
      CustomTextView vitb2CTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb2CTV);
      if (vitb2CTV == null) {
        break missingId;
      }

      id = R.id.vitb2LockIV;
      ImageView vitb2LockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitb2LockIV);
      if (vitb2LockIV == null) {
        break missingId;
      }

      id = R.id.vitb2ValueCTV;
      CustomTextView vitb2ValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb2ValueCTV);
      if (vitb2ValueCTV == null) {
        break missingId;
      }

      id = R.id.vitb3CTV;
      CustomTextView vitb3CTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb3CTV);
      if (vitb3CTV == null) {
        break missingId;
      }

      id = R.id.vitb3LockIV;
      ImageView vitb3LockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitb3LockIV);
      if (vitb3LockIV == null) {
        break missingId;
      }

      id = R.id.vitb3ValueCTV;
      CustomTextView vitb3ValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb3ValueCTV);
      if (vitb3ValueCTV == null) {
        break missingId;
      }

      id = R.id.vitb5CTV;
      CustomTextView vitb5CTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb5CTV);
      if (vitb5CTV == null) {
        break missingId;
      }

      id = R.id.vitb5LockIV;
      ImageView vitb5LockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitb5LockIV);
      if (vitb5LockIV == null) {
        break missingId;
      }

      id = R.id.vitb5ValueCTV;
      CustomTextView vitb5ValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb5ValueCTV);
      if (vitb5ValueCTV == null) {
        break missingId;
      }

      id = R.id.vitb6CTV;
      CustomTextView vitb6CTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb6CTV);
      if (vitb6CTV == null) {
        break missingId;
      }

      id = R.id.vitb6LockIV;
      ImageView vitb6LockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitb6LockIV);
      if (vitb6LockIV == null) {
        break missingId;
      }

      id = R.id.vitb6ValueCTV;
      CustomTextView vitb6ValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb6ValueCTV);
      if (vitb6ValueCTV == null) {
        break missingId;
      }

      id = R.id.vitb7CTV;
      CustomTextView vitb7CTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb7CTV);
      if (vitb7CTV == null) {
        break missingId;
      }

      id = R.id.vitb7LockIV;
      ImageView vitb7LockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitb7LockIV);
      if (vitb7LockIV == null) {
        break missingId;
      }

      id = R.id.vitb7ValueCTV;
      CustomTextView vitb7ValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb7ValueCTV);
      if (vitb7ValueCTV == null) {
        break missingId;
      }

      id = R.id.vitb9CTV;
      CustomTextView vitb9CTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb9CTV);
      if (vitb9CTV == null) {
        break missingId;
      }

      id = R.id.vitb9LockIV;
      ImageView vitb9LockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitb9LockIV);
      if (vitb9LockIV == null) {
        break missingId;
      }

      id = R.id.vitb9ValueCTV;
      CustomTextView vitb9ValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitb9ValueCTV);
      if (vitb9ValueCTV == null) {
        break missingId;
      }

      id = R.id.vitcCTV;
      CustomTextView vitcCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitcCTV);
      if (vitcCTV == null) {
        break missingId;
      }

      id = R.id.vitcLockIV;
      ImageView vitcLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitcLockIV);
      if (vitcLockIV == null) {
        break missingId;
      }

      id = R.id.vitcValueCTV;
      CustomTextView vitcValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitcValueCTV);
      if (vitcValueCTV == null) {
        break missingId;
      }

      id = R.id.vitdCTV;
      CustomTextView vitdCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitdCTV);
      if (vitdCTV == null) {
        break missingId;
      }

      id = R.id.vitdLockIV;
      ImageView vitdLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vitdLockIV);
      if (vitdLockIV == null) {
        break missingId;
      }

      id = R.id.vitdValueCTV;
      CustomTextView vitdValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitdValueCTV);
      if (vitdValueCTV == null) {
        break missingId;
      }

      id = R.id.viteCTV;
      CustomTextView viteCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.viteCTV);
      if (viteCTV == null) {
        break missingId;
      }

      id = R.id.viteLockIV;
      ImageView viteLockIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.viteLockIV);
      if (viteLockIV == null) {
        break missingId;
      }

      id = R.id.viteValueCTV;
      CustomTextView viteValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.viteValueCTV);
      if (viteValueCTV == null) {
        break missingId;
      }

      // Label and value for vitk are looked up last. Its lock image was already checked earlier,
      // under vitKLockIV.
      id = R.id.vitkCTV;
      CustomTextView vitkCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitkCTV);
      if (vitkCTV == null) {
        break missingId;
      }

      id = R.id.vitkValueCTV;
      CustomTextView vitkValueCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.vitkValueCTV);
      if (vitkValueCTV == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter and is also passed as nutrientsItemSV, so both fields hold the same object.
      // Arguments follow the constructor's parameter list one for one.
      return new ActivityNutrientsItemBinding((CustomScrollView) rootView,
          NutritionalValueCBTV, NutritionalValueTopPartCONS, addCBTV, addCV, alanineCTV,
          alanineLockIV, alanineValueCTV, aminoAcidsCBTV, aminoAcidsIV, amountCV, amountTIET,
          amountTIL, arginineCTV, arginineLockIV, arginineValueCTV, asparagineCTV,
          asparagineLockIV, asparagineValueCTV, asparticAcidCTV, asparticAcidLockIV,
          asparticAcidValueCTV, backCV, backIV, calciumCTV, calciumLockIV, calciumValueCTV,
          calorieCTV, calorieValueTV, carbohydrateCTV, carbohydrateLockIV, carbohydrateValueCTV,
          cysteineCTV, cysteineLockIV, cysteineValueCTV, fatCTV, fatIV, fatLockIV, fatValueCTV,
          fatsCBTV, feriumCTV, feriumLockIV, feriumValueCTV, fiberCTV, fiberLockIV, fiberValueCTV,
          glutamicAcidCTV, glutamicAcidLockIV, glutamicAcidValueCTV, glutamineCTV, glutamineLockIV,
          glutamineValueCTV, glycineCTV, glycineLockIV, glycineValueCTV, histidineCTV,
          histidineLockIV, histidineValueCTV, internalAnimationView, isoleucineCTV,
          isoleucineLockIV, isoleucineValueCTV, leucineCTV, leucineLockIV, leucineValueCTV,
          loadingCL, lysineCTV, lysineLockIV, lysineValueCTV, magnesiumCTV, magnesiumLockIV,
          magnesiumValueCTV, mainCL, measureUnitsIV, measureUnitsTV, methionineCTV,
          methionineLockIV, methionineValueCTV, mineralsCBTV, mineralsIV,
          monounsaturatedfattyacidCTV, monounsaturatedfattyacidLockIV,
          monounsaturatedfattyacidValueCTV, moslehsRV, natureCTV, natureCV, natureSupplementCTV,
          nutrientAttributeCTV, nutrientItemNameTV, nutrientTagsRV, nutrientsItemSV,
          nutritionalValueTableCV, phenylalanineCTV, phenylalanineLockIV, phenylalanineValueCTV,
          phosphorusCTV, phosphorusLockIV, phosphorusValueCTV, potassiumCTV, potassiumLockIV,
          potassiumValueCTV, prolineCTV, prolineLockIV, prolineValueCTV, proteinCTV, proteinLockIV,
          proteinValueCTV, saturatedfatCTV, saturatedfatLockIV, saturatedfatValueCTV,
          saturatedfattyacidCTV, saturatedfattyacidLockIV, saturatedfattyacidValueCTV, serineCTV,
          serineLockIV, serineValueCTV, sodiumCTV, sodiumLockIV, sodiumValueCTV, sugarCTV,
          sugarLockIV, sugarValueCTV, threonineCTV, threonineLockIV, threonineValueCTV,
          transfatCTV, transfatLockIV, transfatValueCTV, tryptophanCTV, tryptophanLockIV,
          tryptophanValueCTV, tyrosineCTV, tyrosineLockIV, tyrosineValueCTV, valineCTV,
          valineLockIV, valineValueCTV, view, view10, view11, view13, view14, view15, view2, view3,
          view4, view5, view6, view7, view8, view9, viewA, viewB, viewC, viewD, viewE, viewa, viewb,
          viewc, viewd, viewe, viewf, viewg, viewh, viewi, viewj, viewk, viewl, viewm, viewn, viewo,
          viewp, viewq, viewr, views, viewt, viewu, viewv, vieww, viewx, viewy, viewz, vitKLockIV,
          vitaCTV, vitaLockIV, vitaValueCTV, vitaminsCBTV, vitaminsIV, vitb12CTV, vitb12LockIV,
          vitb12ValueCTV, vitb1CTV, vitb1LockIV, vitb1ValueCTV, vitb2CTV, vitb2LockIV,
          vitb2ValueCTV, vitb3CTV, vitb3LockIV, vitb3ValueCTV, vitb5CTV, vitb5LockIV,
          vitb5ValueCTV, vitb6CTV, vitb6LockIV, vitb6ValueCTV, vitb7CTV, vitb7LockIV,
          vitb7ValueCTV, vitb9CTV, vitb9LockIV, vitb9ValueCTV, vitcCTV, vitcLockIV, vitcValueCTV,
          vitdCTV, vitdLockIV, vitdValueCTV, viteCTV, viteLockIV, viteValueCTV, vitkCTV,
          vitkValueCTV);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a failed addCV lookup
    // yields "io.belnenor.belnenor:id/addCV".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and the inflate methods are not
    // forced to catch it. The message names only the first id found missing in lookup order, even
    // if later ids are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
