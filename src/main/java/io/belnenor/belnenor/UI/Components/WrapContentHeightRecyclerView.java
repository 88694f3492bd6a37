/*
 * Measures the list with a very large AT_MOST height so it takes the full height of its content,
 * then stores that height in its own layout params.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class WrapContentHeightRecyclerView extends RecyclerView {

    public WrapContentHeightRecyclerView(Context context) {
        super(context, null);
    }

    public WrapContentHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 fits inside the 30-bit size field of a MeasureSpec, so the mode
        // bits stay AT_MOST.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));

        // Manually update the layout parameters' height to match the measured height
        getLayoutParams().height = getMeasuredHeight();
    }
}
