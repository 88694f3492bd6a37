/*
 * Binds a toolbar layout whose root is an AppCompat Toolbar holding a back image, a basket image
 * and a basket counter text view. Both inflate methods end in bind. bind looks up the three
 * children by id and reuses the root as the toolbar field, or throws a NullPointerException naming
 * the first id it could not find.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class Toolbar3Binding implements ViewBinding {
  /**
   * The Toolbar root; bind stores this same object in the public toolbar field.
   */
  private final Toolbar rootView;

  /**
   * Counter text shown with the basket image; it is a plain TextView, unlike the custom text views
   * of other bindings.
   */
  public final TextView basketCounterTV;

  public final ImageView basketIV;

  public final ImageView imageBack;

  public final Toolbar toolbar;

  private Toolbar3Binding(Toolbar rootView, TextView basketCounterTV,
      ImageView basketIV, ImageView imageBack, Toolbar toolbar) {
    this.rootView = rootView;
    this.basketCounterTV = basketCounterTV;
    this.basketIV = basketIV;
    this.imageBack = imageBack;
    this.toolbar = toolbar;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static Toolbar3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Toolbar3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; when attachToParent is true the root is
    // added before bind runs, so it stays in the parent even if bind throws.
    View root = inflater.inflate(R.layout.toolbar3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Toolbar3Binding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.basketCounterTV;
      TextView basketCounterTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basketCounterTV == null) {
        break missingId;
      }

      id = R.id.basketIV;
      ImageView basketIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (basketIV == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The toolbar is the root cast rather than looked up, so a root of another type fails with
      // ClassCastException after all three lookups have passed.
      Toolbar toolbar = (Toolbar) rootView;

      // The root is passed twice, once as the private root and once as the public toolbar field,
      // so both refer to the same view.
      return new Toolbar3Binding((Toolbar) rootView, basketCounterTV, basketIV, imageBack, toolbar);
    }
    // Only a break reaches here. A missing basketIV, for example, yields "Missing required view
    // with ID: io.belnenor.belnenor:id/basketIV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
