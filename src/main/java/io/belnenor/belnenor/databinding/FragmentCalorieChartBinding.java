/*
 * Wraps the fragment_calorie_chart layout, a ConstraintLayout root holding one LineChart from the
 * MPAndroidChart library. inflate builds the tree and bind finds the chart by id, constructing the
 * binding only when the chart exists.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class FragmentCalorieChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the chart class so callers can set data and styling without a cast.
   */
  @NonNull
  public final LineChart calorieLC;

  private FragmentCalorieChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart calorieLC) {
    this.rootView = rootView;
    this.calorieLC = calorieLC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalorieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; adding getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalorieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind casts; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_calorie_chart, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalorieChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.calorieLC;
      LineChart calorieLC = ViewBindings.findChildViewById(rootView, id);
      if (calorieLC == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout, or this cast throws ClassCastException even
      // though the chart was found.
      return new FragmentCalorieChartBinding((ConstraintLayout) rootView, calorieLC);
    }
    // With a single lookup, id can only be the chart's id here, so the message always names
    // calorieLC.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
