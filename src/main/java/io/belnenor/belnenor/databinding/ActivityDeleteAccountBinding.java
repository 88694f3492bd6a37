/*
 * Gives typed access to the views of the activity_delete_account layout: a toolbar, a text view, a
 * card, a text input field and its layout, ten check boxes, and the root scroll view. Either
 * inflate overload creates the root and passes it to bind. bind looks up the fifteen children one
 * after another and constructs the binding only when all of them exist, so every field of a
 * returned instance is non-null. The root is exposed twice, through getRoot and through the public
 * main field, and both refer to the same ScrollView object.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomCheckBox;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextInputEditText;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityDeleteAccountBinding implements ViewBinding {
    public final CustomToolbarView customToolbar;
    public final CustomMediumTextView deleteAccountCMTV;
    public final CardView deleteAccountReasonCV;
    public final CustomTextInputEditText deleteAccountReasonTIET;
    public final TextInputLayout deleteAccountReasonTIL;
    /**
     * The check boxes are declared in the order item1, item10, item2 through item9. The
     * constructor parameters, the lookups in bind and the constructor call all follow this same
     * sequence, so adding an item means keeping all four in step.
     */
    public final CustomCheckBox item1;
    public final CustomCheckBox item10;
    public final CustomCheckBox item2;
    public final CustomCheckBox item3;
    public final CustomCheckBox item4;
    public final CustomCheckBox item5;
    public final CustomCheckBox item6;
    public final CustomCheckBox item7;
    public final CustomCheckBox item8;
    public final CustomCheckBox item9;
    /**
     * bind does not look main up as a child; it passes the root view itself here, so main and
     * getRoot() return the same object.
     */
    public final ScrollView main;
    /**
     * Typed ScrollView because bind casts the root to that type before constructing.
     */
    private final ScrollView rootView;

    /**
     * Private, so instances come only from bind after every view was found. The constructor stores
     * the references without checking them.
     */
    private ActivityDeleteAccountBinding(final ScrollView rootView,
            final CustomToolbarView customToolbar,
            final CustomMediumTextView deleteAccountCMTV,
            final CardView deleteAccountReasonCV,
            final CustomTextInputEditText deleteAccountReasonTIET,
            final TextInputLayout deleteAccountReasonTIL,
            final CustomCheckBox item1, final CustomCheckBox item10,
            final CustomCheckBox item2, final CustomCheckBox item3,
            final CustomCheckBox item4, final CustomCheckBox item5,
            final CustomCheckBox item6, final CustomCheckBox item7,
            final CustomCheckBox item8, final CustomCheckBox item9,
            final ScrollView main) {
        this.rootView = rootView;
        this.customToolbar = customToolbar;
        this.deleteAccountCMTV = deleteAccountCMTV;
        this.deleteAccountReasonCV = deleteAccountReasonCV;
        this.deleteAccountReasonTIET = deleteAccountReasonTIET;
        this.deleteAccountReasonTIL = deleteAccountReasonTIL;
        this.item1 = item1;
        this.item10 = item10;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
        this.main = main;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * rootView must be a ScrollView. Any other type makes the cast in the return throw
     * ClassCastException, and that happens only after all fifteen lookups have succeeded.
     */
    public static ActivityDeleteAccountBinding bind(final View rootView) {
        // On the first missing child view, the id of that view is reported.
        int id;
        missingId: {
            // id is overwritten before every lookup, so at any moment it holds the id just
            // searched for. When a lookup returns null, that if body is skipped and each enclosing
            // if has nothing more to run. Control then leaves the labeled block with id still
            // naming the view that failed.
            id = R.id.custom_toolbar;
            final CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
            if (customToolbar != null) {
                id = R.id.delete_account_CMTV;
                final CustomMediumTextView deleteAccountCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
                if (deleteAccountCMTV != null) {
                    id = R.id.delete_account_reason_CV;
                    final CardView deleteAccountReasonCV = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (deleteAccountReasonCV != null) {
                        id = R.id.delete_account_reason_TIET;
                        final CustomTextInputEditText deleteAccountReasonTIET = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
                        if (deleteAccountReasonTIET != null) {
                            id = R.id.delete_account_reason_TIL;
                            final TextInputLayout deleteAccountReasonTIL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (deleteAccountReasonTIL != null) {
                                // For example, if item_1 is absent, id equals R.id.item_1 when the
                                // block ends and the exception names that view. item_10 and the
                                // check boxes after it are never searched.
                                id = R.id.item_1;
                                final CustomCheckBox item1 = (CustomCheckBox) ViewBindings.findChildViewById(rootView, id);
                                if (item1 != null) {
                                    id = R.id.item_10;
                                    final CustomCheckBox item10 = (CustomCheckBox) ViewBindings.findChildViewById(rootView, id);
                                    if (item10 != null) {
                                        id = R.id.item_2;
                                        final CustomCheckBox item2 = (CustomCheckBox) ViewBindings.findChildViewById(rootView, id);
                                        if (item2 != null) {
                                            id = R.id.item_3;
                                            final CustomCheckBox item3 = (CustomCheckBox) ViewBindings.findChildViewById(rootView, id);
                                            if (item3 != null) {
                                                id = R.id.item_4;
                                                final CustomCheckBox item4 = (CustomCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                if (item4 != null) {
                                                    id = R.id.item_5;
                                                    final CustomCheckBox item5 = (CustomCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                    if (item5 != null) {
                                                        id = R.id.item_6;
                                                        final CustomCheckBox item6 = (CustomCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                        if (item6 != null) {
                                                            id = R.id.item_7;
                                                            final CustomCheckBox item7 = (CustomCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                            if (item7 != null) {
                                                                id = R.id.item_8;
                                                                final CustomCheckBox item8 = (CustomCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                                if (item8 != null) {
                                                                    id = R.id.item_9;
                                                                    final CustomCheckBox item9 = (CustomCheckBox) ViewBindings.findChildViewById(rootView, id);
                                                                    if (item9 != null) {
                                                                        // The arguments follow the constructor's parameter
                                                                        // order. The root is passed twice: first as rootView
                                                                        // and last as main.
                                                                        return new ActivityDeleteAccountBinding(
                                                                                (ScrollView) rootView,
                                                                                customToolbar,
                                                                                deleteAccountCMTV,
                                                                                deleteAccountReasonCV,
                                                                                deleteAccountReasonTIET,
                                                                                deleteAccountReasonTIL,
                                                                                item1,
                                                                                item10,
                                                                                item2,
                                                                                item3,
                                                                                item4,
                                                                                item5,
                                                                                item6,
                                                                                item7,
                                                                                item8,
                                                                                item9,
                                                                                (ScrollView) rootView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, because the all-found path returns inside the block.
        // getResourceName converts the id that failed into its resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning a partly filled binding, means callers never
        // receive a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityDeleteAccountBinding inflate(final LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityDeleteAccountBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // Passing parent while attach is false lets the inflater create layout params suited to
        // parent without adding the view. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        final View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the exception is thrown even
        // though the root has already been added to parent.
        return bind(root);
    }
}
