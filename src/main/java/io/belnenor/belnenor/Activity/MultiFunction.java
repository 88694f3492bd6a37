/*
 * Implements Ta.c_2's invoke by passing the stored subject and the argument to one of three static
 * lambda helpers, picked by index, and returns that helper's result.
 */
package io.belnenor.belnenor.Activity;

import android.content.Context;

import com.google.android.filament.gltfio.FilamentAsset;
import com.google.ar.core.TrackingFailureReason;

public final class MultiFunction implements Ta.c_2 {
    @Override
    public final Object invoke(Object obj) {
        // Index 0 needs an ActivityAR subject and a Context, and 1 a p0.b0_2 and a
        // TrackingFailureReason. Any other index needs a F9.b_2 and a FilamentAsset. Mismatched
        // types throw ClassCastException.
        switch (this.index) {
            case 0:
                return ActivityAR$onCreate$1.invoke$lambda$0((ActivityAR)this.subject, (Context)obj);
            case 1:
                return ActivityModelViewerCompose$onCreate$1$1.invoke$lambda$4((p0.b0_2)this.subject, (TrackingFailureReason)obj);
            default:
                return ActivityModelViewerCompose.invoke$lambda$0((F9.b_2)this.subject, (FilamentAsset)obj);
        }
    }

    public MultiFunction(final Object subject, int n) {
        this.index = n;
        this.subject = subject;
    }

    public final int index;
    public final Object subject;
}
