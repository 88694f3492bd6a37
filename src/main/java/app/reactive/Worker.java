/*
 * Base worker for Runnables; scheduleWith forwards to schedule with TimeUnit.NANOSECONDS and drops
 * the returned Disposable.
 */
package app.reactive;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public abstract class Worker implements Disposable {

    public abstract Disposable schedule(Runnable run, TimeUnit unit);

    public void scheduleWith(Runnable action) {
        schedule(action, TimeUnit.NANOSECONDS);
    }
}
