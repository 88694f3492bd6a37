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
        // 0 reloads the gallery and any other value the detail, both for the supplement id fixed
        // at construction; the gallery reload reads the taste id when it runs.
        switch (action) {
            case 0:
                detail.getImageSlider(text, detail.getIdSupplementTaste());
                break;
            default:
                detail.getSupplementData(text);
                break;
        }
    }
}
