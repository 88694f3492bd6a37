// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a radar chart: each data set a polygon over the spokes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float mWebLineWidth = 2.5f, mInnerWebLineWidth = 1.5f;
    private int mWebColor = android.graphics.Color.rgb(122, 122, 122), mWebColorInner = mWebColor, mWebAlpha = 150;
    private boolean mDrawWeb = true, mRotationEnabled = true;

    public RadarChart(Context context) { super(context); }

    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public YAxis getYAxis() { return mYAxis; }
    public void setWebLineWidth(float w) { mWebLineWidth = w; }
    public void setWebLineWidthInner(float w) { mInnerWebLineWidth = w; }
    public void setWebColor(int c) { mWebColor = c; }
    public void setWebColorInner(int c) { mWebColorInner = c; }
    public void setWebAlpha(int a) { mWebAlpha = a; }
    public void setDrawWeb(boolean b) { mDrawWeb = b; }
    public void setRotationEnabled(boolean b) { mRotationEnabled = b; }
    /**
     * This is empty here, whereas MPAndroidChart skips that many web lines.
     */
    public void setSkipWebLineCount(int n) { }

    @Override
    protected void drawData(Canvas canvas, float w, float h) {
        mYAxis.calculate(0, mData.getYMax());
        float r = Math.min(w, h) / 2, cx = mExtraLeft + w / 2, cy = mExtraTop + h / 2, max = mYAxis.getAxisMaximum();
        for (IRadarDataSet o : mData.getDataSets()) {
            RadarDataSet s = (RadarDataSet) o;
            if (!s.isVisible() || s.getEntryCount() == 0) continue;
            Path p = new Path();
            for (int i = 0; i < s.getEntryCount(); i++) {
                double a = Math.toRadians(360.0 * i / s.getEntryCount() - 90);
                float d = s.getEntryForIndex(i).getY() / max * r * mPhase;
                float x = cx + (float) (Math.cos(a) * d), y = cy + (float) (Math.sin(a) * d);
                if (i == 0) p.moveTo(x, y); else p.lineTo(x, y);
            }
            p.close();
            mPaint.setColor(s.isDrawFilledEnabled() ? s.getFillColor() : colorOf(s, 0));
            mPaint.setStyle(s.isDrawFilledEnabled() ? Paint.Style.FILL : Paint.Style.STROKE);
            // Only the data polygons are drawn. The web, axis labels and value text that
            // MPAndroidChart draws are left out, so the web settings above have no visible effect.
            canvas.drawPath(p, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
    }
}
