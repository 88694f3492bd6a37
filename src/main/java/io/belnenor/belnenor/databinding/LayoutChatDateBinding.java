/*
 * Binds layout_chat_date, whose root is a ConstraintLayout holding a CardView and a date TextView,
 * to two public fields. inflate builds the tree and hands it to bind. bind requires both children
 * and otherwise throws with the missing id's name.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutChatDateBinding implements ViewBinding {
  /**
   * Unlike the chat row, the root here is a ConstraintLayout, and chatsCV is a child found by id,
   * not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView chatsCV;

  @NonNull
  public final TextView dateTV;

  private LayoutChatDateBinding(@NonNull ConstraintLayout rootView, @NonNull CardView chatsCV,
      @NonNull TextView dateTV) {
    this.rootView = rootView;
    this.chatsCV = chatsCV;
    this.dateTV = dateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. Attaching is done below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chatsCV is checked first, so if both views are missing the exception names chatsCV.
      id = R.id.chatsCV;
      CardView chatsCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (chatsCV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      // Both children are known non-null here. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new LayoutChatDateBinding((ConstraintLayout) rootView, chatsCV, dateTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
