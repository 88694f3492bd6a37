/*
 * Relays each animation frame from a ValueAnimator to one of two fragments, casting the untyped
 * owner by action code.
 */
package io.belnenor.belnenor.Fragment;

import android.animation.ValueAnimator;

import androidx.fragment.app.Fragment;

public final class TodayAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final Fragment owner;

    public TodayAnimationUpdateListener(Fragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // 0 needs a FragmentActivityManagerToday and any other code a FragmentWaterManagerToday;
        // pairing a code with the wrong owner throws ClassCastException on the first frame.
        switch (this.action) {
            case 0:
                ((FragmentActivityManagerToday) this.owner).stopAnimationOnUpdate(valueAnimator);
                return;
            default:
                ((FragmentWaterManagerToday) this.owner).handleEmptyAnimationUpdate(valueAnimator);
                return;
        }
    }
}
