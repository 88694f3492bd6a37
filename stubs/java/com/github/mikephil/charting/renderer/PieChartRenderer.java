// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): draws a pie chart's slices (one arc a slice, its share of the total, from the chart's rotation angle) and their value texts.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws only slices, a filled hole and value texts; MPAndroidChart's renderer also draws the
 * transparent circle, centre text, entry labels and highlights, and spaces slices apart.
 */
public class PieChartRenderer {
    protected final PieChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    private float total(PieDataSet s) {
        float t = 0;
        for (int i = 0; i < s.getEntryCount(); i++) t += Math.abs(s.getEntryForIndex(i).getY());
        return t;
    }

    private RectF circleBox() {
        RectF c = mViewPortHandler.getContentRect();
        float r = Math.min(c.width(), c.height()) / 2;
        return new RectF(c.centerX() - r, c.centerY() - r, c.centerX() + r, c.centerY() + r);
    }

    public void drawData(Canvas c) {
        if (mChart.getData() == null) return;
        PieDataSet s = mChart.getData().getDataSet();
        float total = total(s), start = mChart.getRotationAngle();
        if (total == 0) return;
        RectF box = circleBox();
        for (int i = 0; i < s.getEntryCount(); i++) {
            float sweep = Math.abs(s.getEntryForIndex(i).getY()) / total * 360f * mAnimator.getPhaseY();
            int color = s.getColor(i);
            // A colour of 0 is painted grey here, unlike MPAndroidChart, which uses the set's
            // colour as is.
            mRenderPaint.setColor(color == 0 ? Color.GRAY : color);
            c.drawArc(box, start, sweep, true, mRenderPaint);
            start += sweep;
        }
        if (mChart.isDrawHoleEnabled()) {
            mRenderPaint.setColor(mChart.getHoleColor());
            c.drawCircle(box.centerX(), box.centerY(), box.width() / 2 * mChart.getHoleRadius() / 100f, mRenderPaint);
        }
    }

    /** Each slice's value (its percentage when the chart uses percent values) at the middle of its ring. */
    public void drawValues(Canvas c) {
        if (mChart.getData() == null) return;
        PieDataSet s = mChart.getData().getDataSet();
        float total = total(s), start = mChart.getRotationAngle();
        if (total == 0 || !s.isDrawValuesEnabled()) return;
        RectF box = circleBox();
        float inner = mChart.isDrawHoleEnabled() ? mChart.getHoleRadius() / 100f : 0f, r = box.width() / 2 * (1 + inner) / 2;
        mValuePaint.setColor(s.getValueTextColor());
        mValuePaint.setTextSize(s.getValueTextSize());
        for (int i = 0; i < s.getEntryCount(); i++) {
            PieEntry e = s.getEntryForIndex(i);
            float sweep = Math.abs(e.getY()) / total * 360f * mAnimator.getPhaseY();
            double mid = Math.toRadians(start + sweep / 2);
            float v = mChart.isUsePercentValuesEnabled() ? Math.abs(e.getY()) / total * 100f : e.getY();
            // Calls getFormattedValue, so a formatter that overrides only getPieLabel has no
            // effect here, unlike MPAndroidChart, which calls getPieLabel.
            String text = s.getValueFormatter() != null ? s.getValueFormatter().getFormattedValue(v) : String.valueOf(v);
            c.drawText(text, box.centerX() + (float) (r * Math.cos(mid)), box.centerY() + (float) (r * Math.sin(mid)), mValuePaint);
            start += sweep;
        }
    }
}
