/*
 * Binds the layout_chat layout to public final fields so callers can fill a chat row without
 * repeated view lookups. The layout is a CardView root with fifteen children that bind looks up by
 * id. inflate creates the view tree and passes it to bind. bind resolves every id in a fixed order
 * and only then calls the private constructor, so a built instance never holds a null field. The
 * normal views and their shimmer counterparts are bound side by side, and this class does not
 * change their visibility.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;

public final class LayoutChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView chatsCV;

  @NonNull
  public final TextView lastPmTV;

  @NonNull
  public final ConstraintLayout mainCL;

  /**
   * nameShimmerTV, profileImageShimmerCIV, statusShimmerIV and timeShimmerTV sit in the layout
   * alongside nameTV, profileImageCIV, statusIV and timeTV. Each pair is bound as two separate
   * fields.
   */
  @NonNull
  public final TextView nameShimmerTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final CircleImageView profileImageCIV;

  @NonNull
  public final CircleImageView profileImageShimmerCIV;

  @NonNull
  public final ConstraintLayout shimmerCl;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final ImageView statusIV;

  @NonNull
  public final ImageView statusShimmerIV;

  @NonNull
  public final TextView timeShimmerTV;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final ImageView typeIV;

  @NonNull
  public final CardView unseenCV;

  @NonNull
  public final TextView unseenPmCountTV;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutChatBinding(@NonNull CardView rootView, @NonNull CardView chatsCV,
      @NonNull TextView lastPmTV, @NonNull ConstraintLayout mainCL,
      @NonNull TextView nameShimmerTV, @NonNull TextView nameTV,
      @NonNull CircleImageView profileImageCIV, @NonNull CircleImageView profileImageShimmerCIV,
      @NonNull ConstraintLayout shimmerCl, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull ImageView statusIV, @NonNull ImageView statusShimmerIV,
      @NonNull TextView timeShimmerTV, @NonNull TextView timeTV, @NonNull ImageView typeIV,
      @NonNull CardView unseenCV, @NonNull TextView unseenPmCountTV) {
    this.rootView = rootView;
    this.chatsCV = chatsCV;
    this.lastPmTV = lastPmTV;
    this.mainCL = mainCL;
    this.nameShimmerTV = nameShimmerTV;
    this.nameTV = nameTV;
    this.profileImageCIV = profileImageCIV;
    this.profileImageShimmerCIV = profileImageShimmerCIV;
    this.shimmerCl = shimmerCl;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.statusIV = statusIV;
    this.statusShimmerIV = statusShimmerIV;
    this.timeShimmerTV = timeShimmerTV;
    this.timeTV = timeTV;
    this.typeIV = typeIV;
    this.unseenCV = unseenCV;
    this.unseenPmCountTV = unseenPmCountTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the inflater from attaching. It still lets parent supply
    // layout params. If attachToParent is true, parent must not be null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBinding bind(@NonNull View rootView) {
    int id;
    // All fifteen lookups share one exit: any null breaks out of this labeled block to the throw
    // below, and id still holds the id that failed. Because the checks run in this order, with
    // both lastPmTV and timeTV missing the message names lastPmTV.
    missingId: {
      // The card needs no lookup because the root itself is the card. The cast throws
      // ClassCastException if the layout root has another type.
      CardView chatsCV = (CardView) rootView;

      id = R.id.lastPmTV;
      // findChildViewById searches the root's children and their subtrees, so a view with this id
      // anywhere below the card is found, but the root itself is never matched.
      TextView lastPmTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastPmTV == null) {
        break missingId;
      }

      id = R.id.mainCL;
      ConstraintLayout mainCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCL == null) {
        break missingId;
      }

      id = R.id.nameShimmerTV;
      TextView nameShimmerTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameShimmerTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.profileImageCIV;
      // A different widget under this id raises ClassCastException here rather than the
      // missing-view exception below.
      CircleImageView profileImageCIV = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImageCIV == null) {
        break missingId;
      }

      id = R.id.profileImageShimmerCIV;
      CircleImageView profileImageShimmerCIV = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileImageShimmerCIV == null) {
        break missingId;
      }

      id = R.id.shimmerCl;
      ConstraintLayout shimmerCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerCl == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.statusIV;
      ImageView statusIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIV == null) {
        break missingId;
      }

      id = R.id.statusShimmerIV;
      ImageView statusShimmerIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusShimmerIV == null) {
        break missingId;
      }

      id = R.id.timeShimmerTV;
      TextView timeShimmerTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeShimmerTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.typeIV;
      ImageView typeIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeIV == null) {
        break missingId;
      }

      id = R.id.unseenCV;
      CardView unseenCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (unseenCV == null) {
        break missingId;
      }

      id = R.id.unseenPmCountTV;
      TextView unseenPmCountTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unseenPmCountTV == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. rootView is cast again for the root
      // field and is also passed as chatsCV.
      return new LayoutChatBinding((CardView) rootView, chatsCV, lastPmTV, mainCL, nameShimmerTV,
          nameTV, profileImageCIV, profileImageShimmerCIV, shimmerCl, shimmerFrameLayout, statusIV,
          statusShimmerIV, timeShimmerTV, timeTV, typeIV, unseenCV, unseenPmCountTV);
    }
    // Converts the failing id to its full resource name, such as the entry for R.id.typeIV, and
    // reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
