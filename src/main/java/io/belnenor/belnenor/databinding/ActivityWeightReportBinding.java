/*
 * Gives typed access to the activity_weight_report layout: a ScrollView root, exposed again as
 * main, with a toolbar view, a LineChart and a RecyclerView beneath it. Either inflate overload
 * builds the tree and passes its root to bind. bind finds the three children by id and casts the
 * root. It throws a NullPointerException naming the first missing id.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityWeightReportBinding implements ViewBinding {
  private final ScrollView rootView;

  public final CustomToolbarView customToolbar;

  public final LineChart lineChartLC;

  /**
   * The same ScrollView as rootView, filled by a cast in bind rather than a lookup, so it is never
   * missing.
   */
  public final ScrollView main;

  public final RecyclerView weightTimeLineRV;

  private ActivityWeightReportBinding(ScrollView rootView,
      CustomToolbarView customToolbar, LineChart lineChartLC,
      ScrollView main, RecyclerView weightTimeLineRV) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.lineChartLC = lineChartLC;
    this.main = main;
    this.weightTimeLineRV = weightTimeLineRV;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityWeightReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWeightReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind. Attaching happens next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weight_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWeightReportBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Checked first, so if the toolbar and chart are both absent, the message names
      // customToolbar.
      id = R.id.customToolbar;
      CustomToolbarView customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.lineChartLC;
      LineChart lineChartLC = ViewBindings.findChildViewById(rootView, id);
      if (lineChartLC == null) {
        break missingId;
      }

      // The cast comes before the weightTimeLineRV lookup. A root that is not a ScrollView
      // therefore throws ClassCastException even if the list is also missing.
      ScrollView main = (ScrollView) rootView;

      id = R.id.weightTimeLineRV;
      RecyclerView weightTimeLineRV = ViewBindings.findChildViewById(rootView, id);
      if (weightTimeLineRV == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast again and is the same
      // object as main.
      return new ActivityWeightReportBinding((ScrollView) rootView, customToolbar, lineChartLC, main,
          weightTimeLineRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
