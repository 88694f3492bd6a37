/*
 * Wraps the layout_app_section layout, whose root is a LinearLayout, exposing only that root
 * because no child views are bound by ID. inflate creates the view and hands it to bind, which
 * only checks for null and casts.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.belnenor.belnenor.R;

public final class LayoutAppSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutAppSectionBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppSectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here; the addView below attaches it, so the
        // LinearLayout itself is returned.
        final View root = inflater.inflate(R.layout.layout_app_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAppSectionBinding bind(@NonNull final View rootView) {
        // Only null is checked; a root of another type fails with ClassCastException at the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutAppSectionBinding((LinearLayout) rootView);
    }
}
