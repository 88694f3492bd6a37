/*
 * Gives a TextView a short scramble effect. The text is captured once when the object is built.
 * During startNoiseAnimation, a ValueAnimator calls updateText on each frame. Early frames replace
 * the text with random capital letters from generateNoiseText, matching the length of the captured
 * text. The last frames put the captured text back.
 */
package io.belnenor.belnenor.UI.Animations;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Random;

public class NoiseAnimation {
    private final TextView textView;
    /**
     * Captured once in the constructor, so any text set on the view later is replaced by this
     * snapshot when the animation ends.
     */
    private final String originalText;
    private final Random random;
    private final int noiseDuration = 500; // Duration of the noise effect in milliseconds
    private final int noiseFrameInterval = 50;

    public NoiseAnimation(TextView textView) {
        this.textView = textView;
        this.originalText = textView.getText().toString();
        this.random = new Random();
    }

    public void startNoiseAnimation() {
        // Counts from 0 to 10 over noiseDuration. Frames below 9 show noise, and a run that is not
        // cancelled ends on the value 10, so the captured text is shown last.
        ValueAnimator animator = ValueAnimator.ofInt(0, 10);
        animator.setDuration(noiseDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                updateText(valueAnimator);
            }
        });
        animator.start();
    }

    private void updateText(ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        // Values 9 and 10 restore the text, so a frame that skips 9 still ends on the original.
        if (value < 9) {
            // Generate random noise text
            String noiseText = generateNoiseText(originalText.length());
            textView.setText(noiseText);
        } else {
            // Stop noise and display the original text
            textView.setText(originalText);
        }
    }

    private String generateNoiseText(int length) {
        StringBuilder noiseText = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(26) yields 0 to 25, and adding 'A' maps that to 'A' through 'Z'; for example
            // 3 becomes 'D'.
            char randomChar = (char) (random.nextInt(26) + 'A'); // Generate random uppercase letters
            noiseText.append(randomChar);
        }
        return noiseText.toString();
    }
}
