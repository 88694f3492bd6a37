package io.belnenor.belnenor.Activity;

import android.animation.ValueAnimator;

import io.belnenor.belnenor.Class.Cryptograph;

/**
 * Forwards each animation frame to one of three screens by id. Ids above 1 go to
 * ActivitySupplementDetail. The Cryptograph field must be that screen, or the cast fails on the
 * first frame.
 */
public final class ActivityAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Cryptograph activity;
    public final int id;

    public ActivityAnimationUpdateListener(Cryptograph cryptograph, int id) {
        this.id = id;
        this.activity = cryptograph;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.id) {
            case 0:
                ((ActivityExercise) this.activity).stopAnimationAtFrame();
                return;
            case 1:
                ((ActivityMealDetail) this.activity).onFreezeAnimationUpdate(valueAnimator);
                return;
            default:
                ((ActivitySupplementDetail) this.activity).updateChartRotation(valueAnimator);
                return;
        }
    }
}
