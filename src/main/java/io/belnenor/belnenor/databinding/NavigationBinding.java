/*
 * Binds the views of a navigation drawer whose root is a NavigationView. The drawer holds a brand
 * header, a profile area with an avatar, name and identity text, and menu rows that each pair an
 * icon with a label. Both inflate methods end in bind. bind looks up every child by id in a fixed
 * order, casts each one, and passes them all to the private constructor. The first absent id ends
 * the lookup and raises a NullPointerException naming it, so a returned binding never has a null
 * field.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class NavigationBinding implements ViewBinding {
  /**
   * The drawer root, returned by getRoot and also exposed as navigationRoot.
   */
  private final NavigationView rootView;

  /**
   * Brand image and the LinearLayout around it, both looked up by id like the other children.
   */
  public final ImageView brandIV;

  public final LinearLayout brandLL;

  /**
   * Menu rows come in icon and label pairs: About Us, Account, Basket, Bookmarks, Gift Card, Home,
   * Order, Settings and Support, each an ImageView followed by a CustomMediumTextView.
   */
  public final ImageView navAboutUsIV;

  public final CustomMediumTextView navAboutUsTV;

  public final ImageView navAccountIV;

  public final CustomMediumTextView navAccountTV;

  public final ImageView navBasketIV;

  public final CustomMediumTextView navBasketTV;

  public final ImageView navBookmarksIV;

  public final CustomMediumTextView navBookmarksTV;

  public final ImageView navGiftCardIV;

  public final CustomMediumTextView navGiftCardTV;

  public final ImageView navHomeIV;

  public final CustomMediumTextView navHomeTV;

  public final ImageView navOrderIV;

  public final CustomMediumTextView navOrderTV;

  public final ImageView navSettingsIV;

  public final CustomMediumTextView navSettingsTV;

  public final ImageView navSupportIV;

  public final CustomMediumTextView navSupportTV;

  /**
   * Text views of the profile area: the full name, the identity line, and a name shown in place of
   * an avatar.
   */
  public final CustomTextView navUserFullNameTV;

  public final CustomTextView navUserIdentityTV;

  public final CustomTextView navUserNameAvatarCTV;

  /**
   * Round profile picture, using the CircleImageView library widget.
   */
  public final CircleImageView navUserProfileCIV;

  /**
   * The same object as rootView, made public under its own name; bind casts the root to fill it
   * and does not look it up by id.
   */
  public final NavigationView navigationRoot;

  /**
   * Containers of the profile area: a ConstraintLayout and two CardViews, one of which holds the
   * name-avatar text.
   */
  public final ConstraintLayout profileCL;

  public final CardView profileCV;

  public final CardView userNameAvatarCV;

  /**
   * Called only from bind, with every argument already checked; it stores references and does no
   * lookup or validation itself.
   */
  private NavigationBinding(NavigationView rootView, ImageView brandIV,
      LinearLayout brandLL, ImageView navAboutUsIV,
      CustomMediumTextView navAboutUsTV, ImageView navAccountIV,
      CustomMediumTextView navAccountTV, ImageView navBasketIV,
      CustomMediumTextView navBasketTV, ImageView navBookmarksIV,
      CustomMediumTextView navBookmarksTV, ImageView navGiftCardIV,
      CustomMediumTextView navGiftCardTV, ImageView navHomeIV,
      CustomMediumTextView navHomeTV, ImageView navOrderIV,
      CustomMediumTextView navOrderTV, ImageView navSettingsIV,
      CustomMediumTextView navSettingsTV, ImageView navSupportIV,
      CustomMediumTextView navSupportTV, CustomTextView navUserFullNameTV,
      CustomTextView navUserIdentityTV, CustomTextView navUserNameAvatarCTV,
      CircleImageView navUserProfileCIV, NavigationView navigationRoot,
      ConstraintLayout profileCL, CardView profileCV,
      CardView userNameAvatarCV) {
    this.rootView = rootView;
    this.brandIV = brandIV;
    this.brandLL = brandLL;
    this.navAboutUsIV = navAboutUsIV;
    this.navAboutUsTV = navAboutUsTV;
    this.navAccountIV = navAccountIV;
    this.navAccountTV = navAccountTV;
    this.navBasketIV = navBasketIV;
    this.navBasketTV = navBasketTV;
    this.navBookmarksIV = navBookmarksIV;
    this.navBookmarksTV = navBookmarksTV;
    this.navGiftCardIV = navGiftCardIV;
    this.navGiftCardTV = navGiftCardTV;
    this.navHomeIV = navHomeIV;
    this.navHomeTV = navHomeTV;
    this.navOrderIV = navOrderIV;
    this.navOrderTV = navOrderTV;
    this.navSettingsIV = navSettingsIV;
    this.navSettingsTV = navSettingsTV;
    this.navSupportIV = navSupportIV;
    this.navSupportTV = navSupportTV;
    this.navUserFullNameTV = navUserFullNameTV;
    this.navUserIdentityTV = navUserIdentityTV;
    this.navUserNameAvatarCTV = navUserNameAvatarCTV;
    this.navUserProfileCIV = navUserProfileCIV;
    this.navigationRoot = navigationRoot;
    this.profileCL = profileCL;
    this.profileCV = profileCV;
    this.userNameAvatarCV = userNameAvatarCV;
  }

  /**
   * Returns the root typed as NavigationView, so callers need no cast to reach drawer methods.
   */
  @Override
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root then gets no layout params from a parent.
   */
  public static NavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavigationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent here only lets the inflater build layout params. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavigationBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several views are absent the error
      // names the earliest in that order; with both brandIV and navHomeTV absent it reports
      // brandIV.
      id = R.id.brandIV;
      ImageView brandIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandIV == null) {
        break missingId;
      }

      id = R.id.brandLL;
      LinearLayout brandLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (brandLL == null) {
        break missingId;
      }

      id = R.id.navAboutUsIV;
      ImageView navAboutUsIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navAboutUsIV == null) {
        break missingId;
      }

      id = R.id.navAboutUsTV;
      CustomMediumTextView navAboutUsTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (navAboutUsTV == null) {
        break missingId;
      }

      id = R.id.navAccountIV;
      ImageView navAccountIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navAccountIV == null) {
        break missingId;
      }

      id = R.id.navAccountTV;
      CustomMediumTextView navAccountTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (navAccountTV == null) {
        break missingId;
      }

      id = R.id.navBasketIV;
      ImageView navBasketIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navBasketIV == null) {
        break missingId;
      }

      id = R.id.navBasketTV;
      CustomMediumTextView navBasketTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (navBasketTV == null) {
        break missingId;
      }

      id = R.id.navBookmarksIV;
      ImageView navBookmarksIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navBookmarksIV == null) {
        break missingId;
      }

      id = R.id.navBookmarksTV;
      CustomMediumTextView navBookmarksTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (navBookmarksTV == null) {
        break missingId;
      }

      id = R.id.navGiftCardIV;
      ImageView navGiftCardIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navGiftCardIV == null) {
        break missingId;
      }

      id = R.id.navGiftCardTV;
      CustomMediumTextView navGiftCardTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (navGiftCardTV == null) {
        break missingId;
      }

      id = R.id.navHomeIV;
      ImageView navHomeIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navHomeIV == null) {
        break missingId;
      }

      id = R.id.navHomeTV;
      CustomMediumTextView navHomeTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (navHomeTV == null) {
        break missingId;
      }

      id = R.id.navOrderIV;
      ImageView navOrderIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navOrderIV == null) {
        break missingId;
      }

      id = R.id.navOrderTV;
      CustomMediumTextView navOrderTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (navOrderTV == null) {
        break missingId;
      }

      id = R.id.navSettingsIV;
      ImageView navSettingsIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navSettingsIV == null) {
        break missingId;
      }

      id = R.id.navSettingsTV;
      CustomMediumTextView navSettingsTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (navSettingsTV == null) {
        break missingId;
      }

      id = R.id.navSupportIV;
      ImageView navSupportIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navSupportIV == null) {
        break missingId;
      }

      id = R.id.navSupportTV;
      CustomMediumTextView navSupportTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (navSupportTV == null) {
        break missingId;
      }

      // From here the lookups cover the profile area, which uses CustomTextView rather than
      // CustomMediumTextView; a view of the wrong class under one of these ids fails the cast with
      // ClassCastException.
      id = R.id.navUserFullNameTV;
      CustomTextView navUserFullNameTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (navUserFullNameTV == null) {
        break missingId;
      }

      id = R.id.navUserIdentityTV;
      CustomTextView navUserIdentityTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (navUserIdentityTV == null) {
        break missingId;
      }

      id = R.id.navUserNameAvatarCTV;
      CustomTextView navUserNameAvatarCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (navUserNameAvatarCTV == null) {
        break missingId;
      }

      id = R.id.navUserProfileCIV;
      CircleImageView navUserProfileCIV = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (navUserProfileCIV == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a NavigationView fails
      // with ClassCastException only after the earlier lookups have passed.
      NavigationView navigationRoot = (NavigationView) rootView;

      id = R.id.profileCL;
      ConstraintLayout profileCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileCL == null) {
        break missingId;
      }

      id = R.id.profileCV;
      CardView profileCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (profileCV == null) {
        break missingId;
      }

      id = R.id.userNameAvatarCV;
      CardView userNameAvatarCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (userNameAvatarCV == null) {
        break missingId;
      }

      // All 27 lookups succeeded. Arguments must keep the constructor's parameter order, because
      // many neighbouring parameters share a type and a swapped pair would still compile.
      return new NavigationBinding((NavigationView) rootView, brandIV, brandLL, navAboutUsIV,
          navAboutUsTV, navAccountIV, navAccountTV, navBasketIV, navBasketTV, navBookmarksIV,
          navBookmarksTV, navGiftCardIV, navGiftCardTV, navHomeIV, navHomeTV, navOrderIV, navOrderTV,
          navSettingsIV, navSettingsTV, navSupportIV, navSupportTV, navUserFullNameTV,
          navUserIdentityTV, navUserNameAvatarCTV, navUserProfileCIV, navigationRoot, profileCL,
          profileCV, userNameAvatarCV);
    }
    // id still holds the last value assigned before the break, which is the missing view. An
    // absent profileCV gives "Missing required view with ID:
    // io.belnenor.belnenor:id/profileCV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
