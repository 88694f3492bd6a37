// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): how far a chart's entry animation has got on each axis (0..1).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    protected float mPhaseX = 1f, mPhaseY = 1f;

    public float getPhaseX() { return mPhaseX; }
    public float getPhaseY() { return mPhaseY; }
    public void setPhaseX(float p) { mPhaseX = Math.max(0f, Math.min(1f, p)); }
    public void setPhaseY(float p) { mPhaseY = Math.max(0f, Math.min(1f, p)); }
}
