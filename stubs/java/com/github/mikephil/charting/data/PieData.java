// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the data of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unchecked")
public class PieData extends ChartData<IPieDataSet> {
    public PieData() { super(); }
    public PieData(IPieDataSet... dataSets) { super(dataSets); }
    public PieData(List<IPieDataSet> dataSets) { super(dataSets); }

    public PieDataSet getDataSet() { return (PieDataSet) mDataSets.get(0); }
    public void setDataSet(PieDataSet d) { mDataSets.clear(); mDataSets.add(d); }
}
