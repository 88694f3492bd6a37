/*
 * Gives the chat screen typed access to the twenty child views of R.layout.activity_chat under a
 * ConstraintLayout root. These include a RecyclerView, an EditText, a LottieAnimationView, a
 * CircleImageView, bold text views, cards and image views. inflate builds the tree and forwards it
 * to bind, and bind can also be called on a tree inflated elsewhere. bind checks every child
 * before building anything, so a caller either gets a binding whose fields are all non-null or an
 * exception, never a partly filled binding. The fields are final and public, so callers read them
 * directly rather than through getters.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The ConstraintLayout root is stored privately and reached through getRoot, which returns it
   * with its narrow type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView actionCV;

  @NonNull
  public final ImageView actionIV;

  @NonNull
  public final CustomBoldTextView anotherUserProfileNameCBTV;

  @NonNull
  public final CircleImageView anotherUserProfilesCIV;

  @NonNull
  public final CardView attachCV;

  @NonNull
  public final CardView backCV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView cameraIV;

  @NonNull
  public final RecyclerView chatRV;

  @NonNull
  public final CardView chooseMediaCV;

  @NonNull
  public final ImageView galleryIV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final CardView messageBoxCV;

  @NonNull
  public final EditText messageET;

  @NonNull
  public final CardView microphoneCV;

  @NonNull
  public final CustomBoldTextView noMessageCBTV;

  @NonNull
  public final ImageView noMessageIV;

  @NonNull
  public final CardView selectedImageCV;

  @NonNull
  public final ImageView sendImageIV;

  /**
   * Only assigns fields; keeping it private means the null checks in bind cannot be bypassed.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull CardView actionCV,
      @NonNull ImageView actionIV, @NonNull CustomBoldTextView anotherUserProfileNameCBTV,
      @NonNull CircleImageView anotherUserProfilesCIV, @NonNull CardView attachCV,
      @NonNull CardView backCV, @NonNull ImageView backIV, @NonNull ImageView cameraIV,
      @NonNull RecyclerView chatRV, @NonNull CardView chooseMediaCV, @NonNull ImageView galleryIV,
      @NonNull ImageView imageIV, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull CardView messageBoxCV, @NonNull EditText messageET, @NonNull CardView microphoneCV,
      @NonNull CustomBoldTextView noMessageCBTV, @NonNull ImageView noMessageIV,
      @NonNull CardView selectedImageCV, @NonNull ImageView sendImageIV) {
    this.rootView = rootView;
    this.actionCV = actionCV;
    this.actionIV = actionIV;
    this.anotherUserProfileNameCBTV = anotherUserProfileNameCBTV;
    this.anotherUserProfilesCIV = anotherUserProfilesCIV;
    this.attachCV = attachCV;
    this.backCV = backCV;
    this.backIV = backIV;
    this.cameraIV = cameraIV;
    this.chatRV = chatRV;
    this.chooseMediaCV = chooseMediaCV;
    this.galleryIV = galleryIV;
    this.imageIV = imageIV;
    this.lottieAnimationView = lottieAnimationView;
    this.messageBoxCV = messageBoxCV;
    this.messageET = messageET;
    this.microphoneCV = microphoneCV;
    this.noMessageCBTV = noMessageCBTV;
    this.noMessageIV = noMessageIV;
    this.selectedImageCV = selectedImageCV;
    this.sendImageIV = sendImageIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, so callers get a ConstraintLayout without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the returned root has no parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachToRoot true it would return the parent,
    // and bind would then search the parent instead of this layout's root. Passing the parent
    // still lets the inflater create layout params of the parent's type.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Manual attach; a non-null parent is required when attachToParent is true, otherwise this
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failure: each step stores its ID first, looks
    // the view up, and breaks on null, skipping the remaining lookups.
    missingId: {
      id = R.id.actionCV;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant carries
      // the ID; a match on rootView itself is not considered.
      CardView actionCV = ViewBindings.findChildViewById(rootView, R.id.actionCV);
      if (actionCV == null) {
        break missingId;
      }

      id = R.id.actionIV;
      ImageView actionIV = ViewBindings.findChildViewById(rootView, R.id.actionIV);
      if (actionIV == null) {
        break missingId;
      }

      id = R.id.anotherUserProfileNameCBTV;
      CustomBoldTextView anotherUserProfileNameCBTV = ViewBindings.findChildViewById(rootView, R.id.anotherUserProfileNameCBTV);
      if (anotherUserProfileNameCBTV == null) {
        break missingId;
      }

      id = R.id.anotherUserProfilesCIV;
      CircleImageView anotherUserProfilesCIV = ViewBindings.findChildViewById(rootView, R.id.anotherUserProfilesCIV);
      if (anotherUserProfilesCIV == null) {
        break missingId;
      }

      id = R.id.attachCV;
      CardView attachCV = ViewBindings.findChildViewById(rootView, R.id.attachCV);
      if (attachCV == null) {
        break missingId;
      }

      id = R.id.backCV;
      CardView backCV = ViewBindings.findChildViewById(rootView, R.id.backCV);
      if (backCV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, R.id.backIV);
      if (backIV == null) {
        break missingId;
      }

      // cameraIV, chooseMediaCV and galleryIV reuse the same R.id constants as the
      // change-profile-picture binding, because an ID name maps to one value across layouts, so
      // only the tree rootView belongs to decides which view is found.
      id = R.id.cameraIV;
      ImageView cameraIV = ViewBindings.findChildViewById(rootView, R.id.cameraIV);
      if (cameraIV == null) {
        break missingId;
      }

      id = R.id.chatRV;
      RecyclerView chatRV = ViewBindings.findChildViewById(rootView, R.id.chatRV);
      if (chatRV == null) {
        break missingId;
      }

      id = R.id.chooseMediaCV;
      CardView chooseMediaCV = ViewBindings.findChildViewById(rootView, R.id.chooseMediaCV);
      if (chooseMediaCV == null) {
        break missingId;
      }

      id = R.id.galleryIV;
      ImageView galleryIV = ViewBindings.findChildViewById(rootView, R.id.galleryIV);
      if (galleryIV == null) {
        break missingId;
      }

      id = R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, R.id.imageIV);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The variable type must match the view the layout declares; findChildViewById is generic,
      // so a mismatch surfaces as a ClassCastException at this assignment, not as the missing-view
      // error.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, R.id.lottieAnimationView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.messageBoxCV;
      CardView messageBoxCV = ViewBindings.findChildViewById(rootView, R.id.messageBoxCV);
      if (messageBoxCV == null) {
        break missingId;
      }

      id = R.id.messageET;
      EditText messageET = ViewBindings.findChildViewById(rootView, R.id.messageET);
      if (messageET == null) {
        break missingId;
      }

      id = R.id.microphoneCV;
      CardView microphoneCV = ViewBindings.findChildViewById(rootView, R.id.microphoneCV);
      if (microphoneCV == null) {
        break missingId;
      }

      id = R.id.noMessageCBTV;
      CustomBoldTextView noMessageCBTV = ViewBindings.findChildViewById(rootView, R.id.noMessageCBTV);
      if (noMessageCBTV == null) {
        break missingId;
      }

      id = R.id.noMessageIV;
      ImageView noMessageIV = ViewBindings.findChildViewById(rootView, R.id.noMessageIV);
      if (noMessageIV == null) {
        break missingId;
      }

      id = R.id.selectedImageCV;
      CardView selectedImageCV = ViewBindings.findChildViewById(rootView, R.id.selectedImageCV);
      if (selectedImageCV == null) {
        break missingId;
      }

      id = R.id.sendImageIV;
      ImageView sendImageIV = ViewBindings.findChildViewById(rootView, R.id.sendImageIV);
      if (sendImageIV == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed; the cast requires the root passed to bind to
      // be a ConstraintLayout.
      return new ActivityChatBinding((ConstraintLayout) rootView, actionCV, actionIV,
          anotherUserProfileNameCBTV, anotherUserProfilesCIV, attachCV, backCV, backIV, cameraIV,
          chatRV, chooseMediaCV, galleryIV, imageIV, lottieAnimationView, messageBoxCV, messageET,
          microphoneCV, noMessageCBTV, noMessageIV, selectedImageCV, sendImageIV);
    }
    // For example, if messageET is missing, the first fourteen lookups pass, id equals
    // R.id.messageET, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
    // contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
