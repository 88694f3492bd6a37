/*
 * Wraps the layout_suggestion_row card, whose root is itself the public suggestionCV field,
 * alongside one title text view. The inflate overloads create the view and call bind. bind casts
 * the root first, then requires the title child, and throws with that id if it is missing.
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

public final class LayoutSuggestionRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final CardView suggestionCV;

  @NonNull
  public final CustomTextView suggestionTitleTV;

  private LayoutSuggestionRowBinding(@NonNull CardView rootView, @NonNull CardView suggestionCV,
      @NonNull CustomTextView suggestionTitleTV) {
    this.rootView = rootView;
    this.suggestionCV = suggestionCV;
    this.suggestionTitleTV = suggestionTitleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attachment happens only through the
    // addView call below.
    View root = inflater.inflate(R.layout.layout_suggestion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before the title check runs.
      CardView suggestionCV = (CardView) rootView;

      // suggestionTitleTV is the only child looked up, so it is the only id the exception can
      // name.
      id = R.id.suggestionTitleTV;
      CustomTextView suggestionTitleTV =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitleTV == null) {
        break missingId;
      }

      // suggestionCV fills both the root and field arguments, making getRoot() and suggestionCV
      // the same view.
      return new LayoutSuggestionRowBinding(suggestionCV, suggestionCV, suggestionTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
