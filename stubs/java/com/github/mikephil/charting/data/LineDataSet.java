// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a line's points and look.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER, HORIZONTAL }

    private Mode mMode = Mode.LINEAR;
    private int mCircleColor = Color.rgb(140, 234, 255), mCircleHoleColor = Color.WHITE, mFillColor = Color.rgb(140, 234, 255), mFillAlpha = 85;
    private float mCircleRadius = 8f, mCubicIntensity = 0.2f;
    private boolean mDrawCircles = true, mDrawCircleHole = true, mDrawFilled;
    private Drawable mFillDrawable;

    public LineDataSet(List<Entry> yVals, String label) { super(yVals, label); }

    public void setMode(Mode mode) { mMode = mode; }
    public Mode getMode() { return mMode; }
    public void setCircleColor(int color) { mCircleColor = color; }
    /**
     * Keeps only the first colour; MPAndroidChart keeps all and cycles them per point.
     */
    public void setCircleColors(int... colors) { if (colors.length > 0) mCircleColor = colors[0]; }
    public int getCircleColor() { return mCircleColor; }
    public void setCircleHoleColor(int color) { mCircleHoleColor = color; }
    public void setCircleRadius(float r) { mCircleRadius = r; }
    /**
     * Ignored; MPAndroidChart stores the hole radius.
     */
    public void setCircleHoleRadius(float r) { }
    public float getCircleRadius() { return mCircleRadius; }
    public void setDrawCircles(boolean b) { mDrawCircles = b; }
    public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    public void setDrawCircleHole(boolean b) { mDrawCircleHole = b; }
    /**
     * Stored unclamped; MPAndroidChart clamps the intensity to 0.05–1.
     */
    public void setCubicIntensity(float i) { mCubicIntensity = i; }
    public void setDrawFilled(boolean b) { mDrawFilled = b; }
    public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setFillColor(int color) { mFillColor = color; mFillDrawable = null; }
    public int getFillColor() { return mFillColor; }
    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }
    public int getFillAlpha() { return mFillAlpha; }
    public void setFillDrawable(Drawable d) { mFillDrawable = d; }
    public void setDrawHorizontalHighlightIndicator(boolean b) { }
    public void setDrawVerticalHighlightIndicator(boolean b) { }
    /**
     * This and enableDashedLine ignore their arguments, unlike MPAndroidChart.
     */
    public void setHighLightColor(int color) { }
    public void enableDashedLine(float lineLength, float spaceLength, float phase) { }
}
