/*
 * A single falling dot for SnowfallView. createSnowflake randomizes its position, speed and
 * radius. update moves it down, and draw paints a circle centred at (x, y) with the shared Paint.
 * isOutOfView tells the view when to replace it.
 */
package io.belnenor.belnenor.UI.Animations;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class Snowflake {
    private static final Random RANDOM = new Random();

    private final float x;
    private float y;
    private final float speed;
    private final float radius;
    private final Paint paint;

    private Snowflake(float x, float y, float speed, float radius, Paint paint) {
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.radius = radius;
        this.paint = paint;
    }

    public static Snowflake createSnowflake(int width, int height, Paint paint) {
        float x = RANDOM.nextFloat() * width;
        float y = RANDOM.nextFloat() * height;
        float speed = 1 + RANDOM.nextFloat() * 3;
        // Radius falls in [2, 6) pixels; for example, nextFloat 0.25 gives 3.
        float radius = 2 + RANDOM.nextFloat() * 4;

        return new Snowflake(x, y, speed, radius, paint);
    }

    public void update() {
        y += speed;
    }

    public void draw(Canvas canvas) {
        canvas.drawCircle(x, y, radius, paint);
    }

    public boolean isOutOfView(int viewHeight) {
        // Tests the centre, not the top edge, so up to one radius of the circle may still be on
        // screen when this turns true.
        return y > viewHeight;
    }
}
