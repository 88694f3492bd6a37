/*
 * Binds the change-profile-picture layout, whose root is a CustomScrollView, to fourteen typed
 * child references: image views, cards, a RecyclerView, text views, a CircleImageView and a
 * ConstraintLayout. Callers either inflate R.layout.activity_change_profile_picture through one of
 * the two inflate overloads, or pass an already inflated tree to bind directly, and both routes
 * end in bind. bind resolves the children one at a time, in the same order as the fields are
 * declared. It either returns a fully populated, immutable binding or throws, naming the first
 * view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class ActivityChangeProfilePictureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same View instance that bind received.
   */
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final ImageView avatarIV;

  @NonNull
  public final RecyclerView avatarRV;

  @NonNull
  public final CardView avatarRapidCV;

  @NonNull
  public final TextView avatarTitleTV;

  @NonNull
  public final ImageView cameraIV;

  @NonNull
  public final CardView chooseMediaCV;

  @NonNull
  public final ImageView chooseMediaIV;

  @NonNull
  public final ImageView galleryIV;

  @NonNull
  public final CustomTextView saveCTV;

  @NonNull
  public final CardView saveCV;

  @NonNull
  public final CircleImageView userImageIV;

  @NonNull
  public final CustomTextView userNameImageCTV;

  @NonNull
  public final ConstraintLayout userPersonalInfoCL;

  @NonNull
  public final CardView userProfileCV;

  private ActivityChangeProfilePictureBinding(@NonNull CustomScrollView rootView,
      @NonNull ImageView avatarIV, @NonNull RecyclerView avatarRV, @NonNull CardView avatarRapidCV,
      @NonNull TextView avatarTitleTV, @NonNull ImageView cameraIV, @NonNull CardView chooseMediaCV,
      @NonNull ImageView chooseMediaIV, @NonNull ImageView galleryIV,
      @NonNull CustomTextView saveCTV, @NonNull CardView saveCV, @NonNull CircleImageView userImageIV,
      @NonNull CustomTextView userNameImageCTV, @NonNull ConstraintLayout userPersonalInfoCL,
      @NonNull CardView userProfileCV) {
    this.rootView = rootView;
    this.avatarIV = avatarIV;
    this.avatarRV = avatarRV;
    this.avatarRapidCV = avatarRapidCV;
    this.avatarTitleTV = avatarTitleTV;
    this.cameraIV = cameraIV;
    this.chooseMediaCV = chooseMediaCV;
    this.chooseMediaIV = chooseMediaIV;
    this.galleryIV = galleryIV;
    this.saveCTV = saveCTV;
    this.saveCV = saveCV;
    this.userImageIV = userImageIV;
    this.userNameImageCTV = userNameImageCTV;
    this.userPersonalInfoCL = userPersonalInfoCL;
    this.userProfileCV = userProfileCV;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is created standalone and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attachToRoot even when attachToParent is true, because inflate would
    // otherwise return the parent rather than this layout's root; the parent argument still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_change_profile_picture, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeProfilePictureBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, and a failed lookup breaks out of the
    // block with id still set, which lets the single throw below report that view. For example, if
    // userImageIV is absent, the first ten lookups succeed, the eleventh breaks, and the message
    // names userImageIV.
    missingId: {
      id = R.id.avatarIV;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      ImageView avatarIV = ViewBindings.findChildViewById(rootView, R.id.avatarIV);
      if (avatarIV == null) {
        break missingId;
      }

      id = R.id.avatarRV;
      RecyclerView avatarRV = ViewBindings.findChildViewById(rootView, R.id.avatarRV);
      if (avatarRV == null) {
        break missingId;
      }

      id = R.id.avatarRapidCV;
      CardView avatarRapidCV = ViewBindings.findChildViewById(rootView, R.id.avatarRapidCV);
      if (avatarRapidCV == null) {
        break missingId;
      }

      id = R.id.avatarTitleTV;
      TextView avatarTitleTV = ViewBindings.findChildViewById(rootView, R.id.avatarTitleTV);
      if (avatarTitleTV == null) {
        break missingId;
      }

      id = R.id.cameraIV;
      ImageView cameraIV = ViewBindings.findChildViewById(rootView, R.id.cameraIV);
      if (cameraIV == null) {
        break missingId;
      }

      id = R.id.chooseMediaCV;
      CardView chooseMediaCV = ViewBindings.findChildViewById(rootView, R.id.chooseMediaCV);
      if (chooseMediaCV == null) {
        break missingId;
      }

      id = R.id.chooseMediaIV;
      ImageView chooseMediaIV = ViewBindings.findChildViewById(rootView, R.id.chooseMediaIV);
      if (chooseMediaIV == null) {
        break missingId;
      }

      id = R.id.galleryIV;
      ImageView galleryIV = ViewBindings.findChildViewById(rootView, R.id.galleryIV);
      if (galleryIV == null) {
        break missingId;
      }

      id = R.id.saveCTV;
      CustomTextView saveCTV = ViewBindings.findChildViewById(rootView, R.id.saveCTV);
      if (saveCTV == null) {
        break missingId;
      }

      id = R.id.saveCV;
      CardView saveCV = ViewBindings.findChildViewById(rootView, R.id.saveCV);
      if (saveCV == null) {
        break missingId;
      }

      id = R.id.userImageIV;
      CircleImageView userImageIV = ViewBindings.findChildViewById(rootView, R.id.userImageIV);
      if (userImageIV == null) {
        break missingId;
      }

      id = R.id.userNameImageCTV;
      CustomTextView userNameImageCTV = ViewBindings.findChildViewById(rootView, R.id.userNameImageCTV);
      if (userNameImageCTV == null) {
        break missingId;
      }

      id = R.id.userPersonalInfoCL;
      ConstraintLayout userPersonalInfoCL = ViewBindings.findChildViewById(rootView, R.id.userPersonalInfoCL);
      if (userPersonalInfoCL == null) {
        break missingId;
      }

      id = R.id.userProfileCV;
      CardView userProfileCV = ViewBindings.findChildViewById(rootView, R.id.userProfileCV);
      if (userProfileCV == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is handed a tree whose root is not a
      // CustomScrollView, even when every child was found.
      return new ActivityChangeProfilePictureBinding((CustomScrollView) rootView, avatarIV,
          avatarRV, avatarRapidCV, avatarTitleTV, cameraIV, chooseMediaCV, chooseMediaIV, galleryIV,
          saveCTV, saveCV, userImageIV, userNameImageCTV, userPersonalInfoCL, userProfileCV);
    }
    // getResourceName turns the int ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
