/*
 * Wraps a task so that it runs and then disposes itself. The runner field records the executing
 * thread, which lets dispose tell a call from inside the task apart from a call on another thread.
 */
package app.reactive;

import disposables.Disposable;

import executors.ExecutorWorker;

public final class ScheduledRunnable implements Disposable, Runnable {
    public final Runnable task;
    public final Worker worker;

    public Thread runner;

    public ScheduledRunnable(Runnable task, Worker worker) {
        this.task = task;
        this.worker = worker;
    }

    @Override
    public final void run() {
        // Set before the task starts, so a dispose call made from inside the task sees its own
        // thread.
        runner = Thread.currentThread();

        try {
            task.run();
        } finally {
            // Disposal happens even when the task throws, and it happens before runner is cleared.
            dispose();
            runner = null;
        }
    }

    @Override
    public final void dispose() {
        // Disposing from the running thread shuts the backing executor down instead of disposing the worker
        if (runner == Thread.currentThread() && worker instanceof ExecutorWorker) {
            ExecutorWorker executorWorker = (ExecutorWorker) worker;
            // If the flag is already set, the executor is not shut down again.
            if (!executorWorker.isShutdown) {
                executorWorker.isShutdown = true;
                executorWorker.executor.shutdown();
            }
        } else {
            worker.dispose();
        }
    }
}
