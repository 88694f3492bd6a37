package io.belnenor.belnenor.Class;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Entry animation of a list row. The id is the row's position while the list is first shown, -1
 * after a scroll; the position staggers the start so rows come in one after another.
 */
public class ItemAnimation {
    public static final int NONE = 0;
    public static final int BOTTOM_UP = 1;
    public static final int FADE_IN = 2;
    public static final int LEFT_RIGHT = 3;
    public static final int RIGHT_LEFT = 4;

    private static final long DURATION = 150;

    public static void animate(View view, int position, int type) {
        boolean notFirst = position == -1;
        int order = position + 1;
        ObjectAnimator move;
        switch (type) {
            case BOTTOM_UP:
                view.setTranslationY(notFirst ? 800 : 500);
                move = ObjectAnimator.ofFloat(view, "translationY", notFirst ? 800 : 500, 0);
                break;
            case LEFT_RIGHT:
                view.setTranslationX(-400f);
                move = ObjectAnimator.ofFloat(view, "translationX", -400f, 0);
                break;
            case RIGHT_LEFT:
                view.setTranslationX(view.getX() + 400);
                move = ObjectAnimator.ofFloat(view, "translationX", view.getX() + 400, 0);
                break;
            case FADE_IN:
                move = null;
                break;
            default:
                return;
        }
        view.setAlpha(0f);
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fade.setDuration(notFirst ? DURATION * 2 : DURATION * 2 * order);
        AnimatorSet set = new AnimatorSet();
        if (move == null) {
            fade.setStartDelay(notFirst ? 0 : order * DURATION);
            set.play(fade);
        } else {
            move.setStartDelay(notFirst ? 0 : order * DURATION);
            move.setDuration(notFirst ? 3 * DURATION : order * DURATION);
            set.playTogether(move, fade);
        }
        set.start();
    }
}
