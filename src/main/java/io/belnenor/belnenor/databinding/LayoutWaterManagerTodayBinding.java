/*
 * Binds the views of a card that shows one water entry: a container image, a delete image, and two
 * medium-weight text views for time and value. Both inflate methods end in bind. bind finds the
 * four children by id under the root, treats the root itself as the card, and builds the binding
 * only if every child is found; otherwise it throws, naming the first absent id.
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
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class LayoutWaterManagerTodayBinding implements ViewBinding {
  /**
   * The root card; bind also exposes the same object as waterCV.
   */
  private final CardView rootView;

  public final ImageView containerIV;

  public final ImageView deleteIV;

  public final CustomMediumTextView timeTV;

  public final CustomMediumTextView valueTV;

  public final CardView waterCV;

  private LayoutWaterManagerTodayBinding(CardView rootView, ImageView containerIV,
      ImageView deleteIV, CustomMediumTextView timeTV,
      CustomMediumTextView valueTV, CardView waterCV) {
    this.rootView = rootView;
    this.containerIV = containerIV;
    this.deleteIV = deleteIV;
    this.timeTV = timeTV;
    this.valueTV = valueTV;
    this.waterCV = waterCV;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutWaterManagerTodayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutWaterManagerTodayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_water_manager_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutWaterManagerTodayBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.containerIV;
      ImageView containerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (containerIV == null) {
        break missingId;
      }

      id = R.id.deleteIV;
      ImageView deleteIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      CustomMediumTextView timeTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.valueTV;
      CustomMediumTextView valueTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // The card is the root cast directly rather than found by id, so a root of another type
      // fails with ClassCastException.
      CardView waterCV = (CardView) rootView;

      return new LayoutWaterManagerTodayBinding((CardView) rootView, containerIV, deleteIV, timeTV,
          valueTV, waterCV);
    }
    // id still holds the value set just before the break, so a missing timeTV yields "Missing
    // required view with ID: io.belnenor.belnenor:id/timeTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
