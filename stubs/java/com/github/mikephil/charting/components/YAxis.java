// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private boolean mInverted, mDrawZeroLine, mDrawTopYLabelEntry = true;

    public YAxis() { this(AxisDependency.LEFT); }
    public YAxis(AxisDependency position) { mAxisDependency = position; }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setInverted(boolean b) { mInverted = b; }
    public void setDrawZeroLine(boolean b) { mDrawZeroLine = b; }
    public void setStartAtZero(boolean b) { if (b) setAxisMinimum(0f); else resetAxisMinimum(); }
    public void setDrawTopYLabelEntry(boolean b) { mDrawTopYLabelEntry = b; }
    /**
     * Ignores the position, unlike MPAndroidChart, which stores it to put labels inside or outside
     * the chart.
     */
    public void setPosition(YAxisLabelPosition pos) { }
}
