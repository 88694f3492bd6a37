// Stand-in for slaviboy's ProgressBar (com.slaviboy.progressbar), which no served package provides.
package com.slaviboy.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stores the percentage but draws nothing, unlike the library.
 */
public class ProgressBar extends View {
    private float percentage;

    public ProgressBar(Context context) { super(context); }

    public ProgressBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public float getPercentage() { return percentage; }

    public void setPercentage(float percentage) { this.percentage = percentage; invalidate(); }
}
