/*
 * Binds the views of the activity_simple_web_gate layout, a LinearLayout root holding a WebView,
 * an image, a text view and a ConstraintLayout. inflate builds the tree and calls bind. bind looks
 * up the four children by id and throws a NullPointerException naming the first one absent. The
 * field main is the root itself, so it needs no lookup.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;

public final class ActivitySimpleWebGateBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); it is exposed as a public field as well.
   */
  public final LinearLayout main;

  public final ImageView protocolIV;

  public final ConstraintLayout topMenuCL;

  public final CustomMediumTextView urlCMTV;

  public final WebView webView;

  private ActivitySimpleWebGateBinding(LinearLayout rootView, LinearLayout main,
      ImageView protocolIV, ConstraintLayout topMenuCL,
      CustomMediumTextView urlCMTV, WebView webView) {
    this.rootView = rootView;
    this.main = main;
    this.protocolIV = protocolIV;
    this.topMenuCL = topMenuCL;
    this.urlCMTV = urlCMTV;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySimpleWebGateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySimpleWebGateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_web_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySimpleWebGateBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken from the root instead of looked up, so main cannot trigger the missing-view path; a
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout main = (LinearLayout) rootView;

      // From this point each lookup sets id first, so after any break, id holds the failing id for
      // the message below.
      id = R.id.protocolIV;
      ImageView protocolIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (protocolIV == null) {
        break missingId;
      }

      id = R.id.topMenuCL;
      ConstraintLayout topMenuCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topMenuCL == null) {
        break missingId;
      }

      id = R.id.urlCMTV;
      CustomMediumTextView urlCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (urlCMTV == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; both rootView and main are passed the
      // same root.
      return new ActivitySimpleWebGateBinding((LinearLayout) rootView, main, protocolIV, topMenuCL,
          urlCMTV, webView);
    }
    // Turns the failing id into its full resource name, for example the name of R.id.webView if
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
