/*
 * Binds the views of the activity_show_comments layout to typed, final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up sixteen child views by id, in a fixed order. If any one is absent it
 * stops and throws; otherwise it passes all of them, with the root, to the private constructor.
 * Instances therefore come only from inflate or bind, and every public field is non-null once an
 * instance exists.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityShowCommentsBinding implements ViewBinding {
  /**
   * The inflated root, typed as the layout's top-level ConstraintLayout; it is kept private and
   * exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final FloatingActionButton actionFAB;

  public final CardView avatarCV;

  public final CustomTextView commentCTV;

  public final ImageView commentMenuIV;

  public final RecyclerView commentRV;

  public final RatingBar commentRatingBar;

  public final CustomToolbarView customToolbar;

  public final CustomBoldTextView noComment2CBTV;

  public final CustomBoldTextView noCommentCBTV;

  public final ImageView noCommentIV;

  public final CustomTextView sentDateOrTimeCTV;

  public final CustomTextView statusCTV;

  public final CircleImageView userAvatarCIV;

  public final CardView userCommentCV;

  public final CustomTextView userCommentFullNameTV;

  public final CustomTextView userNameImageCTV;

  /**
   * Private, so no instance can exist with unchecked views: bind is the only caller, and it passes
   * each view only after that view's null check.
   */
  private ActivityShowCommentsBinding(ConstraintLayout rootView,
      FloatingActionButton actionFAB, CardView avatarCV,
      CustomTextView commentCTV, ImageView commentMenuIV,
      RecyclerView commentRV, RatingBar commentRatingBar,
      CustomToolbarView customToolbar, CustomBoldTextView noComment2CBTV,
      CustomBoldTextView noCommentCBTV, ImageView noCommentIV,
      CustomTextView sentDateOrTimeCTV, CustomTextView statusCTV,
      CircleImageView userAvatarCIV, CardView userCommentCV,
      CustomTextView userCommentFullNameTV, CustomTextView userNameImageCTV) {
    this.rootView = rootView;
    this.actionFAB = actionFAB;
    this.avatarCV = avatarCV;
    this.commentCTV = commentCTV;
    this.commentMenuIV = commentMenuIV;
    this.commentRV = commentRV;
    this.commentRatingBar = commentRatingBar;
    this.customToolbar = customToolbar;
    this.noComment2CBTV = noComment2CBTV;
    this.noCommentCBTV = noCommentCBTV;
    this.noCommentIV = noCommentIV;
    this.sentDateOrTimeCTV = sentDateOrTimeCTV;
    this.statusCTV = statusCTV;
    this.userAvatarCIV = userAvatarCIV;
    this.userCommentCV = userCommentCV;
    this.userCommentFullNameTV = userCommentFullNameTV;
    this.userNameImageCTV = userNameImageCTV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root then gets no layout params from a parent and
   * is not attached to any view group.
   */
  public static ActivityShowCommentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so parent only supplies the root's layout params; the
   * root is added with addView afterwards, and only when attachToParent is true. A true flag with
   * a null parent fails with a NullPointerException at that addView call, so callers that attach
   * must pass a parent.
   */
  public static ActivityShowCommentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView with ViewBindings.findChildViewById, one id at a time. The root itself
   * must be a ConstraintLayout, or the cast in the constructor call throws ClassCastException even
   * after every lookup has succeeded.
   */
  public static ActivityShowCommentsBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. id is
    // reassigned before each lookup, so after a break it still holds the id that failed.
    missingId: {
      // Example: if the layout had no view with this id, findChildViewById returns null and the
      // break leaves the block with id equal to R.id.actionFAB. None of the later fifteen lookups
      // runs, so only the first absent view is ever reported.
      id = R.id.actionFAB;
      FloatingActionButton actionFAB = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionFAB == null) {
        break missingId;
      }

      id = R.id.avatarCV;
      CardView avatarCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (avatarCV == null) {
        break missingId;
      }

      id = R.id.commentCTV;
      CustomTextView commentCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (commentCTV == null) {
        break missingId;
      }

      id = R.id.commentMenuIV;
      ImageView commentMenuIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commentMenuIV == null) {
        break missingId;
      }

      id = R.id.commentRV;
      RecyclerView commentRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentRV == null) {
        break missingId;
      }

      id = R.id.commentRatingBar;
      RatingBar commentRatingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.noComment2CBTV;
      CustomBoldTextView noComment2CBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (noComment2CBTV == null) {
        break missingId;
      }

      id = R.id.noCommentCBTV;
      CustomBoldTextView noCommentCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (noCommentCBTV == null) {
        break missingId;
      }

      id = R.id.noCommentIV;
      ImageView noCommentIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noCommentIV == null) {
        break missingId;
      }

      id = R.id.sentDateOrTimeCTV;
      CustomTextView sentDateOrTimeCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (sentDateOrTimeCTV == null) {
        break missingId;
      }

      id = R.id.statusCTV;
      CustomTextView statusCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusCTV == null) {
        break missingId;
      }

      id = R.id.userAvatarCIV;
      CircleImageView userAvatarCIV = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarCIV == null) {
        break missingId;
      }

      id = R.id.userCommentCV;
      CardView userCommentCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userCommentCV == null) {
        break missingId;
      }

      id = R.id.userCommentFullNameTV;
      CustomTextView userCommentFullNameTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (userCommentFullNameTV == null) {
        break missingId;
      }

      id = R.id.userNameImageCTV;
      CustomTextView userNameImageCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameImageCTV == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view, so none of the constructor
      // arguments is null.
      return new ActivityShowCommentsBinding((ConstraintLayout) rootView, actionFAB, avatarCV,
          commentCTV, commentMenuIV, commentRV, commentRatingBar, customToolbar, noComment2CBTV,
          noCommentCBTV, noCommentIV, sentDateOrTimeCTV, statusCTV, userAvatarCIV, userCommentCV,
          userCommentFullNameTV, userNameImageCTV);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported by throwing rather than by returning null, so a mismatch between
    // layout and binding fails at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
