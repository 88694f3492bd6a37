/*
 * Text input layout that sets a right-to-left text direction and picks the typeface for its hint
 * and labels from the direction of the hint: Bidi base level 0 selects the English medium
 * typeface, otherwise the Persian regular one. Both steps run once at construction and only
 * outside the layout editor.
 */
package io.belnenor.belnenor.UI.Components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

import io.belnenor.belnenor.Class.App;

import java.text.Bidi;
import java.util.Objects;

public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(@NonNull Context context) {
        super(context, null);
        if (!this.isInEditMode()) {
            this.setupTextInputLayout();
        }
    }

    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            this.setupTextInputLayout();
        }
    }

    public CustomTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        if (!this.isInEditMode()) {
            this.setupTextInputLayout();
        }
    }

    private void setupTextInputLayout() {
        // The direction is set to RTL whichever typeface the hint check below picks.
        this.setTextDirection(TEXT_DIRECTION_RTL);
        App app = (App) getContext().getApplicationContext();
        // A layout with no hint makes requireNonNull throw NullPointerException, so each instance
        // needs a hint in its XML attributes when it is constructed.
        String hint = Objects.requireNonNull(this.getHint()).toString();
        Bidi bidi = new Bidi(hint, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        byte level = (byte) bidi.getBaseLevel();
        // Base level 0 means left-to-right text
        if (level == 0) {
            this.setTypeface(app.getGlobalEnglishNotoMediumTypeface());
        } else {
            this.setTypeface(app.getGlobalPersianRegularTypeface());
        }
    }
}
