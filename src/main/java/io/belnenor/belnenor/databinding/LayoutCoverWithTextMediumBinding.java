package io.belnenor.belnenor.databinding;

import S2.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import i6.D6_2;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

/**
 * Same child ids as LayoutCoverWithTextBinding, but the root is a CardView. Passing a view
 * inflated from the other layout fails at the root cast.
 */
public final class LayoutCoverWithTextMediumBinding implements a_2 {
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
   * The inflater never attaches. addView does it only when asked, and it throws if parent is null.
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
   * coverImageIV and coverTextCBTV are both required. Whichever is missing first is named in the
   * exception, and no binding is returned.
   */
  public static LayoutCoverWithTextMediumBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.coverImageIV;
      ImageView coverImageIV = (ImageView) D6_2.a(id, rootView);
      if (coverImageIV == null) {
        break missingId;
      }

      id = R.id.coverTextCBTV;
      CustomBoldTextView coverTextCBTV = (CustomBoldTextView) D6_2.a(id, rootView);
      if (coverTextCBTV == null) {
        break missingId;
      }

      return new LayoutCoverWithTextMediumBinding((CardView) rootView, coverImageIV, coverTextCBTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
