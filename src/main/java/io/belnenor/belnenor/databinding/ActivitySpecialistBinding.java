/*
 * Binds the views of the activity_specialist layout to typed, non-null fields so callers can reach
 * them without repeated lookups. A caller can inflate the layout through either inflate overload,
 * both of which end in bind, or can pass an already inflated root straight to bind. bind finds
 * each child view by ID, casts it to its declared type and hands them all to the private
 * constructor, so an instance exists only when every view was found. getRoot then returns the root
 * view, which bind requires to be a ScrollView.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * The ViewBinding contract used here is only getRoot; everything else is reached through the
 * public final fields, which are assigned once in the constructor and never reassigned.
 */
public final class ActivitySpecialistBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is fixed by the cast in bind, which throws
   * ClassCastException if the layout's root is any other kind of view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below holds a view found inside rootView, and none can be null, because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final CustomBoldTextView aboutAdvisorCBTV;

  /**
   * Bound from the ID bad_feedback, so the snake-case ID appears here in camel case, while the
   * other IDs in this class already match their field names.
   */
  @NonNull
  public final ImageView badFeedback;

  @NonNull
  public final CustomTextView cvCTV;

  @NonNull
  public final CustomTextView feeCTV;

  @NonNull
  public final CustomBoldTextView feeTitleCBTV;

  @NonNull
  public final LinearLayout feedbackPartLL;

  @NonNull
  public final CustomBoldTextView feedbacksLabelCBTV;

  @NonNull
  public final CardView firstPartCV;

  @NonNull
  public final ImageView goodFeedback;

  @NonNull
  public final CardView payCV;

  /**
   * Typed as the platform TextView rather than CustomTextView, so the cast in bind accepts any
   * TextView under this ID, and only the plain TextView API is available through this field.
   */
  @NonNull
  public final TextView payTV;

  @NonNull
  public final ImageView resumeIV;

  @NonNull
  public final CardView secondPartCV;

  @NonNull
  public final ImageView specialistExperienceIV;

  @NonNull
  public final CustomTextView specialistExperienceYearsCTV;

  @NonNull
  public final CustomTextView specialistExperienceYearsLabelCTV;

  /**
   * Typed as the imported CircleImageView, so a plain ImageView carrying this ID would fail the
   * cast in bind.
   */
  @NonNull
  public final CircleImageView specialistImageCIV;

  @NonNull
  public final CustomBoldTextView specialistNameCBTV;

  @NonNull
  public final CustomTextView specialistRateCTV;

  @NonNull
  public final ImageView specialistRateIV;

  @NonNull
  public final CustomTextView specialistRateLabelCTV;

  @NonNull
  public final CustomTextView specialistTitleCTV;

  /**
   * Private, so an instance can only come from bind, which guarantees every argument is non-null.
   * Several parameters share a type, such as the many CustomTextView ones, so a swapped argument
   * in bind would still compile but would put the wrong view in a field; the call in bind must
   * follow this parameter order.
   */
  private ActivitySpecialistBinding(@NonNull ScrollView rootView,
      @NonNull CustomBoldTextView aboutAdvisorCBTV, @NonNull ImageView badFeedback,
      @NonNull CustomTextView cvCTV, @NonNull CustomTextView feeCTV,
      @NonNull CustomBoldTextView feeTitleCBTV, @NonNull LinearLayout feedbackPartLL,
      @NonNull CustomBoldTextView feedbacksLabelCBTV, @NonNull CardView firstPartCV,
      @NonNull ImageView goodFeedback, @NonNull CardView payCV, @NonNull TextView payTV,
      @NonNull ImageView resumeIV, @NonNull CardView secondPartCV,
      @NonNull ImageView specialistExperienceIV,
      @NonNull CustomTextView specialistExperienceYearsCTV,
      @NonNull CustomTextView specialistExperienceYearsLabelCTV,
      @NonNull CircleImageView specialistImageCIV,
      @NonNull CustomBoldTextView specialistNameCBTV, @NonNull CustomTextView specialistRateCTV,
      @NonNull ImageView specialistRateIV, @NonNull CustomTextView specialistRateLabelCTV,
      @NonNull CustomTextView specialistTitleCTV) {
    this.rootView = rootView;
    this.aboutAdvisorCBTV = aboutAdvisorCBTV;
    this.badFeedback = badFeedback;
    this.cvCTV = cvCTV;
    this.feeCTV = feeCTV;
    this.feeTitleCBTV = feeTitleCBTV;
    this.feedbackPartLL = feedbackPartLL;
    this.feedbacksLabelCBTV = feedbacksLabelCBTV;
    this.firstPartCV = firstPartCV;
    this.goodFeedback = goodFeedback;
    this.payCV = payCV;
    this.payTV = payTV;
    this.resumeIV = resumeIV;
    this.secondPartCV = secondPartCV;
    this.specialistExperienceIV = specialistExperienceIV;
    this.specialistExperienceYearsCTV = specialistExperienceYearsCTV;
    this.specialistExperienceYearsLabelCTV = specialistExperienceYearsLabelCTV;
    this.specialistImageCIV = specialistImageCIV;
    this.specialistNameCBTV = specialistNameCBTV;
    this.specialistRateCTV = specialistRateCTV;
    this.specialistRateIV = specialistRateIV;
    this.specialistRateLabelCTV = specialistRateLabelCTV;
    this.specialistTitleCTV = specialistTitleCTV;
  }

  /**
   * The covariant return narrows ViewBinding's View to ScrollView, so scroll methods can be used
   * on the result without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no parent.
   * Without a parent, the inflater has no container from which to build layout parameters for the
   * root.
   */
  @NonNull
  public static ActivitySpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. When the
   * inflater attaches the view itself, it returns the parent rather than the inflated layout, and
   * bind needs the layout's own root. The parent is still passed so that the inflater can build
   * the root's layout parameters for that container.
   */
  @NonNull
  public static ActivitySpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_specialist, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing view throws with the root already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose descendants carry these IDs, and never inflates
   * anything itself. Each lookup casts to the field's type, so a view with the right ID but the
   * wrong class throws ClassCastException instead of reaching the NullPointerException below.
   */
  @NonNull
  public static ActivitySpecialistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a forward jump. Any break skips the constructor call and falls
    // through to the throw, with id still holding the ID whose lookup failed.
    missingId: {
      // If several views are missing, the one checked first wins. For example, with both payCV and
      // resumeIV absent, the break happens at payCV and only its name is reported.
      id = R.id.aboutAdvisorCBTV;
      CustomBoldTextView aboutAdvisorCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutAdvisorCBTV == null) {
        break missingId;
      }

      id = R.id.bad_feedback;
      ImageView badFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badFeedback == null) {
        break missingId;
      }

      id = R.id.cvCTV;
      CustomTextView cvCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (cvCTV == null) {
        break missingId;
      }

      id = R.id.feeCTV;
      CustomTextView feeCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (feeCTV == null) {
        break missingId;
      }

      id = R.id.feeTitleCBTV;
      CustomBoldTextView feeTitleCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (feeTitleCBTV == null) {
        break missingId;
      }

      id = R.id.feedbackPartLL;
      LinearLayout feedbackPartLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedbackPartLL == null) {
        break missingId;
      }

      id = R.id.feedbacksLabelCBTV;
      CustomBoldTextView feedbacksLabelCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (feedbacksLabelCBTV == null) {
        break missingId;
      }

      id = R.id.firstPartCV;
      CardView firstPartCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (firstPartCV == null) {
        break missingId;
      }

      id = R.id.goodFeedback;
      ImageView goodFeedback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goodFeedback == null) {
        break missingId;
      }

      id = R.id.payCV;
      CardView payCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (payCV == null) {
        break missingId;
      }

      id = R.id.payTV;
      TextView payTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payTV == null) {
        break missingId;
      }

      id = R.id.resumeIV;
      ImageView resumeIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resumeIV == null) {
        break missingId;
      }

      id = R.id.secondPartCV;
      CardView secondPartCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (secondPartCV == null) {
        break missingId;
      }

      id = R.id.specialistExperienceIV;
      ImageView specialistExperienceIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (specialistExperienceIV == null) {
        break missingId;
      }

      id = R.id.specialistExperienceYearsCTV;
      CustomTextView specialistExperienceYearsCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (specialistExperienceYearsCTV == null) {
        break missingId;
      }

      id = R.id.specialistExperienceYearsLabelCTV;
      CustomTextView specialistExperienceYearsLabelCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (specialistExperienceYearsLabelCTV == null) {
        break missingId;
      }

      id = R.id.specialistImageCIV;
      CircleImageView specialistImageCIV = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (specialistImageCIV == null) {
        break missingId;
      }

      id = R.id.specialistNameCBTV;
      CustomBoldTextView specialistNameCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (specialistNameCBTV == null) {
        break missingId;
      }

      id = R.id.specialistRateCTV;
      CustomTextView specialistRateCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (specialistRateCTV == null) {
        break missingId;
      }

      id = R.id.specialistRateIV;
      ImageView specialistRateIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (specialistRateIV == null) {
        break missingId;
      }

      id = R.id.specialistRateLabelCTV;
      CustomTextView specialistRateLabelCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (specialistRateLabelCTV == null) {
        break missingId;
      }

      id = R.id.specialistTitleCTV;
      CustomTextView specialistTitleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (specialistTitleCTV == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root's own cast is not checked until
      // here, so a root of the wrong type fails only after all the children were found.
      return new ActivitySpecialistBinding((ScrollView) rootView, aboutAdvisorCBTV, badFeedback,
          cvCTV, feeCTV, feeTitleCBTV, feedbackPartLL, feedbacksLabelCBTV, firstPartCV, goodFeedback,
          payCV, payTV, resumeIV, secondPartCV, specialistExperienceIV,
          specialistExperienceYearsCTV, specialistExperienceYearsLabelCTV, specialistImageCIV,
          specialistNameCBTV, specialistRateCTV, specialistRateIV, specialistRateLabelCTV,
          specialistTitleCTV);
    }
    // getResourceName turns the integer ID into its full resource name, in the form
    // package:type/entry, so the message names the view rather than a number. The local variable
    // reuses the block label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
