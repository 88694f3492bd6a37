// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): what every chart component (axis, legend, description) holds.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;
    protected Typeface mTypeface;
    protected float mXOffset = 5f, mYOffset = 5f;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public int getTextColor() { return mTextColor; }
    public void setTextColor(int color) { mTextColor = color; }
    public float getTextSize() { return mTextSize; }
    /**
     * Stores the size as given, unlike MPAndroidChart, which clamps it to 6–24 and converts dp to
     * pixels.
     */
    public void setTextSize(float size) { mTextSize = size; }
    public Typeface getTypeface() { return mTypeface; }
    public void setTypeface(Typeface tf) { mTypeface = tf; }
    public void setXOffset(float x) { mXOffset = x; }
    public void setYOffset(float y) { mYOffset = y; }
}
