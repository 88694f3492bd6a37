package io.belnenor.belnenor.Activity;

public final class WeightReportRunnable implements Runnable {
    @Override
    public final void run() {
        // 0 retries a delete, 1 an edit and any other value a load. Each gets the two Strings and
        // the char captured at construction.
        switch (this.index) {
            case 0:
                this.report.retryDeleteWeightEntry(this.first, this.second, this.third);
                return;
            case 1:
                this.report.retryEditWeightEntry(this.first, this.second, this.third);
                return;
            default:
                this.report.retryLoadWeightReport(this.first, this.second, this.third);
        }
    }

    public WeightReportRunnable(ActivityWeightReport report, String first, String second, char third, int index) {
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
