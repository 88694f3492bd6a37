// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the slices of a pie.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace, mSelectionShift = 18f;

    public PieDataSet(List<PieEntry> yVals, String label) { super(yVals, label); }
    /**
     * Stored as given; MPAndroidChart clamps to 0–20 dp and converts to pixels.
     */
    public void setSliceSpace(float s) { mSliceSpace = s; }
    public float getSliceSpace() { return mSliceSpace; }
    public void setSelectionShift(float s) { mSelectionShift = s; }
    /**
     * This and the five setters below ignore their argument, unlike MPAndroidChart.
     */
    public void setXValuePosition(ValuePosition p) { }
    public void setYValuePosition(ValuePosition p) { }
    public void setValueLinePart1Length(float l) { }
    public void setValueLinePart2Length(float l) { }
    public void setValueLineColor(int c) { }
    public void setValueLineWidth(float w) { }
}
