// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a bar chart: a bar from the zero line to each value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow, mDrawValueAboveBar = true, mFitBars;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarData getBarData() { return mData; }
    public void setDrawBarShadow(boolean b) { mDrawBarShadow = b; }
    public void setDrawValueAboveBar(boolean b) { mDrawValueAboveBar = b; }
    public void setFitBars(boolean b) { mFitBars = b; }
    public void groupBars(float fromX, float groupSpace, float barSpace) { mData.groupBars(fromX, groupSpace, barSpace); }

    @Override
    protected void drawEntry(Canvas canvas, DataSet set, int i, float x, float y, float px, float py, float base) {
        mPaint.setColor(colorOf(set, i));
        // Bars are a fixed 16 pixels wide here, whereas MPAndroidChart sizes them from the data's
        // bar width in x units.
        canvas.drawRect(x - 8, Math.min(y, base), x + 8, Math.max(y, base), mPaint);
    }
}
