/*
 * Holds direct references to the views of the fragment_chart layout so callers avoid repeated ID
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up eight
 * required child views by ID, stops at the first one missing and throws, and otherwise passes them
 * with the ConstraintLayout root to the private constructor. Since the constructor is private,
 * bind is the only way to get an instance, and each public field is final and set exactly once
 * there.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class FragmentChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView dateTV;

  @NonNull
  public final BarChart historyBC;

  @NonNull
  public final ImageView nextIV;

  @NonNull
  public final ImageView nextMonthIV;

  @NonNull
  public final ImageView previousIV;

  @NonNull
  public final ImageView previousMonthIV;

  @NonNull
  public final CustomBoldTextView subscriptionNeededCBTV;

  @NonNull
  public final ImageView subscriptionNeededIV;

  /**
   * Only stores the views and does no checks of its own. The non-null guarantee on every field
   * comes from bind having found each one first.
   */
  private FragmentChartBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView dateTV,
      @NonNull BarChart historyBC, @NonNull ImageView nextIV, @NonNull ImageView nextMonthIV,
      @NonNull ImageView previousIV, @NonNull ImageView previousMonthIV,
      @NonNull CustomBoldTextView subscriptionNeededCBTV, @NonNull ImageView subscriptionNeededIV) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.historyBC = historyBC;
    this.nextIV = nextIV;
    this.nextMonthIV = nextMonthIV;
    this.previousIV = previousIV;
    this.previousMonthIV = previousMonthIV;
    this.subscriptionNeededCBTV = subscriptionNeededCBTV;
    this.subscriptionNeededIV = subscriptionNeededIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a
    // container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent
    // therefore only supplies layout parameters, and the returned view is the layout's own root
    // rather than the parent. The addView below then attaches it.
    View root = inflater.inflate(R.layout.fragment_chart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the parameter is Nullable only
      // for the detached case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup returns null, the break leaves the
    // block with id still naming that view, and the error message reports it.
    int id;
    missingId: {
      id = R.id.dateTV;
      CustomTextView dateTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.historyBC;
      BarChart historyBC = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (historyBC == null) {
        break missingId;
      }

      id = R.id.nextIV;
      ImageView nextIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextIV == null) {
        break missingId;
      }

      id = R.id.nextMonthIV;
      ImageView nextMonthIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextMonthIV == null) {
        break missingId;
      }

      id = R.id.previousIV;
      ImageView previousIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previousIV == null) {
        break missingId;
      }

      id = R.id.previousMonthIV;
      ImageView previousMonthIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previousMonthIV == null) {
        break missingId;
      }

      id = R.id.subscriptionNeededCBTV;
      CustomBoldTextView subscriptionNeededCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNeededCBTV == null) {
        break missingId;
      }

      id = R.id.subscriptionNeededIV;
      ImageView subscriptionNeededIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNeededIV == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentChartBinding((ConstraintLayout) rootView, dateTV, historyBC, nextIV,
          nextMonthIV, previousIV, previousMonthIV, subscriptionNeededCBTV, subscriptionNeededIV);
    }
    // For example, if dateTV is found but historyBC is not, id is R.id.historyBC and the message
    // ends with its full resource name from getResourceName. The four image views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
