package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Both outcomes receive the same string given at construction: a success passes it to
 * parseUserDiseaseResponse as the reply's disease_id key, an error to showUserDiseaseError as the
 * token its retry sends. The success body is cast to String, so the request must deliver a String.
 */
public final class DiseaseResponseListener implements Response.Listener, Response.ErrorListener {

    public final ActivityDisease activity;
    public final String argument;

    public DiseaseResponseListener(ActivityDisease activityDisease, String argument) {
        this.activity = activityDisease;
        this.argument = argument;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.showUserDiseaseError(this.argument, volleyError);
    }

    @Override
    public void onResponse(Object response) {
        this.activity.parseUserDiseaseResponse(this.argument, (String) response);
    }
}
