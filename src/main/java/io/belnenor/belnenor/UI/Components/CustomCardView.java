/*
 * Card view that sets its elevation to zero at construction, after CardView has read any elevation
 * from the XML attributes, so that value is overridden. The change is skipped in the layout
 * editor, where the preview keeps the XML elevation.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class CustomCardView extends CardView {

    public CustomCardView(@NonNull Context context) {
        super(context, null);
        if (!this.isInEditMode()) {
            this.setupCardView();
        }
    }

    public CustomCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupCardView();
        }
    }

    public CustomCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!this.isInEditMode()) {
            this.setupCardView();
        }
    }

    private void setupCardView() {
        this.setCardElevation(0);
    }
}
