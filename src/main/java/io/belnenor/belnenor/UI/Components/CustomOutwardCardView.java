/*
 * Card view that clips itself to a shape with a straight top and sides and a bottom edge curving
 * downward, fills that shape white, then lets CardView draw inside the clip. The path is rebuilt
 * on every draw from the current size.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public class CustomOutwardCardView extends CardView {

    private float cornerRadius = 50;
    private Paint paint;
    private Path path;

    public CustomOutwardCardView(@NonNull Context context) {
        super(context, null);
        init();
    }

    public CustomOutwardCardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomOutwardCardView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(android.R.color.white));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height - cornerRadius);
        // The curve's ends sit cornerRadius above the bottom and its control point cornerRadius
        // below it. For example, with height 200 and radius 50 the ends are at y=150, the control
        // at y=250, and the curve's midpoint at 0.25*150+0.5*250+0.25*150=200, exactly the bottom
        // edge.
        path.quadTo(width / 2, height + cornerRadius, 0, height - cornerRadius);
        path.close();

        canvas.clipPath(path);
        canvas.drawPath(path, paint);

        super.onDraw(canvas);
    }
}
