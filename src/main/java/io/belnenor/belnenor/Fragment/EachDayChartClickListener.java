/*
 * Forwards a click and its view to one of four navigation handlers on FragmentEachDayChart, picked
 * by an action code fixed at construction.
 */
package io.belnenor.belnenor.Fragment;

import android.view.View;

public final class EachDayChartClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentEachDayChart chart;

    public EachDayChartClickListener(FragmentEachDayChart fragmentEachDayChart, int action) {
        this.action = action;
        this.chart = fragmentEachDayChart;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 step to the previous or next day and 2 to the previous month; any other code,
        // such as 3 or -1, goes to moveToNextMonth.
        switch (this.action) {
            case 0:
                this.chart.moveToPreviousDay(view);
                return;
            case 1:
                this.chart.moveToNextDay(view);
                return;
            case 2:
                this.chart.moveToPreviousMonth(view);
                return;
            default:
                this.chart.moveToNextMonth(view);
                return;
        }
    }
}
