/*
 * Binds the layout_search_recipe layout, whose root is a CustomScrollView, to 36 typed child
 * views. These are ten numbered sets of a CustomCardView, a TextInputLayout and a
 * CustomTextInputEditText, plus title, hint, ingredients, dismiss and search text views and a
 * search CardView. Both inflate overloads inflate the layout detached and pass its root to bind,
 * the only place a binding is built. bind looks up every child by id in a fixed order and
 * constructs the binding only when all are present; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomCardView;
import io.belnenor.belnenor.UI.Components.CustomScrollView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Holds one reference per child so callers reach the views without their own findViewById calls;
 * every field is final and set once in the constructor.
 */
public final class LayoutSearchRecipeBinding implements ViewBinding {
  /**
   * Typed CustomScrollView so getRoot returns that type; it is private, and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final CustomScrollView rootView;

  /**
   * The amount fields run 10 then 1 to 9, the same order in which bind looks them up and the
   * constructor takes them.
   */
  @NonNull
  public final CustomTextInputEditText amount10TIET;

  @NonNull
  public final CustomTextInputEditText amount1TIET;

  @NonNull
  public final CustomTextInputEditText amount2TIET;

  @NonNull
  public final CustomTextInputEditText amount3TIET;

  @NonNull
  public final CustomTextInputEditText amount4TIET;

  @NonNull
  public final CustomTextInputEditText amount5TIET;

  @NonNull
  public final CustomTextInputEditText amount6TIET;

  @NonNull
  public final CustomTextInputEditText amount7TIET;

  @NonNull
  public final CustomTextInputEditText amount8TIET;

  @NonNull
  public final CustomTextInputEditText amount9TIET;

  @NonNull
  public final CustomTextView dismissCTV;

  @NonNull
  public final CustomTextView hintTV;

  /**
   * ingredientsTV and titleTV are CustomBoldTextView while the other text fields are
   * CustomTextView; the lookups in bind must use the matching type.
   */
  @NonNull
  public final CustomBoldTextView ingredientsTV;

  @NonNull
  public final CustomTextView searchCBTV;

  /**
   * Unlike the numbered cards, searchCV is a plain CardView, and it is found below the root rather
   * than being the root itself.
   */
  @NonNull
  public final CardView searchCV;

  @NonNull
  public final CustomBoldTextView titleTV;

  /**
   * Each numbered CustomCardView field is followed by the TextInputLayout with the same number, a
   * pairing also kept in the constructor and in bind.
   */
  @NonNull
  public final CustomCardView value10CV;

  @NonNull
  public final TextInputLayout value10TIL;

  @NonNull
  public final CustomCardView value1CV;

  @NonNull
  public final TextInputLayout value1TIL;

  @NonNull
  public final CustomCardView value2CV;

  @NonNull
  public final TextInputLayout value2TIL;

  @NonNull
  public final CustomCardView value3CV;

  @NonNull
  public final TextInputLayout value3TIL;

  @NonNull
  public final CustomCardView value4CV;

  @NonNull
  public final TextInputLayout value4TIL;

  @NonNull
  public final CustomCardView value5CV;

  @NonNull
  public final TextInputLayout value5TIL;

  @NonNull
  public final CustomCardView value6CV;

  @NonNull
  public final TextInputLayout value6TIL;

  @NonNull
  public final CustomCardView value7CV;

  @NonNull
  public final TextInputLayout value7TIL;

  @NonNull
  public final CustomCardView value8CV;

  @NonNull
  public final TextInputLayout value8TIL;

  @NonNull
  public final CustomCardView value9CV;

  @NonNull
  public final TextInputLayout value9TIL;

