// Stand-in of MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a labelled list of entries with its colours and value style.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mEntries;
    private String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected int mValueTextColor = Color.BLACK;
    protected float mValueTextSize = 17f;
    protected Typeface mValueTypeface;
    protected ValueFormatter mValueFormatter;
    protected boolean mDrawValues = true, mVisible = true, mHighlightEnabled = true;
    protected float mLineWidth = 1f;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getValues() { return mEntries; }
    public List<T> getEntries() { return mEntries; }
    public void setValues(List<T> values) { mEntries = values; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    public boolean addEntry(T e) { return mEntries.add(e); }
    public void clear() { mEntries.clear(); }
    @Override public String getLabel() { return mLabel; }
    public void setLabel(String label) { mLabel = label; }
    @Override public float getYMin() { float m = Float.MAX_VALUE; for (T e : mEntries) m = Math.min(m, e.getY()); return mEntries.isEmpty() ? 0 : m; }
    @Override public float getYMax() { float m = -Float.MAX_VALUE; for (T e : mEntries) m = Math.max(m, e.getY()); return mEntries.isEmpty() ? 0 : m; }
    /**
     * Starts at 0, so all-negative x gives 0, unlike the library.
     */
    public float getXMax() { float m = 0; for (T e : mEntries) m = Math.max(m, e.getX()); return m; }

    public void setColor(int color) { mColors.clear(); mColors.add(color); }
    public void setColor(int color, int alpha) { setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))); }
    public void setColors(int... colors) { mColors.clear(); for (int c : colors) mColors.add(c); }
    public void setColors(List<Integer> colors) { mColors = new ArrayList<>(colors); }
    public void setColors(int[] colors, Context c) { mColors.clear(); for (int id : colors) mColors.add(c.getResources().getColor(id)); }
    public List<Integer> getColors() { return mColors; }
    public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }

    public void setValueTextColor(int color) { mValueTextColor = color; }
    public int getValueTextColor() { return mValueTextColor; }
    /**
     * Keeps only the first colour (and none when empty); MPAndroidChart keeps the whole list and
     * cycles it per value.
     */
    public void setValueTextColors(List<Integer> colors) { if (!colors.isEmpty()) mValueTextColor = colors.get(0); }
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTypeface(Typeface tf) { mValueTypeface = tf; }
    public void setValueFormatter(ValueFormatter f) { mValueFormatter = f; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    /** The text drawn over entry e. */
    public String valueText(T e) { return mValueFormatter != null ? mValueFormatter.getFormattedValue(e.getY()) : String.valueOf(e.getY()); }
    public void setDrawValues(boolean b) { mDrawValues = b; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setVisible(boolean b) { mVisible = b; }
    @Override public boolean isVisible() { return mVisible; }
    public void setHighlightEnabled(boolean b) { mHighlightEnabled = b; }
    public void setLineWidth(float w) { mLineWidth = w; }
    public float getLineWidth() { return mLineWidth; }
    /**
     * This and the next three setters ignore their argument; MPAndroidChart stores icon drawing,
     * the legend form line width and size, and the axis dependency.
     */
    public void setDrawIcons(boolean b) { }
    public void setFormLineWidth(float w) { }
    public void setFormSize(float s) { }
    public void setAxisDependency(com.github.mikephil.charting.components.YAxis.AxisDependency d) { }
}
