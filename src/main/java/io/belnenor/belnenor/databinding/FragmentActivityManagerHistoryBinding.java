/*
 * Wraps the fragment_activity_manager_history layout, whose root is a ScrollView. It exposes six
 * children: a LineChart from the MPAndroidChart library, an ImageView, three AppCompatButtons and
 * a text view. inflate creates the tree, and bind resolves all six children by id before the
 * private constructor runs. A binding therefore either has every reference or is never created.
 * Chart data and button click handling are not set here and must be applied by whoever holds the
 * binding.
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
import androidx.appcompat.widget.AppCompatButton;

import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class FragmentActivityManagerHistoryBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the chart class itself, so callers can set its data and styling without casting the
   * view.
   */
  @NonNull
  public final LineChart activityHistoryLC;

  @NonNull
  public final ImageView calorieIV;

  @NonNull
  public final AppCompatButton oneYearCalorieBTN;

  @NonNull
  public final AppCompatButton sevenDaysCalorieBTN;

  @NonNull
  public final AppCompatButton thirtyDaysCalorieBTN;

  @NonNull
  public final CustomMediumTextView weekCalorieCBTV;

  /**
   * Private so that only bind can create an instance once all six views are found.
   */
  private FragmentActivityManagerHistoryBinding(@NonNull ScrollView rootView,
      @NonNull LineChart activityHistoryLC, @NonNull ImageView calorieIV,
      @NonNull AppCompatButton oneYearCalorieBTN, @NonNull AppCompatButton sevenDaysCalorieBTN,
      @NonNull AppCompatButton thirtyDaysCalorieBTN,
      @NonNull CustomMediumTextView weekCalorieCBTV) {
    this.rootView = rootView;
    this.activityHistoryLC = activityHistoryLC;
    this.calorieIV = calorieIV;
    this.oneYearCalorieBTN = oneYearCalorieBTN;
    this.sevenDaysCalorieBTN = sevenDaysCalorieBTN;
    this.thirtyDaysCalorieBTN = thirtyDaysCalorieBTN;
    this.weekCalorieCBTV = weekCalorieCBTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityManagerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityManagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout's ScrollView root,
    // which bind casts; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_activity_manager_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityManagerHistoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which the error below reports.
    int id;
    // Only the return at the end exits the block normally; every break jumps past it to the error
    // below.
    missingId: {
      id = R.id.activityHistoryLC;
      LineChart activityHistoryLC = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryLC == null) {
        break missingId;
      }

      id = R.id.calorieIV;
      ImageView calorieIV = ViewBindings.findChildViewById(rootView, id);
      if (calorieIV == null) {
        break missingId;
      }

      id = R.id.oneYearCalorieBTN;
      AppCompatButton oneYearCalorieBTN = ViewBindings.findChildViewById(rootView, id);
      if (oneYearCalorieBTN == null) {
        break missingId;
      }

      id = R.id.sevenDaysCalorieBTN;
      AppCompatButton sevenDaysCalorieBTN = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysCalorieBTN == null) {
        break missingId;
      }

      id = R.id.thirtyDaysCalorieBTN;
      AppCompatButton thirtyDaysCalorieBTN = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysCalorieBTN == null) {
        break missingId;
      }

      id = R.id.weekCalorieCBTV;
      CustomMediumTextView weekCalorieCBTV = ViewBindings.findChildViewById(rootView, id);
      if (weekCalorieCBTV == null) {
        break missingId;
      }

      // The bound view itself must be a ScrollView, or this cast throws ClassCastException after
      // all lookups succeeded.
      return new FragmentActivityManagerHistoryBinding((ScrollView) rootView, activityHistoryLC,
          calorieIV, oneYearCalorieBTN, sevenDaysCalorieBTN, thirtyDaysCalorieBTN,
          weekCalorieCBTV);
    }
    // Reports only the first absent id in lookup order: with both sevenDaysCalorieBTN and
    // weekCalorieCBTV missing, the message names sevenDaysCalorieBTN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
