/*
 * Number picker with the same four constructors as NumberPicker, each calling setupTextView only
 * outside the layout editor. That method has no statements, so the picker draws and behaves as a
 * plain NumberPicker.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    /**
     * Runs after NumberPicker's constructor has applied the XML attributes, so settings made here
     * take precedence over them.
     */
    private void setupTextView() {
    }
}
