/*
 * Bold text view whose typeface follows the direction of its current text: left-to-right text
 * (Bidi base level 0) gets the English bold typeface and any other text the Persian bold typeface.
 * Because setText is overridden, the choice is made again each time the text changes, not just at
 * construction.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.belnenor.belnenor.Class.App;

import java.text.Bidi;

public class CustomBoldTextView extends AppCompatTextView {

    public CustomBoldTextView(Context context) {
        super(context, null);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    public CustomBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    public CustomBoldTextView(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    private void setupTextView() {
        App app = (App) getContext().getApplicationContext();
        String text = this.getText().toString();
        // For example, "Hello" gives level 0 and the English font, while Persian text gives level
        // 1; empty or digit-only text defaults to level 0.
        Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        byte level = (byte) bidi.getBaseLevel();
        // Base level 0 means left-to-right text
        if (level == 0) {
            this.setTypeface(app.getGlobalEnglishNotoBoldTypeface());
        } else {
            this.setTypeface(app.getGlobalPersianBoldTypeface());
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The typeface check runs after super.setText so that getText() in setupTextView sees the
        // new text.
        super.setText(text, type);
        this.setupTextView();
    }
}
