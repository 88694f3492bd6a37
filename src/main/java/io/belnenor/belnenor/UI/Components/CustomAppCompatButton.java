/*
 * Button that picks its font from the direction of its initial text: when java.text.Bidi reports
 * base level 0 (left-to-right) the English medium typeface is used, otherwise the Persian regular
 * one. The font is chosen once in the constructor, outside the layout editor, so later text
 * changes keep it.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import io.belnenor.belnenor.Class.App;

import java.text.Bidi;

public class CustomAppCompatButton extends AppCompatButton {

    public CustomAppCompatButton(Context context) {
        super(context, null);
        if (!this.isInEditMode()) {
            this.setupAppCompatButton();
        }
    }

    public CustomAppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupAppCompatButton();
        }
    }

    public CustomAppCompatButton(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        if (!this.isInEditMode()) {
            this.setupAppCompatButton();
        }
    }

    private void setupAppCompatButton() {
        App app = (App) getContext().getApplicationContext();
        String text = this.getText().toString();
        // DIRECTION_DEFAULT_LEFT_TO_RIGHT makes text with no strong directional character, such as
        // "" or "123", count as left-to-right, so it gets the English font.
        Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        byte level = (byte) bidi.getBaseLevel();
        // Base level 0 means left-to-right text
        if (level == 0) {
            this.setTypeface(app.getGlobalEnglishNotoMediumTypeface());
        } else {
            this.setTypeface(app.getGlobalPersianRegularTypeface());
        }
    }
}
