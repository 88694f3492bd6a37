/*
 * Binds the chats-list layout, a ConstraintLayout holding six child views, so callers reach those
 * views as typed final fields. Inflation through either inflate overload always ends in bind. bind
 * resolves the six children in field order and throws for the first one that is absent.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class ActivityChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backCV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final CustomBoldTextView chatsCBTV;

  @NonNull
  public final RecyclerView chatsRV;

  @NonNull
  public final CustomBoldTextView noChatsCBTV;

  @NonNull
  public final ImageView noChatsIV;

  /**
   * Stores views that are already validated; bind is the only caller.
   */
  private ActivityChatsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView backCV,
      @NonNull ImageView backIV, @NonNull CustomBoldTextView chatsCBTV,
      @NonNull RecyclerView chatsRV, @NonNull CustomBoldTextView noChatsCBTV,
      @NonNull ImageView noChatsIV) {
    this.rootView = rootView;
    this.backCV = backCV;
    this.backIV = backIV;
    this.chatsCBTV = chatsCBTV;
    this.chatsRV = chatsRV;
    this.noChatsCBTV = noChatsCBTV;
    this.noChatsIV = noChatsIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent, since
    // the root is the view bind must search; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_chats, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the code after the block name the missing view;
    // moving an assignment after its lookup would make the error report the previous ID.
    missingId: {
      id = R.id.backCV;
      CardView backCV = ViewBindings.findChildViewById(rootView, R.id.backCV);
      if (backCV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, R.id.backIV);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.chatsCBTV;
      CustomBoldTextView chatsCBTV = ViewBindings.findChildViewById(rootView, R.id.chatsCBTV);
      if (chatsCBTV == null) {
        break missingId;
      }

      id = R.id.chatsRV;
      RecyclerView chatsRV = ViewBindings.findChildViewById(rootView, R.id.chatsRV);
      if (chatsRV == null) {
        break missingId;
      }

      id = R.id.noChatsCBTV;
      CustomBoldTextView noChatsCBTV = ViewBindings.findChildViewById(rootView, R.id.noChatsCBTV);
      if (noChatsCBTV == null) {
        break missingId;
      }

      id = R.id.noChatsIV;
      ImageView noChatsIV = ViewBindings.findChildViewById(rootView, R.id.noChatsIV);
      if (noChatsIV == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityChatsBinding((ConstraintLayout) rootView, backCV, backIV, chatsCBTV,
          chatsRV, noChatsCBTV, noChatsIV);
    }
    // For example, if chatsRV is missing, backCV, backIV and chatsCBTV are found, the fourth
    // lookup breaks and the message names chatsRV, while noChatsCBTV and noChatsIV are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
