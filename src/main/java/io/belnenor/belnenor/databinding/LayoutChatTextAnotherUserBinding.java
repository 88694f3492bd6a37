/*
 * Binds layout_chat_text_another_user, a CardView root with a text label and a time label, to two
 * public fields. inflate builds the tree and passes it to bind. bind checks both ids and throws a
 * NullPointerException naming the first one missing.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutChatTextAnotherUserBinding implements ViewBinding {
  /**
   * The card is only the root here. Unlike the category and chest layouts, it is not also exposed
   * as a public field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textTV;

  @NonNull
  public final TextView timeTV;

  private LayoutChatTextAnotherUserBinding(@NonNull CardView rootView, @NonNull TextView textTV,
      @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.textTV = textTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTextAnotherUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatTextAnotherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_chat_text_another_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatTextAnotherUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // textTV is looked up first, so with both labels absent the message names textTV.
      id = R.id.textTV;
      TextView textTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // Built only after both lookups succeeded. The root must be a CardView or the cast throws.
      return new LayoutChatTextAnotherUserBinding((CardView) rootView, textTV, timeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
