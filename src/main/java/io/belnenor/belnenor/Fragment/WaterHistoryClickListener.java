/*
 * Dispatches clicks from FragmentWaterManagerHistory's controls to its private rebuild methods
 * through the fragment's public static handle methods, picked by an action code.
 */
package io.belnenor.belnenor.Fragment;

import android.view.View;

public final class WaterHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentWaterManagerHistory history;

    public WaterHistoryClickListener(FragmentWaterManagerHistory fragmentWaterManagerHistory, int action) {
        this.action = action;
        this.history = fragmentWaterManagerHistory;
    }

    @Override
    public final void onClick(View view) {
        // The fragment assigns 0 to the equal-human-need control and 1, 2 and 3 to the seven-day,
        // thirty-day and one-year labels; 3 and any other code reach handleOneYearClick.
        switch (this.action) {
            case 0:
                FragmentWaterManagerHistory.handleEqualHumanNeedClick(this.history, view);
                return;
            case 1:
                FragmentWaterManagerHistory.handleSevenDaysClick(this.history, view);
                return;
            case 2:
                FragmentWaterManagerHistory.handleThirtyDaysClick(this.history, view);
                return;
            default:
                FragmentWaterManagerHistory.handleOneYearClick(this.history, view);
                return;
        }
    }
}
