/*
 * Keeps one static partial wake lock that each acquire replaces and that expires on its own after
 * two seconds; release drops it early.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLocker {
    private static PowerManager.WakeLock wakeLock;

    public static void acquire(Context context) {
        // A timed lock may already have been released by its timeout
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The string is the lock's tag, used only as a label for the lock.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "WIDGET: wake lock acquired!");
        // The timeout releases the lock after 2000 ms even if release is never called, so isHeld
        // can turn false on its own.
        wakeLock.acquire(2000); // Acquire for 2 seconds
    }

    public static void release() {
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
        // Clearing the field lets the next acquire skip the release step.
        wakeLock = null;
    }
}
