package io.belnenor.belnenor.Activity;

public final class SupplementDetailRunnable implements Runnable {

    public final ActivitySupplementDetail detail;
    public final String text;
    public final int action;

    public SupplementDetailRunnable(ActivitySupplementDetail detail, String requestTag, int action) {
        this.action = action;
        this.detail = detail;
        this.text = requestTag;
    }

    @Override
    public final void run() {
        // 0 runs the first detail task and any other value the second, both with the request tag
        // fixed at construction.
        switch (action) {
            case 0:
                ActivitySupplementDetail.runFirstSupplementDetailTask(detail, text);
                break;
            default:
                ActivitySupplementDetail.runSecondSupplementDetailTask(detail, text);
                break;
        }
    }
}
