// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the legend under a chart.
package com.github.mikephil.charting.components;

/**
 * Only holds settings; MPAndroidChart's Legend also builds its entries from the chart data and
 * computes its size, which this stub never does.
 */
public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendForm mShape = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside, mWordWrapEnabled;
    private float mFormSize = 8f, mXEntrySpace = 6f, mYEntrySpace;

    public void setForm(LegendForm shape) { mShape = shape; }
    public LegendForm getForm() { return mShape; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { mHorizontalAlignment = a; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment a) { mVerticalAlignment = a; }
    public void setOrientation(LegendOrientation o) { mOrientation = o; }
    public void setDrawInside(boolean b) { mDrawInside = b; }
    public void setWordWrapEnabled(boolean b) { mWordWrapEnabled = b; }
    public void setFormSize(float s) { mFormSize = s; }
    public void setXEntrySpace(float s) { mXEntrySpace = s; }
    public void setYEntrySpace(float s) { mYEntrySpace = s; }
}
