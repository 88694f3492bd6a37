/*
 * Binds the nutrient item values layout, whose root is a ConstraintLayout and whose only required
 * child is a ProgressBar. inflate builds the tree from the layout resource, and bind checks for
 * the bar before constructing the binding.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityMiddleNutrientItemValuesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progress;

  private ActivityMiddleNutrientItemValuesBinding(ConstraintLayout rootView,
      ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMiddleNutrientItemValuesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMiddleNutrientItemValuesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens next, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_middle_nutrient_item_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMiddleNutrientItemValuesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      // A null result sends control out of the labeled block to the error path.
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Uses the same progress id as the middle layout; the two differ in layout resource and root
      // type, so the cast here needs a ConstraintLayout.
      return new ActivityMiddleNutrientItemValuesBinding((ConstraintLayout) rootView, progress);
    }
    // id still equals R.id.progress here, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
