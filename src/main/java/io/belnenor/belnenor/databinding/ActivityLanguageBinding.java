/*
 * Typed view holder for the language layout. inflate builds the tree, and bind looks up the
 * toolbar and two buttons by id, throwing on the first one that is absent. The root
 * ConstraintLayout is also exposed as main, so main and getRoot return the same object.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityLanguageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomToolbarView customToolbar;

  public final Button englishB;

  /**
   * Same instance as rootView; bind takes it from the root and does no id lookup for it.
   */
  public final ConstraintLayout main;

  public final Button persianB;

  private ActivityLanguageBinding(ConstraintLayout rootView,
      CustomToolbarView customToolbar, Button englishB,
      ConstraintLayout main, Button persianB) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.englishB = englishB;
    this.main = main;
    this.persianB = persianB;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, after inflation.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLanguageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.custom_toolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.englishB;
      Button englishB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (englishB == null) {
        break missingId;
      }

      // Taken from the root itself rather than found by id, so it can never cause the missing-view
      // error; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.persianB;
      Button persianB = (Button) ViewBindings.findChildViewById(rootView, id);
      if (persianB == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, customToolbar, englishB,
          main, persianB);
    }
    // id still holds the last id tried, which is the one whose view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
