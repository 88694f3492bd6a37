/*
 * Binds the toolbar_save layout, rooted in a LinearLayout, to typed references for a back image,
 * an action label and a title label. Both inflate overloads end in bind, which resolves the three
 * children in order. bind returns a binding with final fields, or throws with the resource name of
 * the first child not found.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ToolbarSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textActionTV;

  @NonNull
  public final TextView textTitleActivity;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ToolbarSaveBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull TextView textActionTV, @NonNull TextView textTitleActivity) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textActionTV = textActionTV;
    this.textTitleActivity = textTitleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but does not attach, so the result is the
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.toolbar_save, parent, false);
    // parent has to be non-null when this branch runs, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSaveBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    // The checks stop at the first absent view. If textActionTV is absent, id stays at
    // R.id.textActionTV and textTitleActivity is not searched.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageBack);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textActionTV;
      TextView textActionTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.textActionTV);
      if (textActionTV == null) {
        break missingId;
      }

      id = R.id.textTitleActivity;
      TextView textTitleActivity = (TextView) ViewBindings.findChildViewById(rootView,
          R.id.textTitleActivity);
      if (textTitleActivity == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type.
      return new ToolbarSaveBinding((LinearLayout) rootView, imageBack, textActionTV,
          textTitleActivity);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
