// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): charts on x/y axes (line and bar).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

@SuppressWarnings({"rawtypes"})
public abstract class BarLineChartBase<T extends ChartData> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true, mScaleX = true, mScaleY = true, mPinchZoom, mDoubleTapToZoom = true, mDrawGridBackground, mAutoScaleMinMax;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected float mVisibleXRangeMax = Float.MAX_VALUE, mLowestVisibleX;

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency d) { return d == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }
    public void setDragEnabled(boolean b) { mDragEnabled = b; }
    public void setScaleEnabled(boolean b) { mScaleX = b; mScaleY = b; }
    public void setScaleXEnabled(boolean b) { mScaleX = b; }
    public void setScaleYEnabled(boolean b) { mScaleY = b; }
    public void setPinchZoom(boolean b) { mPinchZoom = b; }
    public void setDoubleTapToZoomEnabled(boolean b) { mDoubleTapToZoom = b; }
    public void setDrawGridBackground(boolean b) { mDrawGridBackground = b; }
    public void setGridBackgroundColor(int c) { mGridBackgroundColor = c; }
    // Borders and highlight distance are ignored here because these bodies are empty, whereas
    // MPAndroidChart applies both.
    public void setDrawBorders(boolean b) { }
    public void setMaxHighlightDistance(float distDp) { }
    public void setAutoScaleMinMaxEnabled(boolean b) { mAutoScaleMinMax = b; }
    public void setVisibleXRangeMaximum(float max) { mVisibleXRangeMax = max; }
    public void moveViewToX(float x) { mLowestVisibleX = x; invalidate(); }
    public float getLowestVisibleX() { return mLowestVisibleX; }
    public void fitScreen() { mLowestVisibleX = 0; }
    // Zoom does nothing in this stub, whereas MPAndroidChart scales the viewport about (x, y).
    public void zoom(float sx, float sy, float x, float y) { }
    public float getYChartMax() { return mAxisLeft.mAxisMaximum; }
    public float getYChartMin() { return mAxisLeft.mAxisMinimum; }

    @Override
    protected void drawData(Canvas canvas, float w, float h) {
        float maxX = 1f;
        for (Object s : mData.getDataSets()) maxX = Math.max(maxX, ((DataSet) s).getXMax());
        mAxisLeft.calculate(Math.min(0, mData.getYMin()), mData.getYMax());
        float minY = mAxisLeft.mAxisMinimum, rangeY = mAxisLeft.mAxisMaximum - minY;
        for (Object o : mData.getDataSets()) {
            DataSet s = (DataSet) o;
            if (!s.isVisible()) continue;
            mPaint.setColor(colorOf(s, 0));
            mPaint.setStrokeWidth(s.getLineWidth());
            float px = -1, py = -1;
            for (int i = 0; i < s.getEntryCount(); i++) {
                Entry e = s.getEntryForIndex(i);
                // X maps 0 to the largest x across the width, and y maps the axis range across the
                // height. No axis lines, labels, grid or legend are drawn, unlike MPAndroidChart.
                float x = mExtraLeft + e.getX() / maxX * w, y = mExtraTop + h - (e.getY() - minY) / rangeY * h * mPhase;
                drawEntry(canvas, s, i, x, y, px, py, mExtraTop + h);
                px = x;
                py = y;
            }
        }
    }

    /** One entry at (x, y); (px, py) is the previous one (-1 for none), base the zero line. */
    protected abstract void drawEntry(Canvas canvas, DataSet set, int i, float x, float y, float px, float py, float base);
}
