// Stand-in for the map SDK (org.belrotro.mapsdk, a renamed Neshan/Carto SDK), which no served package provides.
package com.carto.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    /** The SDK copies the Android bitmap into its own format; the stand-in keeps the Android one. */
    public static Bitmap createBitmapFromAndroidBitmap(Bitmap bitmap) { return bitmap; }
}
