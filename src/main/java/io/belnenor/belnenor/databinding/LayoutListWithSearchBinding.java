/*
 * Binds the layout_list_with_search layout, whose root is a CustomScrollView holding a search
 * card, a text input layout with its edit text, and a RecyclerView. inflate creates the tree and
 * passes its root to bind. bind looks up the four children by id. It returns a binding that
 * exposes them as public final fields, or throws naming the first missing one.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;

public final class LayoutListWithSearchBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final CardView searchCV;

  @NonNull
  public final RecyclerView searchRV;

  @NonNull
  public final CustomTextInputEditText searchTIET;

  /**
   * The TextInputLayout and its edit text are bound as two separate fields, each found by its own
   * id.
   */
  @NonNull
  public final TextInputLayout searchTIL;

  private LayoutListWithSearchBinding(@NonNull CustomScrollView rootView,
      @NonNull CardView searchCV, @NonNull RecyclerView searchRV,
      @NonNull CustomTextInputEditText searchTIET, @NonNull TextInputLayout searchTIL) {
    this.rootView = rootView;
    this.searchCV = searchCV;
    this.searchRV = searchRV;
    this.searchTIET = searchTIET;
    this.searchTIL = searchTIL;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get matching layout params, while attachToRoot false keeps
    // root as the scroll view itself.
    View root = inflater.inflate(R.layout.layout_list_with_search, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListWithSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id holds the resource id of whichever lookup breaks out, so the error message can name it.
    missingId: {
      id = R.id.searchCV;
      CardView searchCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCV == null) {
        break missingId;
      }

      id = R.id.searchRV;
      RecyclerView searchRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchRV == null) {
        break missingId;
      }

      id = R.id.searchTIET;
      CustomTextInputEditText searchTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchTIET == null) {
        break missingId;
      }

      id = R.id.searchTIL;
      TextInputLayout searchTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchTIL == null) {
        break missingId;
      }

      // The root is cast to CustomScrollView only after all four children are found. Any other
      // root class throws ClassCastException.
      return new LayoutListWithSearchBinding((CustomScrollView) rootView, searchCV, searchRV,
          searchTIET, searchTIL);
    }
    // Example: a missing searchRV gives a message ending in a name of the form
    // package:id/searchRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
