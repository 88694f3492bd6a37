/*
 * Binds the resources dialog layout. inflate creates the tree from
 * R.layout.custom_dialog_resources, and bind checks for the one required child, resourcesRV,
 * before building the object. If it is absent, bind throws with that ID's resource name; otherwise
 * the result holds the root CardView and the RecyclerView.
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

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class CustomDialogResourcesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView measureUnitCV;

  @NonNull
  public final RecyclerView resourcesRV;

  private CustomDialogResourcesBinding(@NonNull CardView rootView,
      @NonNull CardView measureUnitCV, @NonNull RecyclerView resourcesRV) {
    this.rootView = rootView;
    this.measureUnitCV = measureUnitCV;
    this.resourcesRV = resourcesRV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the CardView root, not parent, is what gets bound; passing true
    // for attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogResourcesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself becomes measureUnitCV without any lookup, so measureUnitCV and getRoot
      // return the same object. A root that is not a CardView fails here with ClassCastException
      // before any child is searched.
      CardView measureUnitCV = (CardView) rootView;

      id = R.id.resourcesRV;
      RecyclerView resourcesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resourcesRV == null) {
        break missingId;
      }

      return new CustomDialogResourcesBinding((CardView) rootView, measureUnitCV, resourcesRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
