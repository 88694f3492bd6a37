/*
 * Binds a simple toolbar layout: a LinearLayout root holding a back image and a title text view.
 * Both inflate methods end in bind. bind finds the two children by id, casts the root, and builds
 * the binding, or throws naming the first absent id.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class Toolbar2Binding implements ViewBinding {
  /**
   * The root layout; unlike some other bindings here, it is not exposed through a second public
   * field, so getRoot is the only way to reach it.
   */
  private final LinearLayout rootView;

  public final ImageView imageBack;

  public final TextView textTitleActivity;

  private Toolbar2Binding(LinearLayout rootView, ImageView imageBack,
      TextView textTitleActivity) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textTitleActivity = textTitleActivity;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static Toolbar2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Toolbar2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; a true attachToParent needs a non-null
    // parent and adds the root before bind runs.
    View root = inflater.inflate(R.layout.toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Toolbar2Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textTitleActivity;
      TextView textTitleActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitleActivity == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a root that is not a
      // LinearLayout gives a ClassCastException rather than the missing-view message.
      return new Toolbar2Binding((LinearLayout) rootView, imageBack, textTitleActivity);
    }
    // If imageBack is present but the title is absent, id holds the title's id and the message
    // ends in io.belnenor.belnenor:id/textTitleActivity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
