/*
 * Shows the result of a purchase: the paid amount and reference id from the intent, plus a Lottie
 * animation that is stopped on its final frame. onCreate reads the extras, wires the back-to-app
 * view and calls setUI. setUI logs a purchase event for simple-account payments, fills the text
 * views and then starts the freeze. The freeze waits for the animation's composition, handled at
 * once if it is already loaded and otherwise through a FinalBuyHolder listener, and then adds a
 * FinalBuyAnimationListener aimed at the end frame. Static methods forward callbacks to the
 * private handlers.
 */
package io.belnenor.belnenor.Activity;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.belnenor.belnenor.Class.FormatHelper;
import io.belnenor.belnenor.Class.Put;
import io.belnenor.belnenor.R;
import io.belnenor.belnenor.databinding.ActivityFinalBuyBinding;

public class ActivityFinalBuy extends AppCompatActivity {
    private ActivityFinalBuyBinding binding;
    private String state, amount, refId;

    public static void handleBackClick(ActivityFinalBuy activity, View v) {
        activity.onBackClicked(v);
    }
    public static void onStopFrameUpdate(ActivityFinalBuy activity, int stopFrame, ValueAnimator animation) {
        activity.checkFrameReached(stopFrame, animation);
    }

    public static void handleCompositionReady(ActivityFinalBuy activity, LottieComposition composition) {
        activity.onCompositionLoaded(composition);
    }

    public static void onFreezeAnimationUpdate(ActivityFinalBuy activity, int frame, ValueAnimator animation) {
        activity.runFreezeAnimationUpdate(frame, animation);
    }

    private void freezeAnimationOnLastFrame() {
        LottieAnimationView animationView = binding.animationView;

        FinalBuyHolder holder = new FinalBuyHolder(this);

        // Handle composition if already loaded
        LottieComposition comp = animationView.getComposition();
        // An already loaded composition is handled right away; the listener added below covers a
        // composition that loads later.
        if (comp != null) {
            handleCompositionReady(this, comp);
        }

        // Add listeners
        animationView.addLottieOnCompositionLoadedListener(holder);
    }

    /**
     * The animation argument is ignored; only the frame number is passed on.
     */
    private void runFreezeAnimationUpdate(int i, ValueAnimator animation) {
        stopAnimationAtFrame(i);
    }

    private void onCompositionLoaded(LottieComposition composition) {
        // The stop target is the composition's last frame, so playback ends on that frame.
        int stopFrame = (int) composition.getEndFrame();

        // Add the stop-frame listener
        binding.animationView.addAnimatorUpdateListener(new FinalBuyAnimationListener(this, stopFrame, 1));
    }

    private void getIntentDate() {
        this.state = getIntent().getStringExtra(Put.state);
        this.amount = getIntent().getStringExtra("totalprice");
        this.refId = getIntent().getStringExtra("refid");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFinalBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getIntentDate must run before setUI, which reads amount and refId.
        getIntentDate();
        onClick();
        setUI();
    }


    private void onBackClicked(View v) {
        finish();
    }

    private void checkFrameReached(int targetFrame, ValueAnimator animation) {
        // The first update at or past the target pauses the animation and pins the view to exactly
        // that frame; for example, with target 120 and the view at 121, it stops showing frame
        // 120.
        if ((float) binding.animationView.getFrame() >= targetFrame) {
            binding.animationView.pauseAnimation();
            binding.animationView.setFrame(targetFrame);
        }
    }

    private void onClick() {
        binding.backToAppCTV.setOnClickListener(new OrderClickListener(this, 8));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding = null;
        }
    }

    private void setUI() {
        FormatHelper formatHelper = new FormatHelper();

        try {
            String payFromWhat = getIntent().getStringExtra("payFromWhat");

            // The event is logged only when a reference id exists and payFromWhat is
            // simpleAccount.
            if (this.refId != null && payFromWhat.equals("simpleAccount")) {
                Toast.makeText(this, "خرید اشتراک موفقیت آمیز بود!", Toast.LENGTH_SHORT).show();
                Bundle bundle = new Bundle();
                // The logged value is the amount extra times ten, reported in IRR; for example,
                // 50000 becomes 500000.0. A non-numeric amount throws here and skips the rest of
                // this block.
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(this.amount) * 10);
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "IRR");
                bundle.putString("payment_method", "IrGateway");

                FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("simple_subscription_purchase", bundle);
            }

            binding.allPriceFinalTV.setText(formatHelper.toPersiannumber(this.amount)
                    + " " + getResources().getString(R.string.price));

            binding.refIdFinalTV.setText(formatHelper.toPersiannumber(this.refId));
            // The font is loaded from the app's assets and applied only to the reference id view.
            Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/Dana_Heavy.ttf");
            binding.refIdFinalTV.setTypeface(tf2);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This call sits outside the try, so the animation is still frozen even when reading or
        // formatting the extras fails.
        freezeAnimationOnLastFrame();
    }

    private void stopAnimationAtFrame(int targetFrame) {
        final LottieComposition comp = binding.animationView.getComposition();
        if (comp == null) return;

        float minFrame = comp.getStartFrame();
        float maxFrame = comp.getEndFrame();

        // A target outside the composition's frame range falls back to the end frame; for example,
        // with frames 0 to 90, both 150 and -5 become 90.
        if (targetFrame < minFrame || targetFrame > maxFrame) {
            targetFrame = (int) maxFrame;
        }

        // Set up a frame listener
        binding.animationView.addAnimatorUpdateListener(new FinalBuyAnimationListener(this, targetFrame, 0));
    }

}
