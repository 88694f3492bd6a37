/*
 * Text view whose typeface follows the direction of its current text: left-to-right text (Bidi
 * base level 0) gets the English bold typeface and any other text the Persian medium typeface. The
 * constructors run the check once outside the layout editor, and the setText override repeats it
 * on every text change.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.belnenor.belnenor.Class.App;

import java.text.Bidi;

public class CustomMediumTextView extends AppCompatTextView {

    public CustomMediumTextView(Context context) {
        super(context, null);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    public CustomMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    public CustomMediumTextView(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    private void setupTextView() {
        App app = (App) getContext().getApplicationContext();
        String text = this.getText().toString();
        // Empty text, or text with only neutral characters such as digits, counts as left-to-right
        // under this default and gets the English font.
        Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        byte level = (byte) bidi.getBaseLevel();
        // Base level 0 means left-to-right text
        if (level == 0) {
            this.setTypeface(app.getGlobalEnglishNotoBoldTypeface());
        } else {
            this.setTypeface(app.getGlobalPersianMediumTypeface());
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Calling super first means getText() inside setupTextView returns the text just set, so
        // the font matches the new content.
        super.setText(text, type);
        this.setupTextView();
    }
}
