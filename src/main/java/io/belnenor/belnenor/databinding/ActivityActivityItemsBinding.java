/*
 * Binds the activity_activity_items layout, whose root is a CustomScrollView, to thirteen typed
 * view fields. The inflate overloads build the view tree and forward its root to bind. bind looks
 * up each child id in field declaration order and either constructs the binding with all of them
 * or throws, naming the first id it could not find. The instance is immutable after construction,
 * and the scroll view root is reachable only through getRoot.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomCardView;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class ActivityActivityItemsBinding implements ViewBinding {
  /**
   * No public field aliases the root here; it stays private and is reached only via getRoot.
   */
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final ConstraintLayout NutritionalValueParentCONS;

  @NonNull
  public final CustomMediumTextView activityNameCMTV;

  @NonNull
  public final CustomBoldTextView activityTV;

  @NonNull
  public final CustomTextView addCBTV;

  @NonNull
  public final CardView addCV;

  @NonNull
  public final CustomCardView amountCV;

  @NonNull
  public final CustomTextInputEditText amountTIET;

  @NonNull
  public final TextInputLayout amountTIL;

  @NonNull
  public final CardView backCV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final CustomTextView calorieTV;

  @NonNull
  public final CustomTextView calorieValueTV;

  @NonNull
  public final CardView nutritionalValueTableCV;

  /**
   * Stores its arguments without checks; non-null holds only because bind leaves before this call
   * whenever a lookup fails. Several parameters share types: CardView for addCV, backCV and
   * nutritionalValueTableCV, and CustomTextView for addCBTV, calorieTV and calorieValueTV. So the
   * argument order in bind must match this list exactly.
   */
  private ActivityActivityItemsBinding(@NonNull CustomScrollView rootView,
      @NonNull ConstraintLayout NutritionalValueParentCONS,
      @NonNull CustomMediumTextView activityNameCMTV, @NonNull CustomBoldTextView activityTV,
      @NonNull CustomTextView addCBTV, @NonNull CardView addCV, @NonNull CustomCardView amountCV,
      @NonNull CustomTextInputEditText amountTIET, @NonNull TextInputLayout amountTIL,
      @NonNull CardView backCV, @NonNull ImageView backIV, @NonNull CustomTextView calorieTV,
      @NonNull CustomTextView calorieValueTV, @NonNull CardView nutritionalValueTableCV) {
    this.rootView = rootView;
    this.NutritionalValueParentCONS = NutritionalValueParentCONS;
    this.activityNameCMTV = activityNameCMTV;
    this.activityTV = activityTV;
    this.addCBTV = addCBTV;
    this.addCV = addCV;
    this.amountCV = amountCV;
    this.amountTIET = amountTIET;
    this.amountTIL = amountTIL;
    this.backCV = backCV;
    this.backIV = backIV;
    this.calorieTV = calorieTV;
    this.calorieValueTV = calorieValueTV;
    this.nutritionalValueTableCV = nutritionalValueTableCV;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind receives the scroll view root itself; the parent only
   * shapes its layout params. attachToParent true requires a non-null parent for the addView call.
   */
  @NonNull
  public static ActivityActivityItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_activity_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen ids from NutritionalValue_parent_CONS down to nutritional_value_table_CV;
   * the first null lookup breaks out with id still set to that id. Example: if only back_IV were
   * missing, the nine lookups before it succeed and the exception names back_IV.
   */
  @NonNull
  public static ActivityActivityItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.NutritionalValue_parent_CONS;
      ConstraintLayout NutritionalValueParentCONS = ViewBindings.findChildViewById(rootView, id);
      if (NutritionalValueParentCONS == null) {
        break missingId;
      }

      id = R.id.activity_name_CMTV;
      CustomMediumTextView activityNameCMTV = ViewBindings.findChildViewById(rootView, id);
      if (activityNameCMTV == null) {
        break missingId;
      }

      id = R.id.activity_TV;
      CustomBoldTextView activityTV = ViewBindings.findChildViewById(rootView, id);
      if (activityTV == null) {
        break missingId;
      }

      id = R.id.add_CBTV;
      CustomTextView addCBTV = ViewBindings.findChildViewById(rootView, id);
      if (addCBTV == null) {
        break missingId;
      }

      id = R.id.add_CV;
      CardView addCV = ViewBindings.findChildViewById(rootView, id);
      if (addCV == null) {
        break missingId;
      }

      id = R.id.amount_CV;
      CustomCardView amountCV = ViewBindings.findChildViewById(rootView, id);
      if (amountCV == null) {
        break missingId;
      }

      id = R.id.amount_TIET;
      CustomTextInputEditText amountTIET = ViewBindings.findChildViewById(rootView, id);
      if (amountTIET == null) {
        break missingId;
      }

      id = R.id.amount_TIL;
      TextInputLayout amountTIL = ViewBindings.findChildViewById(rootView, id);
      if (amountTIL == null) {
        break missingId;
      }

      id = R.id.back_CV;
      CardView backCV = ViewBindings.findChildViewById(rootView, id);
      if (backCV == null) {
        break missingId;
      }

      id = R.id.back_IV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.calorie_TV;
      CustomTextView calorieTV = ViewBindings.findChildViewById(rootView, id);
      if (calorieTV == null) {
        break missingId;
      }

      id = R.id.calorie_value_TV;
      CustomTextView calorieValueTV = ViewBindings.findChildViewById(rootView, id);
      if (calorieValueTV == null) {
        break missingId;
      }

      id = R.id.nutritional_value_table_CV;
      CardView nutritionalValueTableCV = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalValueTableCV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CustomScrollView; it runs
      // only after all thirteen lookups succeed.
      return new ActivityActivityItemsBinding((CustomScrollView) rootView,
          NutritionalValueParentCONS, activityNameCMTV, activityTV, addCBTV, addCV, amountCV,
          amountTIET, amountTIL, backCV, backIV, calorieTV, calorieValueTV, nutritionalValueTableCV);
    }
    // Converts the failing id to its package:id/entry resource name so the exception message
    // identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
