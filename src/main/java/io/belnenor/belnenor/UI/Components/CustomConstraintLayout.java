/*
 * Constraint layout that hides the soft keyboard and clears focus from the views inside it when it
 * is clicked, so tapping an empty area ends text input. Every constructor installs the click
 * listener outside the layout editor. The static helper lets other code run the same focus
 * clearing for a given layout and subtree.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomConstraintLayout extends ConstraintLayout {

    public CustomConstraintLayout(@NonNull Context context) {
        super(context);
        if (!this.isInEditMode()) {
            this.setupConstraintLayout();
        }
    }

    public CustomConstraintLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupConstraintLayout();
        }
    }

    public CustomConstraintLayout(@NonNull Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        if (!this.isInEditMode()) {
            this.setupConstraintLayout();
        }
    }

    public CustomConstraintLayout(@NonNull Context context, AttributeSet attrs, int styleAttr, int defStyleRes) {
        super(context, attrs, styleAttr, defStyleRes);
        if (!this.isInEditMode()) {
            this.setupConstraintLayout();
        }
    }

    /**
     * Walks the subtree depth-first; only leaf views that are not ViewGroups get clearFocus, so a
     * ViewGroup along the way keeps any focus it holds.
     */
    private void clearFocusFromAllViews(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                clearFocusFromAllViews(viewGroup.getChildAt(i));
            }
        } else {
            view.clearFocus();
        }
    }

    /**
     * Delegates to the private recursive method, so callers pass the layout plus the root of the
     * subtree whose leaves should lose focus.
     */
    public static void clearFocusInLayout(CustomConstraintLayout constraintLayout, View childView) {
        constraintLayout.clearFocusFromAllViews(childView);
    }

    private void setupConstraintLayout() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // The clicked view is this layout, so its window token names the window whose
                    // keyboard is hidden; a null manager skips hiding, but focus is still cleared.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                clearFocusInLayout(CustomConstraintLayout.this, v);
            }
        });
    }
}
