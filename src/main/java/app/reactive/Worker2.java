package app.reactive;

import java.util.concurrent.TimeUnit;

import disposables.Disposable;

import flows.ScheduledTask;

public abstract class Worker2 implements Disposable {

    public abstract Disposable schedule(Runnable run, TimeUnit unit);

    /**
     * Schedules with the NANOSECONDS unit and no delay argument.
     */
    public void scheduleWith(ScheduledTask action) {
        schedule(action, TimeUnit.NANOSECONDS);
    }
}
