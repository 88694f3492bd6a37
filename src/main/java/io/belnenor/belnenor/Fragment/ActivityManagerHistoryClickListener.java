/*
 * Forwards a click, together with its view, to one of three window selectors on
 * FragmentActivityManagerHistory, picked by an action code fixed at construction.
 */
package io.belnenor.belnenor.Fragment;

import android.view.View;

public final class ActivityManagerHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentActivityManagerHistory history;

    public ActivityManagerHistoryClickListener(FragmentActivityManagerHistory history, int action) {
        this.action = action;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects seven days and 1 thirty days; any other code, such as 2 or -1, falls to
        // selectOneYear.
        switch (this.action) {
            case 0:
                this.history.selectSevenDays(view);
                return;
            case 1:
                this.history.selectThirtyDays(view);
                return;
            default:
                this.history.selectOneYear(view);
                return;
        }
    }
}
