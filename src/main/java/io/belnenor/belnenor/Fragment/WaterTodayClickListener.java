/*
 * Forwards a click and its view to one of three FragmentWaterManagerToday handlers, picked by an
 * action code fixed at construction.
 */
package io.belnenor.belnenor.Fragment;

import android.view.View;

public final class WaterTodayClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentWaterManagerToday today;

    public WaterTodayClickListener(FragmentWaterManagerToday fragmentWaterManagerToday, int action) {
        this.action = action;
        this.today = fragmentWaterManagerToday;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onDismissUnitDialog and 1 addWater; any other code calls openLiquidUnitDialog.
        switch (this.action) {
            case 0:
                this.today.onDismissUnitDialog(view);
                return;
            case 1:
                this.today.addWater(view);
                return;
            default:
                this.today.openLiquidUnitDialog(view);
                return;
        }
    }
}
