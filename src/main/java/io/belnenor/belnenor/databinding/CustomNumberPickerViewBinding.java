/*
 * Binds the number picker layout: a root card holding a minus card, a plus card and an edit text
 * for the value. inflate creates the tree, and bind looks up these three views by id. It throws a
 * NullPointerException with the resource name of the first one not found.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class CustomNumberPickerViewBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView minusCV;

  public final CardView plusCV;

  public final EditText valueET;

  private CustomNumberPickerViewBinding(CardView rootView, CardView minusCV,
      CardView plusCV, EditText valueET) {
    this.rootView = rootView;
    this.minusCV = minusCV;
    this.plusCV = plusCV;
    this.valueET = valueET;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CustomNumberPickerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomNumberPickerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching happens through addView, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.custom_number_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomNumberPickerViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.minusCV;
      CardView minusCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (minusCV == null) {
        break missingId;
      }

      id = R.id.plusCV;
      CardView plusCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (plusCV == null) {
        break missingId;
      }

      id = R.id.valueET;
      EditText valueET = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (valueET == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, so every field is set.
      return new CustomNumberPickerViewBinding((CardView) rootView, minusCV, plusCV, valueET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
