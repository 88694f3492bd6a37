// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): one shape of a radar chart.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> implements IRadarDataSet {
    private int mFillColor = Color.rgb(140, 234, 255), mFillAlpha = 85;
    private boolean mDrawFilled;

    public RadarDataSet(List<RadarEntry> yVals, String label) { super(yVals, label); }
    public void setFillColor(int color) { mFillColor = color; }
    public int getFillColor() { return mFillColor; }
    public void setFillAlpha(int alpha) { mFillAlpha = alpha; }
    public void setDrawFilled(boolean b) { mDrawFilled = b; }
    public boolean isDrawFilledEnabled() { return mDrawFilled; }
    /**
     * This and the next setter ignore their argument, unlike MPAndroidChart.
     */
    public void setDrawHighlightCircleEnabled(boolean b) { }
    public void setDrawHighlightIndicators(boolean b) { }
}
