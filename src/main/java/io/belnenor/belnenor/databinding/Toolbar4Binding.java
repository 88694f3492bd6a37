/*
 * Binds the toolbar_4 layout, whose root is a CardView, to typed references for its toolbar, three
 * images and a count label. Either inflate overload builds the view tree and passes it to bind.
 * bind resolves each child by id and fails fast, naming the first view it cannot find. The fields
 * are final, so a binding reflects the single tree it was built from.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class Toolbar4Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView LoginIV;

  @NonNull
  public final ImageView basketIV;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final ImageView imageNav;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private Toolbar4Binding(@NonNull CardView rootView, @NonNull ImageView LoginIV,
      @NonNull ImageView basketIV, @NonNull TextView countTV, @NonNull ImageView imageNav,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.LoginIV = LoginIV;
    this.basketIV = basketIV;
    this.countTV = countTV;
    this.imageNav = imageNav;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it without adding the view, and the call returns the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.toolbar_4, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar4Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error
    int id;
    // Lookups run in a fixed order and the first absent view breaks out. For example, if countTV
    // is missing, id is left at R.id.countTV, and imageNav and toolbar are never searched.
    missingId: {
      id = R.id.LoginIV;
      ImageView LoginIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.LoginIV);
      if (LoginIV == null) {
        break missingId;
      }

      id = R.id.basketIV;
      ImageView basketIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.basketIV);
      if (basketIV == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = (TextView) ViewBindings.findChildViewById(rootView, R.id.countTV);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.imageNav;
      ImageView imageNav = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageNav);
      if (imageNav == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a CardView, so bind accepts only the
      // root of this layout.
      return new Toolbar4Binding((CardView) rootView, LoginIV, basketIV, countTV, imageNav,
          toolbar);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
