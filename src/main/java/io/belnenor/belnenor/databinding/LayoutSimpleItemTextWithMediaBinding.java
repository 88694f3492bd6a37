/*
 * Holds the views of the layout_simple_item_text_with_media layout under a ConstraintLayout root:
 * a card, a LinearLayout, an ImageView, a shimmer container and a title text view. Unlike the
 * full-width bindings, every one of these five is a searched child; none is the root itself.
 * inflate creates the tree and delegates to bind. bind checks the five ids one by one and either
 * returns a complete binding or throws on the first gap, so a returned binding never has a null
 * field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSimpleItemTextWithMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView itemCV;

  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final ImageView mediaIV;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final CustomTextView titleTV;

  private LayoutSimpleItemTextWithMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemCV, @NonNull LinearLayout itemLL, @NonNull ImageView mediaIV,
      @NonNull ShimmerFrameLayout shimmer, @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.itemCV = itemCV;
    this.itemLL = itemLL;
    this.mediaIV = mediaIV;
    this.shimmer = shimmer;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemTextWithMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemTextWithMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attach
    // stays false. The optional add below therefore happens exactly once and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_simple_item_text_with_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemTextWithMediaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order of the checks fixes which id is reported. With itemLL and titleTV both absent, the
    // loop stops at itemLL and titleTV is never examined.
    missingId: {
      id = R.id.itemCV;
      CardView itemCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.itemCV);
      if (itemCV == null) {
        break missingId;
      }

      id = R.id.itemLL;
      LinearLayout itemLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.itemLL);
      if (itemLL == null) {
        break missingId;
      }

      id = R.id.mediaIV;
      ImageView mediaIV = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mediaIV);
      if (mediaIV == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The result is cast to the shimmer library's ShimmerFrameLayout. A view of another class
      // under this id raises ClassCastException instead of the missing-view error.
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // ConstraintLayout fails here even though every child exists.
      return new LayoutSimpleItemTextWithMediaBinding((ConstraintLayout) rootView, itemCV, itemLL,
          mediaIV, shimmer, titleTV);
    }
    // For example, if mediaIV is missing, id was last set to R.id.mediaIV before the break, so the
    // message names mediaIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
