/*
 * Holds typed references to the views of the activity_favorite layout: a LinearLayout root, a
 * RecyclerView and an included toolbar. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id and only then calls the private
 * constructor, so every public field is set once an instance exists. A missing child ends in a
 * NullPointerException that names the id.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView favRV;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView favRV, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.favRV = favRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply layout params. Attaching is done separately, so root
    // stays the inflated view rather than the parent, and that view is what bind needs.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.favRV;
      RecyclerView favRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (favRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped in its own Toolbar2Binding, and that binding is what the
      // toolbar field stores.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      return new ActivityFavoriteBinding((LinearLayout) rootView, favRV, binding_toolbar);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if favRV
    // is found but the toolbar is not, id is R.id.toolbar and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
