/*
 * Wraps the continue card layout and exposes its inner ConstraintLayout, text and image as typed
 * fields. inflate builds R.layout.layout_continue and passes the root to bind. bind checks the
 * three child IDs in order and throws a NullPointerException naming the first one that is absent.
 * The root CardView is reachable both through getRoot and through continueCardView.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutContinueBinding implements ViewBinding {
  private final CardView rootView;

  public final ConstraintLayout continueC;

  public final CardView continueCardView;

  public final TextView continueTv;

  public final ImageView imageContinue;

  private LayoutContinueBinding(CardView rootView, ConstraintLayout continueC,
      CardView continueCardView, TextView continueTv,
      ImageView imageContinue) {
    this.rootView = rootView;
    this.continueC = continueC;
    this.continueCardView = continueCardView;
    this.continueTv = continueTv;
    this.imageContinue = imageContinue;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutContinueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because attaching is done by
   * parent.addView after an inflate that never attaches.
   */
  public static LayoutContinueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because it is not attached, the inflater returns the card root itself, which bind needs for
    // its CardView cast.
    View root = inflater.inflate(R.layout.layout_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutContinueBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.continueC;
      ConstraintLayout continueC = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueC == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast from rootView rather than looked up.
      // findChildViewById searches only below the root and would not match the root's own ID.
      CardView continueCardView = (CardView) rootView;

      id = R.id.continueTv;
      TextView continueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueTv == null) {
        break missingId;
      }

      id = R.id.imageContinue;
      ImageView imageContinue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageContinue == null) {
        break missingId;
      }

      return new LayoutContinueBinding((CardView) rootView, continueC, continueCardView, continueTv,
          imageContinue);
    }
    // id still holds whichever of continueC, continueTv or imageContinue failed first, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
