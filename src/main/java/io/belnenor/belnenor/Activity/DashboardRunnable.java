/*
 * Holds either an ActivityDashboard or a k9.i_2, together with a long id. On run it either calls
 * an AdMob support helper with the id or removes the id from the subject's b.
 */
package io.belnenor.belnenor.Activity;

public final class DashboardRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ActivityDashboard.lambda$supportAdMob$21((ActivityDashboard) this.subject, this.id);
                return;
            default:
                // A value still registered under this id is treated as a type error.
                if (((k9.i_2) this.subject).b.remove(Long.valueOf(this.id)) != null) {
                    throw new ClassCastException();
                }
                return;
        }
    }
  
    /**
     * The constructor chosen also sets the index, so the subject's runtime type always matches the
     * cast in run.
     */
    public DashboardRunnable(ActivityDashboard activityDashboard, long n) {
        this.index = 0;
        this.subject = activityDashboard;
        this.id = n;
    }

    /**
     * The boolean only selects this overload and is not stored.
     */
    public DashboardRunnable(k9.i_2 pending, long l, boolean bl) {
        this.index = 1;
        this.subject = pending;
        this.id = l;
    }

    public final int index;
    public final Object subject;
    public final long id;
}
