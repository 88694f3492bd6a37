/*
 * Gives typed access to the activity_detect_exercise layout: a camera PreviewView and a Display
 * view with the id display_overlay, under a RelativeLayout root. Either inflate overload creates
 * the root and passes it to bind. bind finds both children and throws with the missing view's name
 * if either is absent, so a returned binding holds two non-null references.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.Class.Display;
import io.belnenor.belnenor.R;

public final class ActivityDetectExerciseBinding implements ViewBinding {
    public final Display displayOverlay;
    public final PreviewView previewView;

    private final RelativeLayout rootView;

    private ActivityDetectExerciseBinding(final RelativeLayout rootView, final Display displayOverlay, final PreviewView previewView) {
        this.rootView = rootView;
        this.displayOverlay = displayOverlay;
        this.previewView = previewView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root must be a RelativeLayout for the final cast to succeed. display_overlay is searched
     * first, so when both views are absent only display_overlay is reported.
     */
    public static ActivityDetectExerciseBinding bind(final View rootView) {
        // On the first missing child view, the id of that view is reported.
        int id;
        missingId: {
            id = R.id.display_overlay;
            final Display displayOverlay = (Display) ViewBindings.findChildViewById(rootView, id);
            if (displayOverlay != null) {
                // This id stays in id2 and is copied into id only on failure. When displayOverlay
                // is null this branch is skipped, and id still holds R.id.display_overlay.
                final int id2 = R.id.previewView;
                final PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id2);
                if (previewView != null) {
                    return new ActivityDetectExerciseBinding((RelativeLayout) rootView, displayOverlay, previewView);
                }
                id = id2;
                break missingId;
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityDetectExerciseBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetectExerciseBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with attach set to false gives the root parent-suited layout params. The
        // root is attached manually only on request, and that requires a non-null parent.
        final View root = inflater.inflate(R.layout.activity_detect_exercise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
