// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): turns chart values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.RadarEntry;

/**
 * Each label method falls back to getFormattedValue, using the entry's y or the given value, so
 * overriding that one method changes every label; 2.5f gives "2.5".
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) { return String.valueOf(value); }
    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }
    public String getPointLabel(Entry entry) { return getFormattedValue(entry.getY()); }
    public String getBarLabel(BarEntry barEntry) { return getFormattedValue(barEntry.getY()); }
    public String getPieLabel(float value, PieEntry pieEntry) { return getFormattedValue(value); }
    public String getRadarLabel(RadarEntry radarEntry) { return getFormattedValue(radarEntry.getY()); }
}
