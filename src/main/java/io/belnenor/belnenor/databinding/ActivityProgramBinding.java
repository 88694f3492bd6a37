/*
 * Turns the activity_program layout into an object whose fields point at its views. The inflate
 * methods build the view tree and pass its root to bind. bind finds six required children by id
 * and hands them, with the root, to the private constructor. A lookup that returns null ends the
 * search at once and becomes a NullPointerException naming that id, so an instance never holds a
 * null field. The fields are final and set only in the constructor.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class ActivityProgramBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FloatingActionButton actionFAB;

  @NonNull
  public final CustomBoldTextView advisorRoomDescriptionCBTV;

  @NonNull
  public final ImageView advisorRoomIV;

  @NonNull
  public final Button button6;

  @NonNull
  public final RecyclerView nutritionSpecialistRV;

  @NonNull
  public final RecyclerView sportSpecialistRV;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityProgramBinding(@NonNull ScrollView rootView,
      @NonNull FloatingActionButton actionFAB,
      @NonNull CustomBoldTextView advisorRoomDescriptionCBTV, @NonNull ImageView advisorRoomIV,
      @NonNull Button button6, @NonNull RecyclerView nutritionSpecialistRV,
      @NonNull RecyclerView sportSpecialistRV) {
    this.rootView = rootView;
    this.actionFAB = actionFAB;
    this.advisorRoomDescriptionCBTV = advisorRoomDescriptionCBTV;
    this.advisorRoomIV = advisorRoomIV;
    this.button6 = button6;
    this.nutritionSpecialistRV = nutritionSpecialistRV;
    this.sportSpecialistRV = sportSpecialistRV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. That way inflate returns the
    // layout's own top view, not the parent, and a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_program, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds its id for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view sought,
    // skipping the return. Checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.actionFAB;
      FloatingActionButton actionFAB = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionFAB == null) {
        break missingId;
      }

      id = R.id.advisorRoomDescriptionCBTV;
      CustomBoldTextView advisorRoomDescriptionCBTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
      if (advisorRoomDescriptionCBTV == null) {
        break missingId;
      }

      id = R.id.advisorRoomIV;
      ImageView advisorRoomIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advisorRoomIV == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.nutritionSpecialistRV;
      RecyclerView nutritionSpecialistRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nutritionSpecialistRV == null) {
        break missingId;
      }

      id = R.id.sportSpecialistRV;
      RecyclerView sportSpecialistRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sportSpecialistRV == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ScrollView.
      return new ActivityProgramBinding((ScrollView) rootView, actionFAB,
          advisorRoomDescriptionCBTV, advisorRoomIV, button6, nutritionSpecialistRV,
          sportSpecialistRV);
    }
    // getResourceName yields a package:id/entry name, so a missing button6 gives a message ending
    // in id/button6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
