/*
 * One falling bitmap for ObjectFallView. The factory picks a random position, fall speed and size,
 * then scales the drawable to that size. update moves it down by its speed. draw paints it with
 * its top-left corner at (x, y), and isOutOfView reports when it has passed the bottom.
 */
package io.belnenor.belnenor.UI.Animations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.util.Random;

public class ObjectFlake {
    /**
     * One Random shared by all flakes; x is final, so every flake falls straight down.
     */
    private static final Random RANDOM = new Random();

    private final float x;
    private float y;
    private final float speed;
    private final Bitmap bitmap;

    private ObjectFlake(float x, float y, float speed, Bitmap bitmap) {
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.bitmap = bitmap;
    }

    public static ObjectFlake createObjectFlake(Context context, int width, int height, int drawableResId) {
        // x lies in [0, width), y in [0, height) and speed in [1, 4) pixels per update; for
        // example, nextFloat 0.5 gives a speed of 2.5.
        float x = RANDOM.nextFloat() * width;
        float y = RANDOM.nextFloat() * height;
        float speed = 1 + RANDOM.nextFloat() * 3;

        // Load the Bitmap from the drawable resource
        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), drawableResId);

        // Scale the Bitmap to a random size between 50 and 99 pixels
        int desiredSize = 50 + RANDOM.nextInt(50);
        // Both axes get desiredSize, so every flake is square whatever the drawable's shape; the
        // resource is decoded again on each call.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, desiredSize, desiredSize, true);

        return new ObjectFlake(x, y, speed, scaledBitmap);
    }

    public void update() {
        y += speed;
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, x, y, null);
    }

    public boolean isOutOfView(int viewHeight) {
        // y is the bitmap's top edge, so true means the whole image is below the view; for
        // example, height 1000, y 999 and speed 2 give 1001, which returns true.
        return y > viewHeight;
    }
}
