/*
 * Binds the leaderboard layout, whose only exposed view is its root ConstraintLayout, returned
 * both by getRoot and as main.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.belnenor.belnenor.R;

public final class ActivityLeaderboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout main;

  private ActivityLeaderboardBinding(ConstraintLayout rootView,
      ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLeaderboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLeaderboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups are made, so the only check is an explicit null test on rootView; a root of
   * another type fails at the cast instead.
   */
  public static ActivityLeaderboardBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main is the root itself, not a descendant found by id.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityLeaderboardBinding((ConstraintLayout) rootView, main);
  }
}
