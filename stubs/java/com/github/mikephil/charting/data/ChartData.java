// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the data sets one chart draws.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ChartData<T extends IDataSet> {
    protected List<T> mDataSets;

    public ChartData() { mDataSets = new ArrayList<>(); }
    @SafeVarargs
    public ChartData(T... dataSets) { mDataSets = new ArrayList<>(Arrays.asList(dataSets)); }
    public ChartData(List<T> sets) { mDataSets = sets == null ? new ArrayList<>() : sets; }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return mDataSets.get(index); }
    public T getDataSetByLabel(String label, boolean ignorecase) {
        for (T s : mDataSets) if (ignorecase ? s.getLabel().equalsIgnoreCase(label) : s.getLabel().equals(label)) return s;
        return null;
    }
    public void addDataSet(T d) { mDataSets.add(d); }
    public boolean removeDataSet(T d) { return mDataSets.remove(d); }
    public int getEntryCount() { int n = 0; for (T s : mDataSets) n += s.getEntryCount(); return n; }
    // Starts at 0, so all-negative data gives 0 here, while MPAndroidChart gives the true largest
    // y.
    public float getYMax() { float m = 0; for (T s : mDataSets) m = Math.max(m, s.getYMax()); return m; }
    // Starts at 0, so all-positive data gives 0 here, unlike the library's true smallest y.
    public float getYMin() { float m = 0; for (T s : mDataSets) m = Math.min(m, s.getYMin()); return m; }
    // Does nothing; MPAndroidChart recomputes min and max here.
    public void notifyDataChanged() { }
    public void clearValues() { mDataSets.clear(); }
    private DataSet each(Object s) { return (DataSet) s; }
    public void setValueFormatter(ValueFormatter f) { for (T s : mDataSets) each(s).setValueFormatter(f); }
    public void setValueTextColor(int color) { for (T s : mDataSets) each(s).setValueTextColor(color); }
    public void setValueTextSize(float size) { for (T s : mDataSets) each(s).setValueTextSize(size); }
    public void setValueTypeface(Typeface tf) { for (T s : mDataSets) each(s).setValueTypeface(tf); }
    public void setDrawValues(boolean b) { for (T s : mDataSets) each(s).setDrawValues(b); }
    public void setHighlightEnabled(boolean b) { for (T s : mDataSets) each(s).setHighlightEnabled(b); }
}
