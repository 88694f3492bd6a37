// Stand-in for the map SDK (org.belrotro.mapsdk, a renamed Neshan/Carto SDK), which no served package provides.
package com.carto.styles;

public class AnimationStyleBuilder {
    private AnimationType fade = AnimationType.ANIMATION_TYPE_NONE, size = AnimationType.ANIMATION_TYPE_NONE;
    private float phaseIn, phaseOut;

    public void setFadeAnimationType(AnimationType t) { fade = t; }

    public void setSizeAnimationType(AnimationType t) { size = t; }

    public void setPhaseInDuration(float d) { phaseIn = d; }

    public void setPhaseOutDuration(float d) { phaseOut = d; }

    public AnimationStyle buildStyle() { return new AnimationStyle(fade, size, phaseIn, phaseOut); }
}
