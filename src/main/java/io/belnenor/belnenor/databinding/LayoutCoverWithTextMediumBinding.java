/*
 * Wraps the medium cover layout: two children, coverImageIV and coverTextCBTV, under a CardView
 * root. inflate builds R.layout.layout_cover_with_text_medium and passes the root to bind. bind
 * returns a binding only if both children exist and otherwise throws a NullPointerException naming
 * the first absent ID. getRoot returns the CardView.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class LayoutCoverWithTextMediumBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView coverImageIV;

  public final CustomBoldTextView coverTextCBTV;

  private LayoutCoverWithTextMediumBinding(CardView rootView,
      ImageView coverImageIV, CustomBoldTextView coverTextCBTV) {
    this.rootView = rootView;
    this.coverImageIV = coverImageIV;
    this.coverTextCBTV = coverTextCBTV;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutCoverWithTextMediumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater never attaches, so bind
   * always gets the card root rather than parent.
   */
  public static LayoutCoverWithTextMediumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cover_with_text_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * coverImageIV is checked before coverTextCBTV, so when both are absent the error names
   * coverImageIV.
   */
  public static LayoutCoverWithTextMediumBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.coverImageIV;
      ImageView coverImageIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImageIV == null) {
        break missingId;
      }

      id = R.id.coverTextCBTV;
      CustomBoldTextView coverTextCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (coverTextCBTV == null) {
        break missingId;
      }

      // The cast to CardView means a tree with a different root type fails with
      // ClassCastException, even if both child IDs are present.
      return new LayoutCoverWithTextMediumBinding((CardView) rootView, coverImageIV, coverTextCBTV);
    }
    // Example: with coverImageIV present and coverTextCBTV absent, id is R.id.coverTextCBTV, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
