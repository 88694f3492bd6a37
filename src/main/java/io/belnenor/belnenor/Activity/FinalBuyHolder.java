/*
 * Hands a loaded Lottie composition to the final-buy activity's static handler, supplying the
 * activity captured at construction, which the callback alone does not provide.
 */
package io.belnenor.belnenor.Activity;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public final class FinalBuyHolder implements LottieOnCompositionLoadedListener {
    public final ActivityFinalBuy buy;

    public FinalBuyHolder(ActivityFinalBuy activityFinalBuy) {
        this.buy = activityFinalBuy;
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        ActivityFinalBuy.handleCompositionReady(buy, composition);
    }
}
