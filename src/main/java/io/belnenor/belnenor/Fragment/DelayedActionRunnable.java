/*
 * Runs one deferred call on a fragment, chosen by an action code, casting the untyped owner to the
 * fragment class that call needs.
 */
package io.belnenor.belnenor.Fragment;

import androidx.fragment.app.Fragment;

public final class DelayedActionRunnable implements Runnable {
    public final int action;
    public final Fragment owner;

    public DelayedActionRunnable(Fragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 need a FragmentCalorieChart owner, for refreshChart or reloadChartData;
        // any other code needs a FragmentDiscount, and a mismatch throws ClassCastException.
        switch (this.action) {
            case 0:
                FragmentCalorieChart.refreshChart((FragmentCalorieChart) this.owner);
                return;
            case 1:
                FragmentCalorieChart.reloadChartData((FragmentCalorieChart) this.owner);
                return;
            default:
                ((FragmentDiscount) this.owner).getDiscountTag();
                return;
        }
    }
}
