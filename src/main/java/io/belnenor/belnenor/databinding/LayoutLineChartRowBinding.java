/*
 * Binds the layout_line_chart_row layout, which has a RelativeLayout root and one required
 * LineChart child. inflate creates the tree and calls bind. bind finds the chart by id and returns
 * an object exposing it as lineChartLC, or throws if it is absent.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutLineChartRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view bound. It is non-null whenever a binding exists.
   */
  @NonNull
  public final LineChart lineChartLC;

  private LayoutLineChartRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart lineChartLC) {
    this.rootView = rootView;
    this.lineChartLC = lineChartLC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineChartRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineChartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is optional and done next.
    View root = inflater.inflate(R.layout.layout_line_chart_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineChartRowBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it breaks out to the error below.
    int id;
    // With one lookup, a break can only mean the chart is missing, so the error always names
    // lineChartLC.
    missingId: {
      id = R.id.lineChartLC;
      LineChart lineChartLC = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChartLC == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after the chart
      // was found.
      return new LayoutLineChartRowBinding((RelativeLayout) rootView, lineChartLC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
