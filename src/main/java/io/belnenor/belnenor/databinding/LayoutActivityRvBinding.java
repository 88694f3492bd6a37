/*
 * Holds typed references to the views of the layout_activity_rv card, so callers reach them
 * without repeated ID lookups. Either inflate the layout with one of the two inflate methods,
 * which both end in bind, or call bind directly on a view already inflated from that layout. bind
 * resolves every required child and builds one holder whose fields are final; a missing child
 * aborts the whole bind with a NullPointerException naming its resource. The root card is exposed
 * through getRoot and also through activityCV, so both give the same object.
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

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomMediumTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * all seven child lookups.
 */
public final class LayoutActivityRvBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout activityCL;

    /**
     * Same object as the one getRoot returns, because bind fills it by casting the root rather
     * than searching for it.
     */
    @NonNull
    public final CardView activityCV;

    @NonNull
    public final CustomTextView calorieCTV;

    @NonNull
    public final ImageView calorieV;

    @NonNull
    public final ImageView clockIV;

    @NonNull
    public final ImageView deleteIV;

    @NonNull
    public final CustomMediumTextView nameCMTV;

    @NonNull
    public final CustomTextView timeCTV;

    /**
     * Only stores references and does no checks, so the non-null promise on the fields rests
     * entirely on bind.
     */
    private LayoutActivityRvBinding(@NonNull final CardView rootView, @NonNull final ConstraintLayout activityCL,
            @NonNull final CardView activityCV, @NonNull final CustomTextView calorieCTV,
            @NonNull final ImageView calorieV, @NonNull final ImageView clockIV, @NonNull final ImageView deleteIV,
            @NonNull final CustomMediumTextView nameCMTV, @NonNull final CustomTextView timeCTV) {
        this.rootView = rootView;
        this.activityCL = activityCL;
        this.activityCV = activityCV;
        this.calorieCTV = calorieCTV;
        this.calorieV = calorieV;
        this.clockIV = clockIV;
        this.deleteIV = deleteIV;
        this.nameCMTV = nameCMTV;
        this.timeCTV = timeCTV;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityRvBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the card gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityRvBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false is passed even when attaching, because attaching through the inflater would make
        // it return the parent; the parent still supplies layout params, and the addView below
        // does the attaching so the card itself is bound.
        final View root = inflater.inflate(R.layout.layout_activity_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityRvBinding bind(@NonNull final View rootView) {
        // Each required child is looked up in turn; the first missing one ends in the exception below.
        ConstraintLayout activityCL;
        CardView activityCV;
        CustomTextView calorieCTV;
        ImageView calorieV;
        ImageView clockIV;
        ImageView deleteIV;
        CustomMediumTextView nameCMTV;
        CustomTextView timeCTV;
        int id;
        missingId: {
            // id is set before each lookup, so after a break it holds the ID that was not found
            // and later IDs are never tried.
            id = R.id.activityCL;
            activityCL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (activityCL == null) {
                break missingId;
            }

            // The root itself serves as activityCV; it is not searched for among the children.
            activityCV = (CardView) rootView;

            id = R.id.calorieCTV;
            calorieCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (calorieCTV == null) {
                break missingId;
            }

            id = R.id.calorieV;
            calorieV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (calorieV == null) {
                break missingId;
            }

            id = R.id.clockIV;
            clockIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clockIV == null) {
                break missingId;
            }

            id = R.id.deleteIV;
            deleteIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteIV == null) {
                break missingId;
            }

            id = R.id.nameCMTV;
            nameCMTV = (CustomMediumTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameCMTV == null) {
                break missingId;
            }

            id = R.id.timeCTV;
            timeCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeCTV == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root is not a CardView.
            return new LayoutActivityRvBinding((CardView) rootView, activityCL, activityCV, calorieCTV, calorieV,
                    clockIV, deleteIV, nameCMTV, timeCTV);
        }
        // Turns the numeric ID into its full resource name, in the form package:id/name, for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
