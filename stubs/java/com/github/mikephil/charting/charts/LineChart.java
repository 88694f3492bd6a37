// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a line chart: each data set a polyline through its points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public LineData getLineData() { return mData; }

    @Override
    protected void drawEntry(Canvas canvas, DataSet set, int i, float x, float y, float px, float py, float base) {
        if (px >= 0) canvas.drawLine(px, py, x, y, mPaint);
        LineDataSet s = (LineDataSet) set;
        if (s.isDrawCirclesEnabled()) canvas.drawCircle(x, y, s.getCircleRadius() / 2, mPaint);
    }
}
