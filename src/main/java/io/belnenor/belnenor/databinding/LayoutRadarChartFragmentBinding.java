/*
 * Wraps layout_radar_chart_fragment, a ConstraintLayout holding a single MPAndroidChart
 * RadarChart, so callers get the chart as a typed field. Both inflate overloads end in bind, which
 * looks up the chart ID and either returns the binding or throws an exception naming that ID.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.RadarChart;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutRadarChartFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child. bind throws rather than leave it null when the ID is absent, which keeps
   * the NonNull promise.
   */
  @NonNull
  public final RadarChart radarChartRC;

  private LayoutRadarChartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadarChart radarChartRC) {
    this.rootView = rootView;
    this.radarChartRC = radarChartRC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadarChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutRadarChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_radar_chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadarChartFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radarChartRC;
      RadarChart radarChartRC = (RadarChart) ViewBindings.findChildViewById(rootView, id);
      if (radarChartRC == null) {
        break missingId;
      }

      return new LayoutRadarChartFragmentBinding((ConstraintLayout) rootView, radarChartRC);
    }
    // With only one lookup, id can only be radarChartRC here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
