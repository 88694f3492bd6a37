/*
 * Turns the activity_recipe layout, rooted at a ScrollView, into an object whose public fields
 * point at its views. The inflate methods build the tree and pass its root to bind, which looks up
 * every field by id in field order. Forty-five lookups are required: the first that returns null
 * stops bind and becomes a NullPointerException naming that id. Two, mainCL and recipeIngLL, are
 * optional and may leave their fields null; these are the only fields callers must null-check. All
 * fields are final and set once in the private constructor.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.WrapContentHeightRecyclerView;

public final class ActivityRecipeBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, which narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout RecipeContentLinear;

  @NonNull
  public final LinearLayout RecipeContentLinearShimmer;

  @NonNull
  public final ConstraintLayout backCL;

  @NonNull
  public final CardView backCV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final CustomBoldTextView customBoldTextView;

  /**
   * descriptionShimmerTV and descriptionTV are each required and looked up on their own id, so a
   * layout missing either one fails bind even if the other is present.
   */
  @NonNull
  public final CustomTextView descriptionShimmerTV;

  @NonNull
  public final CustomTextView descriptionTV;

  @NonNull
  public final CustomBoldTextView fhmpCBTV;

  @NonNull
  public final ImageView fhmpIV;

  /**
   * ing1CV and ing2CV are separate required CardViews, each needing its own id in the layout.
   */
  @NonNull
  public final CardView ing1CV;

  @NonNull
  public final CardView ing2CV;

  @NonNull
  public final CustomBoldTextView ingredientsShimmerTV;

  @NonNull
  public final CustomBoldTextView ingredientsTV;

  @NonNull
  public final CustomBoldTextView levelCBTV;

  @NonNull
  public final ImageView levelIV;

  @NonNull
  public final CustomBoldTextView levelShimmerCBTV;

  @NonNull
  public final ImageView levelShimmerIV;

  /**
   * Null when the inflated tree has no mainCL view, since bind does not require it.
   */
  @Nullable
  public final ConstraintLayout mainCL;

  @NonNull
  public final CardView mainPartCV;

  @NonNull
  public final CardView mainPartShimmerCV;

  @NonNull
  public final CustomTextView notesCTV;

  @NonNull
  public final CardView notesCV;

  @NonNull
  public final CustomBoldTextView notesTitleCBTV;

  @NonNull
  public final ImageView numberIV;

  @NonNull
  public final ImageView numberShimmerIV;

  /**
   * An ExoPlayer StyledPlayerView. bind also requires videoView and youtubePlayerViewYPV, so all
   * three player views must exist for bind to succeed.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final CustomBoldTextView rateCBTV;

  @NonNull
  public final CardView recipeCommentCV;

  @NonNull
  public final RecyclerView recipeGalleryRV;

  /**
   * Declared and cast as an ImageView, not a RecyclerView, so only ImageView methods are available
   * on it.
   */
  @NonNull
  public final ImageView recipeGalleryShimmerRV;

  /**
   * Null when the tree has no recipe_ing_LL view; bind passes the lookup result through unchecked.
   */
  @Nullable
  public final LinearLayout recipeIngLL;

  /**
   * Cast to the app's WrapContentHeightRecyclerView, so the layout entry recipe_ingredient_RV must
   * be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final WrapContentHeightRecyclerView recipeIngredientRV;

  @NonNull
  public final CustomBoldTextView recipeShimmerTV;

  @NonNull
  public final CustomBoldTextView recipeTV;

  @NonNull
  public final CustomBoldTextView recipeTitleShimmerTV;

  @NonNull
  public final CustomBoldTextView recipeTitleTV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final CustomBoldTextView timeCBTV;

  @NonNull
  public final ImageView timeIV;

  @NonNull
  public final CustomBoldTextView timeShimmerCBTV;

  @NonNull
  public final ImageView timeShimmerIV;

  @NonNull
  public final CardView videoCV;

  @NonNull
  public final FrameLayout videoFL;

  /**
   * A plain android.widget.VideoView, a third player type alongside playerView and
   * youtubePlayerViewYPV.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final LinearLayout youtubeLL;

  /**
   * From the android-youtube-player library; it is required, so bind fails if the layout lacks it.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerViewYPV;

  /**
   * Arguments follow field order and are matched only by position. Many share a type, such as the
   * CustomBoldTextView ones, so swapping two in bind's call would still compile yet wire the wrong
   * views.
   */
  private ActivityRecipeBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout RecipeContentLinear,
      @NonNull LinearLayout RecipeContentLinearShimmer, @NonNull ConstraintLayout backCL,
      @NonNull CardView backCV, @NonNull ImageView backIV,
      @NonNull CustomBoldTextView customBoldTextView,
      @NonNull CustomTextView descriptionShimmerTV, @NonNull CustomTextView descriptionTV,
      @NonNull CustomBoldTextView fhmpCBTV, @NonNull ImageView fhmpIV, @NonNull CardView ing1CV,
      @NonNull CardView ing2CV, @NonNull CustomBoldTextView ingredientsShimmerTV,
      @NonNull CustomBoldTextView ingredientsTV, @NonNull CustomBoldTextView levelCBTV,
      @NonNull ImageView levelIV, @NonNull CustomBoldTextView levelShimmerCBTV,
      @NonNull ImageView levelShimmerIV, @Nullable ConstraintLayout mainCL,
      @NonNull CardView mainPartCV, @NonNull CardView mainPartShimmerCV,
      @NonNull CustomTextView notesCTV, @NonNull CardView notesCV,
      @NonNull CustomBoldTextView notesTitleCBTV, @NonNull ImageView numberIV,
      @NonNull ImageView numberShimmerIV, @NonNull StyledPlayerView playerView,
      @NonNull CustomBoldTextView rateCBTV, @NonNull CardView recipeCommentCV,
      @NonNull RecyclerView recipeGalleryRV, @NonNull ImageView recipeGalleryShimmerRV,
      @Nullable LinearLayout recipeIngLL, @NonNull WrapContentHeightRecyclerView recipeIngredientRV,
      @NonNull CustomBoldTextView recipeShimmerTV, @NonNull CustomBoldTextView recipeTV,
      @NonNull CustomBoldTextView recipeTitleShimmerTV, @NonNull CustomBoldTextView recipeTitleTV,
      @NonNull ShimmerFrameLayout shimmer, @NonNull CustomBoldTextView timeCBTV,
      @NonNull ImageView timeIV, @NonNull CustomBoldTextView timeShimmerCBTV,
      @NonNull ImageView timeShimmerIV, @NonNull CardView videoCV, @NonNull FrameLayout videoFL,
      @NonNull VideoView videoView, @NonNull LinearLayout youtubeLL,
      @NonNull YouTubePlayerView youtubePlayerViewYPV) {
    this.rootView = rootView;
    this.RecipeContentLinear = RecipeContentLinear;
    this.RecipeContentLinearShimmer = RecipeContentLinearShimmer;
    this.backCL = backCL;
    this.backCV = backCV;
    this.backIV = backIV;
    this.customBoldTextView = customBoldTextView;
    this.descriptionShimmerTV = descriptionShimmerTV;
    this.descriptionTV = descriptionTV;
    this.fhmpCBTV = fhmpCBTV;
    this.fhmpIV = fhmpIV;
    this.ing1CV = ing1CV;
    this.ing2CV = ing2CV;
    this.ingredientsShimmerTV = ingredientsShimmerTV;
    this.ingredientsTV = ingredientsTV;
    this.levelCBTV = levelCBTV;
    this.levelIV = levelIV;
    this.levelShimmerCBTV = levelShimmerCBTV;
    this.levelShimmerIV = levelShimmerIV;
    this.mainCL = mainCL;
    this.mainPartCV = mainPartCV;
    this.mainPartShimmerCV = mainPartShimmerCV;
    this.notesCTV = notesCTV;
    this.notesCV = notesCV;
    this.notesTitleCBTV = notesTitleCBTV;
    this.numberIV = numberIV;
    this.numberShimmerIV = numberShimmerIV;
    this.playerView = playerView;
    this.rateCBTV = rateCBTV;
    this.recipeCommentCV = recipeCommentCV;
    this.recipeGalleryRV = recipeGalleryRV;
    this.recipeGalleryShimmerRV = recipeGalleryShimmerRV;
    this.recipeIngLL = recipeIngLL;
    this.recipeIngredientRV = recipeIngredientRV;
    this.recipeShimmerTV = recipeShimmerTV;
    this.recipeTV = recipeTV;
    this.recipeTitleShimmerTV = recipeTitleShimmerTV;
    this.recipeTitleTV = recipeTitleTV;
    this.shimmer = shimmer;
    this.timeCBTV = timeCBTV;
    this.timeIV = timeIV;
    this.timeShimmerCBTV = timeShimmerCBTV;
    this.timeShimmerIV = timeShimmerIV;
    this.videoCV = videoCV;
    this.videoFL = videoFL;
    this.videoView = videoView;
    this.youtubeLL = youtubeLL;
    // Every field, including the two nullable ones, is assigned here once and, being final, never
    // again.
    this.youtubePlayerViewYPV = youtubePlayerViewYPV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false, leaving the root detached and
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own ScrollView, which bind needs,
    // rather than the parent. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_recipe, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error message.
    int id;
    // Every required lookup sets id first, so a break leaves id naming the view that failed.
    // Checks stop at the first null, so if both backCV and videoCV are missing, only backCV is
    // reported.
    missingId: {
      id = R.id.Recipe_content_linear;
      // findChildViewById searches the root's descendants. If a view of another class has this id,
      // the cast throws ClassCastException instead of the missing-view error.
      LinearLayout RecipeContentLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (RecipeContentLinear == null) {
        break missingId;
      }

      // Id Recipe_content_linear_shimmer maps to field RecipeContentLinearShimmer, which keeps a
      // capital first letter like its id, unlike most fields.
      id = R.id.Recipe_content_linear_shimmer;
      LinearLayout RecipeContentLinearShimmer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (RecipeContentLinearShimmer == null) {
        break missingId;
      }

      id = R.id.backCL;
      ConstraintLayout backCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backCL == null) {
        break missingId;
      }

      id = R.id.backCV;
      CardView backCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (backCV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.customBoldTextView;
      CustomBoldTextView customBoldTextView = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (customBoldTextView == null) {
        break missingId;
      }

      id = R.id.descriptionShimmerTV;
      CustomTextView descriptionShimmerTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionShimmerTV == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      CustomTextView descriptionTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.fhmpCBTV;
      CustomBoldTextView fhmpCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (fhmpCBTV == null) {
        break missingId;
      }

      id = R.id.fhmpIV;
      ImageView fhmpIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fhmpIV == null) {
        break missingId;
      }

      id = R.id.ing1CV;
      CardView ing1CV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ing1CV == null) {
        break missingId;
      }

      id = R.id.ing2CV;
      CardView ing2CV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ing2CV == null) {
        break missingId;
      }

      id = R.id.ingredientsShimmerTV;
      CustomBoldTextView ingredientsShimmerTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientsShimmerTV == null) {
        break missingId;
      }

      id = R.id.ingredientsTV;
      CustomBoldTextView ingredientsTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTV == null) {
        break missingId;
      }

      id = R.id.levelCBTV;
      CustomBoldTextView levelCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (levelCBTV == null) {
        break missingId;
      }

      id = R.id.levelIV;
      ImageView levelIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelIV == null) {
        break missingId;
      }

      id = R.id.levelShimmerCBTV;
      CustomBoldTextView levelShimmerCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (levelShimmerCBTV == null) {
        break missingId;
      }

      id = R.id.levelShimmerIV;
      ImageView levelShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelShimmerIV == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout.
      ConstraintLayout mainCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mainCL);

      // The optional mainCL lookup above leaves id unchanged and never breaks, so id is reassigned
      // here before the next check.
      id = R.id.mainPartCV;
      CardView mainPartCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainPartCV == null) {
        break missingId;
      }

      id = R.id.mainPartShimmerCV;
      CardView mainPartShimmerCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainPartShimmerCV == null) {
        break missingId;
      }

      id = R.id.notesCTV;
      CustomTextView notesCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (notesCTV == null) {
        break missingId;
      }

      id = R.id.notesCV;
      CardView notesCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (notesCV == null) {
        break missingId;
      }

      id = R.id.notesTitleCBTV;
      CustomBoldTextView notesTitleCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (notesTitleCBTV == null) {
        break missingId;
      }

      id = R.id.numberIV;
      ImageView numberIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (numberIV == null) {
        break missingId;
      }

      id = R.id.numberShimmerIV;
      ImageView numberShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (numberShimmerIV == null) {
        break missingId;
      }

      // Cast to StyledPlayerView. A different view class under playerView fails with
      // ClassCastException, not with the missing-view message.
      id = R.id.playerView;
      StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rateCBTV;
      CustomBoldTextView rateCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateCBTV == null) {
        break missingId;
      }

      id = R.id.recipeCommentCV;
      CardView recipeCommentCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (recipeCommentCV == null) {
        break missingId;
      }

      // The id is recipe_gallery_RV while the field is recipeGalleryRV.
      id = R.id.recipe_gallery_RV;
      RecyclerView recipeGalleryRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recipeGalleryRV == null) {
        break missingId;
      }

      // Cast to ImageView, matching the field type declared above.
      id = R.id.recipeGalleryShimmerRV;
      ImageView recipeGalleryShimmerRV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeGalleryShimmerRV == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout.
      LinearLayout recipeIngLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.recipe_ing_LL);

      // As with mainCL, the optional recipe_ing_LL lookup above does not touch id, and a null
      // result there does not break.
      id = R.id.recipe_ingredient_RV;
      WrapContentHeightRecyclerView recipeIngredientRV = (WrapContentHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientRV == null) {
        break missingId;
      }

      id = R.id.recipeShimmerTV;
      CustomBoldTextView recipeShimmerTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeShimmerTV == null) {
        break missingId;
      }

      id = R.id.recipeTV;
      CustomBoldTextView recipeTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTV == null) {
        break missingId;
      }

      id = R.id.recipeTitleShimmerTV;
      CustomBoldTextView recipeTitleShimmerTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleShimmerTV == null) {
        break missingId;
      }

      id = R.id.recipeTitleTV;
      CustomBoldTextView recipeTitleTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleTV == null) {
        break missingId;
      }

      // Cast to ShimmerFrameLayout from the Facebook shimmer library. Each lookup starts from
      // rootView, so the order of checks decides only which missing id is reported, not which
      // views are found.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.timeCBTV;
      CustomBoldTextView timeCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeCBTV == null) {
        break missingId;
      }

      id = R.id.timeIV;
      ImageView timeIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeIV == null) {
        break missingId;
      }

      id = R.id.timeShimmerCBTV;
      CustomBoldTextView timeShimmerCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeShimmerCBTV == null) {
        break missingId;
      }

      id = R.id.timeShimmerIV;
      ImageView timeShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeShimmerIV == null) {
        break missingId;
      }

      id = R.id.videoCV;
      CardView videoCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (videoCV == null) {
        break missingId;
      }

      id = R.id.videoFL;
      FrameLayout videoFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoFL == null) {
        break missingId;
      }

      // Required together with playerView and youtubePlayerViewYPV; a layout without a VideoView
      // under this id cannot be bound.
      id = R.id.videoView;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.youtubeLL;
      LinearLayout youtubeLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (youtubeLL == null) {
        break missingId;
      }

      // Last check; getting past it means all 45 required views were found.
      id = R.id.youtubePlayerViewYPV;
      YouTubePlayerView youtubePlayerViewYPV = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerViewYPV == null) {
        break missingId;
      }

      // mainCL and recipeIngLL may be null here. The ScrollView cast throws ClassCastException if
      // the root is of another class.
      return new ActivityRecipeBinding((ScrollView) rootView, RecipeContentLinear,
          RecipeContentLinearShimmer, backCL, backCV, backIV, customBoldTextView, descriptionShimmerTV,
          descriptionTV, fhmpCBTV, fhmpIV, ing1CV, ing2CV, ingredientsShimmerTV, ingredientsTV,
          levelCBTV, levelIV, levelShimmerCBTV, levelShimmerIV, mainCL, mainPartCV,
          mainPartShimmerCV, notesCTV, notesCV, notesTitleCBTV, numberIV, numberShimmerIV,
          playerView, rateCBTV, recipeCommentCV, recipeGalleryRV, recipeGalleryShimmerRV,
          recipeIngLL, recipeIngredientRV, recipeShimmerTV, recipeTV, recipeTitleShimmerTV,
          recipeTitleTV, shimmer, timeCBTV, timeIV, timeShimmerCBTV, timeShimmerIV, videoCV, videoFL,
          videoView, youtubeLL, youtubePlayerViewYPV);
    }
    // Reached only by a break. getResourceName gives a package:id/entry name, so a missing
    // youtubeLL yields a message ending in id/youtubeLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
