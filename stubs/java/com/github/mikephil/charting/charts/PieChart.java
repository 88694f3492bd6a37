// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a pie chart: one arc a slice, its share of the total.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {
    private boolean mDrawHole = true, mUsePercentValues, mRotationEnabled = true, mDrawEntryLabels = true;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f;
    private CharSequence mCenterText = "";
    private int mHoleColor = android.graphics.Color.WHITE;

    private final com.github.mikephil.charting.animation.ChartAnimator mAnimator = new com.github.mikephil.charting.animation.ChartAnimator();
    private final com.github.mikephil.charting.utils.ViewPortHandler mViewPortHandler = new com.github.mikephil.charting.utils.ViewPortHandler();
    private com.github.mikephil.charting.renderer.PieChartRenderer mRenderer = new com.github.mikephil.charting.renderer.PieChartRenderer(this, mAnimator, mViewPortHandler);

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawHoleEnabled(boolean b) { mDrawHole = b; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setHoleRadius(float r) { mHoleRadius = r; }
    public void setHoleColor(int c) { mHoleColor = c; }
    public int getHoleColor() { return mHoleColor; }
    public float getHoleRadius() { return mHoleRadius; }
    public com.github.mikephil.charting.animation.ChartAnimator getAnimator() { return mAnimator; }
    public com.github.mikephil.charting.utils.ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public void setRenderer(com.github.mikephil.charting.renderer.PieChartRenderer r) { if (r != null) mRenderer = r; invalidate(); }
    public com.github.mikephil.charting.renderer.PieChartRenderer getRenderer() { return mRenderer; }
    public void setTransparentCircleRadius(float r) { mTransparentCircleRadius = r; }
    /**
     * Transparent circle color and alpha are ignored here, whereas MPAndroidChart draws that ring
     * with them.
     */
    public void setTransparentCircleColor(int c) { }
    public void setTransparentCircleAlpha(int a) { }
    public void setUsePercentValues(boolean b) { mUsePercentValues = b; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setRotationEnabled(boolean b) { mRotationEnabled = b; }
    /** Where the first slice starts, in degrees (kept in 0..360). */
    public void setRotationAngle(float a) { mRotation = ((a % 360f) + 360f) % 360f; invalidate(); }
    public float getRotationAngle() { return mRotation; }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public CharSequence getCenterText() { return mCenterText; }
    /**
     * Center text size, color and typeface, and the draw-center-text switch, are ignored in this
     * stub, whereas MPAndroidChart applies them.
     */
    public void setCenterTextSize(float s) { }
    public void setCenterTextColor(int c) { }
    public void setCenterTextTypeface(android.graphics.Typeface tf) { }
    public void setDrawCenterText(boolean b) { }
    public void setDrawEntryLabels(boolean b) { mDrawEntryLabels = b; }
    /**
     * Entry label color, size and typeface are ignored here.
     */
    public void setEntryLabelColor(int c) { }
    public void setEntryLabelTextSize(float s) { }
    public void setEntryLabelTypeface(android.graphics.Typeface tf) { }
    public void setDrawSliceText(boolean b) { mDrawEntryLabels = b; }
    /**
     * This is empty here, whereas MPAndroidChart limits the pie to that many degrees.
     */
    public void setMaxAngle(float a) { }
    /** Turns the pie from one angle to another; the stand-in lands on the end angle at once. */
    public void spin(int durationMillis, float fromAngle, float toAngle, com.github.mikephil.charting.animation.Easing.EasingFunction easing) { mRotation = toAngle; invalidate(); }
    private float mRotation;

    @Override
    protected void drawData(Canvas canvas, float w, float h) {
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(mExtraLeft, mExtraTop, mExtraRight, mExtraBottom);
        mAnimator.setPhaseY(mPhase);
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
    }
}
