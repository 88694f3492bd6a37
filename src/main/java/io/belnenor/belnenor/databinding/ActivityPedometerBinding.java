/*
 * Wraps the inflated pedometer layout, giving callers typed, non-null references to its cards,
 * text views and image views. Either inflate overload inflates the layout and passes the root to
 * bind, or bind can be called directly on an existing view tree. bind resolves each required ID in
 * a fixed order and builds the object only when all are found, otherwise throwing with the name of
 * the first absent ID. The looked-up views are kept in final fields, so each lookup happens once
 * per binding.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityPedometerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field refers to the root, so callers reach the
   * ConstraintLayout through getRoot.
   */
  private final ConstraintLayout rootView;

  public final CardView calorieCV;

  public final TextView caloriesTV;

  public final TextView caloriesTodayTV;

  public final TextView caloriesValueTV;

  public final CardView cardView;

  public final CardView distanceCV;

  public final TextView distanceTodayTV;

  public final TextView distanceUnitTV;

  public final TextView distanceValueTV;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final CardView moreCV;

  public final ImageView moreIV;

  public final ImageView resetPedometerIV;

  public final TextView statisticsTV;

  public final TextView stepCountTV;

  public final TextView textView2;

  public final TextView todayStepsTV;

  /**
   * Only bind calls this, after each argument has passed its null check, so every public field is
   * non-null for the life of the instance.
   */
  private ActivityPedometerBinding(ConstraintLayout rootView,
      CardView calorieCV, TextView caloriesTV,
      TextView caloriesTodayTV, TextView caloriesValueTV,
      CardView cardView, CardView distanceCV,
      TextView distanceTodayTV, TextView distanceUnitTV,
      TextView distanceValueTV, ImageView imageView,
      ImageView imageView2, ImageView imageView3,
      ImageView imageView4, CardView moreCV, ImageView moreIV,
      ImageView resetPedometerIV, TextView statisticsTV,
      TextView stepCountTV, TextView textView2, TextView todayStepsTV) {
    this.rootView = rootView;
    this.calorieCV = calorieCV;
    this.caloriesTV = caloriesTV;
    this.caloriesTodayTV = caloriesTodayTV;
    this.caloriesValueTV = caloriesValueTV;
    this.cardView = cardView;
    this.distanceCV = distanceCV;
    this.distanceTodayTV = distanceTodayTV;
    this.distanceUnitTV = distanceUnitTV;
    this.distanceValueTV = distanceValueTV;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.moreCV = moreCV;
    this.moreIV = moreIV;
    this.resetPedometerIV = resetPedometerIV;
    this.statisticsTV = statisticsTV;
    this.stepCountTV = stepCountTV;
    this.textView2 = textView2;
    this.todayStepsTV = todayStepsTV;
  }

  /**
   * Returns the ConstraintLayout type so constraint-specific methods are available without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the tree is built without parent layout params and
   * left unattached.
   */
  public static ActivityPedometerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPedometerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout's top view; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pedometer, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast at construction requires rootView to be a ConstraintLayout; it happens only after all
   * lookups succeed, so a tree missing an ID reports that ID before any ClassCastException.
   */
  public static ActivityPedometerBinding bind(View rootView) {
    // Records the ID being looked up, assigned before each search so the error path names exactly
    // the view that came back null.
    int id;
    // A null from any lookup leaves this labeled block through break, skipping the constructor and
    // reaching the throw below; later IDs are not checked.
    missingId: {
      id = R.id.calorieCV;
      CardView calorieCV = ViewBindings.findChildViewById(rootView, R.id.calorieCV);
      if (calorieCV == null) {
        break missingId;
      }

      id = R.id.caloriesTV;
      TextView caloriesTV = ViewBindings.findChildViewById(rootView, R.id.caloriesTV);
      if (caloriesTV == null) {
        break missingId;
      }

      id = R.id.caloriesTodayTV;
      TextView caloriesTodayTV = ViewBindings.findChildViewById(rootView, R.id.caloriesTodayTV);
      if (caloriesTodayTV == null) {
        break missingId;
      }

      id = R.id.caloriesValueTV;
      TextView caloriesValueTV = ViewBindings.findChildViewById(rootView, R.id.caloriesValueTV);
      if (caloriesValueTV == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.distanceCV;
      CardView distanceCV = ViewBindings.findChildViewById(rootView, R.id.distanceCV);
      if (distanceCV == null) {
        break missingId;
      }

      id = R.id.distanceTodayTV;
      TextView distanceTodayTV = ViewBindings.findChildViewById(rootView, R.id.distanceTodayTV);
      if (distanceTodayTV == null) {
        break missingId;
      }

      id = R.id.distanceUnitTV;
      TextView distanceUnitTV = ViewBindings.findChildViewById(rootView, R.id.distanceUnitTV);
      if (distanceUnitTV == null) {
        break missingId;
      }

      id = R.id.distanceValueTV;
      TextView distanceValueTV = ViewBindings.findChildViewById(rootView, R.id.distanceValueTV);
      if (distanceValueTV == null) {
        break missingId;
      }

      // The checks run in the same order as the fields, so with several absent views the message
      // names the earliest; e.g. if both imageView3 and moreIV are absent, the break happens at
      // imageView3 and moreIV is never searched.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.moreCV;
      CardView moreCV = ViewBindings.findChildViewById(rootView, R.id.moreCV);
      if (moreCV == null) {
        break missingId;
      }

      id = R.id.moreIV;
      ImageView moreIV = ViewBindings.findChildViewById(rootView, R.id.moreIV);
      if (moreIV == null) {
        break missingId;
      }

      id = R.id.resetPedometerIV;
      ImageView resetPedometerIV = ViewBindings.findChildViewById(rootView, R.id.resetPedometerIV);
      if (resetPedometerIV == null) {
        break missingId;
      }

      id = R.id.statisticsTV;
      TextView statisticsTV = ViewBindings.findChildViewById(rootView, R.id.statisticsTV);
      if (statisticsTV == null) {
        break missingId;
      }

      id = R.id.stepCountTV;
      TextView stepCountTV = ViewBindings.findChildViewById(rootView, R.id.stepCountTV);
      if (stepCountTV == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.todayStepsTV;
      TextView todayStepsTV = ViewBindings.findChildViewById(rootView, R.id.todayStepsTV);
      if (todayStepsTV == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all arguments are real views from the
      // tree.
      return new ActivityPedometerBinding((ConstraintLayout) rootView, calorieCV, caloriesTV,
          caloriesTodayTV, caloriesValueTV, cardView, distanceCV, distanceTodayTV, distanceUnitTV,
          distanceValueTV, imageView, imageView2, imageView3, imageView4, moreCV, moreIV,
          resetPedometerIV, statisticsTV, stepCountTV, textView2, todayStepsTV);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that a required view was null; the layout must keep every ID listed above for bind
    // to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
