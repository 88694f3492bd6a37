/*
 * Binds the activity_dashboard layout to typed fields so an activity can reach each view directly.
 * inflate builds the tree from the layout resource and passes its root to bind. bind finds each
 * required child by ID in a fixed order and casts it to its declared class. It wraps the included
 * navigation layout in its own NavigationBinding, and only then calls the private constructor. The
 * first ID that cannot be found ends the lookups and becomes a NullPointerException naming that
 * resource. The root must be a DrawerLayout, and it also serves as the drawerDashboard field.
 */
package io.belnenor.belnenor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import io.belnenor.belnenor.R;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * This is the same object bind received, typed as DrawerLayout because bind casts the root. A
   * layout whose root is another class fails with ClassCastException inside bind, not later.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each public field is final and set once by the constructor; none is null once bind returns,
   * because bind stops at the first view it cannot find.
   */
  @NonNull
  public final ConstraintLayout accountAlertCL;

  @NonNull
  public final CardView accountAlertCV;

  @NonNull
  public final CustomMediumTextView actionSecondCMTV;

  @NonNull
  public final CardView actionSecondCV;

  /**
   * Declared as Button, so the cast in bind also accepts any Button subclass in the layout, such
   * as a MaterialButton; a view of an unrelated class throws ClassCastException.
   */
  @NonNull
  public final Button ai;

  @NonNull
  public final ConstraintLayout appOrUserAlertCL;

  @NonNull
  public final CustomMediumTextView appOrUserDialogCMTV;

  @NonNull
  public final ImageView appOrUserIV;

  @NonNull
  public final CustomTextView backToAppCTV;

  @NonNull
  public final CardView backToAppCV;

  @NonNull
  public final LinearLayout backToAppLL;

  @NonNull
  public final CardView bannerCV;

  @NonNull
  public final LinearLayout bottomUpdateLL;

  @NonNull
  public final ImageView brandIV;

  @NonNull
  public final CardView calorieChartShimmerChart;

  @NonNull
  public final ShimmerFrameLayout calorieChartShimmerSFL;

  @NonNull
  public final CustomBoldTextView calorieCounterCBTV;

  @NonNull
  public final CardView calorieCounterCV;

  @NonNull
  public final CustomTextView calorieCounterDescriptionCTV;

  @NonNull
  public final FrameLayout calorieCounterFL;

  /**
   * This view is not looked up by ID: bind assigns the root itself here, so drawerDashboard and
   * getRoot() return the same DrawerLayout instance.
   */
  @NonNull
  public final DrawerLayout drawerDashboard;

  @NonNull
  public final ShimmerFrameLayout firstCardShimmerSFL;

  @NonNull
  public final CustomBoldTextView gymCBTV;

  @NonNull
  public final CustomTextView gymCTV;

  @NonNull
  public final CardView gymCV;

  @NonNull
  public final FrameLayout gymFL;

  /**
   * ImageCarousel comes from the whynotimagecarousel library; bind only casts and stores it,
   * leaving its setup to the caller.
   */
  @NonNull
  public final ImageCarousel imageCarousel;

  @NonNull
  public final CustomBoldTextView kitchenCBTV;

  @NonNull
  public final CardView kitchenCV;

  @NonNull
  public final FrameLayout kitchenFL;

  @NonNull
  public final MaterialButton leaveAppMB;

  @NonNull
  public final ConstraintLayout leavingAppCL;

  @NonNull
  public final ImageView leavingAppIV;

  @NonNull
  public final CustomBoldTextView leavingAppTextCBTV;

  @NonNull
  public final ShimmerFrameLayout logoShimmerSFL;

  @NonNull
  public final ShimmerFrameLayout logoTypeShimmerSFL;

  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final ScrollView mainSV;

  @NonNull
  public final CustomBoldTextView marketCBTV;

  @NonNull
  public final CardView marketCV;

  @NonNull
  public final CustomTextView marketDescriptionCTV;

  @NonNull
  public final FrameLayout marketFL;

  @NonNull
  public final ImageView marketIV;

  @NonNull
  public final ImageView menuIV;

  /**
   * Holds a NavigationBinding rather than a View because the view under this ID is the root of an
   * included layout; the views inside it are reached through that binding.
   */
  @NonNull
  public final NavigationBinding navigationL;

  @NonNull
  public final ShimmerFrameLayout secondCardShimmerSFL;

  @NonNull
  public final ConstraintLayout shimmerCL;

  @NonNull
  public final ImageView shopIV;

  @NonNull
  public final CustomBoldTextView supplementCBTV;

  @NonNull
  public final CardView supplementCV;

  @NonNull
  public final CustomTextView supplementDescriptionCTV;

  @NonNull
  public final FrameLayout supplementFL;

  @NonNull
  public final ShimmerFrameLayout thirdCardShimmerSFL;

  @NonNull
  public final CustomMediumTextView updateCMTV;

  @NonNull
  public final CardView updateCV;

  @NonNull
  public final RecyclerView updateWhatsNewRV;

  @NonNull
  public final CustomMediumTextView whatsNewCMTV;

  /**
   * Private so that bind is the only way to build an instance, which guarantees that every
   * argument has already passed its null check.
   */
  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout accountAlertCL, @NonNull CardView accountAlertCV,
      @NonNull CustomMediumTextView actionSecondCMTV, @NonNull CardView actionSecondCV,
      @NonNull Button ai, @NonNull ConstraintLayout appOrUserAlertCL,
      @NonNull CustomMediumTextView appOrUserDialogCMTV, @NonNull ImageView appOrUserIV,
      @NonNull CustomTextView backToAppCTV, @NonNull CardView backToAppCV,
      @NonNull LinearLayout backToAppLL, @NonNull CardView bannerCV,
      @NonNull LinearLayout bottomUpdateLL, @NonNull ImageView brandIV,
      @NonNull CardView calorieChartShimmerChart,
      @NonNull ShimmerFrameLayout calorieChartShimmerSFL,
      @NonNull CustomBoldTextView calorieCounterCBTV, @NonNull CardView calorieCounterCV,
      @NonNull CustomTextView calorieCounterDescriptionCTV, @NonNull FrameLayout calorieCounterFL,
      @NonNull DrawerLayout drawerDashboard, @NonNull ShimmerFrameLayout firstCardShimmerSFL,
      @NonNull CustomBoldTextView gymCBTV, @NonNull CustomTextView gymCTV, @NonNull CardView gymCV,
      @NonNull FrameLayout gymFL, @NonNull ImageCarousel imageCarousel,
      @NonNull CustomBoldTextView kitchenCBTV, @NonNull CardView kitchenCV,
      @NonNull FrameLayout kitchenFL, @NonNull MaterialButton leaveAppMB,
      @NonNull ConstraintLayout leavingAppCL, @NonNull ImageView leavingAppIV,
      @NonNull CustomBoldTextView leavingAppTextCBTV, @NonNull ShimmerFrameLayout logoShimmerSFL,
      @NonNull ShimmerFrameLayout logoTypeShimmerSFL, @NonNull ConstraintLayout mainCL,
      @NonNull ScrollView mainSV, @NonNull CustomBoldTextView marketCBTV,
      @NonNull CardView marketCV, @NonNull CustomTextView marketDescriptionCTV,
      @NonNull FrameLayout marketFL, @NonNull ImageView marketIV, @NonNull ImageView menuIV,
      @NonNull NavigationBinding navigationL,
      @NonNull ShimmerFrameLayout secondCardShimmerSFL, @NonNull ConstraintLayout shimmerCL,
      @NonNull ImageView shopIV, @NonNull CustomBoldTextView supplementCBTV,
      @NonNull CardView supplementCV, @NonNull CustomTextView supplementDescriptionCTV,
      @NonNull FrameLayout supplementFL, @NonNull ShimmerFrameLayout thirdCardShimmerSFL,
      @NonNull CustomMediumTextView updateCMTV, @NonNull CardView updateCV,
      @NonNull RecyclerView updateWhatsNewRV,
      @NonNull CustomMediumTextView whatsNewCMTV) {
    // Each argument is stored in the field of the same name. The binding keeps a reference to
    // every bound view, so keeping the binding alive also keeps the whole view tree reachable.
    this.rootView = rootView;
    this.accountAlertCL = accountAlertCL;
    this.accountAlertCV = accountAlertCV;
    this.actionSecondCMTV = actionSecondCMTV;
    this.actionSecondCV = actionSecondCV;
    this.ai = ai;
    this.appOrUserAlertCL = appOrUserAlertCL;
    this.appOrUserDialogCMTV = appOrUserDialogCMTV;
    this.appOrUserIV = appOrUserIV;
    this.backToAppCTV = backToAppCTV;
    this.backToAppCV = backToAppCV;
    this.backToAppLL = backToAppLL;
    this.bannerCV = bannerCV;
    this.bottomUpdateLL = bottomUpdateLL;
    this.brandIV = brandIV;
    this.calorieChartShimmerChart = calorieChartShimmerChart;
    this.calorieChartShimmerSFL = calorieChartShimmerSFL;
    this.calorieCounterCBTV = calorieCounterCBTV;
    this.calorieCounterCV = calorieCounterCV;
    this.calorieCounterDescriptionCTV = calorieCounterDescriptionCTV;
    this.calorieCounterFL = calorieCounterFL;
    this.drawerDashboard = drawerDashboard;
    this.firstCardShimmerSFL = firstCardShimmerSFL;
    this.gymCBTV = gymCBTV;
    this.gymCTV = gymCTV;
    this.gymCV = gymCV;
    this.gymFL = gymFL;
    this.imageCarousel = imageCarousel;
    this.kitchenCBTV = kitchenCBTV;
    this.kitchenCV = kitchenCV;
    this.kitchenFL = kitchenFL;
    this.leaveAppMB = leaveAppMB;
    this.leavingAppCL = leavingAppCL;
    this.leavingAppIV = leavingAppIV;
    this.leavingAppTextCBTV = leavingAppTextCBTV;
    this.logoShimmerSFL = logoShimmerSFL;
    this.logoTypeShimmerSFL = logoTypeShimmerSFL;
    this.mainCL = mainCL;
    this.mainSV = mainSV;
    this.marketCBTV = marketCBTV;
    this.marketCV = marketCV;
    this.marketDescriptionCTV = marketDescriptionCTV;
    this.marketFL = marketFL;
    this.marketIV = marketIV;
    this.menuIV = menuIV;
    this.navigationL = navigationL;
    this.secondCardShimmerSFL = secondCardShimmerSFL;
    this.shimmerCL = shimmerCL;
    this.shopIV = shopIV;
    this.supplementCBTV = supplementCBTV;
    this.supplementCV = supplementCV;
    this.supplementDescriptionCTV = supplementDescriptionCTV;
    this.supplementFL = supplementFL;
    this.thirdCardShimmerSFL = thirdCardShimmerSFL;
    this.updateCMTV = updateCMTV;
    this.updateCV = updateCV;
    this.updateWhatsNewRV = updateWhatsNewRV;
    this.whatsNewCMTV = whatsNewCMTV;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods on the
   * result without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout parameters for the root from its layout_
   * attributes. This form suits a root that is attached some other way, such as by setContentView.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false so the returned View is the layout root itself, which bind needs,
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // Attachment happens here instead; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from activity_dashboard, as long as its root is a
   * DrawerLayout; it performs no inflation itself.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // failed lookup for the error path to read.
    int id;
    // Each lookup sets id first, searches, and breaks out on null; the return at the end of the
    // block runs only if all succeed. Example: if accountAlertCL is found but accountAlertCV is
    // not, id equals R.id.accountAlertCV at the break. The message then names accountAlertCV, even
    // if later views are also missing.
    missingId: {
      id = R.id.accountAlertCL;
      // findChildViewById searches the descendants of rootView and not rootView itself, so a root
      // that carries this ID would not match.
      ConstraintLayout accountAlertCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountAlertCL == null) {
        break missingId;
      }

      id = R.id.accountAlertCV;
      CardView accountAlertCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (accountAlertCV == null) {
        break missingId;
      }

      id = R.id.actionSecondCMTV;
      CustomMediumTextView actionSecondCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionSecondCMTV == null) {
        break missingId;
      }

      id = R.id.actionSecondCV;
      CardView actionSecondCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (actionSecondCV == null) {
        break missingId;
      }

      id = R.id.ai;
      Button ai = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ai == null) {
        break missingId;
      }

      id = R.id.appOrUserAlertCL;
      ConstraintLayout appOrUserAlertCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appOrUserAlertCL == null) {
        break missingId;
      }

      id = R.id.appOrUserDialogCMTV;
      CustomMediumTextView appOrUserDialogCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (appOrUserDialogCMTV == null) {
        break missingId;
      }

      id = R.id.appOrUserIV;
      ImageView appOrUserIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appOrUserIV == null) {
        break missingId;
      }

      id = R.id.backToAppCTV;
      // CustomTextView, CustomMediumTextView and CustomBoldTextView are cast separately here. The
      // layout must declare each ID with the class it is cast to, or a subclass of it.
      CustomTextView backToAppCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (backToAppCTV == null) {
        break missingId;
      }

      id = R.id.backToAppCV;
      CardView backToAppCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backToAppCV == null) {
        break missingId;
      }

      id = R.id.backToAppLL;
      LinearLayout backToAppLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backToAppLL == null) {
        break missingId;
      }

      id = R.id.bannerCV;
      CardView bannerCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (bannerCV == null) {
        break missingId;
      }

      id = R.id.bottomUpdateLL;
      LinearLayout bottomUpdateLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomUpdateLL == null) {
        break missingId;
      }

      id = R.id.brandIV;
      ImageView brandIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandIV == null) {
        break missingId;
      }

      id = R.id.calorieChartShimmerChart;
      // Each cast like this one is checked at runtime. If a view's class changes in the layout but
      // the cast stays the same, the result is ClassCastException, not the missing-view error.
      CardView calorieChartShimmerChart = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (calorieChartShimmerChart == null) {
        break missingId;
      }

      id = R.id.calorieChartShimmerSFL;
      ShimmerFrameLayout calorieChartShimmerSFL = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (calorieChartShimmerSFL == null) {
        break missingId;
      }

      id = R.id.calorieCounterCBTV;
      CustomBoldTextView calorieCounterCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (calorieCounterCBTV == null) {
        break missingId;
      }

      id = R.id.calorieCounterCV;
      CardView calorieCounterCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (calorieCounterCV == null) {
        break missingId;
      }

      id = R.id.calorieCounterDescriptionCTV;
      CustomTextView calorieCounterDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (calorieCounterDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.calorieCounterFL;
      FrameLayout calorieCounterFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (calorieCounterFL == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, because the child search never returns
      // rootView itself. If the root is not a DrawerLayout, the ClassCastException is thrown here,
      // partway through the lookups.
      DrawerLayout drawerDashboard = (DrawerLayout) rootView;

      id = R.id.firstCardShimmerSFL;
      ShimmerFrameLayout firstCardShimmerSFL = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstCardShimmerSFL == null) {
        break missingId;
      }

      id = R.id.gymCBTV;
      CustomBoldTextView gymCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (gymCBTV == null) {
        break missingId;
      }

      id = R.id.gymCTV;
      CustomTextView gymCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (gymCTV == null) {
        break missingId;
      }

      id = R.id.gymCV;
      CardView gymCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (gymCV == null) {
        break missingId;
      }

      id = R.id.gymFL;
      FrameLayout gymFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gymFL == null) {
        break missingId;
      }

      id = R.id.imageCarousel;
      ImageCarousel imageCarousel = (ImageCarousel) ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.kitchenCBTV;
      CustomBoldTextView kitchenCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (kitchenCBTV == null) {
        break missingId;
      }

      id = R.id.kitchenCV;
      CardView kitchenCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (kitchenCV == null) {
        break missingId;
      }

      id = R.id.kitchenFL;
      FrameLayout kitchenFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (kitchenFL == null) {
        break missingId;
      }

      // Cast to MaterialButton, which is narrower than the Button used for ai, so the layout must
      // declare a MaterialButton or one of its subclasses here.
      id = R.id.leaveAppMB;
      MaterialButton leaveAppMB = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (leaveAppMB == null) {
        break missingId;
      }

      id = R.id.leavingAppCL;
      ConstraintLayout leavingAppCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (leavingAppCL == null) {
        break missingId;
      }

      id = R.id.leavingAppIV;
      ImageView leavingAppIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leavingAppIV == null) {
        break missingId;
      }

      id = R.id.leavingAppTextCBTV;
      CustomBoldTextView leavingAppTextCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (leavingAppTextCBTV == null) {
        break missingId;
      }

      // Several ShimmerFrameLayout IDs are required here. Removing any one of them from the layout
      // makes every bind of this layout throw.
      id = R.id.logoShimmerSFL;
      ShimmerFrameLayout logoShimmerSFL = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoShimmerSFL == null) {
        break missingId;
      }

      id = R.id.logoTypeShimmerSFL;
      ShimmerFrameLayout logoTypeShimmerSFL = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoTypeShimmerSFL == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCL == null) {
        break missingId;
      }

      // mainSV and mainCL are found separately by ID; bind does not check how they are nested,
      // only that both exist somewhere below the root.
      id = R.id.mainSV;
      ScrollView mainSV = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainSV == null) {
        break missingId;
      }

      id = R.id.marketCBTV;
      CustomBoldTextView marketCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (marketCBTV == null) {
        break missingId;
      }

      id = R.id.marketCV;
      CardView marketCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (marketCV == null) {
        break missingId;
      }

      id = R.id.marketDescriptionCTV;
      CustomTextView marketDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (marketDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.marketFL;
      FrameLayout marketFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (marketFL == null) {
        break missingId;
      }

      id = R.id.marketIV;
      ImageView marketIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (marketIV == null) {
        break missingId;
      }

      id = R.id.menuIV;
      ImageView menuIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIV == null) {
        break missingId;
      }

      id = R.id.navigationL;
      // Kept as a plain View because this is the root of an included layout and not one typed
      // widget; it is left for NavigationBinding.bind to handle.
      View navigationL = ViewBindings.findChildViewById(rootView, id);
      if (navigationL == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups.
      // Any exception it throws surfaces before later IDs such as secondCardShimmerSFL are
      // checked.
      NavigationBinding binding_navigationL = NavigationBinding.bind(navigationL);

      id = R.id.secondCardShimmerSFL;
      ShimmerFrameLayout secondCardShimmerSFL = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondCardShimmerSFL == null) {
        break missingId;
      }

      id = R.id.shimmerCL;
      ConstraintLayout shimmerCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerCL == null) {
        break missingId;
      }

      id = R.id.shopIV;
      ImageView shopIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shopIV == null) {
        break missingId;
      }

      id = R.id.supplementCBTV;
      CustomBoldTextView supplementCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (supplementCBTV == null) {
        break missingId;
      }

      id = R.id.supplementCV;
      CardView supplementCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (supplementCV == null) {
        break missingId;
      }

      id = R.id.supplementDescriptionCTV;
      CustomTextView supplementDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (supplementDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.supplementFL;
      FrameLayout supplementFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (supplementFL == null) {
        break missingId;
      }

      id = R.id.thirdCardShimmerSFL;
      ShimmerFrameLayout thirdCardShimmerSFL = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdCardShimmerSFL == null) {
        break missingId;
      }

      id = R.id.updateCMTV;
      CustomMediumTextView updateCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (updateCMTV == null) {
        break missingId;
      }

      id = R.id.updateCV;
      CardView updateCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (updateCV == null) {
        break missingId;
      }

      // The RecyclerView is only found and stored here. bind sets no adapter or layout manager, so
      // the caller must attach them before it shows items.
      id = R.id.updateWhatsNewRV;
      RecyclerView updateWhatsNewRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (updateWhatsNewRV == null) {
        break missingId;
      }

      // This is the last lookup. The lookups run in the alphabetical order of the fields, so when
      // several views are missing, the one reported comes first in that order.
      id = R.id.whatsNewCMTV;
      CustomMediumTextView whatsNewCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsNewCMTV == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. drawerDashboard is passed separately from the cast
      // root even though both are the same object, and binding_navigationL fills the navigationL
      // field.
      return new ActivityDashboardBinding((DrawerLayout) rootView, accountAlertCL, accountAlertCV,
          actionSecondCMTV, actionSecondCV, ai, appOrUserAlertCL, appOrUserDialogCMTV, appOrUserIV,
          backToAppCTV, backToAppCV, backToAppLL, bannerCV, bottomUpdateLL, brandIV,
          calorieChartShimmerChart, calorieChartShimmerSFL, calorieCounterCBTV, calorieCounterCV,
          calorieCounterDescriptionCTV, calorieCounterFL, drawerDashboard, firstCardShimmerSFL,
          gymCBTV, gymCTV, gymCV, gymFL, imageCarousel, kitchenCBTV, kitchenCV, kitchenFL,
          leaveAppMB, leavingAppCL, leavingAppIV, leavingAppTextCBTV, logoShimmerSFL,
          logoTypeShimmerSFL, mainCL, mainSV, marketCBTV, marketCV, marketDescriptionCTV, marketFL,
          marketIV, menuIV, binding_navigationL, secondCardShimmerSFL, shimmerCL, shopIV,
          supplementCBTV, supplementCV, supplementDescriptionCTV, supplementFL, thirdCardShimmerSFL,
          updateCMTV, updateCV, updateWhatsNewRV, whatsNewCMTV);
    }
    // getResourceName returns the full package:type/entry form. If menuIV were missing, the
    // message would end in "io.belnenor.belnenor:id/menuIV" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception comes out of bind and so also out of both inflate methods. With
    // attachToParent true, the root has already been added to the parent by then, even though no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
