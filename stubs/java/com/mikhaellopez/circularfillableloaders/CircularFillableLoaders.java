// Stand-in for CircularFillableLoaders (com.mikhaelLopez:circularfillableloaders), which no served package provides: a circle filled from the bottom, progress 0 = full, 100 = empty, as in the library.
package com.mikhaellopez.circularfillableloaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The fill is a flat, still rectangle clipped to the circle, its top raised by amplitudeRatio
 * times the radius, where the library draws an animated wave.
 */
public class CircularFillableLoaders extends ImageView {
    private int progress = 100;
    private int color = Color.rgb(33, 150, 243);
    private float amplitudeRatio = 0.05f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularFillableLoaders(Context context) { super(context); }

    public CircularFillableLoaders(Context context, AttributeSet attrs) { super(context, attrs); }

    /** 0 fills the circle, 100 empties it; values outside are clamped. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() { return progress; }

    public void setColor(int color) { this.color = color; invalidate(); }

    public void setAmplitudeRatio(float ratio) { this.amplitudeRatio = ratio; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f, cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (r <= 0) return;
        canvas.save();
        Path clip = new Path();
        clip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.clipPath(clip);
        paint.setColor(color);
        float top = cy - r + 2 * r * progress / 100f;
        canvas.drawRect(cx - r, top - amplitudeRatio * r, cx + r, cy + r, paint);
        canvas.restore();
    }
}
