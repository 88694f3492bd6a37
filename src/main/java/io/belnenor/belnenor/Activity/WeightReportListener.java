package io.belnenor.belnenor.Activity;

import com.android.volley.Response;

public final class WeightReportListener implements Response.Listener, h.c_2 {
    @Override
    public void b(Object obj) {
        // Ignores the index, so every instance sends the h.b_2 to deleteWeightEntry$0.
        ActivityWeightReport.lambda$deleteWeightEntry$0(this.report, (h.b_2) obj);
    }


    @Override
    public void onResponse(Object obj) {
        // 0 and 1 reach the two deleteWeightEntry targets and 2 reaches refreshWeightRecord. 3 or
        // any other value reaches loadWeightReport.
        switch (this.index) {
            case 0:
                ActivityWeightReport.lambda$deleteWeightEntry$1(this.report, (String) obj);
                return;
            case 1:
                ActivityWeightReport.lambda$deleteWeightEntry$2(this.report, (String) obj);
                return;
            case 2:
                ActivityWeightReport.lambda$refreshWeightRecord$5(this.report, (String) obj);
                return;
            default:
                ActivityWeightReport.lambda$loadWeightReport$3(this.report, (String) obj);
        }
    }

    public WeightReportListener(ActivityWeightReport report, int n) {
        this.index = n;
        this.report = report;
    }

    public final int index;
    public final ActivityWeightReport report;
}
