/*
 * Treats the device as rooted when the build tags contain "test-keys" or any file in SU_PATHS
 * exists. The checks stop at the first hit.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;
import android.os.Build;

import java.io.File;

/** Reports whether the device looks rooted (sent as "isRoot" with sign-in and sign-up). */
public class SecurityChecker {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};
    private final Context context;

    public SecurityChecker(Context context) {
        this.context = context;
    }

    public boolean isDeviceRooted() {
        // A null Build.TAGS skips the tag check instead of throwing.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String path : SU_PATHS) if (new File(path).exists()) return true;
        return false;
    }
}
