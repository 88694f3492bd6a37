/*
 * Exposes the three named views inside layout_progress, whose root is a CardView: a loading label,
 * the imported ProgressBar and an inner ConstraintLayout. Inflation goes through bind, which looks
 * up each ID in turn. It constructs the binding only when all three are present; otherwise it
 * throws an exception naming the first absent ID.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.slaviboy.progressbar.ProgressBar;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomMediumTextView loadingCMTV;

  /**
   * This is the ProgressBar type imported from the slaviboy progressbar library, not
   * android.widget.ProgressBar. The cast in bind fails if the layout declares the platform widget
   * under this ID.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike in the variation layouts, this ConstraintLayout is a child found by ID, not the root;
   * the root here is a CardView.
   */
  @NonNull
  public final ConstraintLayout progressCL;

  private LayoutProgressBinding(@NonNull CardView rootView,
      @NonNull CustomMediumTextView loadingCMTV, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressCL) {
    this.rootView = rootView;
    this.loadingCMTV = loadingCMTV;
    this.progressBar = progressBar;
    this.progressCL = progressCL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree with no parent layout params. The caller must add getRoot to a
   * container.
   */
  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingCMTV;
      CustomMediumTextView loadingCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingCMTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressCL;
      ConstraintLayout progressCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressCL == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups pass.
      return new LayoutProgressBinding((CardView) rootView, loadingCMTV, progressBar, progressCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
