/*
 * Gives typed access to the activity_disease layout: a toolbar, two action text views and an
 * action card, a hint text view, a RecyclerView, a LinearLayout and a NestedScrollView, all under
 * a ConstraintLayout root. Either inflate overload creates the root and passes it to bind. bind
 * looks up the eight children in turn and either returns a fully populated binding or throws with
 * the resource name of the first absent child.
 */
package io.belnenor.belnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomBoldTextView;
import io.belnenor.belnenor.UI.Components.CustomTextView;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;

public final class ActivityDiseaseBinding implements ViewBinding {
    public final CustomTextView action2TV;
    public final CardView actionCV;
    public final CustomBoldTextView actionTV;
    public final CustomToolbarView customToolbar;
    public final CustomTextView diseaseHintCTV;
    public final RecyclerView diseaseRV;
    public final LinearLayout fakeDiseaseLoadingLL;
    public final NestedScrollView scrollView;

    /**
     * Typed ConstraintLayout because bind casts the root to that type before constructing.
     */
    private final ConstraintLayout rootView;

    private ActivityDiseaseBinding(final ConstraintLayout rootView, final CustomTextView action2TV, final CardView actionCV, final CustomBoldTextView actionTV, final CustomToolbarView customToolbar, final CustomTextView diseaseHintCTV, final RecyclerView diseaseRV, final LinearLayout fakeDiseaseLoadingLL, final NestedScrollView scrollView) {
        this.rootView = rootView;
        this.action2TV = action2TV;
        this.actionCV = actionCV;
        this.actionTV = actionTV;
        this.customToolbar = customToolbar;
        this.diseaseHintCTV = diseaseHintCTV;
        this.diseaseRV = diseaseRV;
        this.fakeDiseaseLoadingLL = fakeDiseaseLoadingLL;
        this.scrollView = scrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * rootView must be a ConstraintLayout. Lookups run in this order: action2_TV, action_CV,
     * action_TV, custom_toolbar, disease_hint_CTV, disease_RV, fake_disease_loading_LL,
     * scroll_view.
     */
    public static ActivityDiseaseBinding bind(final View rootView) {
        // On the first missing child view, the id of that view is reported.
        int id;
        missingId: {
            // id is set before each lookup, so each break leaves the block with the id that just
            // failed. For example, if disease_RV is missing, id equals R.id.disease_RV at the
            // break that follows it, and the two later views are never searched.
            id = R.id.action2_TV;
            final CustomTextView action2TV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (action2TV != null) {
                id = R.id.action_CV;
                final CardView actionCV = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (actionCV != null) {
                    id = R.id.action_TV;
                    final CustomBoldTextView actionTV = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
                    if (actionTV != null) {
                        id = R.id.custom_toolbar;
                        final CustomToolbarView customToolbar = (CustomToolbarView) ViewBindings.findChildViewById(rootView, id);
                        if (customToolbar != null) {
                            id = R.id.disease_hint_CTV;
                            final CustomTextView diseaseHintCTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                            if (diseaseHintCTV != null) {
                                id = R.id.disease_RV;
                                final RecyclerView diseaseRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (diseaseRV != null) {
                                    id = R.id.fake_disease_loading_LL;
                                    final LinearLayout fakeDiseaseLoadingLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (fakeDiseaseLoadingLL != null) {
                                        id = R.id.scroll_view;
                                        final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            return new ActivityDiseaseBinding((ConstraintLayout) rootView, action2TV, actionCV, actionTV, customToolbar, diseaseHintCTV, diseaseRV, fakeDiseaseLoadingLL, scrollView);
                                        }
                                        // Each break jumps straight past the block to the
                                        // exception. If action2TV is null, the outermost if is
                                        // skipped and the block ends on its own, with id still
                                        // R.id.action2_TV.
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Reached only after a failed lookup; getResourceName turns the failing id into a readable
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityDiseaseBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDiseaseBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The inflater gets parent for layout params but does not attach. The root is added
        // afterwards only when attachToParent is true, and that needs a non-null parent.
        final View root = inflater.inflate(R.layout.activity_disease, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
