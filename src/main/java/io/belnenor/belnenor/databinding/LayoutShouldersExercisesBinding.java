/*
 * Binds the layout_shoulders_exercises layout, a CardView root holding an image and a title text,
 * to typed fields. Both inflate overloads inflate the layout detached and pass the result to bind.
 * bind looks up the two children by id, reuses the root as the card field, and throws
 * NullPointerException naming the first id it cannot find.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutShouldersExercisesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageShouldersExercises;

  /**
   * The same object as rootView; bind casts the root for it rather than searching.
   */
  @NonNull
  public final CardView shouldersExercisesCV;

  @NonNull
  public final TextView titleShouldersExercisesTV;

  private LayoutShouldersExercisesBinding(@NonNull CardView rootView,
      @NonNull ImageView imageShouldersExercises, @NonNull CardView shouldersExercisesCV,
      @NonNull TextView titleShouldersExercisesTV) {
    this.rootView = rootView;
    this.imageShouldersExercises = imageShouldersExercises;
    this.shouldersExercisesCV = shouldersExercisesCV;
    this.titleShouldersExercisesTV = titleShouldersExercisesTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShouldersExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShouldersExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated card, not parent, comes back; parent is added to only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shoulders_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShouldersExercisesBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.image_shoulders_exercises;
      ImageView imageShouldersExercises = ViewBindings.findChildViewById(rootView, R.id.image_shoulders_exercises);
      if (imageShouldersExercises == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only below rootView, so the
      // root's own view is taken by cast. A non-CardView root throws ClassCastException at this
      // point, after image_shoulders_exercises was found.
      CardView shouldersExercisesCV = (CardView) rootView;

      id = R.id.title_shoulders_exercises_TV;
      TextView titleShouldersExercisesTV = ViewBindings.findChildViewById(rootView, R.id.title_shoulders_exercises_TV);
      if (titleShouldersExercisesTV == null) {
        break missingId;
      }

      return new LayoutShouldersExercisesBinding((CardView) rootView, imageShouldersExercises,
          shouldersExercisesCV, titleShouldersExercisesTV);
    }
    // getResourceName turns the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
