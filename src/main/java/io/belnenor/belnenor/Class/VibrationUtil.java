/*
 * Vibrates twice for duration milliseconds each with delay milliseconds between, and does nothing
 * on devices without a vibrator.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

public class VibrationUtil {
    public static void vibrateTwice(Context context, long duration, long delay) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Check if the device can vibrate
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // For API level 26 and above
                long[] vibrationPattern = {0, duration, delay, duration};
                vibrator.vibrate(UiCompatHelper.createWaveform(vibrationPattern));
            } else {
                // For API level below 26
                long[] vibrationPattern = {0, duration, delay, duration};
                // A repeat index of -1 plays the pattern once.
                vibrator.vibrate(vibrationPattern, -1);
            }
        }
    }
}
