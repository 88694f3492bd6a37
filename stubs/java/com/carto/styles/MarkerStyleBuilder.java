// Stand-in for the map SDK (org.belrotro.mapsdk, a renamed Neshan/Carto SDK), which no served package provides.
package com.carto.styles;

import android.graphics.Bitmap;

public class MarkerStyleBuilder {
    private float size = 20f;
    private Bitmap bitmap;
    private AnimationStyle animationStyle;

    public void setSize(float size) { this.size = size; }

    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }

    public void setAnimationStyle(AnimationStyle s) { animationStyle = s; }

    public MarkerStyle buildStyle() { return new MarkerStyle(size, bitmap, animationStyle); }
}
