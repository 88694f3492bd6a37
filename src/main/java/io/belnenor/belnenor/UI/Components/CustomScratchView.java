/*
 * Scratch card view: a mask bitmap covers the view, and finger drags erase strokes from it so
 * whatever lies behind shows through. onSizeChanged builds the mask from the overlay drawable or
 * plain gray, and onTouchEvent erases into it and notifies the listener. onDraw paints the mask,
 * and reset repaints the cover. The mask exists only once the view has a non-zero size.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import io.belnenor.belnenor.R;

public class CustomScratchView extends View {

    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private Paint maskPaint, bitmapPaint;
    /**
     * Holds only the latest segment; it is reset after each move, so each piece of stroke is drawn
     * once.
     */
    private Path erasePath = new Path();
    private Drawable overlayImage;
    private float strokeWidth = 60;
    private ScratchRevealListener listener;

    public interface ScratchRevealListener {
        void onReveal(CustomScratchView scratchView);
    }

    public CustomScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The styleable's first entry is read as the overlay drawable and its second as the stroke
        // width, keeping 60 pixels when absent. The recycle call must come after both reads.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomScratchView);
        overlayImage = a.getDrawable(0);
        strokeWidth = a.getDimension(1, strokeWidth);
        a.recycle();

        initPaints();
    }

    private void initPaints() {
        maskPaint = new Paint(Paint.DITHER_FLAG);
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setStrokeCap(Paint.Cap.ROUND);
        maskPaint.setStrokeJoin(Paint.Join.ROUND);
        maskPaint.setStrokeWidth(strokeWidth);
        // CLEAR mode makes every mask pixel under the stroke fully transparent instead of painting
        // a color; round caps and joins keep consecutive segments free of gaps.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The mask is rebuilt on every size change, which discards earlier scratches. createBitmap
        // rejects a zero width or height, so a view with no area yet keeps no mask.
        if (w <= 0 || h <= 0) return;
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);

        if (overlayImage != null) {
            overlayImage.setBounds(0, 0, w, h);
            overlayImage.draw(maskCanvas);
        } else {
            maskCanvas.drawColor(Color.GRAY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            // DOWN only records the start point; nothing is erased until the finger moves.
            case MotionEvent.ACTION_DOWN:
                erasePath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                erasePath.lineTo(x, y);
                // Draws the segment from the previous point to the current one, then restarts the
                // path at the current point so the next move continues from here.
                maskCanvas.drawPath(erasePath, maskPaint);
                erasePath.reset();
                erasePath.moveTo(x, y);
                checkRevealPercent();
                break;
        }

        invalidate();
        // Returning true claims the gesture; without it the view would receive no MOVE events
        // after DOWN.
        return true;
    }

    private void checkRevealPercent() {
        // Notifies the listener on every scratch movement
        if (listener != null) {
            listener.onReveal(this);
        }
    }

    /** Covers the view again with the overlay, as a new mask does. */
    public void reset() {
        // Before the first size change there is no mask, so reset does nothing.
        if (maskCanvas == null) return;
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (overlayImage != null) {
            // The overlay keeps the bounds set in onSizeChanged, so it fills the mask again at the
            // same size.
            overlayImage.draw(maskCanvas);
        } else {
            maskCanvas.drawColor(Color.GRAY);
        }
        invalidate();
    }

    public void setRevealListener(ScratchRevealListener listener) {
        this.listener = listener;
    }
}
