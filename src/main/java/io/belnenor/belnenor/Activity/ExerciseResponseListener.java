package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Success goes to handleExerciseResponse for every id. For errors, id 1 selects the exercise error
 * and every other id the custom products error.
 */
public final class ExerciseResponseListener implements Response.Listener, Response.ErrorListener {

    public final ActivityExercise activity;
    public final int id;

    public ExerciseResponseListener(ActivityExercise activityExercise, int id) {
        this.id = id;
        this.activity = activityExercise;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.id) {
            case 1:
                this.activity.handleExerciseError(volleyError);
                return;
            default:
                this.activity.handleCustomProductsError(volleyError);
                return;
        }
    }

    @Override
    public void onResponse(Object response) {
        this.activity.handleExerciseResponse((String) response);
    }
}
