package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Filled shape with rounded top corners and a curved bottom edge.
 */
public class OmegaShapeView extends View {
    private Paint paint;
    private Path path;
    private float cornerRadius = 50f; // Adjust the corner radius as needed
    private float omegaDepth = 50f; // Adjust the depth of the Ω shape

    public OmegaShapeView(Context context) {
        super(context);
        init();
    }

    public OmegaShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OmegaShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE); // Default fill color
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();

        path.reset();

        // Draw rounded rectangle for the top part (excluding the bottom)
        RectF rectF = new RectF(0, 0, width, height);
        // The radii come as x,y pairs per corner, clockwise from top-left. Only the top-left and
        // top-right corners are rounded.
        path.addRoundRect(rectF, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0}, Path.Direction.CW);

        // Draw Ω shape on the bottom edge
        path.moveTo(0, height - omegaDepth);
        // The control point lies below the view, and the curve's midpoint lands exactly on the
        // bottom edge. With height 300 and depth 50, the ends are at y 250, the control at y 350,
        // and the center at y 300.
        path.quadTo(width / 2, height + omegaDepth, width, height - omegaDepth);
        path.lineTo(width, height);
        path.lineTo(0, height);

        // Clip and fill the custom shape
        canvas.clipPath(path);
        // The clip keeps the fill inside the combined path.
        canvas.drawPath(path, paint);
    }

    // Changes the shape color and redraws
    public void setShapeColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
