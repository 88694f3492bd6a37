/*
 * Binds layout_chat_text_user, a CardView root with a status icon, a text label and a time label,
 * to public final fields. inflate creates the view tree and hands it to bind. bind checks the
 * three ids in order and throws with the first missing name instead of returning a partial
 * binding.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutChatTextUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. The three view fields are found beneath it by id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This field is what sets the layout apart from the layout_chat_text_another_user binding, which
   * has only textTV and timeTV.
   */
  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final TextView textTV;

  @NonNull
  public final TextView timeTV;

  private LayoutChatTextUserBinding(@NonNull CardView rootView, @NonNull ImageView statusIV,
      @NonNull TextView textTV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.statusIV = statusIV;
    this.textTV = textTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTextUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatTextUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does. That step requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_text_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatTextUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // statusIV is checked before textTV and timeTV, so a layout missing the status icon fails on
      // it even if later views are also absent.
      id = R.id.statusIV;
      ImageView statusIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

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

      // Reached only when all three lookups returned views. The cast throws ClassCastException if
      // the root is not a CardView.
      return new LayoutChatTextUserBinding((CardView) rootView, statusIV, textTV, timeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
