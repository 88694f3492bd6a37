/*
 * Wraps the layout_styled_player layout so callers reach its player view through a typed field
 * instead of repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the one required child, casts the root to CardView, and either returns the
 * holder or throws an exception naming the missing id.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutStyledPlayerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final StyledPlayerView styledPlayerView;

  private LayoutStyledPlayerBinding(@NonNull CardView rootView,
      @NonNull StyledPlayerView styledPlayerView) {
    this.rootView = rootView;
    this.styledPlayerView = styledPlayerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStyledPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStyledPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root resolve its layout params against that parent, while false
    // defers attaching so it happens only when the caller asks, just below.
    View root = inflater.inflate(R.layout.layout_styled_player, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStyledPlayerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after the break, the throw below can report
    // exactly which id was not found.
    int id;
    missingId: {
      id = R.id.styledPlayerView;
      StyledPlayerView styledPlayerView =
          (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (styledPlayerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a CardView fails here with
      // ClassCastException, not with the missing-id exception.
      return new LayoutStyledPlayerBinding((CardView) rootView, styledPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
