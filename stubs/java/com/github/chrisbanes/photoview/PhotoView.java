// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no served package provides.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView that pinch-zooms (1x to 3x about the fingers), pans while zoomed and double-tap toggles 1x/3x. */
public class PhotoView extends AppCompatImageView {
    private final Matrix m = new Matrix();
    private float scale = 1f;
    private ScaleGestureDetector pinch;
    private GestureDetector gestures;

    public PhotoView(Context context) { super(context); init(context); }

    public PhotoView(Context context, AttributeSet attrs) { super(context, attrs); init(context); }

    private void init(Context c) {
        setScaleType(ScaleType.MATRIX);
        pinch = new ScaleGestureDetector(c, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                setScale(scale * d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                return true;
            }
        });
        gestures = new GestureDetector(c, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) { m.postTranslate(-dx, -dy); setImageMatrix(m); }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles between 1x and 3x here, whereas PhotoView by default steps
                // through 1x, 1.75x and 3x.
                setScale(scale > 1f ? 1f : 3f, e.getX(), e.getY());
                return true;
            }
        });
    }

    public float getScale() { return scale; }

    public void setScale(float s, float focusX, float focusY) {
        // Scales outside 1..3 are clamped here, whereas PhotoView throws an
        // IllegalArgumentException for a scale beyond its min or max.
        float to = Math.max(1f, Math.min(3f, s));
        m.postScale(to / scale, to / scale, focusX, focusY);
        scale = to;
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        pinch.onTouchEvent(e);
        if (!pinch.isInProgress()) gestures.onTouchEvent(e);
        return true;
    }
}
