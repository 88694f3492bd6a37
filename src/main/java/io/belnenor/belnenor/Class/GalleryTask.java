/*
 * Runnable that calls one of two static GalleryUtils methods with a context and a folder string.
 * The constructor chosen sets the kind: (context, folder) gives kind 0, which calls makeToast, and
 * (folder, context) gives kind 1, which calls downloadAndSaveImage, so swapping the argument order
 * changes the action.
 */
package io.belnenor.belnenor.Class;

import android.content.Context;

public final class GalleryTask implements Runnable {
    public final Context context;
    public final int kind;
    public final String folder;

    public GalleryTask(Context context, String folder) {
        this.kind = 0;
        this.context = context;
        this.folder = folder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GalleryUtils.makeToast(this.context, this.folder);
                return;
            default:
                GalleryUtils.downloadAndSaveImage(this.context, this.folder);
                return;
        }
    }

    public GalleryTask(String folder, Context context) {
        this.kind = 1;
        this.folder = folder;
        this.context = context;
    }
}
