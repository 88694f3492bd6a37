/*
 * Binds a card layout with an idea image, a bold title text view and a plain hint text view. Both
 * inflate methods end in bind, which looks up the three children by id, takes the root itself as
 * the card, and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutWhatCookingBinding implements ViewBinding {
  /**
   * The root card; whatsCookingCV refers to this same object.
   */
  private final CardView rootView;

  public final ImageView ideaIV;

  public final CustomBoldTextView whatsCookingCTV;

  public final CardView whatsCookingCV;

  public final CustomTextView whatsCookingHintCTV;

  private LayoutWhatCookingBinding(CardView rootView, ImageView ideaIV,
      CustomBoldTextView whatsCookingCTV, CardView whatsCookingCV,
      CustomTextView whatsCookingHintCTV) {
    this.rootView = rootView;
    this.ideaIV = ideaIV;
    this.whatsCookingCTV = whatsCookingCTV;
    this.whatsCookingCV = whatsCookingCV;
    this.whatsCookingHintCTV = whatsCookingHintCTV;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutWhatCookingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWhatCookingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the root is added to
    // it before bind runs, so it stays attached even if bind throws.
    View root = inflater.inflate(R.layout.layout_what_cooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWhatCookingBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ideaIV;
      ImageView ideaIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ideaIV == null) {
        break missingId;
      }

      id = R.id.whatsCookingCTV;
      CustomBoldTextView whatsCookingCTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsCookingCTV == null) {
        break missingId;
      }

      // The root cast comes between the lookups, so ideaIV and whatsCookingCTV are checked before
      // a wrong root type can cause a ClassCastException, and the hint is checked after.
      CardView whatsCookingCV = (CardView) rootView;

      id = R.id.whatsCookingHintCTV;
      CustomTextView whatsCookingHintCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsCookingHintCTV == null) {
        break missingId;
      }

      return new LayoutWhatCookingBinding((CardView) rootView, ideaIV, whatsCookingCTV,
          whatsCookingCV, whatsCookingHintCTV);
    }
    // When only the hint view is absent, the message ends in
    // io.belnenor.belnenor:id/whatsCookingHintCTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
