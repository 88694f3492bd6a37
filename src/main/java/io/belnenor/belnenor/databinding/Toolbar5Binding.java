/*
 * Binds the toolbar_5 layout, rooted in a CardView, to typed references for its toolbar, a
 * navigation image and a search image. The inflate overloads create the tree and delegate to bind.
 * bind checks the three ids in order and either returns a binding holding final references or
 * throws, naming the first missing view.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class Toolbar5Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageNav;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only through bind, so none of these references can be null.
   */
  private Toolbar5Binding(@NonNull CardView rootView, @NonNull ImageView imageNav,
      @NonNull ImageView searchIV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageNav = imageNav;
    this.searchIV = searchIV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent for layout params but returns the
    // inflated root, so bind works on the CardView and not on the parent.
    View root = inflater.inflate(R.layout.toolbar_5, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar5Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    // If, say, searchIV is absent, the block exits with id equal to R.id.searchIV, and toolbar is
    // not looked up at all.
    missingId: {
      id = R.id.imageNav;
      ImageView imageNav = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageNav);
      if (imageNav == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.searchIV);
      if (searchIV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a CardView here, or the cast throws ClassCastException instead of the
      // missing-view error.
      return new Toolbar5Binding((CardView) rootView, imageNav, searchIV, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
