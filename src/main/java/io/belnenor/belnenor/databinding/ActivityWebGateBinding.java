/*
 * Gives typed access to the activity_web_gate layout: a LinearLayout root with four required
 * descendants, an ImageView, a ConstraintLayout, a text view and a WebView. Either inflate
 * overload builds the tree and passes its root to bind. bind checks the four children in
 * alphabetical field order and builds the instance only when all are present. The first missing
 * child is named in a NullPointerException.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class ActivityWebGateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView protocolIV;

  /**
   * Unlike a field backed by the root, this ConstraintLayout is found by id under the LinearLayout
   * root, so it can be missing and bind checks it.
   */
  public final ConstraintLayout topMenuCL;

  public final CustomMediumTextView urlCMTV;

  public final WebView webView;

  private ActivityWebGateBinding(LinearLayout rootView, ImageView protocolIV,
      ConstraintLayout topMenuCL, CustomMediumTextView urlCMTV,
      WebView webView) {
    this.rootView = rootView;
    this.protocolIV = protocolIV;
    this.topMenuCL = topMenuCL;
    this.urlCMTV = urlCMTV;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWebGateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebGateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind gets the layout root. A true attachToParent requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_web_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebGateBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // If several children are absent, protocolIV is reported first because it is checked first.
      id = R.id.protocolIV;
      ImageView protocolIV = ViewBindings.findChildViewById(rootView, id);
      if (protocolIV == null) {
        break missingId;
      }

      id = R.id.topMenuCL;
      ConstraintLayout topMenuCL = ViewBindings.findChildViewById(rootView, id);
      if (topMenuCL == null) {
        break missingId;
      }

      id = R.id.urlCMTV;
      CustomMediumTextView urlCMTV = ViewBindings.findChildViewById(rootView, id);
      if (urlCMTV == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups. A wrong root type
      // therefore throws ClassCastException only once every child has been found.
      return new ActivityWebGateBinding((LinearLayout) rootView, protocolIV, topMenuCL, urlCMTV,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
