/*
 * Lets ActivityExercise pass either of its two requests to anything that accepts a Runnable. The
 * id chosen at construction decides which one runs.
 */
package io.belnenor.belnenor.Activity;

/**
 * Id 0 requests custom products. Every other id resends the exercise id (retrySendId).
 */
public final class ExerciseRunnable implements Runnable {

    public final ActivityExercise activity;
    public final int id;

    public ExerciseRunnable(ActivityExercise activityExercise, int id) {
        this.id = id;
        this.activity = activityExercise;
    }

    @Override
    public final void run() {
        // Negative ids also fall to the default branch and resend the exercise id.
        switch (this.id) {
            case 0:
                this.activity.getCustomProducts();
                return;
            default:
                this.activity.retrySendId();
                return;
        }
    }
}
