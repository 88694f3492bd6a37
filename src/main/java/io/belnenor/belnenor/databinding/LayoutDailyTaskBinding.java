/*
 * Binds the daily task layout, which exposes no child views. inflate builds the CardView-rooted
 * tree and bind only wraps its root, so getRoot is the binding's whole content.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import io.belnenor.belnenor.R;

public final class LayoutDailyTaskBinding implements ViewBinding {
  private final CardView rootView;

  private LayoutDailyTaskBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutDailyTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDailyTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDailyTaskBinding bind(View rootView) {
    // With no child lookups, this explicit check is the only guard. A non-null root that is not a
    // CardView still fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDailyTaskBinding((CardView) rootView);
  }
}
