// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the data of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unchecked")
public class BarData extends ChartData<IBarDataSet> {
    public BarData() { super(); }
    public BarData(IBarDataSet... dataSets) { super(dataSets); }
    public BarData(List<IBarDataSet> dataSets) { super(dataSets); }

    private float mBarWidth = 0.85f;

    public void setBarWidth(float w) { mBarWidth = w; }
    public float getBarWidth() { return mBarWidth; }
    public void groupBars(float fromX, float groupSpace, float barSpace) { }
}
