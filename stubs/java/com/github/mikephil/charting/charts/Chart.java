// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a view that holds chart data and draws it (each kind in onDraw).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Chart<T extends ChartData> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true, mHighlightPerTap = true, mDragDeceleration = true;
    protected float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How far the last animation got (1 = done); the stand-in finishes at once. */
    protected float mPhase = 1f;

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(T data) { mData = data; invalidate(); }
    public T getData() { return mData; }
    public boolean isEmpty() { return mData == null || mData.getEntryCount() <= 0; }
    public void clear() { mData = null; invalidate(); }
    public void clearValues() { if (mData != null) mData.clearValues(); invalidate(); }
    public void notifyDataSetChanged() { invalidate(); }
    public XAxis getXAxis() { return mXAxis; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    // This is empty here, whereas MPAndroidChart replaces the chart's description with the one
    // given.
    public void setDescription(Description d) { }
    public void setNoDataText(String text) { mNoDataText = text; }
    public String getNoDataText() { return mNoDataText; }
    public void setNoDataTextColor(int color) { mTextPaint.setColor(color); }
    public void setNoDataTextTypeface(android.graphics.Typeface tf) { mTextPaint.setTypeface(tf); }
    public void setTouchEnabled(boolean b) { mTouchEnabled = b; }
    public void setHighlightPerTapEnabled(boolean b) { mHighlightPerTap = b; }
    public void setDragDecelerationEnabled(boolean b) { mDragDeceleration = b; }
    public void setExtraOffsets(float l, float t, float r, float b) { mExtraLeft = l; mExtraTop = t; mExtraRight = r; mExtraBottom = b; }
    public void setExtraBottomOffset(float b) { mExtraBottom = b; }
    public void setExtraTopOffset(float t) { mExtraTop = t; }
    public void setExtraLeftOffset(float l) { mExtraLeft = l; }
    public void setExtraRightOffset(float r) { mExtraRight = r; }
    // The animate methods finish at once and ignore the duration and easing, whereas
    // MPAndroidChart animates the phase over the given milliseconds.
    public void animateX(int ms) { mPhase = 1f; invalidate(); }
    public void animateY(int ms) { mPhase = 1f; invalidate(); }
    public void animateX(int ms, Easing.EasingFunction e) { animateX(ms); }
    public void animateY(int ms, Easing.EasingFunction e) { animateY(ms); }
    public void animateXY(int x, int y) { animateX(x); }
    public void animateXY(int x, int y, Easing.EasingFunction e) { animateX(x); }
    // Highlighting is ignored in this stub.
    public void highlightValues(Object[] h) { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawData(canvas, getWidth() - mExtraLeft - mExtraRight, getHeight() - mExtraTop - mExtraBottom);
    }

    /** Draws the data in a w x h box (offsets already taken off). */
    protected abstract void drawData(Canvas canvas, float w, float h);

    protected int colorOf(Object set, int i) {
        int c = ((DataSet) set).getColor(i);
        return c == 0 ? Color.GRAY : c;
    }
}
