// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a pie chart: one arc a slice, its share of the total.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends Chart<PieData> {
    private boolean mDrawHole = true, mUsePercentValues, mRotationEnabled = true, mDrawEntryLabels = true;
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f;
    private CharSequence mCenterText = "";
    private int mHoleColor = android.graphics.Color.WHITE;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawHoleEnabled(boolean b) { mDrawHole = b; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public void setHoleRadius(float r) { mHoleRadius = r; }
    public void setHoleColor(int c) { mHoleColor = c; }
    public void setTransparentCircleRadius(float r) { mTransparentCircleRadius = r; }
    public void setTransparentCircleColor(int c) { }
    public void setTransparentCircleAlpha(int a) { }
    public void setUsePercentValues(boolean b) { mUsePercentValues = b; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setRotationEnabled(boolean b) { mRotationEnabled = b; }
    public void setRotationAngle(float a) { }
    public void setCenterText(CharSequence text) { mCenterText = text == null ? "" : text; }
    public CharSequence getCenterText() { return mCenterText; }
    public void setCenterTextSize(float s) { }
    public void setCenterTextColor(int c) { }
    public void setCenterTextTypeface(android.graphics.Typeface tf) { }
    public void setDrawCenterText(boolean b) { }
    public void setDrawEntryLabels(boolean b) { mDrawEntryLabels = b; }
    public void setEntryLabelColor(int c) { }
    public void setEntryLabelTextSize(float s) { }
    public void setEntryLabelTypeface(android.graphics.Typeface tf) { }
    public void setDrawSliceText(boolean b) { mDrawEntryLabels = b; }
    public void setMaxAngle(float a) { }
    /** Turns the pie from one angle to another; the stand-in lands on the end angle at once. */
    public void spin(int durationMillis, float fromAngle, float toAngle, com.github.mikephil.charting.animation.Easing.EasingFunction easing) { mRotation = toAngle; invalidate(); }
    private float mRotation;

    @Override
    protected void drawData(Canvas canvas, float w, float h) {
        PieDataSet s = mData.getDataSet();
        float total = 0;
        for (int i = 0; i < s.getEntryCount(); i++) total += Math.abs(s.getEntryForIndex(i).getY());
        if (total == 0) return;
        float r = Math.min(w, h) / 2, cx = mExtraLeft + w / 2, cy = mExtraTop + h / 2, start = 0;
        RectF box = new RectF(cx - r, cy - r, cx + r, cy + r);
        for (int i = 0; i < s.getEntryCount(); i++) {
            float sweep = Math.abs(s.getEntryForIndex(i).getY()) / total * 360f * mPhase;
            mPaint.setColor(colorOf(s, i));
            canvas.drawArc(box, start, sweep, true, mPaint);
            start += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, r * mHoleRadius / 100f, mPaint);
        }
    }
}
