/*
 * Runs a Runnable by creating a fresh worker for each call, wrapping the task in a
 * ScheduledRunnable tied to that worker, and returning the wrapper as its Disposable;
 * scheduleDirect just delegates to schedule.
 */
package app.reactive;

import java.util.concurrent.TimeUnit;

import disposables.Disposable;

public abstract class Scheduler {

    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));
    }

    public abstract Worker createWorker();

    public Disposable scheduleDirect(Runnable run) {
        return schedule(run);
    }

    public Disposable schedule(Runnable run) {
        final Worker worker = createWorker();

        final ScheduledRunnable task = new ScheduledRunnable(run, worker);

        worker.schedule(task, TimeUnit.NANOSECONDS);

        return task;
    }
}
