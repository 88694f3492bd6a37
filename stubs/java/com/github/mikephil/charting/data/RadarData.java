// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the data of a radar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds radar data sets and spoke labels; the varargs setter copies the labels into a new list,
 * while the List setter keeps the caller's list.
 */
@SuppressWarnings("unchecked")
public class RadarData extends ChartData<IRadarDataSet> {
    public RadarData() { super(); }
    public RadarData(IRadarDataSet... dataSets) { super(dataSets); }
    public RadarData(List<IRadarDataSet> dataSets) { super(dataSets); }

    private List<String> mLabels = new ArrayList<>();

    public void setLabels(List<String> labels) { mLabels = labels; }
    public void setLabels(String... labels) { mLabels = new ArrayList<>(Arrays.asList(labels)); }
    public List<String> getLabels() { return mLabels; }
}
