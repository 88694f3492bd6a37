/*
 * Draws a fixed gray zigzag stroke through six points scaled to the view's size, as a placeholder
 * shape for a line chart. The paint and path are built once in init and reused by every onDraw
 * call.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class LineChartShimmerView extends View {
    private Paint linePaint;
    private Path linePath;

    public LineChartShimmerView(Context context) {
        super(context);
        init();
    }

    public LineChartShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartShimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Built here rather than in onDraw, so the paint is not rebuilt on each frame.
        linePaint = new Paint();
        linePaint.setColor(Color.LTGRAY); // Light gray color for the shimmer effect
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(8);
        linePaint.setAntiAlias(true);

        linePath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Nothing to draw before the view has been laid out
        if (width == 0 || height == 0) {
            return;
        }

        // Define simple points for shimmering (fixed rough line)
        float[] xPoints = new float[] {
                0,
                width * 0.2f,
                width * 0.4f,
                width * 0.6f,
                width * 0.8f,
                (float) width
        };

        // Each point is a fraction of the view's size. For a 500 by 200 view the line runs through
        // (0,140), (100,100), (200,120), (300,80), (400,100) and (500,60), with y growing
        // downward.
        float[] yPoints = new float[] {
                height * 0.7f,
                height * 0.5f,
                height * 0.6f,
                height * 0.4f,
                height * 0.5f,
                height * 0.3f
        };

        // Create a simple path for shimmer
        linePath.reset();
        // The reset above clears the previous frame's segments; without it, each redraw would
        // append another copy of the line.
        linePath.moveTo(xPoints[0], yPoints[0]);

        for (int i = 1; i < xPoints.length; i++) {
            linePath.lineTo(xPoints[i], yPoints[i]);
        }

        canvas.drawPath(linePath, linePaint);
    }
}
