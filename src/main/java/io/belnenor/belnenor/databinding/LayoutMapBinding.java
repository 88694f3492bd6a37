/*
 * Binds the layout_map layout, whose root is a ConstraintLayout containing a map view, a card, a
 * second ConstraintLayout and a floating action button. inflate creates the tree and hands it to
 * bind. bind looks up four children by id and exposes the root again as mapCL. Each view is
 * offered as a public final field. If any looked-up child is missing, bind throws naming it.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

import org.belrotro.mapsdk.MapView;

public final class LayoutMapBinding implements ViewBinding {
  /**
   * The same object as mapCL; both are set from rootView in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapCL;

  @NonNull
  public final ConstraintLayout registerUserLocCL;

  @NonNull
  public final FloatingActionButton userLocFAB;

  private LayoutMapBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull MapView map, @NonNull ConstraintLayout mapCL,
      @NonNull ConstraintLayout registerUserLocCL, @NonNull FloatingActionButton userLocFAB) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.map = map;
    this.mapCL = mapCL;
    this.registerUserLocCL = registerUserLocCL;
    this.userLocFAB = userLocFAB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_map, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookups stop at the first null, and id then names that view in the error.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Not searched for: mapCL is rootView cast, so it cannot be reported missing. It is checked
      // only by this cast, which throws ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout mapCL = (ConstraintLayout) rootView;

      id = R.id.registerUserLocCL;
      ConstraintLayout registerUserLocCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerUserLocCL == null) {
        break missingId;
      }

      id = R.id.userLocFAB;
      FloatingActionButton userLocFAB = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (userLocFAB == null) {
        break missingId;
      }

      // All four looked-up children are non-null here.
      return new LayoutMapBinding((ConstraintLayout) rootView, cardView2, map, mapCL,
          registerUserLocCL, userLocFAB);
    }
    // For a missing userLocFAB, the message ends with a name of the form package:id/userLocFAB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
