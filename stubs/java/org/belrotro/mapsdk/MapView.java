// Stand-in for the map SDK's MapView (org.belrotro.mapsdk), which no served package provides.
package org.belrotro.mapsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.belrotro.common.model.LatLng;
import org.belrotro.mapsdk.model.Marker;

/** Keeps the camera, zoom, style and markers; a tap reports the camera target to the click listener. */
public class MapView extends FrameLayout {
    public interface OnMapClickListener { void onMapClick(LatLng point); }

    public static class Settings {
        public int logoMarginX, logoMarginY;

        public void setBelrotroLogoMargins(int x, int y) { logoMarginX = x; logoMarginY = y; }
    }

    private final List<Marker> markers = new ArrayList<>();
    private final Settings settings = new Settings();
    private LatLng camera = new LatLng(35.6892, 51.3890);
    private float zoom = 10f;
    private int mapStyle;
    private boolean poiEnabled;
    private OnMapClickListener clickListener;

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setMapStyle(int style) { mapStyle = style; }

    public int getMapStyle() { return mapStyle; }

    public void setPoiEnabled(boolean enabled) { poiEnabled = enabled; }

    /**
     * The duration is ignored and the camera jumps at once, whereas the SDK animates the move over
     * that many seconds; setZoom below does the same with its duration.
     */
    public void moveCamera(LatLng target, float durationSeconds) { camera = target; }

    public LatLng getCameraTargetPosition() { return camera; }

    public void setZoom(float zoom, float durationSeconds) { this.zoom = zoom; }

    public float getZoom() { return zoom; }

    public void addMarker(Marker marker) { markers.add(marker); }

    public void removeMarker(Marker marker) { markers.remove(marker); }

    public List<Marker> getMarkers() { return markers; }

    public Settings getSettings() { return settings; }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
        setOnClickListener(listener == null ? null : v -> listener.onMapClick(camera));
    }
}
