/*
 * Binds the activity_category layout, whose root is a ScrollView, to three typed child views: two
 * WrapContentHeightRecyclerView lists and a CustomToolbarView. inflate builds the tree and passes
 * its root to bind. bind looks up the children in order and constructs the binding only if all
 * three are present; otherwise it throws, naming the first missing id.
 */
package io.belnenor.belnenor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import io.belnenor.belnenor.R;
import io.belnenor.belnenor.UI.Components.CustomToolbarView;
import io.belnenor.belnenor.UI.Components.WrapContentHeightRecyclerView;

public final class ActivityCategoryBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final WrapContentHeightRecyclerView categoryRV;

    @NonNull
    public final CustomToolbarView customToolbar;

    @NonNull
    public final WrapContentHeightRecyclerView productCategoryRV;

    private ActivityCategoryBinding(@NonNull ScrollView rootView,
            @NonNull WrapContentHeightRecyclerView categoryRV,
            @NonNull CustomToolbarView customToolbar,
            @NonNull WrapContentHeightRecyclerView productCategoryRV) {
        this.rootView = rootView;
        this.categoryRV = categoryRV;
        this.customToolbar = customToolbar;
        this.productCategoryRV = productCategoryRV;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent so the root gets layout params, but leaves attaching to the
        // code below, so the returned View is the root rather than the parent.
        View root = inflater.inflate(R.layout.activity_category, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // id is set before each lookup, so the first absent view is named in the exception,
            // for example "io.belnenor.belnenor:id/customToolbar".
            id = R.id.category_r_v;
            WrapContentHeightRecyclerView categoryRV = ViewBindings.findChildViewById(rootView, R.id.category_r_v);
            if (categoryRV != null) {
                id = R.id.customToolbar;
                CustomToolbarView customToolbar = ViewBindings.findChildViewById(rootView, R.id.customToolbar);
                if (customToolbar != null) {
                    id = R.id.product_category_r_v;
                    WrapContentHeightRecyclerView productCategoryRV = ViewBindings.findChildViewById(rootView, R.id.product_category_r_v);
                    if (productCategoryRV != null) {
                        // The ScrollView cast runs only after all three children are found, so a
                        // wrong root type throws ClassCastException and never hides a missing
                        // child.
                        return new ActivityCategoryBinding((ScrollView) rootView, categoryRV, customToolbar,
                                productCategoryRV);
                    }
                }
            }
            // Reached only when a lookup returned null, since success returns inside the nested
            // checks.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
