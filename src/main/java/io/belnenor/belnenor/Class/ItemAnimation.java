/*
 * Each animation puts a view in an offset or transparent start state. A ViewPropertyAnimator then
 * brings it back to rest, and rows further down wait longer, so they appear one after another.
 */
package io.belnenor.belnenor.Class;

import android.view.View;

/**
 * Entrance animation of a list row, staggered by its position (-1 = no delay).
 * Types: 1 bottom-up, 2 fade-in, 3 left-right, 4 right-left, anything else none.
 */
public class ItemAnimation {
    public static final int BOTTOM_UP = 1;
    public static final int FADE_IN = 2;
    public static final int LEFT_RIGHT = 3;
    public static final int RIGHT_LEFT = 4;
    private static final long DURATION = 300;

    public static void animate(View view, int position, int type) {
        // Each position step adds DURATION/3, and negative positions start at once. Example:
        // position 0 waits 100 ms and position 2 waits 300 ms.
        long delay = position < 0 ? 0 : (position + 1) * DURATION / 3;
        switch (type) {
            case BOTTOM_UP:
                // The row starts a quarter of the screen height below its place, for example 600
                // px down on a 2400 px tall display.
                view.setTranslationY(view.getResources().getDisplayMetrics().heightPixels / 4f);
                view.setAlpha(0f);
                view.animate().translationY(0f).alpha(1f).setStartDelay(delay).setDuration(DURATION).start();
                break;
            case FADE_IN:
                view.setAlpha(0f);
                view.animate().alpha(1f).setStartDelay(delay).setDuration(DURATION).start();
                break;
            case LEFT_RIGHT:
            case RIGHT_LEFT:
                float w = view.getResources().getDisplayMetrics().widthPixels;
                // LEFT_RIGHT starts one full screen width to the left and RIGHT_LEFT one width to
                // the right.
                view.setTranslationX(type == LEFT_RIGHT ? -w : w);
                view.setAlpha(0f);
                view.animate().translationX(0f).alpha(1f).setStartDelay(delay).setDuration(DURATION).start();
                break;
            default:
                break;
        }
    }
}
