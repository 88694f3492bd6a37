/*
 * Radio button whose typeface tracks the direction of its current text: Bidi base level 0
 * (left-to-right) selects the English bold typeface, anything else the Persian bold typeface. The
 * constructors run the check once outside the layout editor, and the setText override repeats it
 * for each new label.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import io.belnenor.belnenor.Class.App;

import java.text.Bidi;

public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        super(context, null);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    private void setupTextView() {
        App app = (App) getContext().getApplicationContext();
        String text = this.getText().toString();
        // With the left-to-right default, text lacking strong directional characters, such as ""
        // or "42", gets base level 0 and the English font.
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
        // super.setText runs first so the check reads the label just assigned.
        super.setText(text, type);
        this.setupTextView();
    }

}
