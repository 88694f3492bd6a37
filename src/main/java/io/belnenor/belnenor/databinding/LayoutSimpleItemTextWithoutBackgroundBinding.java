/*
 * Binds the layout_simple_item_text_without_background layout, a ConstraintLayout root with a
 * single CustomTextView, titleCTV. The inflate methods create the view tree and hand it to bind.
 * bind finds the text view, wraps it with the root, and throws if the text view is absent.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSimpleItemTextWithoutBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView titleCTV;

  private LayoutSimpleItemTextWithoutBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView titleCTV) {
    this.rootView = rootView;
    this.titleCTV = titleCTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemTextWithoutBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemTextWithoutBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the parent only supplies layout params. The explicit addView
    // below runs when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_simple_item_text_without_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemTextWithoutBackgroundBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.titleCTV;
      // This is the only lookup, so the single outcome besides success is an error naming
      // titleCTV. The cast to CustomTextView throws ClassCastException if the view found has
      // another class.
      CustomTextView titleCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.titleCTV);
      if (titleCTV == null) {
        break missingId;
      }

      return new LayoutSimpleItemTextWithoutBackgroundBinding((ConstraintLayout) rootView,
          titleCTV);
    }
    // Only reachable through the break above, so id is always R.id.titleCTV here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
