// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart), which no served package provides.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }
}
