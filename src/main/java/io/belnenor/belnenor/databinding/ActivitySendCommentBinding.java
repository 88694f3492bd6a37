/*
 * Binds the activity_send_comment layout, whose root is a CustomScrollView, to typed fields.
 * inflate creates the view tree detached, optionally attaches it to a parent, and passes the root
 * to bind. bind resolves twelve required child views in a fixed order and fails fast on the first
 * one absent, throwing a NullPointerException built from that view's resource name. The resulting
 * object keeps every reference final, so callers read the children straight from the public fields
 * after getRoot has been set as the content view.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivitySendCommentBinding implements ViewBinding {
  /**
   * getRoot returns this with its own class CustomScrollView instead of plain View, so callers
   * need no cast. bind requires the layout root to be that class.
   */
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final CustomTextView commentCTV;

  @NonNull
  public final CardView commentCV;

  @NonNull
  public final CustomTextInputEditText commentTIET;

  @NonNull
  public final TextInputLayout commentTIL;

  @NonNull
  public final CustomToolbarView customToolbar;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final EditText negativeCommentET;

  @NonNull
  public final LinearLayout negativeCommentLL;

  @NonNull
  public final CustomTextView positiveCommentCTV;

  @NonNull
  public final EditText positiveCommentET;

  @NonNull
  public final LinearLayout positiveCommentLL;

  @NonNull
  public final RatingBar ratingbarRB;

  /**
   * Private, so the only path to an instance is bind, which passes views it has already checked
   * for null.
   */
  private ActivitySendCommentBinding(@NonNull CustomScrollView rootView,
      @NonNull CustomTextView commentCTV, @NonNull CardView commentCV,
      @NonNull CustomTextInputEditText commentTIET, @NonNull TextInputLayout commentTIL,
      @NonNull CustomToolbarView customToolbar, @NonNull LinearLayout mainLL,
      @NonNull EditText negativeCommentET, @NonNull LinearLayout negativeCommentLL,
      @NonNull CustomTextView positiveCommentCTV, @NonNull EditText positiveCommentET,
      @NonNull LinearLayout positiveCommentLL, @NonNull RatingBar ratingbarRB) {
    this.rootView = rootView;
    this.commentCTV = commentCTV;
    this.commentCV = commentCV;
    this.commentTIET = commentTIET;
    this.commentTIL = commentTIL;
    this.customToolbar = customToolbar;
    this.mainLL = mainLL;
    this.negativeCommentET = negativeCommentET;
    this.negativeCommentLL = negativeCommentLL;
    this.positiveCommentCTV = positiveCommentCTV;
    this.positiveCommentET = positiveCommentET;
    this.positiveCommentLL = positiveCommentLL;
    this.ratingbarRB = ratingbarRB;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. If inflate attached the
    // root itself, it would return the parent and break the CustomScrollView cast in bind.
    View root = inflater.inflate(R.layout.activity_send_comment, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first records its id, then breaks if the view is missing, so the id after the
    // block always matches the failed lookup. For example, if only ratingbarRB is missing, all
    // eleven earlier lookups succeed, id becomes R.id.ratingbarRB, and the break skips the
    // constructor.
    missingId: {
      id = R.id.commentCTV;
      // findChildViewById returns null for an id not found below rootView. A view found with the
      // id but of another class makes the cast throw ClassCastException.
      CustomTextView commentCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.commentCTV);
      if (commentCTV == null) {
        break missingId;
      }

      id = R.id.commentCV;
      CardView commentCV = (CardView) ViewBindings.findChildViewById(rootView, R.id.commentCV);
      if (commentCV == null) {
        break missingId;
      }

      id = R.id.commentTIET;
      CustomTextInputEditText commentTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, R.id.commentTIET);
      if (commentTIET == null) {
        break missingId;
      }

      id = R.id.commentTIL;
      TextInputLayout commentTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.commentTIL);
      if (commentTIL == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, R.id.customToolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.mainLL;
      LinearLayout mainLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainLL);
      if (mainLL == null) {
        break missingId;
      }

      id = R.id.negativeCommentET;
      EditText negativeCommentET = (EditText) ViewBindings.findChildViewById(rootView, R.id.negativeCommentET);
      if (negativeCommentET == null) {
        break missingId;
      }

      id = R.id.negativeCommentLL;
      LinearLayout negativeCommentLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.negativeCommentLL);
      if (negativeCommentLL == null) {
        break missingId;
      }

      id = R.id.positiveCommentCTV;
      CustomTextView positiveCommentCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.positiveCommentCTV);
      if (positiveCommentCTV == null) {
        break missingId;
      }

      id = R.id.positiveCommentET;
      EditText positiveCommentET = (EditText) ViewBindings.findChildViewById(rootView, R.id.positiveCommentET);
      if (positiveCommentET == null) {
        break missingId;
      }

      id = R.id.positiveCommentLL;
      LinearLayout positiveCommentLL = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.positiveCommentLL);
      if (positiveCommentLL == null) {
        break missingId;
      }

      id = R.id.ratingbarRB;
      RatingBar ratingbarRB = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.ratingbarRB);
      if (ratingbarRB == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null. The root is cast to CustomScrollView, which
      // fails if bind is given a view of another class.
      return new ActivitySendCommentBinding((CustomScrollView) rootView, commentCTV, commentCV,
          commentTIET, commentTIL, customToolbar, mainLL, negativeCommentET, negativeCommentLL,
          positiveCommentCTV, positiveCommentET, positiveCommentLL, ratingbarRB);
    }
    // Only reached by breaking out of the block. The resource name of the last assigned id goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
