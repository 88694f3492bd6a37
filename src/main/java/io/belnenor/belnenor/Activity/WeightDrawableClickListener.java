/*
 * Passes a captured Drawable and Dialog, plus the clicked view, to ActivityWeightReport's
 * full-screen or close photo handler.
 */
package io.belnenor.belnenor.Activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class WeightDrawableClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // 0 opens the photo full screen and any other value closes it. The break acts like a
        // return here, since nothing follows the switch.
        switch (this.index) {
            case 0:
                this.report.onFullScreenPhotoClick(this.drawable, this.dialog, view);
                break;
            default:
                this.report.onClosePhotoClick(this.drawable, this.dialog, view);
                break;
        }
    }

    public WeightDrawableClickListener(ActivityWeightReport report, Drawable drawable, Dialog dialog, int index) {
        this.index = index;
        this.report = report;
        this.drawable = drawable;
        this.dialog = dialog;
    }

    public final int index;
    public final ActivityWeightReport report;
    public final Drawable drawable;
    public final Dialog dialog;
}
