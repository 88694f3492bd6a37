// Stand-in for CircularFillableLoaders (com.mikhaelLopez:circularfillableloaders), which no served package provides.
package com.mikhaellopez.circularfillableloaders;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircularFillableLoaders extends ImageView {
    public CircularFillableLoaders(Context context) { super(context); }

    public CircularFillableLoaders(Context context, AttributeSet attrs) { super(context, attrs); }
}
