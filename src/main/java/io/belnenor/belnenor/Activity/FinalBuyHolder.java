package io.belnenor.belnenor.Activity;

/**
 * Keeps only the activity reference and has no behaviour of its own.
 */
public final class FinalBuyHolder {
    public final ActivityFinalBuy buy;

    public FinalBuyHolder(ActivityFinalBuy activityFinalBuy) {
        this.buy = activityFinalBuy;
    }
}
