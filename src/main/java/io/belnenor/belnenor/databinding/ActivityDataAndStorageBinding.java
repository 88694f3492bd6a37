/*
 * Gives typed access to the views of the activity_data_and_storage layout. Either inflate overload
 * creates the root view and passes it to bind, which looks up six required children in a fixed
 * order and builds the instance. Callers that already hold an inflated root can call bind
 * directly. If any child is absent, bind throws an exception naming it, so every field of a
 * returned binding is non-null.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityDataAndStorageBinding implements ViewBinding {
    public final CustomMediumTextView cloudStorageTV;
    public final ImageView imageView;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final CustomMediumTextView localStorageTV;
    public final CustomToolbarView toolbar;

    /**
     * Holds the view that bind received, cast to ConstraintLayout, and is exposed only through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    private ActivityDataAndStorageBinding(final ConstraintLayout rootView, final CustomMediumTextView cloudStorageTV, final ImageView imageView, final ImageView imageView12, final ImageView imageView13, final CustomMediumTextView localStorageTV, final CustomToolbarView toolbar) {
        this.rootView = rootView;
        this.cloudStorageTV = cloudStorageTV;
        this.imageView = imageView;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.localStorageTV = localStorageTV;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Searches below rootView for each child and stops at the first null result. rootView must be
     * a ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    public static ActivityDataAndStorageBinding bind(final View rootView) {
        // On the first missing child view, the id of that view is reported.
        int id;
        missingId: {
            // Only this first id is written to id before its lookup. The later ids live in locals
            // id2 to id6 and are copied into id only on failure, so when cloudStorageTV is absent
            // the exception names cloud_storage_TV.
            id = R.id.cloud_storage_TV;
            final CustomMediumTextView cloudStorageTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (cloudStorageTV != null) {
                final int id2 = R.id.imageView;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id2);
                if (imageView != null) {
                    final int id3 = R.id.imageView12;
                    final ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id3);
                    if (imageView12 != null) {
                        final int id4 = R.id.imageView13;
                        final ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                        if (imageView13 != null) {
                            final int id5 = R.id.local_storage_TV;
                            final CustomMediumTextView localStorageTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id5);
                            if (localStorageTV != null) {
                                final int id6 = R.id.toolbar;
                                final CustomToolbarView toolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id6);
                                if (toolbar != null) {
                                    return new ActivityDataAndStorageBinding((ConstraintLayout) rootView, cloudStorageTV, imageView, imageView12, imageView13, localStorageTV, toolbar);
                                }
                                id = id6;
                                break missingId;
                            }
                            id = id5;
                            break missingId;
                        }
                        id = id4;
                        break missingId;
                    }
                    id = id3;
                    break missingId;
                }
                // No break is needed here: control runs past the end of the enclosing if and out
                // of the labeled block with id already set.
                id = id2;
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its
        // resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityDataAndStorageBinding inflate(final LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityDataAndStorageBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for parent
        // without adding the view. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        final View root = inflater.inflate(R.layout.activity_data_and_storage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
