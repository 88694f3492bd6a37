/*
 * Gives typed access to layout_recipe_gallery_vids: an ExoPlayer StyledPlayerView, a title text
 * and a FrameLayout, all inside a ConstraintLayout root. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds each view by ID in the order player, title, frame, and
 * returns the binding or throws for the first one missing. recipeTitleTV uses the same ID name as
 * in the picture gallery layout, but each binding searches only its own tree.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutRecipeGalleryVidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the ExoPlayer StyledPlayerView; the cast in bind fails if the view under this ID is
   * of another class.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView recipeTitleTV;

  @NonNull
  public final FrameLayout recipeVideoFL;

  private LayoutRecipeGalleryVidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledPlayerView playerView, @NonNull TextView recipeTitleTV,
      @NonNull FrameLayout recipeVideoFL) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.recipeTitleTV = recipeTitleTV;
    this.recipeVideoFL = recipeVideoFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static LayoutRecipeGalleryVidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeGalleryVidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recipe_gallery_vids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeGalleryVidsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playerView;
      StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recipeTitleTV;
      TextView recipeTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleTV == null) {
        break missingId;
      }

      id = R.id.recipeVideoFL;
      FrameLayout recipeVideoFL = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipeVideoFL == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after the three lookups, so a wrong root type is
      // reported only once every child has been found.
      return new LayoutRecipeGalleryVidsBinding((ConstraintLayout) rootView, playerView,
          recipeTitleTV, recipeVideoFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
