/*
 * Scroll view that hides the soft keyboard and clears focus from its leaf descendants whenever a
 * touch passes through it, and clears focus in the same way when it is clicked itself.
 * onInterceptTouchEvent does this before ScrollView decides whether to take the gesture, so it
 * also runs for touches that end up at child views.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        super(context);
        if (!this.isInEditMode()) {
            this.setupScrollView();
        }
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupScrollView();
        }
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!this.isInEditMode()) {
            this.setupScrollView();
        }
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        if (!this.isInEditMode()) {
            this.setupScrollView();
        }
    }

    public static void clearFocusInScrollView(CustomScrollView scrollView, View childView) {
        scrollView.clearFocusFromAllViews(childView);
    }

    /**
     * Depth-first walk; clearFocus is called only on views that are not ViewGroups, so the groups
     * along the way are left as they are.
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

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private void setupScrollView() {
        // FOCUS_BEFORE_DESCENDANTS gives the scroll view the first chance at focus, ahead of its
        // children, when focus is requested on it.
        this.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFocusInScrollView(CustomScrollView.this, v);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        hideSoftKeyboard();
        clearFocusFromAllViews(this);
        hideSoftKeyboard();
        // ScrollView's own decision is returned unchanged, so scrolling and child touches work as
        // in a plain ScrollView.
        return super.onInterceptTouchEvent(ev);
    }
}
