/*
 * Gives typed access to the activity_view_media layout: a PhotoView child, plus the root itself
 * exposed as main. bind looks up biggerImageIV, casts the root and builds the instance. A missing
 * child ends in a NullPointerException carrying the resource name of its id.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityViewMediaBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PhotoView biggerImageIV;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * can never be missing.
   */
  public final ConstraintLayout main;

  private ActivityViewMediaBinding(ConstraintLayout rootView,
      PhotoView biggerImageIV, ConstraintLayout main) {
    this.rootView = rootView;
    this.biggerImageIV = biggerImageIV;
    this.main = main;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityViewMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityViewMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityViewMediaBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.biggerImageIV;
      PhotoView biggerImageIV = ViewBindings.findChildViewById(rootView, id);
      if (biggerImageIV == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after the
      // PhotoView lookup has already succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityViewMediaBinding((ConstraintLayout) rootView, biggerImageIV, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
