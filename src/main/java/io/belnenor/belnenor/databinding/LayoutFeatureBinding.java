/*
 * Inflates or wraps layout_feature and keeps its CardView root, a CustomMediumTextView, a
 * CustomTextView and two ImageViews as final fields. bind looks up the four children in a fixed
 * order, with the root cast in between, and throws NullPointerException naming the first absent
 * id; otherwise the private constructor stores them all.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutFeatureBinding implements ViewBinding {
  /**
   * Same CardView as featureCV.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomMediumTextView featureCMTV;

  @NonNull
  public final CustomTextView featureCTV;

  @NonNull
  public final CardView featureCV;

  @NonNull
  public final ImageView featureIV;

  @NonNull
  public final ImageView imageView7;

  private LayoutFeatureBinding(@NonNull CardView rootView,
      @NonNull CustomMediumTextView featureCMTV, @NonNull CustomTextView featureCTV,
      @NonNull CardView featureCV, @NonNull ImageView featureIV, @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.featureCMTV = featureCMTV;
    this.featureCTV = featureCTV;
    this.featureCV = featureCV;
    this.featureIV = featureIV;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card rather than the parent; a given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_feature, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first, so if every child is missing, the message names feature_c_m_t_v.
      id = R.id.feature_c_m_t_v;
      CustomMediumTextView featureCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (featureCMTV == null) {
        break missingId;
      }

      id = R.id.feature_c_t_v;
      CustomTextView featureCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (featureCTV == null) {
        break missingId;
      }

      // The root needs no lookup and sets no id, so a failure after this line still reports the id
      // of a looked-up child; a non-CardView root throws ClassCastException here.
      CardView featureCV = (CardView) rootView;

      id = R.id.featureIV;
      ImageView featureIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (featureIV == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      return new LayoutFeatureBinding((CardView) rootView, featureCMTV, featureCTV, featureCV,
          featureIV, imageView7);
    }
    // With imageView7 absent and the other three present, the message is "Missing required view
    // with ID: " plus the package-qualified name ending in id/imageView7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
