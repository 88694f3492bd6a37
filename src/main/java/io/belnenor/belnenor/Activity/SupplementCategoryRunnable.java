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
        // 0 retries loading category items. Any other value retries the brand-based supplement
        // query. Both use the same request tag.
        switch (action) {
            case 0:
                ActivitySupplementCategoryItems.retrySupplementCatItems(items, text);
                break;
            default:
                ActivitySupplementCategoryItems.retrySupplementsBasedOnBrand(items, text);
                break;
        }
    }
}
