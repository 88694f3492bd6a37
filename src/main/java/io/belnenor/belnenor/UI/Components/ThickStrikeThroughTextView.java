/*
 * Draws one red line, 3 pixels thick, across the full width on top of the normal text rendering.
 * The line's height comes from centring the text block in the view and taking the middle of its
 * first line.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import io.belnenor.belnenor.R;

public class ThickStrikeThroughTextView extends AppCompatTextView {

    private Paint strikeThroughPaint;

    public ThickStrikeThroughTextView(@NonNull Context context) {
        super(context, null);
        init();
    }

    public ThickStrikeThroughTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThickStrikeThroughTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        strikeThroughPaint = new Paint();
        strikeThroughPaint.setStyle(Paint.Style.STROKE);
        strikeThroughPaint.setColor(getContext().getColor(R.color.accent_red)); // Set strike color
        strikeThroughPaint.setStrokeWidth(3); // Set strike thickness
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int textViewHeight = getHeight();
        int lineHeight = getLineHeight();
        int numLines = getLineCount();

        // Calculate the total text height
        int totalTextHeight = numLines * lineHeight;

        // Example with a height of 120 and a line height of 40: one line gives 60 - 20 + 20 = 60,
        // the middle of the view. Two lines give 60 - 40 + 20 = 40, the middle of the first line
        // only.
        float yOffset = (textViewHeight / 2f) - (totalTextHeight / 2f) + (lineHeight / 2f);

        canvas.drawLine(0, yOffset, getWidth(), yOffset, strikeThroughPaint);
    }
}
