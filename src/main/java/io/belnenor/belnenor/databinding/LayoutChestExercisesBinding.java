/*
 * Binds layout_chest_exercises, a CardView root with an image and a title, to public fields. bind
 * exposes the root card both through getRoot and through chestExercisesCV. inflate builds the tree
 * and passes it to bind. bind requires both child ids and otherwise throws with the missing id's
 * name.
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

public final class LayoutChestExercisesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it and chestExercisesCV from the same view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, taken directly from the root rather than searched for by id.
   */
  @NonNull
  public final CardView chestExercisesCV;

  @NonNull
  public final ImageView imageChestExercises;

  @NonNull
  public final TextView titleChestExercisesTV;

  private LayoutChestExercisesBinding(@NonNull CardView rootView,
      @NonNull CardView chestExercisesCV, @NonNull ImageView imageChestExercises,
      @NonNull TextView titleChestExercisesTV) {
    this.rootView = rootView;
    this.chestExercisesCV = chestExercisesCV;
    this.imageChestExercises = imageChestExercises;
    this.titleChestExercisesTV = titleChestExercisesTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChestExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChestExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card as the returned view. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_chest_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChestExercisesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, and throws ClassCastException if the layout root is not a
      // CardView.
      CardView chestExercisesCV = (CardView) rootView;

      // The image is checked before the title, so if both are absent the exception names
      // imageChestExercises.
      id = R.id.imageChestExercises;
      ImageView imageChestExercises = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageChestExercises == null) {
        break missingId;
      }

      id = R.id.titleChestExercisesTV;
      TextView titleChestExercisesTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleChestExercisesTV == null) {
        break missingId;
      }

      // Both children are non-null here, and the root is passed twice: once as the root, once as
      // chestExercisesCV.
      return new LayoutChestExercisesBinding((CardView) rootView, chestExercisesCV,
          imageChestExercises, titleChestExercisesTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
