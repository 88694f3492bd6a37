package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class WeightErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The three captured values reach the target unchanged, along with the error. 0 is the
        // delete's error, 1 the edit's and any other value the load's, as in WeightReportRunnable.
        switch (this.index) {
            case 0:
                this.report.onDeleteWeightError(this.first, this.second, this.third, volleyError);
                return;
            case 1:
                this.report.onEditWeightError(this.first, this.second, this.third, volleyError);
                return;
            default:
                this.report.onLoadWeightReportError(this.first, this.second, this.third, volleyError);
        }
    }

    public WeightErrorListener(final ActivityWeightReport report, final String first, final String second, final char third, int index) {
        this.index = index;
        this.report = report;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final int index;
    public final ActivityWeightReport report;
    public final String first;
    public final String second;
    public final char third;
}
