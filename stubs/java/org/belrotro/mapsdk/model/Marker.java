// Stand-in for the map SDK (org.belrotro.mapsdk, a renamed Neshan/Carto SDK), which no served package provides.
package org.belrotro.mapsdk.model;

import com.carto.styles.MarkerStyle;
import org.belrotro.common.model.LatLng;

public class Marker {
    private final LatLng latLng;
    private final MarkerStyle style;

    public Marker(LatLng latLng, MarkerStyle style) { this.latLng = latLng; this.style = style; }

    public LatLng getLatLng() { return latLng; }

    public MarkerStyle getStyle() { return style; }
}
