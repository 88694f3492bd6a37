/*
 * Runs one of six ActivityDashboard actions, picked by the index set at construction, so a single
 * Runnable class can stand in for several deferred tasks.
 */
package io.belnenor.belnenor.Activity;

public final class DashboardActionRunnable implements Runnable {
    @Override
    public final void run() {
        // Indices 0 to 4 each reach one static helper that takes the activity as its argument. 5
        // or any other value calls getSubscriptionMain on the activity itself.
        switch (this.index) {
            case 0:
                ActivityDashboard.lambda$userSignOut$3(this.activity);
                return;
            case 1:
                ActivityDashboard.lambda$userSignOut$4(this.activity);
                return;
            case 2:
                ActivityDashboard.lambda$logout$12(this.activity);
                return;
            case 3:
                ActivityDashboard.lambda$checkAppVersion$14(this.activity);
                return;
            case 4:
                ActivityDashboard.lambda$init$15(this.activity);
                return;
            default:
                this.activity.getSubscriptionMain();
        }
    }


    public DashboardActionRunnable(ActivityDashboard activity, int n) {
        this.index = n;
        this.activity = activity;
    }

    public final int index;
    public final ActivityDashboard activity;
}