  /**
   * Only bind calls this private constructor. Many neighbouring parameters share a type, so
   * swapping two arguments in the call in bind would compile and silently bind, for example,
   * amount_1_TIET to amount2TIET. Keep that argument list in step with this parameter list.
   */
  private LayoutSearchRecipeBinding(@NonNull CustomScrollView rootView,
      @NonNull CustomTextInputEditText amount10TIET,
      @NonNull CustomTextInputEditText amount1TIET, @NonNull CustomTextInputEditText amount2TIET,
      @NonNull CustomTextInputEditText amount3TIET, @NonNull CustomTextInputEditText amount4TIET,
      @NonNull CustomTextInputEditText amount5TIET, @NonNull CustomTextInputEditText amount6TIET,
      @NonNull CustomTextInputEditText amount7TIET, @NonNull CustomTextInputEditText amount8TIET,
      @NonNull CustomTextInputEditText amount9TIET, @NonNull CustomTextView dismissCTV,
      @NonNull CustomTextView hintTV, @NonNull CustomBoldTextView ingredientsTV,
      @NonNull CustomTextView searchCBTV, @NonNull CardView searchCV,
      @NonNull CustomBoldTextView titleTV, @NonNull CustomCardView value10CV,
      @NonNull TextInputLayout value10TIL, @NonNull CustomCardView value1CV,
      @NonNull TextInputLayout value1TIL, @NonNull CustomCardView value2CV,
      @NonNull TextInputLayout value2TIL, @NonNull CustomCardView value3CV,
      @NonNull TextInputLayout value3TIL, @NonNull CustomCardView value4CV,
      @NonNull TextInputLayout value4TIL, @NonNull CustomCardView value5CV,
      @NonNull TextInputLayout value5TIL, @NonNull CustomCardView value6CV,
      @NonNull TextInputLayout value6TIL, @NonNull CustomCardView value7CV,
      @NonNull TextInputLayout value7TIL, @NonNull CustomCardView value8CV,
      @NonNull TextInputLayout value8TIL, @NonNull CustomCardView value9CV,
      @NonNull TextInputLayout value9TIL) {
    this.rootView = rootView;
    // Plain field stores; the constructor performs no checks and relies on bind having rejected
    // nulls.
    this.amount10TIET = amount10TIET;
    this.amount1TIET = amount1TIET;
    this.amount2TIET = amount2TIET;
    this.amount3TIET = amount3TIET;
    this.amount4TIET = amount4TIET;
    this.amount5TIET = amount5TIET;
    this.amount6TIET = amount6TIET;
    this.amount7TIET = amount7TIET;
    this.amount8TIET = amount8TIET;
    this.amount9TIET = amount9TIET;
    this.dismissCTV = dismissCTV;
    this.hintTV = hintTV;
    this.ingredientsTV = ingredientsTV;
    this.searchCBTV = searchCBTV;
    this.searchCV = searchCV;
    this.titleTV = titleTV;
    this.value10CV = value10CV;
    this.value10TIL = value10TIL;
    this.value1CV = value1CV;
    this.value1TIL = value1TIL;
    this.value2CV = value2CV;
    this.value2TIL = value2TIL;
    this.value3CV = value3CV;
    this.value3TIL = value3TIL;
    this.value4CV = value4CV;
    this.value4TIL = value4TIL;
    this.value5CV = value5CV;
    this.value5TIL = value5TIL;
    this.value6CV = value6CV;
    this.value6TIL = value6TIL;
    this.value7CV = value7CV;
    this.value7TIL = value7TIL;
    this.value8CV = value8CV;
    this.value8TIL = value8TIL;
    this.value9CV = value9CV;
    this.value9TIL = value9TIL;
  }

