/*
 * Binds the layout_specialist layout, whose root is a CardView, to an object exposing twenty-two
 * typed views: the root again as specialistCardView, plus twenty-one descendants found by id. The
 * descendants form two sets, one of text, image and button views and a parallel set whose names
 * contain "Shimmer", along with two ConstraintLayouts and a ShimmerFrameLayout. bind requires
 * every one of them, so a returned binding always holds both sets together. inflate builds the
 * tree and hands it to bind, which either returns a complete binding or throws, naming the first
 * id it failed to find.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutSpecialistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Fields are declared in alphabetical order, so each Shimmer-named view sits beside, not after,
   * the view whose name it shares. The constructor and bind use this same order.
   */
  @NonNull
  public final ImageView adviseFeeShimmerIV;

  @NonNull
  public final TextView adviseFeeTV;

  @NonNull
  public final ImageView adviseFeeTitleShimmerIV;

  @NonNull
  public final TextView adviseFeeTitleTV;

  /**
   * One of two ConstraintLayouts bound here. Both mainCL and shimmerCl must exist for bind to
   * succeed, and the binding itself changes nothing about which one is shown.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final ConstraintLayout shimmerCl;

  /**
   * Its class comes from the com.facebook.shimmer package. The cast in bind fails if the view with
   * this id is a plain layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final AppCompatButton specialistBTN;

  /**
   * Holds the root card itself, not a child. Changes made through this field and through getRoot()
   * affect the same view.
   */
  @NonNull
  public final CardView specialistCardView;

  @NonNull
  public final ImageView specialistExperienceIV;

  @NonNull
  public final ImageView specialistExperienceShimmerIV;

  @NonNull
  public final TextView specialistExperienceYearsTV;

  /**
   * CircleImageView comes from the de.hdodenhof.circleimageview library. bind's cast throws
   * ClassCastException if the layout uses a plain ImageView under this id.
   */
  @NonNull
  public final CircleImageView specialistImageCIV;

  @NonNull
  public final CircleImageView specialistImageShimmerCIV;

  @NonNull
  public final TextView specialistNameTV;

  @NonNull
  public final ImageView specialistRateIV;

  @NonNull
  public final ImageView specialistRateShimmerIV;

  @NonNull
  public final TextView specialistRateTV;

  /**
   * A separate AppCompatButton object from specialistBTN. Listeners or text set on one are not
   * applied to the other.
   */
  @NonNull
  public final AppCompatButton specialistShimmerBTN;

  @NonNull
  public final ImageView specialistShimmerNameIV;

  @NonNull
  public final ImageView specialistTitleShimmerIV;

  @NonNull
  public final TextView specialistTitleTV;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null before the call.
   */
  private LayoutSpecialistBinding(@NonNull CardView rootView,
      @NonNull ImageView adviseFeeShimmerIV, @NonNull TextView adviseFeeTV,
      @NonNull ImageView adviseFeeTitleShimmerIV, @NonNull TextView adviseFeeTitleTV,
      @NonNull ConstraintLayout mainCL, @NonNull ConstraintLayout shimmerCl,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull AppCompatButton specialistBTN,
      @NonNull CardView specialistCardView, @NonNull ImageView specialistExperienceIV,
      @NonNull ImageView specialistExperienceShimmerIV,
      @NonNull TextView specialistExperienceYearsTV, @NonNull CircleImageView specialistImageCIV,
      @NonNull CircleImageView specialistImageShimmerCIV, @NonNull TextView specialistNameTV,
      @NonNull ImageView specialistRateIV, @NonNull ImageView specialistRateShimmerIV,
      @NonNull TextView specialistRateTV, @NonNull AppCompatButton specialistShimmerBTN,
      @NonNull ImageView specialistShimmerNameIV, @NonNull ImageView specialistTitleShimmerIV,
      @NonNull TextView specialistTitleTV) {
    this.rootView = rootView;
    this.adviseFeeShimmerIV = adviseFeeShimmerIV;
    this.adviseFeeTV = adviseFeeTV;
    this.adviseFeeTitleShimmerIV = adviseFeeTitleShimmerIV;
    this.adviseFeeTitleTV = adviseFeeTitleTV;
    this.mainCL = mainCL;
    this.shimmerCl = shimmerCl;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.specialistBTN = specialistBTN;
    this.specialistCardView = specialistCardView;
    this.specialistExperienceIV = specialistExperienceIV;
    this.specialistExperienceShimmerIV = specialistExperienceShimmerIV;
    this.specialistExperienceYearsTV = specialistExperienceYearsTV;
    this.specialistImageCIV = specialistImageCIV;
    this.specialistImageShimmerCIV = specialistImageShimmerCIV;
    this.specialistNameTV = specialistNameTV;
    this.specialistRateIV = specialistRateIV;
    this.specialistRateShimmerIV = specialistRateShimmerIV;
    this.specialistRateTV = specialistRateTV;
    this.specialistShimmerBTN = specialistShimmerBTN;
    this.specialistShimmerNameIV = specialistShimmerNameIV;
    this.specialistTitleShimmerIV = specialistTitleShimmerIV;
    this.specialistTitleTV = specialistTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the card is returned detached. The caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the explicit addView below. A true attachToParent
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_specialist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialistBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups follow alphabetical field order. With adviseFeeTV and specialistNameTV both absent,
    // the block breaks at adviseFeeTV, the second lookup, and the error names only that id.
    missingId: {
      id = R.id.adviseFeeShimmerIV;
      ImageView adviseFeeShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.adviseFeeShimmerIV);
      if (adviseFeeShimmerIV == null) {
        break missingId;
      }

      id = R.id.adviseFeeTV;
      TextView adviseFeeTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.adviseFeeTV);
      if (adviseFeeTV == null) {
        break missingId;
      }

      id = R.id.adviseFeeTitleShimmerIV;
      ImageView adviseFeeTitleShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.adviseFeeTitleShimmerIV);
      if (adviseFeeTitleShimmerIV == null) {
        break missingId;
      }

      id = R.id.adviseFeeTitleTV;
      TextView adviseFeeTitleTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.adviseFeeTitleTV);
      if (adviseFeeTitleTV == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mainCL);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.shimmerCl;
      ConstraintLayout shimmerCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerCl);
      if (shimmerCl == null) {
        break missingId;
      }

      // This must resolve to a ShimmerFrameLayout. A view of another class under this id throws
      // ClassCastException at the cast, not the missing-view error.
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmerFrameLayout);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.specialistBTN;
      AppCompatButton specialistBTN = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.specialistBTN);
      if (specialistBTN == null) {
        break missingId;
      }

      // The cast happens after eight lookups. If any of those eight ids is missing, the
      // NullPointerException is thrown first. Otherwise a non-CardView root throws
      // ClassCastException here, before the remaining thirteen lookups run.
      CardView specialistCardView = (CardView) rootView;

      id = R.id.specialistExperienceIV;
      ImageView specialistExperienceIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.specialistExperienceIV);
      if (specialistExperienceIV == null) {
        break missingId;
      }

      id = R.id.specialistExperienceShimmerIV;
      ImageView specialistExperienceShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.specialistExperienceShimmerIV);
      if (specialistExperienceShimmerIV == null) {
        break missingId;
      }

      id = R.id.specialistExperienceYearsTV;
      TextView specialistExperienceYearsTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.specialistExperienceYearsTV);
      if (specialistExperienceYearsTV == null) {
        break missingId;
      }

      // Both this view and specialistImageShimmerCIV must be CircleImageViews. Either cast fails
      // if the layout declares a different class.
      id = R.id.specialistImageCIV;
      CircleImageView specialistImageCIV = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.specialistImageCIV);
      if (specialistImageCIV == null) {
        break missingId;
      }

      id = R.id.specialistImageShimmerCIV;
      CircleImageView specialistImageShimmerCIV = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.specialistImageShimmerCIV);
      if (specialistImageShimmerCIV == null) {
        break missingId;
      }

      id = R.id.specialistNameTV;
      TextView specialistNameTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.specialistNameTV);
      if (specialistNameTV == null) {
        break missingId;
      }

      id = R.id.specialistRateIV;
      ImageView specialistRateIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.specialistRateIV);
      if (specialistRateIV == null) {
        break missingId;
      }

      id = R.id.specialistRateShimmerIV;
      ImageView specialistRateShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.specialistRateShimmerIV);
      if (specialistRateShimmerIV == null) {
        break missingId;
      }

      id = R.id.specialistRateTV;
      TextView specialistRateTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.specialistRateTV);
      if (specialistRateTV == null) {
        break missingId;
      }

      id = R.id.specialistShimmerBTN;
      AppCompatButton specialistShimmerBTN = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.specialistShimmerBTN);
      if (specialistShimmerBTN == null) {
        break missingId;
      }

      id = R.id.specialistShimmerNameIV;
      ImageView specialistShimmerNameIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.specialistShimmerNameIV);
      if (specialistShimmerNameIV == null) {
        break missingId;
      }

      id = R.id.specialistTitleShimmerIV;
      ImageView specialistTitleShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.specialistTitleShimmerIV);
      if (specialistTitleShimmerIV == null) {
        break missingId;
      }

      id = R.id.specialistTitleTV;
      TextView specialistTitleTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.specialistTitleTV);
      if (specialistTitleTV == null) {
        break missingId;
      }

      // The constructor takes the root plus twenty-two views in the same alphabetical order as the
      // lookups. Eight parameters share the type ImageView and six share TextView, so reordering
      // arguments here would still compile but would bind views to the wrong fields.
      return new LayoutSpecialistBinding((CardView) rootView, adviseFeeShimmerIV, adviseFeeTV,
          adviseFeeTitleShimmerIV, adviseFeeTitleTV, mainCL, shimmerCl, shimmerFrameLayout,
          specialistBTN, specialistCardView, specialistExperienceIV, specialistExperienceShimmerIV,
          specialistExperienceYearsTV, specialistImageCIV, specialistImageShimmerCIV,
          specialistNameTV, specialistRateIV, specialistRateShimmerIV, specialistRateTV,
          specialistShimmerBTN, specialistShimmerNameIV, specialistTitleShimmerIV,
          specialistTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, for example
    // "io.belnenor.belnenor:id/specialistRateTV" when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
