// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): easing curves for the chart animations.
package com.github.mikephil.charting.animation;

public final class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = t -> t;
    public static final EasingFunction EaseInOutQuad = t -> t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;

    private Easing() {
    }
}
