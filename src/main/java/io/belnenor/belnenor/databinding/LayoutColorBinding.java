/*
 * Binds layout_color, a CardView root holding one LinearLayout, to a single public field. inflate
 * builds the tree and passes it to bind. bind finds the LinearLayout by id or throws a
 * NullPointerException naming that id.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutColorBinding implements ViewBinding {
  /**
   * Returned by getRoot. colorLL is located beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout colorLL;

  private LayoutColorBinding(@NonNull CardView rootView, @NonNull LinearLayout colorLL) {
    this.rootView = rootView;
    this.colorLL = colorLL;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. If it fails, id still holds R.id.colorLL for the error message.
      id = R.id.colorLL;
      LinearLayout colorLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorLL == null) {
        break missingId;
      }

      // The root must be a CardView or the cast throws ClassCastException.
      return new LayoutColorBinding((CardView) rootView, colorLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
