package io.belnenor.belnenor.Activity;

public final class SupplementCategoryRunnable implements Runnable {

    public final ActivitySupplementCategoryItems items;
    public final String text;
    public final int action;

    public SupplementCategoryRunnable(ActivitySupplementCategoryItems items, String requestTag, int action) {
        this.action = action;
        this.items = items;
        this.text = requestTag;
    }

    @Override
    public final void run() {
        // 0 retries loading category items (text is the category). Any other value retries the
        // brand-based supplement query (text is the brand id).
        switch (action) {
            case 0:
                items.retrySupplementCatItems(text);
                break;
            default:
                items.retrySupplementsBasedOnBrand(text);
                break;
        }
    }
}
