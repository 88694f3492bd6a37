/*
 * Binds the add-custom-unit dialog layout: a root card holding a TextInputLayout with a
 * CustomTextInputEditText, an image, a medium text view and two CustomTextView views,
 * dialogCustomUnitOKTV and dialogCustomUnitCancelTV. inflate builds the tree, and bind looks up
 * the six children by id, casting each to its type, then passes them to the private constructor. A
 * missing child ends the lookups, and bind throws a NullPointerException naming it.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;

public final class DialogAddCustomUnitBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Looked up through R.id.dialog_custom_uni_TIL; that id must be present in the layout as
   * spelled, or bind throws.
   */
  public final TextInputLayout dialogCustomUniTIL;

  public final CustomTextView dialogCustomUnitCancelTV;

  /**
   * Cast to CustomTextInputEditText in bind, so the view under this id must be that class or a
   * subclass.
   */
  public final CustomTextInputEditText dialogCustomUnitET;

  public final ImageView dialogCustomUnitIV;

  public final CustomTextView dialogCustomUnitOKTV;

  public final CustomMediumTextView dialogCustomUnitTV;

  private DialogAddCustomUnitBinding(CardView rootView,
      TextInputLayout dialogCustomUniTIL, CustomTextView dialogCustomUnitCancelTV,
      CustomTextInputEditText dialogCustomUnitET, ImageView dialogCustomUnitIV,
      CustomTextView dialogCustomUnitOKTV,
      CustomMediumTextView dialogCustomUnitTV) {
    this.rootView = rootView;
    this.dialogCustomUniTIL = dialogCustomUniTIL;
    this.dialogCustomUnitCancelTV = dialogCustomUnitCancelTV;
    this.dialogCustomUnitET = dialogCustomUnitET;
    this.dialogCustomUnitIV = dialogCustomUnitIV;
    this.dialogCustomUnitOKTV = dialogCustomUnitOKTV;
    this.dialogCustomUnitTV = dialogCustomUnitTV;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static DialogAddCustomUnitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAddCustomUnitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent. The
    // explicit addView then attaches it, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_add_custom_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAddCustomUnitBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_custom_uni_TIL;
      // Lookups run in this fixed order, so when several views are absent, the first in this
      // sequence is the one reported.
      TextInputLayout dialogCustomUniTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomUniTIL == null) {
        break missingId;
      }

      id = R.id.dialog_customUnit_cancelTV;
      CustomTextView dialogCustomUnitCancelTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomUnitCancelTV == null) {
        break missingId;
      }

      id = R.id.dialog_customUnit_ET;
      CustomTextInputEditText dialogCustomUnitET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomUnitET == null) {
        break missingId;
      }

      id = R.id.dialog_customUnit_IV;
      ImageView dialogCustomUnitIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomUnitIV == null) {
        break missingId;
      }

      id = R.id.dialog_customUnit_OKTV;
      CustomTextView dialogCustomUnitOKTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomUnitOKTV == null) {
        break missingId;
      }

      id = R.id.dialog_customUnit_TV;
      CustomMediumTextView dialogCustomUnitTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomUnitTV == null) {
        break missingId;
      }

      return new DialogAddCustomUnitBinding((CardView) rootView, dialogCustomUniTIL,
          dialogCustomUnitCancelTV, dialogCustomUnitET, dialogCustomUnitIV, dialogCustomUnitOKTV,
          dialogCustomUnitTV);
    }
    // id still holds the failing lookup's id: a missing dialog_customUnit_ET, for instance, gives
    // a message ending in the resource name for id/dialog_customUnit_ET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
