/*
 * Wraps the fragment_activity_manager_today layout, rooted at a ScrollView, and exposes seven
 * children. These are a RecyclerView, a Lottie animation view, an ImageView and four
 * CustomBoldTextViews. inflate builds the tree and passes its root to bind. bind looks up each
 * child by id and builds the binding only once every lookup has succeeded. The binding itself
 * holds no state beyond these view references. Filling the list and showing or hiding the
 * animation is up to the caller.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class FragmentActivityManagerTodayBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView activityTodayRV;

  @NonNull
  public final LottieAnimationView emptyAnimationLAV;

  /**
   * Four fields share the CustomBoldTextView type and differ only by id, so bind must pair each
   * field with its own id or the views would be swapped silently.
   */
  @NonNull
  public final CustomBoldTextView emptyAnimationTextCBTV;

  @NonNull
  public final ImageView faceIV;

  @NonNull
  public final CustomBoldTextView hintCTV;

  @NonNull
  public final CustomBoldTextView todayActivitiesCTV;

  @NonNull
  public final CustomBoldTextView todayActivitiesCalorieCBTV;

  /**
   * Private so that only bind, after all seven lookups succeed, can create an instance.
   */
  private FragmentActivityManagerTodayBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView activityTodayRV, @NonNull LottieAnimationView emptyAnimationLAV,
      @NonNull CustomBoldTextView emptyAnimationTextCBTV, @NonNull ImageView faceIV,
      @NonNull CustomBoldTextView hintCTV, @NonNull CustomBoldTextView todayActivitiesCTV,
      @NonNull CustomBoldTextView todayActivitiesCalorieCBTV) {
    this.rootView = rootView;
    this.activityTodayRV = activityTodayRV;
    this.emptyAnimationLAV = emptyAnimationLAV;
    this.emptyAnimationTextCBTV = emptyAnimationTextCBTV;
    this.faceIV = faceIV;
    this.hintCTV = hintCTV;
    this.todayActivitiesCTV = todayActivitiesCTV;
    this.todayActivitiesCalorieCBTV = todayActivitiesCalorieCBTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityManagerTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds getRoot to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityManagerTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater because the call would then return the
    // parent, while bind needs the layout's own ScrollView root. The parent only supplies matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_activity_manager_today, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityManagerTodayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error below reports.
    int id;
    // The labelled block's only normal exit is the return at its end; a break goes straight to the
    // error that names the missing id.
    missingId: {
      id = R.id.activityTodayRV;
      RecyclerView activityTodayRV = ViewBindings.findChildViewById(rootView, id);
      if (activityTodayRV == null) {
        break missingId;
      }

      id = R.id.emptyAnimationLAV;
      LottieAnimationView emptyAnimationLAV = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimationLAV == null) {
        break missingId;
      }

      id = R.id.emptyAnimationTextCBTV;
      // The generic lookup casts to the declared type, so a view of an unrelated class under this
      // id throws ClassCastException at the assignment.
      CustomBoldTextView emptyAnimationTextCBTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimationTextCBTV == null) {
        break missingId;
      }

      id = R.id.faceIV;
      ImageView faceIV = ViewBindings.findChildViewById(rootView, id);
      if (faceIV == null) {
        break missingId;
      }

      id = R.id.hintCTV;
      CustomBoldTextView hintCTV = ViewBindings.findChildViewById(rootView, id);
      if (hintCTV == null) {
        break missingId;
      }

      id = R.id.todayActivitiesCTV;
      CustomBoldTextView todayActivitiesCTV = ViewBindings.findChildViewById(rootView, id);
      if (todayActivitiesCTV == null) {
        break missingId;
      }

      id = R.id.todayActivitiesCalorieCBTV;
      CustomBoldTextView todayActivitiesCalorieCBTV = ViewBindings.findChildViewById(rootView, id);
      if (todayActivitiesCalorieCBTV == null) {
        break missingId;
      }

      // The bound view must itself be a ScrollView, or this cast throws ClassCastException.
      return new FragmentActivityManagerTodayBinding((ScrollView) rootView, activityTodayRV,
          emptyAnimationLAV, emptyAnimationTextCBTV, faceIV, hintCTV, todayActivitiesCTV,
          todayActivitiesCalorieCBTV);
    }
    // Names the first missing id in lookup order. With hintCTV and todayActivitiesCTV both absent,
    // the message reports hintCTV, because the break stopped the lookups there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
