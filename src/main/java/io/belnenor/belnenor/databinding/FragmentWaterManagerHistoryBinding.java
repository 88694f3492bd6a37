/*
 * Binds the water-history screen's layout, whose children are a text field, two custom text views,
 * a LineChart and four plain TextViews, all under a ConstraintLayout root. Both inflate paths end
 * in bind, which looks up the eight children in a fixed order and either builds the object or
 * throws on the first ID it can't find. After construction every reference is final, so the object
 * always describes the one view tree it was built from.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class FragmentWaterManagerHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText countDaysET;

  @NonNull
  public final CustomBoldTextView equalHumanNeedCBTV;

  @NonNull
  public final CustomTextView equalHumanNeedDescriptionCTV;

  @NonNull
  public final LineChart lineChartLC;

  @NonNull
  public final TextView oneYearTimeFrameTV;

  @NonNull
  public final TextView sevenDaysTimeFrameTV;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView thirtyDaysTimeFrameTV;

  /**
   * Every parameter has already been checked as non-null by bind, which is the only caller of this
   * constructor.
   */
  private FragmentWaterManagerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText countDaysET, @NonNull CustomBoldTextView equalHumanNeedCBTV,
      @NonNull CustomTextView equalHumanNeedDescriptionCTV, @NonNull LineChart lineChartLC,
      @NonNull TextView oneYearTimeFrameTV, @NonNull TextView sevenDaysTimeFrameTV,
      @NonNull TextView textView14, @NonNull TextView thirtyDaysTimeFrameTV) {
    this.rootView = rootView;
    this.countDaysET = countDaysET;
    this.equalHumanNeedCBTV = equalHumanNeedCBTV;
    this.equalHumanNeedDescriptionCTV = equalHumanNeedDescriptionCTV;
    this.lineChartLC = lineChartLC;
    this.oneYearTimeFrameTV = oneYearTimeFrameTV;
    this.sevenDaysTimeFrameTV = sevenDaysTimeFrameTV;
    this.textView14 = textView14;
    this.thirtyDaysTimeFrameTV = thirtyDaysTimeFrameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterManagerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching. The caller receives a
    // detached root and must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterManagerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root. Attachment is decided solely
    // by the check below, which keeps both paths returning the same root view.
    View root = inflater.inflate(R.layout.fragment_water_manager_history, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, or the call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterManagerHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A failed check leaves the block early. The id variable then carries the ID of the view that
    // was missing to the error path below.
    missingId: {
      id = R.id.countDaysET;
      EditText countDaysET = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (countDaysET == null) {
        break missingId;
      }

      id = R.id.equalHumanNeedCBTV;
      CustomBoldTextView equalHumanNeedCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (equalHumanNeedCBTV == null) {
        break missingId;
      }

      id = R.id.equalHumanNeedDescriptionCTV;
      CustomTextView equalHumanNeedDescriptionCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (equalHumanNeedDescriptionCTV == null) {
        break missingId;
      }

      id = R.id.lineChartLC;
      // Casting to LineChart requires the view with this ID to be that chart class. A different
      // widget under the same ID throws ClassCastException here, not the missing-view error.
      LineChart lineChartLC = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (lineChartLC == null) {
        break missingId;
      }

      id = R.id.oneYearTimeFrameTV;
      TextView oneYearTimeFrameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oneYearTimeFrameTV == null) {
        break missingId;
      }

      id = R.id.sevenDaysTimeFrameTV;
      TextView sevenDaysTimeFrameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysTimeFrameTV == null) {
        break missingId;
      }

      id = R.id.textView14;
      // This lookup needs the ID exactly as named, so renaming the view in the layout also means
      // renaming this field.
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.thirtyDaysTimeFrameTV;
      TextView thirtyDaysTimeFrameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysTimeFrameTV == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The object is built only after all eight
      // lookups have found their views.
      return new FragmentWaterManagerHistoryBinding((ConstraintLayout) rootView, countDaysET,
          equalHumanNeedCBTV, equalHumanNeedDescriptionCTV, lineChartLC, oneYearTimeFrameTV,
          sevenDaysTimeFrameTV, textView14, thirtyDaysTimeFrameTV);
    }
    // Lookups stop at the first miss. If sevenDaysTimeFrameTV is absent, the four views before it
    // were found, thirtyDaysTimeFrameTV and the others after it are never searched, and only
    // sevenDaysTimeFrameTV's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
