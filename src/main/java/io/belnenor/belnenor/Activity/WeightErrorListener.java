package io.belnenor.belnenor.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class WeightErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The three captured values reach the target unchanged, along with the error. Index 1 here
        // reaches deleteWeightEntry$5, while in WeightReportRunnable 1 retries an edit. Indices
        // are not shared across classes.
        switch (this.index) {
            case 0:
                ActivityWeightReport.lambda$deleteWeightEntry$4(this.report, this.first, this.second, this.third, volleyError);
                return;
            case 1:
                ActivityWeightReport.lambda$deleteWeightEntry$5(this.report, this.first, this.second, this.third, volleyError);
                return;
            default:
                ActivityWeightReport.lambda$loadWeightReport$7(this.report, this.first, this.second, this.third, volleyError);
        }
    }

    public WeightErrorListener(final ActivityWeightReport report, final String first, final String s, final char third, int n) {
        this.index = n;
        this.report = report;
        this.first = first;
        this.second = s;
        this.third = third;
    }

    public final int index;
    public final ActivityWeightReport report;
    public final String first;
    public final String second;
    public final char third;
}
