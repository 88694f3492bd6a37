/*
 * Binds the error dialog layout. inflate creates the view tree, and bind finds seven children by
 * id: the animation view, an error image, error text, an image-or-video container, and the retry
 * card with its text and layout, casting each to its widget type. The root itself is cast to
 * CardView and stored twice, as rootView and measureUnitCV. A missing view makes bind throw a
 * NullPointerException naming the first absent id in lookup order.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class CustomErrorDialogBinding implements ViewBinding {
  private final CardView rootView;

  public final LottieAnimationView animationView;

  public final ImageView errorIV;

  public final CustomTextView errorTextCTV;

  public final LinearLayout imageOrVideoLL;

  public final CardView measureUnitCV;

  public final CustomTextView retryCTV;

  public final CardView retryCV;

  public final LinearLayout retryLL;

  private CustomErrorDialogBinding(CardView rootView,
      LottieAnimationView animationView, ImageView errorIV,
      CustomTextView errorTextCTV, LinearLayout imageOrVideoLL,
      CardView measureUnitCV, CustomTextView retryCTV, CardView retryCV,
      LinearLayout retryLL) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.errorIV = errorIV;
    this.errorTextCTV = errorTextCTV;
    this.imageOrVideoLL = imageOrVideoLL;
    this.measureUnitCV = measureUnitCV;
    this.retryCTV = retryCTV;
    this.retryCV = retryCV;
    this.retryLL = retryLL;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CustomErrorDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomErrorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and handed to bind.
    // parent is still used for layout params, and addView attaches the root when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomErrorDialogBinding bind(View rootView) {
    int id;
    // Every lookup breaks out of this block when its view is absent, leaving id set to that view's
    // id; the return is reached only when all seven child lookups succeed.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.errorIV;
      ImageView errorIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIV == null) {
        break missingId;
      }

      id = R.id.errorTextCTV;
      CustomTextView errorTextCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextCTV == null) {
        break missingId;
      }

      id = R.id.imageOrVideoLL;
      LinearLayout imageOrVideoLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageOrVideoLL == null) {
        break missingId;
      }

      // Bound to the root card rather than looked up, so it cannot be missing and needs no check.
      CardView measureUnitCV = (CardView) rootView;

      id = R.id.retryCTV;
      CustomTextView retryCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (retryCTV == null) {
        break missingId;
      }

      id = R.id.retryCV;
      CardView retryCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (retryCV == null) {
        break missingId;
      }

      id = R.id.retryLL;
      LinearLayout retryLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (retryLL == null) {
        break missingId;
      }

      return new CustomErrorDialogBinding((CardView) rootView, animationView, errorIV, errorTextCTV,
          imageOrVideoLL, measureUnitCV, retryCTV, retryCV, retryLL);
    }
    // For a missing retryLL, say, id is R.id.retryLL, and the message ends with the resource name
    // ending in id/retryLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
