/*
 * Binds the activity_three_d_model_viewer layout, whose ConstraintLayout root holds a button and a
 * label. inflate inflates the layout without attaching it and hands the root to bind. bind finds
 * the two children by id and throws, naming the first one missing, if either is absent. The root
 * is exposed both through getRoot and through the public main field.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityThreeDModelViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExample;

  @NonNull
  public final TextView label;

  /**
   * Same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityThreeDModelViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExample, @NonNull TextView label, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnExample = btnExample;
    this.label = label;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeDModelViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeDModelViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, so bind receives it;
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_three_d_model_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeDModelViewerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Only btnExample and label are looked up; when both are missing, the message names btnExample
    // because it is checked first.
    missingId: {
      id = R.id.btnExample;
      Button btnExample = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExample == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // main is the root layout itself, so it comes from casting rootView instead of a child
      // lookup and cannot be missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityThreeDModelViewerBinding((ConstraintLayout) rootView, btnExample, label,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
