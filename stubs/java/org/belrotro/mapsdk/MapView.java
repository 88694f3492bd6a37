// Stand-in for the map SDK's MapView (org.belrotro.mapsdk), which no served package provides.
package org.belrotro.mapsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
}
