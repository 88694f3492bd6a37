/*
 * Gives typed access to the layout_simple_title_oncard_light layout: a CardView root, also exposed
 * as itemCV, and one title text view inside it. inflate creates the view tree and passes it to
 * bind. bind rejects a tree without titleTV by throwing an exception that names that id.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSimpleTitleOncardLightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root card itself, not a separate child. No id lookup is made for it.
   */
  @NonNull
  public final CardView itemCV;

  @NonNull
  public final CustomTextView titleTV;

  private LayoutSimpleTitleOncardLightBinding(@NonNull CardView rootView, @NonNull CardView itemCV,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.itemCV = itemCV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleTitleOncardLightBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the card unattached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleTitleOncardLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_title_oncard_light, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleTitleOncardLightBinding bind(@NonNull View rootView) {
    // The cast comes before the titleTV lookup, so a non-CardView root throws ClassCastException
    // before any child is searched.
    CardView itemCV = (CardView) rootView;

    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.titleTV;
      CustomTextView titleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      return new LayoutSimpleTitleOncardLightBinding((CardView) rootView, itemCV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only titleTV can be reported here, since it is the sole lookup. The resource name has the
    // form package:id/titleTV.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
