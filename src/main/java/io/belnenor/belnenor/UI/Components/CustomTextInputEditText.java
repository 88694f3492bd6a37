/*
 * Text input field whose typeface is chosen once, at construction, from the direction of the text
 * it starts with: left-to-right (Bidi base level 0) selects the English medium typeface, anything
 * else the Persian regular one. setText is not overridden here, so text typed later does not
 * change the font.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import io.belnenor.belnenor.Class.App;

import java.text.Bidi;

public class CustomTextInputEditText extends TextInputEditText {

    public CustomTextInputEditText(@NonNull Context context) {
        super(context, null);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    public CustomTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    public CustomTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        if (!this.isInEditMode()) {
            this.setupTextView();
        }
    }

    private void setupTextView() {
        App app = (App) getContext().getApplicationContext();
        String text = this.getText().toString();
        // A field that starts empty has no strong directional character, so the left-to-right
        // default gives level 0 and the English font.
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
