// Stand-in for MPAndroidChart's RadarChart (com.github.PhilJay:MPAndroidChart), which no served package provides.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RadarChart extends View {
    public RadarChart(Context context) { super(context); }

    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }
}
