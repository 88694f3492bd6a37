/*
 * Binds the heart-rate layout, a ConstraintLayout root holding one required TextView, to final
 * fields. Both inflate methods inflate the layout and pass its root to bind, which throws if
 * heartRateTextView is absent.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belnenor.belnenor.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHeartRateBinding implements ViewBinding {

  public final TextView heartRateTextView;

  /**
   * The root itself, cast in bind, so it is the same object getRoot returns.
   */
  public final ConstraintLayout main;

  private final ConstraintLayout rootView;

  private ActivityHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heartRateTextView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.heartRateTextView = heartRateTextView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root and not the parent; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heartRateTextView;
      // A TextView subclass with this id also passes the cast; a view of an unrelated class throws
      // ClassCastException.
      TextView heartRateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heartRateTextView == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityHeartRateBinding((ConstraintLayout) rootView, heartRateTextView, main);
    }
    // Reached only when the single lookup fails; the message carries the resource name of
    // heartRateTextView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
