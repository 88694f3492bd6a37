// Stand-in for the map SDK (org.belrotro.mapsdk, a renamed Neshan/Carto SDK), which no served package provides.
package com.carto.styles;

public class AnimationStyle {
    public final AnimationType fade, size;
    public final float phaseIn, phaseOut;

    AnimationStyle(AnimationType fade, AnimationType size, float phaseIn, float phaseOut) {
        this.fade = fade; this.size = size; this.phaseIn = phaseIn; this.phaseOut = phaseOut;
    }
}
