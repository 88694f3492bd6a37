/*
 * Gathers ActivityDashboard callbacks from Volley and two other listener interfaces into one
 * class. Each callback goes to a static lambda helper, picked by the index fixed at construction.
 * Every callback method reads the same index, so an instance built for one callback and invoked
 * through another reaches that method's default helper.
 */
package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DashboardListener implements
        Response.Listener,
        Response.ErrorListener,
        h.c_2,
        v6.d_2 {
    @Override
    public final void b(Object obj) {
        // Index 3 buys a session and 6 initialises the weight timeline. Any other value reaches
        // the app-update info helper.
        switch (this.index) {
            case 3:
                ActivityDashboard.lambda$buySession$8(this.activity, (h.b_2) obj);
                return;
            case 6:
                ActivityDashboard.lambda$initialiseWeightTimeline$0(this.activity, (h.b_2) obj);
                return;
            default:
                ActivityDashboard.lambda$getAppUpdateInfo$12(this.activity, (h.b_2) obj);
        }
    }


    @Override
    public final void onComplete(v6.i_2 task) {
        // Index 4 goes to the AdMob support helper and 8 to remote-config setup. Any other value
        // goes to the setUserMobileNumber helper.
        switch (this.index) {
            case 4:
                ActivityDashboard.lambda$supportAdMob$18(this.activity, task);
                return;
            case 8:
                ActivityDashboard.lambda$initRemoteConfig$4(this.activity, task);
                return;
            default:
                ActivityDashboard.lambda$setUserMobileNumber$28(this.activity, task);
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.index) {
            case 1:
                ActivityDashboard.lambda$reloadElepfants$0(this.activity, volleyError);
                return;
            case 2:
                ActivityDashboard.lambda$retrieveMobileNumber$17(this.activity, volleyError);
                return;
            default:
                ActivityDashboard.lambda$getUserData$6(this.activity, volleyError);
        }
    }

    @Override
    public final void onResponse(Object obj) {
        // Ignores the index: every success is cast to String and handled as the reloadElepfants
        // reply.
        ActivityDashboard.lambda$reloadElepfants$1(this.activity, (String) obj);
    }

    public DashboardListener(ActivityDashboard activity, int n) {
        this.index = n;
        this.activity = activity;
    }

    public final int index;

    public final ActivityDashboard activity;
}
