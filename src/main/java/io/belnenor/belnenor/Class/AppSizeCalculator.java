/*
 * Estimates the app's storage use by recursively summing file sizes under the internal files and
 * cache directories. Directories outside those two are not counted.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;

import java.io.File;

public class AppSizeCalculator {

    public static long calculateTotalAppSize(Context context) {
        long totalSize = 0;

        totalSize += getAppDataSize(context);
        totalSize += getAppCacheSize(context);

        return totalSize;
    }

    private static long getAppDataSize(Context context) {
        File appDir = context.getFilesDir();
        return getDirSize(appDir);
    }

    private static long getAppCacheSize(Context context) {
        File cacheDir = context.getCacheDir();
        return getDirSize(cacheDir);
    }

    private static long getDirSize(File dir) {
        long size = 0;

        if (dir != null && dir.exists()) {
            File[] files = dir.listFiles();
            // listFiles returns null on an I/O error or when the path is not a directory, and such
            // a directory counts as 0.
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // Subdirectories are walked recursively, and the directory entries
                        // themselves add no size.
                        size += getDirSize(file);
                    } else {
                        size += file.length();
                    }
                }
            }
        }

        return size;
    }
}
