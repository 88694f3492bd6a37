// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a row of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> yVals, String label) { super(yVals, label); }
    public void setBarBorderWidth(float w) { }
    public void setHighLightAlpha(int a) { }
    public void setBarShadowColor(int color) { }
}
