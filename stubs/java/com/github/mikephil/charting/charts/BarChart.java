// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart), which no served package provides.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {
    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
}
