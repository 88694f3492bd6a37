/*
 * Receives Volley string replies and activity results for ActivityWeightReport, sending each reply
 * to one of four handlers by index. The result path reads no index, so one instance can serve as
 * both.
 */
package io.belnenor.belnenor.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;

public final class WeightReportListener implements Response.Listener, ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {
        // Ignores the index, so every instance sends the ActivityResult to onWeightScreenResult.
        this.report.onWeightScreenResult(result);
    }


    @Override
    public void onResponse(Object response) {
        // 0 reaches the delete's reply, 1 the edit's and 2 refreshWeightRecord's. 3 or any other
        // value reaches loadWeightReport's.
        switch (this.index) {
            case 0:
                // Every reply is cast to String, so a request with another response type throws
                // ClassCastException here; null passes the cast.
                this.report.onDeleteWeightReply((String) response);
                return;
            case 1:
                this.report.onEditWeightReply((String) response);
                return;
            case 2:
                this.report.onRefreshWeightReply((String) response);
                return;
            default:
                this.report.onWeightReportReply((String) response);
        }
    }

    public WeightReportListener(ActivityWeightReport report, int index) {
        this.index = index;
        this.report = report;
    }

    public final int index;
    /**
     * The only target: no handler here receives the index itself.
     */
    public final ActivityWeightReport report;
}
