/*
 * Reports the default display's size in pixels as a two-element array, width at index 0 and height
 * at index 1.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenInfo {
    private final Context context;

    public ScreenInfo(Context context) {
        this.context = context;
    }

    public int[] getScreenResolution() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The metrics follow the current orientation, so width and height swap when the device
        // rotates.
        display.getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        return new int[]{width, height};
    }
}
