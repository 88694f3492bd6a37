// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): an axis: its range, labels and lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    protected boolean mDrawGridLines = true, mDrawAxisLine = true, mDrawLabels = true, mCenterAxisLabels, mGranularityEnabled;
    protected int mGridColor = Color.GRAY, mAxisLineColor = Color.GRAY, mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mGranularity = 1f, mAxisLineWidth = 1f, mGridLineWidth = 1f, mSpaceMin, mSpaceMax;
    protected boolean mCustomAxisMin, mCustomAxisMax;
    public float mAxisMinimum, mAxisMaximum;

    public void setValueFormatter(ValueFormatter f) { mAxisValueFormatter = f; }
    public ValueFormatter getValueFormatter() { return mAxisValueFormatter; }
    /** The label shown at value v: the formatter's, else the number. */
    public String getFormattedLabel(float v) {
        return mAxisValueFormatter != null ? mAxisValueFormatter.getAxisLabel(v, this) : String.valueOf(v);
    }
    public void setDrawGridLines(boolean b) { mDrawGridLines = b; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean b) { mDrawAxisLine = b; }
    public void setDrawLabels(boolean b) { mDrawLabels = b; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setCenterAxisLabels(boolean b) { mCenterAxisLabels = b; }
    public void setGridColor(int c) { mGridColor = c; }
    public void setAxisLineColor(int c) { mAxisLineColor = c; }
    public void setAxisLineWidth(float w) { mAxisLineWidth = w; }
    public void setGridLineWidth(float w) { mGridLineWidth = w; }
    public void setLabelCount(int count) { mLabelCount = count; }
    public void setLabelCount(int count, boolean force) { mLabelCount = count; mForceLabels = force; }
    public int getLabelCount() { return mLabelCount; }
    public void setGranularity(float g) { mGranularity = g; mGranularityEnabled = true; }
    public void setGranularityEnabled(boolean b) { mGranularityEnabled = b; }
    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; }
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; }
    public void setAxisMinValue(float min) { setAxisMinimum(min); }
    public void setAxisMaxValue(float max) { setAxisMaximum(max); }
    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void resetAxisMinimum() { mCustomAxisMin = false; }
    public void resetAxisMaximum() { mCustomAxisMax = false; }
    public void setSpaceMin(float s) { mSpaceMin = s; }
    public void setSpaceMax(float s) { mSpaceMax = s; }
    /**
     * Dashed grid lines are ignored in this stub.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { }

    /** Widens the range to the data unless a bound was set. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) mAxisMinimum = dataMin - mSpaceMin;
        if (!mCustomAxisMax) mAxisMaximum = dataMax + mSpaceMax;
        // A zero range only gains 1 above here, whereas MPAndroidChart widens it by 1 on both
        // sides.
        if (mAxisMaximum == mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }
}
