// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet<T extends com.github.mikephil.charting.data.Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    String getLabel();
    int getColor(int index);
    boolean isVisible();
    float getYMin();
    float getYMax();
}
