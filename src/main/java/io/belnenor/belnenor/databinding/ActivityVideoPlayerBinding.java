/*
 * Gives typed access to the single VideoView in the activity_video_player layout. inflate builds
 * the tree and passes its root to bind. bind requires the videoView child and a ConstraintLayout
 * root, and throws a NullPointerException naming the id when the child is missing.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final VideoView videoView;

  private ActivityVideoPlayerBinding(ConstraintLayout rootView,
      VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so that bind gets the layout's root. A true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoPlayerBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though the child lookup succeeded.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
