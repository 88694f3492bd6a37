/*
 * Wraps the layout_supplement card, exposing a shimmer container, a linear layout, an image, a
 * title and the root card as typed fields. The inflate overloads create the view and delegate to
 * bind. bind looks up four children and, between them, casts the root to stand as supplementCV.
 * The first null child ends the walk and is reported by its resource name.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class LayoutSupplementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout shimmerLL;

  /**
   * Same object as rootView; both constructor arguments receive the cast root.
   */
  @NonNull
  public final CardView supplementCV;

  @NonNull
  public final ImageView supplementIV;

  @NonNull
  public final CustomTextView titleSupplementTV;

  private LayoutSupplementBinding(@NonNull CardView rootView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull LinearLayout shimmerLL, @NonNull CardView supplementCV,
      @NonNull ImageView supplementIV, @NonNull CustomTextView titleSupplementTV) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.shimmerLL = shimmerLL;
    this.supplementCV = supplementCV;
    this.supplementIV = supplementIV;
    this.titleSupplementTV = titleSupplementTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the card itself; attaching is
    // done separately when requested.
    View root = inflater.inflate(R.layout.layout_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSupplementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order: shimmer, shimmerLL, then supplementIV, then titleSupplementTV.
    // A break leaves id on the first absent child.
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmerLL;
      LinearLayout shimmerLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLL == null) {
        break missingId;
      }

      // The root cast sits after the two shimmer checks. A missing shimmer view is therefore
      // reported before a wrong root type would raise ClassCastException.
      CardView supplementCV = (CardView) rootView;

      id = R.id.supplementIV;
      ImageView supplementIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (supplementIV == null) {
        break missingId;
      }

      id = R.id.titleSupplementTV;
      CustomTextView titleSupplementTV =
          (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSupplementTV == null) {
        break missingId;
      }

      // supplementCV is passed twice, so getRoot() and the supplementCV field refer to one card.
      return new LayoutSupplementBinding(supplementCV, shimmer, shimmerLL, supplementCV,
          supplementIV, titleSupplementTV);
    }
    // Only reached via break; id is the first null lookup, turned into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
