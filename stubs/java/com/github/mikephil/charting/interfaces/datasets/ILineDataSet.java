// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a data set of one chart kind.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet<com.github.mikephil.charting.data.Entry> {
}
