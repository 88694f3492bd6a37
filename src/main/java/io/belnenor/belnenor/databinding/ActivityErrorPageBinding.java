/*
 * Gives access to the activity_error_page layout, holding only its root ConstraintLayout because
 * no child views are bound. Either inflate overload creates the root, optionally attaches it, and
 * passes it to bind.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.belnenor.belnenor.R;

public final class ActivityErrorPageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityErrorPageBinding(final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityErrorPageBinding bind(final View rootView) {
        // With no children to look up, the only check is for a null root. A root of another type
        // still fails at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityErrorPageBinding((ConstraintLayout) rootView);
    }

    public static ActivityErrorPageBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityErrorPageBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // With attach set to false, parent only shapes the layout params. Attaching happens below
        // and needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_error_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
