package io.belnenor.belnenor.Activity;

/**
 * Id 0 requests custom products. Every other id calls invokeSendId.
 */
public final class ExerciseRunnable implements Runnable {

    public final ActivityExercise activity;
    public final int id;

    public ExerciseRunnable(ActivityExercise activityExercise, int i) {
        this.id = i;
        this.activity = activityExercise;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ActivityExercise.invokeGetCustomProducts(this.activity);
                return;
            default:
                ActivityExercise.invokeSendId(this.activity);
                return;
        }
    }
}
