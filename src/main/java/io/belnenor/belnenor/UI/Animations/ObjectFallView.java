/*
 * Runs a falling-icon animation on a SurfaceView with its own render thread. When the surface is
 * created, the view records its size, fills the list with five scaled copies of one drawable and
 * starts ObjectfallThread. The thread loops: lock the canvas, call update to move and recycle
 * flakes, call draw to repaint them. surfaceDestroyed stops the loop and waits for the thread, so
 * the thread is finished with the surface before this callback returns. The render thread reads
 * and changes the flake list, so the list is copy-on-write.
 */
package io.belnenor.belnenor.UI.Animations;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.belnenor.belnenor.R;

public class ObjectFallView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Copy-on-write lets update remove and add flakes while iterating; the loop walks a snapshot,
     * so a replacement flake first moves on the next frame.
     */
    private final List<ObjectFlake> objectFlakes = new CopyOnWriteArrayList<>();
    private ObjectfallThread thread;
    /**
     * Set only in surfaceCreated; surfaceChanged ignores new sizes, so flakes keep the first
     * surface dimensions.
     */
    private int width;
    private int height;

    public ObjectFallView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Registers this view for surface lifecycle callbacks, which are the only places the
        // thread starts and stops.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        width = getWidth();
        height = getHeight();

        // Create the falling objects
        createObjectFlakes();

        // Start the animation thread
        thread = new ObjectfallThread(getHolder(), this);
        // The flag is set before start, so the first check in run already sees true.
        thread.setRunning(true);
        thread.start();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        // Handle surface changes if needed
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Stop the animation thread
        thread.setRunning(false);
        // join is retried after each interrupt, so this method does not return while the thread
        // may still draw on the surface.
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

    private void createObjectFlakes() {
        // The count stays at five, because update replaces each removed flake at once.
        int objectFlakeCount = 5;

        for (int i = 0; i < objectFlakeCount; i++) {
            ObjectFlake objectFlake = ObjectFlake.createObjectFlake(getContext(), width, height, R.drawable.ic_icecream1);
            objectFlakes.add(objectFlake);
        }
    }

    public void update() {
        for (ObjectFlake objectFlake : objectFlakes) {
            objectFlake.update();

            // Replace the object with a new one once it falls out of view
            if (objectFlake.isOutOfView(height)) {
                // The new flake gets a random y anywhere within the height, not at the top, so it
                // can appear mid-view.
                objectFlakes.remove(objectFlake);
                objectFlakes.add(ObjectFlake.createObjectFlake(getContext(), width, height, R.drawable.ic_icecream1));
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // After super.draw, the solid colour fill erases the previous frame before the flakes are
        // drawn again.
        super.draw(canvas);

        // Clear the canvas
        canvas.drawColor(getContext().getColor(R.color.purple_200));

        // Draw the falling objects
        for (ObjectFlake objectFlake : objectFlakes) {
            objectFlake.draw(canvas);
        }
    }

    /**
     * Each pass moves every flake by its fixed per-frame speed with no time scaling, so on-screen
     * speed follows how fast this loop runs.
     */
    public static class ObjectfallThread extends Thread {
        private final SurfaceHolder surfaceHolder;
        private final ObjectFallView objectfallView;
        /**
         * volatile so the stop request made from surfaceDestroyed on another thread is seen by
         * run.
         */
        private volatile boolean running;

        public ObjectfallThread(SurfaceHolder surfaceHolder, ObjectFallView objectfallView) {
            this.surfaceHolder = surfaceHolder;
            this.objectfallView = objectfallView;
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
                    // lockCanvas may return null; that pass then draws nothing, and the loop tries
                    // again while running stays true.
                    canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        // update and draw run under the holder's lock as one step, so they never
                        // interleave with other code that locks the same holder.
                        synchronized (surfaceHolder) {
                            // Update the falling objects
                            objectfallView.update();

                            // Draw the falling objects
                            objectfallView.draw(canvas);
                        }
                    }
                } finally {
                    // In finally, so an exception during update or draw still releases and posts
                    // the locked canvas.
                    if (canvas != null) {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }
}
