/*
 * Runs a snowfall animation on a SurfaceView with its own render thread. surfaceCreated records
 * the size, creates 100 snowflakes that share one white Paint, and starts SnowfallThread. The
 * thread repeatedly locks the canvas, calls update to move flakes and swap out those that fall off
 * the bottom, then calls draw on a black background. surfaceDestroyed clears the running flag and
 * joins the thread before the surface is released. The flake list is shared with the render thread
 * and is copy-on-write.
 */
package io.belnenor.belnenor.UI.Animations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SnowfallView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Copy-on-write lets update remove and add while iterating over a snapshot; added flakes first
     * move on the following frame.
     */
    private final List<Snowflake> snowflakes = new CopyOnWriteArrayList<>();
    /**
     * One Paint shared by every snowflake, so changing it changes all of them at once.
     */
    private final Paint paint;
    private SnowfallThread thread;
    private int width;
    /**
     * Read once in surfaceCreated; surfaceChanged does nothing, so later resizes are not picked
     * up.
     */
    private int height;

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Surface callbacks are the only points where the render thread starts and stops.
        getHolder().addCallback(this);

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        width = getWidth();
        height = getHeight();

        // Create snowflakes
        createSnowflakes();

        // Start the snowfall animation thread
        thread = new SnowfallThread(getHolder(), this);
        // Set before start, so run's first loop check sees true.
        thread.setRunning(true);
        thread.start();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // Handle surface changes if needed
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Stop the snowfall animation thread
        thread.setRunning(false);
        // join is retried on interrupt, so the thread has finished with the surface before this
        // returns.
        boolean retry = true;
        while (retry) {
            try {
                thread.join();
                retry = false;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void createSnowflakes() {
        // The count holds at 100, because every flake removed in update is replaced straight away.
        int snowflakeCount = 100;

        for (int i = 0; i < snowflakeCount; i++) {
            Snowflake snowflake = Snowflake.createSnowflake(width, height, paint);
            snowflakes.add(snowflake);
        }
    }

    public void update() {
        for (Snowflake snowflake : snowflakes) {
            snowflake.update();

            // Replace the snowflake with a new one once it falls out of view
            if (snowflake.isOutOfView(height)) {
                // The replacement gets a random y within the full height, so it can appear
                // anywhere rather than at the top edge.
                snowflakes.remove(snowflake);
                snowflakes.add(Snowflake.createSnowflake(width, height, paint));
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The black fill that follows wipes the previous frame before the flakes are redrawn.
        super.draw(canvas);

        // Clear the canvas
        canvas.drawColor(Color.BLACK);

        // Draw the snowflakes
        for (Snowflake snowflake : snowflakes) {
            snowflake.draw(canvas);
        }
    }

    /**
     * Flakes move a fixed amount per loop pass with no time step, so their visible speed depends
     * on the loop rate.
     */
    public static class SnowfallThread extends Thread {
        private final SurfaceHolder surfaceHolder;
        private final SnowfallView snowfallView;
        /**
         * volatile so the value written by surfaceDestroyed on another thread is visible to run.
         */
        private volatile boolean running;

        public SnowfallThread(SurfaceHolder surfaceHolder, SnowfallView snowfallView) {
            this.surfaceHolder = surfaceHolder;
            this.snowfallView = snowfallView;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        public void run() {
            Canvas canvas;
            while (running) {
                canvas = null;
                try {
                    // A null canvas skips drawing for that pass while the loop keeps running.
                    canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        // Holding the holder's lock makes update and draw one step against other
                        // code locking the same holder.
                        synchronized (surfaceHolder) {
                            // Update snowfall
                            snowfallView.update();

                            // Draw snowfall
                            snowfallView.draw(canvas);
                        }
                    }
                } finally {
                    if (canvas != null) {
                        // In finally, so the canvas is released and posted even if update or draw
                        // throws.
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }
}
