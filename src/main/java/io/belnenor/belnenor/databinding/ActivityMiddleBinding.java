/*
 * Binds the middle layout, whose single required child is a ProgressBar under a LinearLayout root.
 * inflate produces the tree, and bind checks that the bar exists before building the binding.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityMiddleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar progress;

  private ActivityMiddleBinding(LinearLayout rootView, ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMiddleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMiddleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only lends layout params; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMiddleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      // If no progress view is in the tree, findChildViewById returns null, which leads to the
      // error below instead of a null field.
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; the nutrient item values binding expects a
      // ConstraintLayout under the same progress id.
      return new ActivityMiddleBinding((LinearLayout) rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
