// Stand-in for the map SDK (org.belrotro.mapsdk, a renamed Neshan/Carto SDK), which no served package provides.
package com.carto.styles;

import android.graphics.Bitmap;

public class MarkerStyle {
    public final float size;
    public final Bitmap bitmap;
    public final AnimationStyle animationStyle;

    MarkerStyle(float size, Bitmap bitmap, AnimationStyle animationStyle) {
        this.size = size; this.bitmap = bitmap; this.animationStyle = animationStyle;
    }
}
