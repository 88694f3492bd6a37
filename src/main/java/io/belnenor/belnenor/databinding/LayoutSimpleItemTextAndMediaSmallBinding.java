/*
 * Binds the layout_simple_item_text_and_media_small layout: a LinearLayout root, an ImageView and
 * a CustomTextView. Its fields, lookup order and error handling match
 * LayoutSimpleItemTextAndMediaBinding; only the layout resource it inflates differs. Callers get a
 * binding through either inflate method or through bind on a view already inflated, and all three
 * routes pass through bind.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSimpleItemTextAndMediaSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final CustomTextView textCTV;

  private LayoutSimpleItemTextAndMediaSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIV, @NonNull LinearLayout mainLL, @NonNull CustomTextView textCTV) {
    this.rootView = rootView;
    this.imageIV = imageIV;
    this.mainLL = mainLL;
    this.textCTV = textCTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemTextAndMediaSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemTextAndMediaSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and any adding is done explicitly below. When attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_simple_item_text_and_media_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemTextAndMediaSmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageIV;
      // imageIV is checked first. If both children are missing, the exception names imageIV and
      // textCTV is never looked up.
      ImageView imageIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageIV);
      if (imageIV == null) {
        break missingId;
      }

      // mainLL is the root cast to LinearLayout rather than a found child. It can never be
      // reported missing and equals what getRoot returns.
      LinearLayout mainLL = (LinearLayout) rootView;

      id = R.id.textCTV;
      CustomTextView textCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.textCTV);
      if (textCTV == null) {
        break missingId;
      }

      return new LayoutSimpleItemTextAndMediaSmallBinding((LinearLayout) rootView, imageIV, mainLL,
          textCTV);
    }
    // Reached only through a break. id holds the lookup that returned null, for example
    // R.id.textCTV when the image was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
