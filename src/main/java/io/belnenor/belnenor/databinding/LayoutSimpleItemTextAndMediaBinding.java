/*
 * Wraps the layout_simple_item_text_and_media layout, a LinearLayout root holding an image view
 * and a custom text view, in an object with a direct field for each. Both inflate methods lead
 * into bind, which looks up the two children in order and builds the binding through the private
 * constructor. mainLL is the root itself cast to LinearLayout, so it is the same object that
 * getRoot returns.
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

public final class LayoutSimpleItemTextAndMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final CustomTextView textCTV;

  private LayoutSimpleItemTextAndMediaBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSimpleItemTextAndMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemTextAndMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take its layout params from the
    // parent without being added. The add happens afterwards only when attachToParent is true, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_item_text_and_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemTextAndMediaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order. If both children are absent, the error names imageIV, the
      // first one checked.
      id = R.id.imageIV;
      ImageView imageIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageIV);
      if (imageIV == null) {
        break missingId;
      }

      // mainLL gets no lookup and no id update because it is the root itself. A wrong root type
      // fails here with a ClassCastException, not the missing-view report.
      LinearLayout mainLL = (LinearLayout) rootView;

      id = R.id.textCTV;
      CustomTextView textCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.textCTV);
      if (textCTV == null) {
        break missingId;
      }

      return new LayoutSimpleItemTextAndMediaBinding((LinearLayout) rootView, imageIV, mainLL,
          textCTV);
    }
    // The local String shares its name with the block label, which Java allows because labels have
    // their own namespace. getResourceName turns the stored id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