  /**
   * Returns the same CustomScrollView object stored at construction.
   */
  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the result is a standalone view
   * hierarchy.
   */
  @NonNull
  public static LayoutSearchRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must be false here to avoid calling addView
    // on null.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static LayoutSearchRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for the root's layout params
    // while still returning the inflated CustomScrollView. Had true been passed, LayoutInflater
    // would return parent, and bind would look for the children under the wrong view.
    View root = inflater.inflate(R.layout.layout_search_recipe, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind, so a missing child still throws after
      // the root has been added to parent.
      parent.addView(root);
    }
    // bind receives the inflated root, never parent, whatever attachToParent was.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 36 ids. The root must also be a CustomScrollView,
   * which is checked only by the final cast.
   */
  @NonNull
  public static LayoutSearchRecipeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out, id
    // still names that view and the lookups after it never run.
    missingId: {
      // amount_10_TIET is checked before amount_1_TIET, so if both were missing, the error would
      // name amount_10_TIET.
      id = R.id.amount_10_TIET;
      // findChildViewById searches only under rootView, and its generic result is cast at this
      // assignment. A view of another class under this id therefore throws ClassCastException
      // rather than the missing-id error.
      CustomTextInputEditText amount10TIET = ViewBindings.findChildViewById(rootView, R.id.amount_10_TIET);
      if (amount10TIET == null) {
        break missingId;
      }

      id = R.id.amount_1_TIET;
      CustomTextInputEditText amount1TIET = ViewBindings.findChildViewById(rootView, R.id.amount_1_TIET);
      if (amount1TIET == null) {
        break missingId;
      }

      id = R.id.amount_2_TIET;
      CustomTextInputEditText amount2TIET = ViewBindings.findChildViewById(rootView, R.id.amount_2_TIET);
      if (amount2TIET == null) {
        break missingId;
      }

      id = R.id.amount_3_TIET;
      CustomTextInputEditText amount3TIET = ViewBindings.findChildViewById(rootView, R.id.amount_3_TIET);
      if (amount3TIET == null) {
        break missingId;
      }

      id = R.id.amount_4_TIET;
      CustomTextInputEditText amount4TIET = ViewBindings.findChildViewById(rootView, R.id.amount_4_TIET);
      if (amount4TIET == null) {
        break missingId;
      }

      id = R.id.amount_5_TIET;
      CustomTextInputEditText amount5TIET = ViewBindings.findChildViewById(rootView, R.id.amount_5_TIET);
      if (amount5TIET == null) {
        break missingId;
      }

      id = R.id.amount_6_TIET;
      CustomTextInputEditText amount6TIET = ViewBindings.findChildViewById(rootView, R.id.amount_6_TIET);
      if (amount6TIET == null) {
        break missingId;
      }

      id = R.id.amount_7_TIET;
      CustomTextInputEditText amount7TIET = ViewBindings.findChildViewById(rootView, R.id.amount_7_TIET);
      if (amount7TIET == null) {
        break missingId;
      }

      id = R.id.amount_8_TIET;
      CustomTextInputEditText amount8TIET = ViewBindings.findChildViewById(rootView, R.id.amount_8_TIET);
      if (amount8TIET == null) {
        break missingId;
      }

      id = R.id.amount_9_TIET;
      CustomTextInputEditText amount9TIET = ViewBindings.findChildViewById(rootView, R.id.amount_9_TIET);
      if (amount9TIET == null) {
        break missingId;
      }

      // The unnumbered views come between the amount and value groups, in this order: dismiss,
      // hint, ingredients, search text, search card, title.
      id = R.id.dismiss_CTV;
      CustomTextView dismissCTV = ViewBindings.findChildViewById(rootView, R.id.dismiss_CTV);
      if (dismissCTV == null) {
        break missingId;
      }

      id = R.id.hint_TV;
      CustomTextView hintTV = ViewBindings.findChildViewById(rootView, R.id.hint_TV);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.ingredients_TV;
      CustomBoldTextView ingredientsTV = ViewBindings.findChildViewById(rootView, R.id.ingredients_TV);
      if (ingredientsTV == null) {
        break missingId;
      }

      id = R.id.search_CBTV;
      CustomTextView searchCBTV = ViewBindings.findChildViewById(rootView, R.id.search_CBTV);
      if (searchCBTV == null) {
        break missingId;
      }

      // searchCV is found as a child like the others; the root itself is never matched by these
      // lookups.
      id = R.id.search_CV;
      CardView searchCV = ViewBindings.findChildViewById(rootView, R.id.search_CV);
      if (searchCV == null) {
        break missingId;
      }

      id = R.id.title_TV;
      CustomBoldTextView titleTV = ViewBindings.findChildViewById(rootView, R.id.title_TV);
      if (titleTV == null) {
        break missingId;
      }

      // From here the value views alternate card then input layout for each number, 10 first and
      // then 1 to 9. A layout missing only value_10_TIL fails at the 18th lookup, after 17
      // successful ones.
      id = R.id.value_10_CV;
      CustomCardView value10CV = ViewBindings.findChildViewById(rootView, R.id.value_10_CV);
      if (value10CV == null) {
        break missingId;
      }

      // Each TextInputLayout lookup follows its card, so for one number a missing card is reported
      // before a missing input layout.
      id = R.id.value_10_TIL;
      TextInputLayout value10TIL = ViewBindings.findChildViewById(rootView, R.id.value_10_TIL);
      if (value10TIL == null) {
        break missingId;
      }

      id = R.id.value_1_CV;
      CustomCardView value1CV = ViewBindings.findChildViewById(rootView, R.id.value_1_CV);
      if (value1CV == null) {
        break missingId;
      }

      id = R.id.value_1_TIL;
      TextInputLayout value1TIL = ViewBindings.findChildViewById(rootView, R.id.value_1_TIL);
      if (value1TIL == null) {
        break missingId;
      }

      id = R.id.value_2_CV;
      CustomCardView value2CV = ViewBindings.findChildViewById(rootView, R.id.value_2_CV);
      if (value2CV == null) {
        break missingId;
      }

      id = R.id.value_2_TIL;
      TextInputLayout value2TIL = ViewBindings.findChildViewById(rootView, R.id.value_2_TIL);
      if (value2TIL == null) {
        break missingId;
      }

      id = R.id.value_3_CV;
      CustomCardView value3CV = ViewBindings.findChildViewById(rootView, R.id.value_3_CV);
      if (value3CV == null) {
        break missingId;
      }

      id = R.id.value_3_TIL;
      TextInputLayout value3TIL = ViewBindings.findChildViewById(rootView, R.id.value_3_TIL);
      if (value3TIL == null) {
        break missingId;
      }

      id = R.id.value_4_CV;
      CustomCardView value4CV = ViewBindings.findChildViewById(rootView, R.id.value_4_CV);
      if (value4CV == null) {
        break missingId;
      }

      id = R.id.value_4_TIL;
      TextInputLayout value4TIL = ViewBindings.findChildViewById(rootView, R.id.value_4_TIL);
      if (value4TIL == null) {
        break missingId;
      }

      id = R.id.value_5_CV;
      CustomCardView value5CV = ViewBindings.findChildViewById(rootView, R.id.value_5_CV);
      if (value5CV == null) {
        break missingId;
      }

      id = R.id.value_5_TIL;
      TextInputLayout value5TIL = ViewBindings.findChildViewById(rootView, R.id.value_5_TIL);
      if (value5TIL == null) {
        break missingId;
      }

      id = R.id.value_6_CV;
      CustomCardView value6CV = ViewBindings.findChildViewById(rootView, R.id.value_6_CV);
      if (value6CV == null) {
        break missingId;
      }

      id = R.id.value_6_TIL;
      TextInputLayout value6TIL = ViewBindings.findChildViewById(rootView, R.id.value_6_TIL);
      if (value6TIL == null) {
        break missingId;
      }

      id = R.id.value_7_CV;
      CustomCardView value7CV = ViewBindings.findChildViewById(rootView, R.id.value_7_CV);
      if (value7CV == null) {
        break missingId;
      }

      id = R.id.value_7_TIL;
      TextInputLayout value7TIL = ViewBindings.findChildViewById(rootView, R.id.value_7_TIL);
      if (value7TIL == null) {
        break missingId;
      }

      id = R.id.value_8_CV;
      CustomCardView value8CV = ViewBindings.findChildViewById(rootView, R.id.value_8_CV);
      if (value8CV == null) {
        break missingId;
      }

      id = R.id.value_8_TIL;
      TextInputLayout value8TIL = ViewBindings.findChildViewById(rootView, R.id.value_8_TIL);
      if (value8TIL == null) {
        break missingId;
      }

      id = R.id.value_9_CV;
      CustomCardView value9CV = ViewBindings.findChildViewById(rootView, R.id.value_9_CV);
      if (value9CV == null) {
        break missingId;
      }

      // Last of the 36 lookups; reaching the return below means every child was found.
      id = R.id.value_9_TIL;
      TextInputLayout value9TIL = ViewBindings.findChildViewById(rootView, R.id.value_9_TIL);
      if (value9TIL == null) {
        break missingId;
      }

      // The cast to CustomScrollView happens only here, after all 36 lookups, so a root of another
      // type throws ClassCastException only when every child is present.
      return new LayoutSearchRecipeBinding((CustomScrollView) rootView, amount10TIET, amount1TIET,
          amount2TIET, amount3TIET, amount4TIET, amount5TIET, amount6TIET, amount7TIET, amount8TIET,
          amount9TIET, dismissCTV, hintTV, ingredientsTV, searchCBTV, searchCV, titleTV, value10CV,
          value10TIL, value1CV, value1TIL, value2CV, value2TIL, value3CV, value3TIL, value4CV,
          value4TIL, value5CV, value5TIL, value6CV, value6TIL, value7CV, value7TIL, value8CV,
          value8TIL, value9CV, value9TIL);
    }
    // This gives the full resource name, such as "io.belnenor.belnenor:id/amount_3_TIET",
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing several ids reports only the first in lookup order; once that one is added,
    // the next run reports the next missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
